/*
 * Keeps decoded thumbnails of the photo assets in memory and decodes missing ones on a background
 * thread. getThumbnail answers from the LRU cache at once. On a miss it returns null and queues a
 * decode, whose result is posted to the main thread, stored in the cache and passed to the
 * caller's ThumbnailCallback. A read failure is only logged, so nothing is cached and the callback
 * is not called.
 */
package com.eltelor.silver.wallpapers.HD.com;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.LruCache;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Thumbnail cache of the photo assets. A thumbnail not yet cached is decoded off the main thread
 * and handed to its callback on the main thread.
 */
public final class ActivityHelper {

    private static ActivityHelper instance;

    private final Context context;
    /**
     * One worker thread, so decodes run one at a time in the order they were requested.
     */
    private final ExecutorService decoder = Executors.newSingleThreadExecutor();
    // Sized in bytes: an eighth of the heap.
    private final LruCache<String, BitmapDrawable> thumbnails =
            new LruCache<String, BitmapDrawable>((int) (Runtime.getRuntime().maxMemory() / 8)) {
                @Override
                protected int sizeOf(String path, BitmapDrawable drawable) {
                    // Each entry is weighed by its pixel bytes, 4 a pixel at ARGB_8888. A 512x512
                    // thumbnail then costs 1,048,576 of the budget, which is 32 MB under a 256 MB
                    // heap limit.
                    return drawable.getBitmap().getByteCount();
                }
            };

    private ActivityHelper(Context context) {
        // Only the application context is kept, so the static instance keeps no activity alive.
        this.context = context.getApplicationContext();
    }

    public static synchronized ActivityHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ActivityHelper(context);
        }
        return instance;
    }

    /**
     * The cached thumbnail of the asset, or null while it is decoded for the callback.
     */
    public BitmapDrawable getThumbnail(final String assetPath, final ThumbnailCallback callback) {
        BitmapDrawable cached = thumbnails.get(assetPath);
        if (cached != null) {
            return cached;
        }
        final AssetManager assets = context.getAssets();
        decoder.execute(new Runnable() {
            @Override
            public void run() {
                try (InputStream stream = assets.open(assetPath)) {
                    final BitmapDrawable thumbnail = new BitmapDrawable(context.getResources(), BitmapFactory.decodeStream(stream));
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // The thumbnail is cached on the main thread just before the callback
                            // runs, so any getThumbnail call the callback makes for this path
                            // already hits the cache.
                            thumbnails.put(assetPath, thumbnail);
                            callback.onThumbnailLoaded(thumbnail);
                        }
                    });
                } catch (IOException e) {
                    Log.e("ActivityHelper", "Cannot read " + assetPath, e);
                }
            }
        });
        return null;
    }
}
