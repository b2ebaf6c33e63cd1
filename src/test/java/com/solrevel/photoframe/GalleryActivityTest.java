package com.solrevel.photoframe;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.solrevel.bridalsuitphotoeditor.R;

import java.io.File;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest extends GlideTest {

    @Test
    public void listsSavedPhotosNewestFirstAndTapOpensShareScreen() throws Exception {
        File dir = MainActivity.savedPhotosDir(RuntimeEnvironment.getApplication());
        Photos.write(new File(dir, "old.png"), Color.RED).setLastModified(1000);
        File newest = Photos.write(new File(dir, "new.png"), Color.BLUE);
        GalleryActivity activity = Robolectric.setupActivity(GalleryActivity.class);

        RecyclerView list = activity.findViewById(R.id.rvGallery);
        assertEquals(2, list.getAdapter().getItemCount());
        ImageView first = (ImageView) list.getChildAt(0);
        Photos.waitFor(() -> first.getDrawable() != null);
        first.performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(SaveActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(newest.getAbsolutePath(), share.getStringExtra("filepath123"));
        assertEquals("Yes", share.getStringExtra("isfrom_gallery"));
    }
}
