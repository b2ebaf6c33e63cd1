/*
 * Shows a saved picture so it can be shared or deleted, with a native ad below it. onCreate reads
 * the file path and an origin flag from the launching intent, loads the picture with Glide, makes
 * this activity the listener for the four share icons and starts the ad request. A share icon tap
 * stores a key in shareTarget and then calls shareToApp, which switches on that key to build a
 * send intent carrying a FileProvider content URI. The delete menu item opens a confirmation
 * dialog whose Yes button calls deleteImage, which removes the file and restarts either the
 * gallery or the image picker in a fresh task.
 */
package com.solrevel.photoframe;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.engine.GlideException;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.solrevel.bridalsuitphotoeditor.R;

import java.io.File;

public class SaveActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Absolute path of the picture, read once in onCreate from the extra filepath123; the Glide
     * load, shareToApp and deleteImage all use it.
     */
    private String filePath;
    /**
     * Origin flag from the extra isfrom_gallery, compared against Yes and No; it decides the toast
     * in onCreate and the screen deleteImage returns to.
     */
    private String fromGallery;
    /**
     * Written by onClick just before shareToApp reads it; the value must match a case label
     * exactly, including letter case.
     */
    private String shareTarget = "";
    /**
     * Placeholder that receives the inflated native ad view; it is assigned in onCreate before
     * loadNativeAd can deliver an ad.
     */
    private FrameLayout adContainer;

    /**
     * Kept as a field so the No button's listener, created before the dialog exists, can dismiss
     * it later.
     */
    AlertDialog deleteDialog;

    /**
     * Inflates the native ad layout, registers each asset view with the UnifiedNativeAdView, fills
     * them from the ad and adds the result to adContainer. The views are registered and filled
     * before setNativeAd, which hands the registered views to the SDK for click and impression
     * tracking.
     */
    private void populateNativeAd(UnifiedNativeAd nativeAd) {
        UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                .inflate(R.layout.unifiednativeads, null);

        VideoController vc = nativeAd.getVideoController();

        // This callback only defers to the default onVideoEnd, so the end of a video has no extra
        // effect here.
        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });

        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        // Icon, star rating and advertiser are optional assets; when one is absent its view
        // becomes INVISIBLE rather than GONE, so the layout keeps its space.
        NativeAd.Image icon = nativeAd.getIcon();
        if (icon == null) {
            adView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAd);

        // Each delivered ad adds another view; onCreate calls loadNativeAd once, so one ad is
        // expected per screen.
        adContainer.addView(adView);
    }

    /**
     * Builds an ACTION_SEND intent for the image and either pins it to one app package or wraps it
     * in a chooser. The file is exposed through FileProvider with authority packageName plus
     * .provider, which must match a provider declared in the manifest or getUriForFile throws. Any
     * exception, including ActivityNotFoundException when the pinned package is not installed, is
     * caught and shown as a toast. A shareTarget matching no case sends nothing.
     */
    private void shareToApp(String filePath) {
        Intent sendIntent;

        switch (shareTarget) {

            case "instagram":
                try {
                    sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("image/gif");
                    sendIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(filePath)));
                    // setPackage limits resolution to that one app, so if it is not installed
                    // startActivity throws and the catch shows No App Found.
                    sendIntent.setPackage("com.instagram.android");
                    startActivity(sendIntent);
                } catch (Exception e) {
                    Toast.makeText(this, "No App Found", Toast.LENGTH_LONG).show();
                }
                break;

            case "WhatsApp":
                try {
                    sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("image/gif");
                    sendIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(filePath)));
                    sendIntent.setPackage("com.whatsapp");
                    startActivity(sendIntent);
                } catch (Exception e) {
                    Toast.makeText(this, "No App Found", Toast.LENGTH_LONG).show();
                }
                break;

            case "Facebook":
                try {
                    sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("image/gif");
                    sendIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(filePath)));
                    sendIntent.setPackage("com.facebook.katana");
                    startActivity(sendIntent);
                } catch (Exception e) {
                    Toast.makeText(this, "No App Found", Toast.LENGTH_LONG).show();
                }
                break;

            // The generic case adds a subject and a store link as text and lets the user pick any
            // app through a chooser titled Email:.
            case "share":
                try {
                    sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("image/gif");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "GIF");
                    sendIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(filePath)));
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + this.getPackageName());
                    startActivity(Intent.createChooser(sendIntent, "Email:"));
                } catch (Exception e) {
                    Toast.makeText(this, "No App Found", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * Requests one unified native ad using the ad unit id from string resources. Video starts with
     * sound; a loaded ad goes to populateNativeAd through the SDK callback, and a failure is
     * ignored, leaving adContainer empty.
     */
    private void loadNativeAd() {
        VideoOptions videoOptions =
                new VideoOptions.Builder().setStartMuted(false).build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        AdLoader adLoader =
                new AdLoader.Builder(getApplicationContext(), getResources().getString(R.string.native_ad_unit_id))
                        .forUnifiedNativeAd(
                                new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                                    @Override
                                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                                        populateNativeAd(nativeAd);
                                    }
                                })
                        .withAdListener(
                                new AdListener() {
                                    @Override
                                    public void onAdFailedToLoad(int errorCode) {}
                                })
                        .withNativeAdOptions(adOptions)
                        .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Deletes the picture and, only on success, opens GalleryActivity when fromGallery is Yes or
     * SelectImageActivity otherwise. NEW_TASK with CLEAR_TASK drops every activity in the current
     * task, this one included, so Back cannot return to the deleted image. A missing file does
     * nothing; a failed delete only logs the path.
     */
    public void deleteImage() {
        File file = new File(filePath);
        if (file.exists()) {
            if (file.delete()) {
                if (fromGallery.equals("Yes")) {
                    Intent intent = new Intent(SaveActivity.this, GalleryActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);

                } else {
                    Intent intent = new Intent(SaveActivity.this, SelectImageActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            } else {
                Log.e("-->", "file not Deleted :" + filePath);
            }
        }
    }



    /**
     * Maps the tapped view's id to the store listing of a related app and opens it with
     * ACTION_VIEW. An id matching none of the seven branches keeps the bare prefix with no package
     * appended.
     */
    public void buttonClicked(View v) {
        String link = "https://play.google.com/store/apps/details?id=";

        if(v.getId() == R.id.more_birthday)
            link = "https://play.google.com/store/apps/details?id="+"com.example.happybirthdayphotoframe";
        else if(v.getId() == R.id.more_wedding)
            link = "https://play.google.com/store/apps/details?id="+"com.example.anniversaryphotoframe";
        else if(v.getId() == R.id.more_video)
            link = "https://play.google.com/store/apps/details?id="+"com.example.videoeditor";
        else if(v.getId() == R.id.more_sunset)
            link = "https://play.google.com/store/apps/details?id="+"com.example.sunsetphotoframe";
        else if(v.getId() == R.id.more_waterfall)
            link = "https://play.google.com/store/apps/details?id="+"com.example.waterfallphotoframes";
        else if(v.getId() == R.id.more_hoarding)
            link = "https://play.google.com/store/apps/details?id="+"com.example.hoarding.photo.frame";
        else if(v.getId() == R.id.more_nature)
            link = "https://play.google.com/store/apps/details?id="+"com.example.naturephotoframe";


        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }


    /**
     * Finishes directly; the toolbar's home button also routes here through onOptionsItemSelected.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Each of the four share icons sets the key that shareToApp switches on; the call after the
     * switch runs for every click, so a view outside these ids reuses whatever key was set before.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.ivWhats:
                shareTarget = "WhatsApp";
                break;

            case R.id.ivShare:
                shareTarget = "share";
                break;

            case R.id.ivInsta:
                shareTarget = "instagram";
                break;

            case R.id.ivfacebook:
                shareTarget = "Facebook";
                break;
        }
        shareToApp(filePath);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.saveactivity);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setTitle("Share Photo");

        ImageView imageViewImage = findViewById(R.id.ivImage);
        ImageView ivWhats = findViewById(R.id.ivWhats);
        ImageView ivShare = findViewById(R.id.ivShare);
        ImageView ivInsta = findViewById(R.id.ivInsta);
        ImageView ivFacebook = findViewById(R.id.ivfacebook);
        adContainer = this.findViewById(R.id.fl_adplaceholder);

        // The launching intent must carry filepath123 and isfrom_gallery; without extras, data is
        // null and the following getString call throws.
        Bundle data = getIntent().getExtras();
        filePath = data.getString("filepath123");
        fromGallery = data.getString("isfrom_gallery");
        assert fromGallery != null;
        // Only the No origin shows the Save Image toast; Yes shows nothing.
        if (fromGallery.equals("No")) {
            Toast.makeText(getApplicationContext(), "Save Image", Toast.LENGTH_LONG).show();
        }
        // Returning false from both callbacks lets Glide carry on with its default handling, so
        // the image or error state is still applied to the view; the failure path only adds a
        // toast.
        com.bumptech.glide.Glide.with(this).load(filePath).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                Toast.makeText(getApplicationContext(), "File Not Found", Toast.LENGTH_LONG).show();
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).into(imageViewImage);
        // All four icons share this activity as listener; onClick tells them apart by view id.
        ivShare.setOnClickListener(this);
        ivWhats.setOnClickListener(this);
        ivInsta.setOnClickListener(this);
        ivFacebook.setOnClickListener(this);

        // The ad request comes last, after adContainer is assigned, because populateNativeAd adds
        // into it.
        loadNativeAd();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_delete, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Home and Delete are handled here, and every item still falls through to the superclass
        // result.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        else if (id == R.id.delete) {

            // A fresh dialog is built each time Delete is chosen and stored in deleteDialog,
            // replacing the earlier reference.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Are you sure, You wanted to Delete this Image?");

            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Yes deletes right away; the dialog closes on its own because AlertDialog
                    // buttons dismiss it by default.
                    deleteImage();
                }
            });

            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    deleteDialog.dismiss();
                }
            });

            deleteDialog = builder.create();
            deleteDialog.show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
