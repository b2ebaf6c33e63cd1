package com.solrevel.photoframe;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UpTest extends GlideTest {

    @Test
    public void upClosesEachScreen() {
        Intent photo = new Intent().putExtra("filepath123", "/none.png").putExtra("isfrom_gallery", "Yes");
        for (Class<? extends Activity> screen : java.util.Arrays.asList(SelectFrameActivity.class, MainActivity.class, SaveActivity.class, GalleryActivity.class)) {
            Activity activity = Robolectric.buildActivity(screen, photo).setup().get();
            shadowOf(activity).clickMenuItem(android.R.id.home);
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
    }
}
