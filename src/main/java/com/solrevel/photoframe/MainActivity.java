package com.solrevel.photoframe;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.solrevel.bridalsuitphotoeditor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows the picked photo under the chosen frame and saves the two as one image.
 */
public class MainActivity extends AppCompatActivity {

    private View editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Edit Photo");

        editor = findViewById(R.id.flEditor);
        ((ImageView) findViewById(R.id.ivFrame)).setImageResource(getIntent().getIntExtra("Drawable", R.drawable.frame01));
        Glide.with(this).load(getIntent().getStringExtra("imageUri")).into((ImageView) findViewById(R.id.ivPhoto));
    }

    /**
     * The saved photos folder, shared with GalleryActivity.
     */
    static File savedPhotosDir(android.content.Context context) {
        return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    }

    private void saveImage() {
        Bitmap bitmap = Bitmap.createBitmap(editor.getWidth(), editor.getHeight(), Bitmap.Config.ARGB_8888);
        editor.draw(new Canvas(bitmap));
        File file = new File(savedPhotosDir(this), "photo_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            Log.e("-->", "image not saved :" + file, e);
            return;
        }
        Intent intent = new Intent(this, SaveActivity.class);
        intent.putExtra("filepath123", file.getAbsolutePath());
        intent.putExtra("isfrom_gallery", "No");
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
        }
        else if (id == R.id.save) {
            saveImage();
        }
        return super.onOptionsItemSelected(item);
    }
}
