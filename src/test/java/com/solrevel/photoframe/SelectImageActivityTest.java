package com.solrevel.photoframe;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import com.solrevel.bridalsuitphotoeditor.R;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SelectImageActivityTest {

    private final SelectImageActivity activity = Robolectric.setupActivity(SelectImageActivity.class);
    private final ShadowActivity shadow = shadowOf(activity);

    @Test
    public void pickedPhotoOpensFrameScreenAndCancelStays() {
        activity.findViewById(R.id.btnPick).performClick();
        Intent pick = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());

        shadow.receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(shadow.getNextStartedActivity());

        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/photo/7")));
        Intent frames = shadow.getNextStartedActivity();
        assertEquals(SelectFrameActivity.class.getName(), frames.getComponent().getClassName());
        assertEquals("content://media/photo/7", frames.getStringExtra("imageUri"));
    }

    @Test
    public void galleryButtonOpensGallery() {
        activity.findViewById(R.id.btnGallery).performClick();
        assertEquals(GalleryActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }
}
