package com.solrevel.photoframe;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import com.solrevel.bridalsuitphotoeditor.R;

import java.io.File;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest extends GlideTest {

    @Test
    public void showsPhotoUnderFrameAndSaveOpensShareScreen() throws Exception {
        File photo = Photos.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png"), Color.RED);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent()
                .putExtra("Drawable", R.drawable.frame05)
                .putExtra("imageUri", Uri.fromFile(photo).toString())).setup().get();

        ImageView frame = activity.findViewById(R.id.ivFrame);
        ImageView shown = activity.findViewById(R.id.ivPhoto);
        assertEquals(R.drawable.frame05, shadowOf(frame.getDrawable()).getCreatedFromResId());
        Photos.waitFor(() -> shown.getDrawable() != null);
        assertEquals(frame.getWidth(), shown.getWidth());
        assertEquals(frame.getHeight(), shown.getHeight());

        shadowOf(activity).clickMenuItem(R.id.save);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(SaveActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("No", share.getStringExtra("isfrom_gallery"));
        File saved = new File(share.getStringExtra("filepath123"));
        assertEquals(MainActivity.savedPhotosDir(activity), saved.getParentFile());
        assertNotNull(BitmapFactory.decodeStream(new java.io.FileInputStream(saved)));
    }
}
