package com.solrevel.photoframe;

import com.bumptech.glide.Glide;

import org.junit.After;

/**
 * Tears Glide down after each test: Robolectric drops the results Glide left on the main looper,
 * and a later load of the same image would wait for them.
 */
abstract class GlideTest {

    @After
    public void tearDownGlide() {
        Glide.tearDown();
    }
}
