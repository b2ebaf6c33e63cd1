package com.solrevel.photoframe;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.solrevel.bridalsuitphotoeditor.R;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SelectFrameActivityTest extends GlideTest {

    private final SelectFrameActivity activity = Robolectric.buildActivity(SelectFrameActivity.class,
            new Intent().putExtra("imageUri", "content://media/photo/7")).setup().get();

    private int preview() {
        return shadowOf(((ImageView) activity.findViewById(R.id.ivFrame)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void opensWithFrame01ThumbnailsAndBanner() throws Exception {
        assertEquals("Select Frame", activity.getSupportActionBar().getTitle());
        assertEquals(R.drawable.frame01, preview());
        RecyclerView row = activity.findViewById(R.id.mRecycleview);
        assertEquals(40, row.getAdapter().getItemCount());
        assertEquals(LinearLayoutManager.HORIZONTAL, ((LinearLayoutManager) row.getLayoutManager()).getOrientation());
        ImageView thumbnail = (ImageView) row.getChildAt(0);
        Photos.waitFor(() -> thumbnail.getDrawable() != null);
        assertEquals("Ad", ((TextView) activity.findViewById(R.id.adView)).getText().toString());
    }

    @Test
    public void nextSendsFrame01UntilAThumbnailIsTapped() {
        assertEquals(R.drawable.frame01, next().getIntExtra("Drawable", 0));

        RecyclerView row = activity.findViewById(R.id.mRecycleview);
        row.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(R.drawable.frame03, preview());
        Intent next = next();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(R.drawable.frame03, next.getIntExtra("Drawable", 0));
        assertEquals("content://media/photo/7", next.getStringExtra("imageUri"));
    }

    private Intent next() {
        shadowOf(activity).clickMenuItem(R.id.next);
        return shadowOf(activity).getNextStartedActivity();
    }
}
