package com.solrevel.photoframe;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.solrevel.bridalsuitphotoeditor.R;

import java.io.File;
import java.lang.reflect.Method;

import static org.junit.Assert.*;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SaveActivityTest extends GlideTest {

    private final File photo = new File(MainActivity.savedPhotosDir(RuntimeEnvironment.getApplication()), "framed.png");

    private SaveActivity open(String path, String fromGallery) {
        return Robolectric.buildActivity(SaveActivity.class, new Intent()
                .putExtra("filepath123", path).putExtra("isfrom_gallery", fromGallery)).setup().get();
    }

    @Test
    public void showsSavedPhotoOrTellsFileNotFound() throws Exception {
        SaveActivity activity = open(Photos.write(photo, Color.GREEN).getPath(), "No");
        assertEquals("Share Photo", activity.getSupportActionBar().getTitle());
        assertEquals("Save Image", ShadowToast.getTextOfLatestToast());
        ImageView image = activity.findViewById(R.id.ivImage);
        Photos.waitFor(() -> image.getDrawable() != null);

        SaveActivity missing = open(photo.getPath() + ".gone", "Yes");
        Photos.waitFor(() -> "File Not Found".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(missing.isFinishing());
    }

    @Test
    public void sharesToEachAppOrTellsNoAppFound() {
        SaveActivity activity = open(photo.getPath(), "Yes");
        int[] buttons = {R.id.ivWhats, R.id.ivInsta, R.id.ivfacebook};
        String[] packages = {"com.whatsapp", "com.instagram.android", "com.facebook.katana"};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            Intent send = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals(packages[i], send.getPackage());
            assertEquals("content://com.solrevel.bridalsuitphotoeditor.provider/p/framed.png", send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        }
        activity.findViewById(R.id.ivShare).performClick();
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("GIF", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("https://play.google.com/store/apps/details?id=com.solrevel.bridalsuitphotoeditor", send.getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.ivWhats).performClick();
        assertEquals("No App Found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteAsksThenReturnsToWhereThePhotoCameFrom() throws Exception {
        String[][] origins = {{"Yes", GalleryActivity.class.getName()}, {"No", SelectImageActivity.class.getName()}};
        for (String[] origin : origins) {
            SaveActivity activity = open(Photos.write(photo, Color.GREEN).getPath(), origin[0]);
            shadowOf(activity).clickMenuItem(R.id.delete);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            shadowOf(getMainLooper()).idle();
            assertFalse(dialog.isShowing());
            assertTrue(photo.exists());

            shadowOf(activity).clickMenuItem(R.id.delete);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(getMainLooper()).idle();
            assertFalse(photo.exists());
            Intent back = shadowOf(activity).getNextStartedActivity();
            assertEquals(origin[1], back.getComponent().getClassName());
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, back.getFlags());
        }
    }

    @Test
    public void moreAppsButtonsOpenTheirStorePages() {
        SaveActivity activity = open(photo.getPath(), "Yes");
        ViewGroup buttons = (ViewGroup) activity.findViewById(R.id.more_birthday).getParent();
        String[] apps = {"happybirthdayphotoframe", "anniversaryphotoframe", "videoeditor", "sunsetphotoframe", "waterfallphotoframes", "hoarding.photo.frame", "naturephotoframe"};
        for (int i = 0; i < apps.length; i++) {
            buttons.getChildAt(i).performClick();
            Intent view = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals("https://play.google.com/store/apps/details?id=com.example." + apps[i], view.getDataString());
        }
    }

    @Test
    public void nativeAdFillsItsLayoutAndHidesMissingParts() throws Exception {
        SaveActivity activity = open(photo.getPath(), "Yes");
        ViewGroup container = activity.findViewById(R.id.fl_adplaceholder);
        assertEquals(1, container.getChildCount());
        UnifiedNativeAdView plain = (UnifiedNativeAdView) container.getChildAt(0);
        assertEquals("Ad headline", ((TextView) plain.getHeadlineView()).getText().toString());
        assertEquals("Open", ((TextView) plain.getCallToActionView()).getText().toString());
        assertEquals(View.INVISIBLE, plain.getIconView().getVisibility());
        assertEquals(View.INVISIBLE, plain.getStarRatingView().getVisibility());
        assertEquals(View.INVISIBLE, plain.getAdvertiserView().getVisibility());

        ColorDrawable icon = new ColorDrawable(Color.BLUE);
        Method populate = SaveActivity.class.getDeclaredMethod("populateNativeAd", UnifiedNativeAd.class);
        populate.setAccessible(true);
        populate.invoke(activity, new UnifiedNativeAd("Full", "Get", new NativeAd.Image(icon), 4.5, "Maker"));
        UnifiedNativeAdView full = (UnifiedNativeAdView) container.getChildAt(1);
        assertEquals(icon, ((ImageView) full.getIconView()).getDrawable());
        assertEquals(4.5f, ((RatingBar) full.getStarRatingView()).getRating(), 0);
        assertEquals("Maker", ((TextView) full.getAdvertiserView()).getText().toString());
    }
}
