package com.solrevel.photoframe;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.solrevel.bridalsuitphotoeditor.R;

import java.io.File;
import java.util.Arrays;

/**
 * Lists the saved photos, newest first; a tap opens one in SaveActivity.
 */
public class GalleryActivity extends AppCompatActivity {

    private File[] photos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Gallery");

        photos = MainActivity.savedPhotosDir(this).listFiles();
        Arrays.sort(photos, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));

        RecyclerView rv = findViewById(R.id.rvGallery);
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        rv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.image_item, parent, false)) {};
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                File photo = photos[position];
                Glide.with(GalleryActivity.this).load(photo).into((ImageView) holder.itemView);
                holder.itemView.setOnClickListener(view -> {
                    Intent intent = new Intent(GalleryActivity.this, SaveActivity.class);
                    intent.putExtra("filepath123", photo.getAbsolutePath());
                    intent.putExtra("isfrom_gallery", "Yes");
                    startActivity(intent);
                });
            }

            @Override
            public int getItemCount() {
                return photos.length;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
