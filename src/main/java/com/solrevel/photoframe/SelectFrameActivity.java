/*
 * Lets the user pick one of forty frame drawables before editing. onCreate shows frame01 in the
 * large preview and preselects it, fills the frames list and hands that same list to a horizontal
 * RecyclerView through FrameAdapter. Tapping a thumbnail updates both the preview and
 * selectedFrame through the view holder, which reaches the outer activity's fields. The Next menu
 * item passes selectedFrame and the incoming imageUri extra on to MainActivity.
 */
package com.solrevel.photoframe;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.engine.GlideException;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.solrevel.bridalsuitphotoeditor.R;

import java.util.ArrayList;

public class SelectFrameActivity extends AppCompatActivity {

    /**
     * Resource id of the chosen frame; it starts as frame01 so Next works even without a tap, and
     * it is what MainActivity receives under the extra Drawable.
     */
    private int selectedFrame;
    /**
     * Filled once in onCreate; the adapter stores this same list object, not a copy, so any later
     * change to it needs an adapter notify call to show.
     */
    public ArrayList<FrameItem> frames = new ArrayList<>();
    private ImageView frameView;

    /**
     * Forwards imageUri unchanged from the intent that opened this screen; if that extra is
     * absent, MainActivity receives a null string.
     */
    private void openMainActivity() {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.putExtra("Drawable", selectedFrame);
        intent.putExtra("imageUri", getIntent().getStringExtra("imageUri"));
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_frame);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setTitle("Select Frame");

        RecyclerView rv = findViewById(R.id.mRecycleview);
        frameView = findViewById(R.id.ivFrame);

        // HORIZONTAL with reverseLayout false lays the thumbnails out left to right in list order.
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        // The banner ad request runs on its own; its outcome does not affect frame selection.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Load frames drawable image
        frameView.setImageResource(R.drawable.frame01);
        // Preview and selection start on the same frame so that Next sends what the preview shows.
        selectedFrame = R.drawable.frame01;
        // Insertion order is display order, and the list index is what getAdapterPosition returns;
        // for example, the third thumbnail is at position 2 and maps to frame03.
        frames.add(new FrameItem(R.drawable.frame01, "1"));
        frames.add(new FrameItem(R.drawable.frame02, "2"));
        frames.add(new FrameItem(R.drawable.frame03, "3"));
        frames.add(new FrameItem(R.drawable.frame04, "4"));
        frames.add(new FrameItem(R.drawable.frame05, "5"));
        frames.add(new FrameItem(R.drawable.frame06, "6"));
        frames.add(new FrameItem(R.drawable.frame07, "7"));
        frames.add(new FrameItem(R.drawable.frame08, "8"));
        frames.add(new FrameItem(R.drawable.frame09, "9"));
        frames.add(new FrameItem(R.drawable.frame10, "10"));
        frames.add(new FrameItem(R.drawable.frame11, "11"));
        frames.add(new FrameItem(R.drawable.frame12, "12"));
        frames.add(new FrameItem(R.drawable.frame13, "13"));
        frames.add(new FrameItem(R.drawable.frame14, "14"));
        frames.add(new FrameItem(R.drawable.frame15, "15"));
        frames.add(new FrameItem(R.drawable.frame16, "16"));
        frames.add(new FrameItem(R.drawable.frame17, "17"));
        frames.add(new FrameItem(R.drawable.frame18, "18"));
        frames.add(new FrameItem(R.drawable.frame19, "19"));
        frames.add(new FrameItem(R.drawable.frame20, "20"));
        frames.add(new FrameItem(R.drawable.frame21, "21"));
        frames.add(new FrameItem(R.drawable.frame22, "22"));
        frames.add(new FrameItem(R.drawable.frame23, "23"));
        frames.add(new FrameItem(R.drawable.frame24, "24"));
        frames.add(new FrameItem(R.drawable.frame25, "25"));
        frames.add(new FrameItem(R.drawable.frame26, "26"));
        frames.add(new FrameItem(R.drawable.frame27, "27"));
        frames.add(new FrameItem(R.drawable.frame28, "28"));
        frames.add(new FrameItem(R.drawable.frame29, "29"));
        frames.add(new FrameItem(R.drawable.frame30, "30"));
        frames.add(new FrameItem(R.drawable.frame31, "31"));
        frames.add(new FrameItem(R.drawable.frame32, "32"));
        frames.add(new FrameItem(R.drawable.frame33, "33"));
        frames.add(new FrameItem(R.drawable.frame34, "34"));
        frames.add(new FrameItem(R.drawable.frame35, "35"));
        frames.add(new FrameItem(R.drawable.frame36, "36"));
        frames.add(new FrameItem(R.drawable.frame37, "37"));
        frames.add(new FrameItem(R.drawable.frame38, "38"));
        frames.add(new FrameItem(R.drawable.frame39, "39"));
        frames.add(new FrameItem(R.drawable.frame40, "40"));

        FrameAdapter frameAdapter = new FrameAdapter(frames);
        rv.setAdapter(frameAdapter);
    }


    /**
     * Pairs a drawable id with a number label; as an inner class each instance keeps a reference
     * to the activity.
     */
    public class FrameItem {
        int drawableId;
        String label;
        FrameItem(int drawable, String label) {
            this.drawableId = drawable;
            this.label = label;
        }
    }

    /**
     * Binds the frames list to thumbnail views; as an inner class, its view holders can write
     * frameView and selectedFrame directly.
     */
    public class FrameAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private ArrayList<FrameItem> items;

        private FrameAdapter(ArrayList<FrameItem> items) {
            this.items = items;
        }


        /**
         * Listens on the image view only, not the whole row; clicks are resolved through
         * getAdapterPosition at click time, so a recycled holder reports the item it currently
         * shows.
         */
        public class FrameViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            ImageView imageView;

            private FrameViewHolder(View view) {
                super(view);
                imageView = view.findViewById(R.id.ivImage);
                imageView.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.ivImage:
                        // Preview and selectedFrame are read from the same item, so they stay in
                        // step.
                        frameView.setImageResource(items.get(getAdapterPosition()).drawableId);
                        selectedFrame = items.get(getAdapterPosition()).drawableId;
                        break;
                }
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Loads each thumbnail through Glide from its resource id; Glide decodes off the main
         * thread and cancels a pending load when the holder is reused. Both listener callbacks
         * return false, keeping Glide's default handling.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            FrameViewHolder viewHolder = (FrameViewHolder)holder;
            FrameItem fitem = items.get(position);

            // Thumbnails load from the frame's drawable resource id.
            com.bumptech.glide.Glide.with(SelectFrameActivity.this)
                    .load(fitem.drawableId)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(viewHolder.imageView);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates with attachToRoot false because RecyclerView attaches the row itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_item, parent, false);
            return new FrameViewHolder(view);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_next, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Next starts MainActivity without finishing, so Back returns here with the selection
        // kept; the superclass result is returned for every item.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        else if (id == R.id.next) {
            openMainActivity();
        }
        return super.onOptionsItemSelected(item);
    }
}
