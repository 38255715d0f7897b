/*
 * Shows one gallery photo. The index_position extra picks a file name from the photo_files array,
 * and that file is read from the gallery_0 asset folder and decoded into the photo view.
 */
package com.eltelor.silver.wallpapers.HD.com;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * The photo screen: shows the gallery photo at the "index_position" extra.
 */
public class Photogallery_1604007880_7a51f256aa_Content extends AndromoActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate has already set photo_content, so the title and Up can be shown and the
        // photo view can be found.
        setupActivity();

        String[] files = getResources().getStringArray(R.array.Photogallery_1604007880_7a51f256aa_photo_files);
        // The extra must be a valid index into photo_files. Without the extra, index 0, the first
        // photo, is shown.
        String path = "Photogallery_1604007880_7a51f256aa/gallery_0/" + files[IntentIndexHelper.getIndexPosition(this)];
        try (InputStream stream = getAssets().open(path)) {
            ((ImageView) findViewById(R.id.photo)).setImageBitmap(BitmapFactory.decodeStream(stream));
        } catch (IOException e) {
            // An unreadable asset is logged and the view stays empty.
            Log.e("Photogallery", "Cannot read " + path, e);
        }
    }

    @Override
    protected boolean isRootActivity() {
        return false;
    }

    @Override
    public String[] getActivityClasses() {
        return getResources().getStringArray(R.array.activity_000_classes);
    }

    @Override
    protected String getActivityTypeName() {
        return "Photo";
    }

    @Override
    protected String getActivityTitle() {
        return getString(R.string.Photogallery_1604007880_7a51f256aa_activity_title);
    }

    @Override
    protected boolean checkOption() {
        return false;
    }

    @Override
    protected void setActivityContentView() {
        setContentView(R.layout.photo_content);
    }
}
