package com.eltelor.silver.wallpapers.HD.com;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ContextMenu;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Photogallery_1604007880_7a51f256aa extends AndromoActivity implements ItemClickListener
{
    // Whether photos may be set as the device wallpaper.
    private static boolean canSetWallpaper = !FeatureFlags.isWallpaperDisabled();

    // Whether photos may be shared.
    private static boolean canShare = true;

    private static AndromoActivity.OptionHelper helper = new AndromoActivity.OptionHelper();

    int indexPosition = -1;

    // Not used.
    private int unusedIndex = -1;

    // Broadcast receiver used when setting a wallpaper (used to respond to the wallpaper being set).
    private final BroadcastReceiver wallpaperReceiver = new WallpaperChangeReceiver();

    // Track if a wallpaper is actually being set (receiver may get spurious requests if this is not the case).
    private boolean awaitingWallpaperResult = false;

    // Current permission request code (used when requesting file system write permission, for any reason).
    int permissionRequestCode;

    // Adapter supplying the photo index thumbnails.
    PhotoIndexAdapter adapter;

    // View group displaying the photo index thumbnails.
    protected RecyclerView recyclerView;

    // Layout manager used to arrange the index list items.
    protected RecyclerView.LayoutManager layoutManager;

    // Dimension of each thumbnail.
    private int thumbnailSize = 0;

    // Number of columns in each row of the grid.
    private int columnCount = 0;

    // Layout manager to use (1 = grid, 0 = linear).
    private int layoutType = 1;

    // Index of image waiting to be set as the device wallpaper once permission has been granted.
    private int pendingIndex;

    /***********************************************************************************************
     * INNER TYPE: WallpaperChangeReceiver
     **********************************************************************************************/

    /**
     * Broadcast receiver that responds to device wallpaper changes.
     */
    final class WallpaperChangeReceiver extends BroadcastReceiver
    {
        /**
         * Notifies the user once a wallpaper requested by this activity has been set.
         * @param context App context.
         * @param intent Intent.
         */
        @Override
        public final void onReceive(Context context, Intent intent)
        {
            // ACTION_WALLPAPER_CHANGED fires for any wallpaper change on the device, so the toast
            // only appears while a change started here is pending.
            if (awaitingWallpaperResult)
            {
                Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
                // Cleared so that a later change made elsewhere shows no toast.
                awaitingWallpaperResult = false;
            }
        }
    }

    /**
     * Obtains and returns the Uri to the specified photo asset, copying the file to the flash card if required.
     * @param index Index of required asset.
     * @param forWallpaper True if URI required for a wallpaper; false otherwise.
     * @return URI (null if none).
     */
    private Uri resolveImageUri(int index, boolean forWallpaper)
    {
        // Sanity check
        String assetPath = getPhotoAssetPath(index);
        // An empty path means the photo array has no file at this index, and no copy is made.
        if (assetPath == "")
        {
            return null;
        }

        Uri assetUri = Uri.parse(assetPath);
        if (null == assetUri)
        {
            return null;
        }

        // Calculate storage path
        String fileName = assetUri.getLastPathSegment();
        // The extension keeps its dot: "sky.png" gives ".png".
        String fileExt = fileName.substring(fileName.lastIndexOf('.'));
        // Wallpaper copies drop the asset's base name but keep its extension. "sky.png" is saved
        // as "wallpaper.png", or as "wallpaper1.png" if that already exists.
        if (forWallpaper)
        {
            if (null == fileName || "".equals(fileName))
            {
                fileName = "wallpaper";
                fileExt = ".jpg";
            }
            else
            {
                fileExt = fileName.substring(fileName.lastIndexOf('.'));
                fileName = "wallpaper";
            }
        }
        else
        {
            if (null == fileName || "".equals(fileName))
            {
                fileName = "image";
                fileExt = ".jpg";
            }
        }
        File saveDir;
        // getExternalStoragePublicDirectory exists from API 8; older devices build the same
        // Pictures/Silver Wallpapers HD path by hand.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO)
        {
            saveDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), File.separator + "Silver Wallpapers HD");
        }
        else
        {
            saveDir = new File(Environment.getExternalStorageDirectory() + File.separator + "Pictures" + File.separator + "Silver Wallpapers HD");
        }
        if (!saveDir.exists())
        {
            saveDir.mkdirs();
        }
        String filePath = saveDir.getAbsolutePath();
        if (null != filePath)
        {
            filePath = uniqueFileUri(filePath, fileName, fileExt);
        }
        Uri photo = null;
        File copyTo = null;
        if (null != filePath)
        {
            photo = Uri.parse(filePath);
            if (null != photo)
            {
                copyTo = new File(photo.getPath());
            }
        }

        // Attempt to copy file to storage
        if (null != copyTo)
        {
            try
            {
                // openFd works only for assets stored uncompressed in the APK. A compressed asset
                // throws here.
                copyAssetToFile(getResources().getAssets().openFd(assetPath), copyTo);
                // The scan broadcast asks the media scanner to index the copy. findMediaUri still
                // inserts a media store row itself if the scan has not indexed it yet.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, photo));
            }
            catch (IOException e)
            {
                e.printStackTrace();
                // A failed copy leaves no partial file and gives no URI.
                copyTo.delete();
                photo = null;
            }
        }

        return photo;
    }

    /**
     * Find the content URI for the media image represented by the given file, or null.  The file must
     * be an image file on external storage!
     *
     * @param context The context (must not be null).
     * @param imageFile A File specifying the image file to look for.
     * @return A Uri matching the filename if we found it in the database; otherwise the file is
     *         inserted into the database if it exists and the new Uri is returned, else null.
     */
    private static Uri findMediaUri(Context context, File imageFile)
    {
        String filePath = imageFile.getAbsolutePath();

        ContentResolver cr = context.getContentResolver();
        // Matches on the DATA column, which holds the absolute file path, so the path must be
        // spelled exactly as the media store recorded it.
        Cursor cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[] {MediaStore.Images.Media._ID }, MediaStore.Images.Media.DATA + "=? ",
                new String[] {filePath }, null);
        Uri mediaUri;
        if (cursor != null && cursor.moveToFirst())
        {
            int indexId = cursor.getColumnIndex(MediaStore.Images.Media._ID);
            // Only the first matching row is used.
            int id = cursor.getInt(indexId);
            mediaUri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(id));
        }
        else
        {
            if (imageFile.exists())
            {
                // The new row records only the file path.
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                mediaUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            }
            else
            {
                mediaUri = null;
            }
        }
        if (null != cursor) cursor.close();
        return mediaUri;
    }

    /**
     * Obtains a unique Uri for the given folder and file type.
     * @param basePath Saved path where file is to be stored.
     * @param baseFileName File name minus extensions.
     * @param fileExt File extension (e.g. ".jpg" or "png")
     * @return The found unique Uri
     */
    private static String uniqueFileUri(String basePath, String baseFileName, String fileExt)
    {
        // The first candidate has no number and suffixes start at 1. With "wallpaper.jpg" and
        // "wallpaper1.jpg" present, the result ends in "wallpaper2.jpg".
        String fileName = baseFileName + fileExt;
        File check = new File(basePath, fileName);
        int index = 0;
        while (check.exists())
        {
            index++;
            fileName = baseFileName + index + fileExt;
            check = new File(basePath, fileName);
        }
        return "file://" + basePath + File.separator + fileName;
    }

    /**
     * Copies an asset file to the specified location.
     * @param assetFileDescriptor Asset file descriptor (indicates which asset to copy).
     * @param destFile File where asset should be copied.
     * @throws java.io.IOException Thrown if the copy operation fails.
     */
    private static void copyAssetToFile(AssetFileDescriptor assetFileDescriptor, File destFile)
            throws IOException
    {
        OutputStream os = null;
        InputStream is = null;
        try
        {
            // Init streams
            byte[] buffer = new byte[8192];
            is = new BufferedInputStream(assetFileDescriptor.createInputStream());
            os = new BufferedOutputStream(new FileOutputStream(destFile));

            // Read and copy packets
            int bytes_read;
            // read returns -1 at end of stream, and each write copies only the bytes actually
            // read, which may be fewer than 8192.
            while ((bytes_read = is.read(buffer)) != -1)
            {
                os.write(buffer, 0, bytes_read);
            }
        }

        catch (IOException e)
        {
            e.printStackTrace();
            // Logged and rethrown so the caller still sees the failure.
            throw e;
        }

        finally
        {
            try
            {
                if (null != is) is.close();
                // Closing the buffered output stream flushes its last partial buffer to the file.
                if (null != os) os.close();
            }
            catch (IOException e)
            {
                e.printStackTrace();
                throw e;
            }
        }
    }

    /**
     * Returns the path to the photo with the given index, or "" if none available.
     * @param index Index of required photo.
     * @return Photo path, or "" if none available.
     */
    private String getPhotoAssetPath(int index)
    {
        String path = "";
        // The index is the adapter position of a thumbnail, so this array must list the same
        // photos in the same order as the thumbnail array read by PhotoIndexAdapter. An index past
        // its end throws.
        String[] files = getResources().getStringArray(R.array.Photogallery_1604007880_7a51f256aa_photo_files);
        if (!"".equals(files[index]))
        {
            path = "Photogallery_1604007880_7a51f256aa/gallery_0/" + files[index];
        }
        return path;
    }

    /**
     * Sets the wallpaper to the image with the given index.
     * @param index Index of image to set as wallpaper.
     */
    private void setWallpaper(int index)
    {
        // Ignore if not permitted
        if (!canSetWallpaper)
        {
            return;
        }

        // Gingerbread and above (or when the chooser is preferred) set wallpapers via the chooser
        boolean setNewWallpaper = (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) && !WallpaperHelper.prefersChooser();
        if (!setNewWallpaper)
        {
            setWallpaperViaChooser(index);
            return;
        }

        // Back to normal wallpaper changing
        String assetPath = getPhotoAssetPath(index);
        if (assetPath != "")
        {
            InputStream imageStream = null;
            try
            {
                // Set wallpaper to the asset stream
                awaitingWallpaperResult = true;
                // The flag is raised before setStream so the change broadcast that follows finds
                // it set; a failure clears it again.
                imageStream = getResources().getAssets().open(assetPath);
                WallpaperManager.getInstance(this).setStream(imageStream);
            }

            // Notify on failure
            catch (IOException e)
            {
                awaitingWallpaperResult = false;
                Toast.makeText(this, R.string.failed_to_set_wallpaper, Toast.LENGTH_LONG).show();
            }
            finally
            {
                try { if (null != imageStream) imageStream.close(); } catch (IOException e) { }
            }
        }
    }

    /**
     * Sets the wallpaper to the image with the given index, using the Android "setAs" Intent.
     * @param index Index of image to set as wallpaper.
     */
    private void setWallpaperViaChooser(int index)
    {
        // Ignore if not permitted
        if (!canSetWallpaper)
        {
            return;
        }

        String assetPath = getPhotoAssetPath(index);
        if (assetPath != "")
        {
            // Attempt to grab a URI to refer to the gallery image.
            // forWallpaper is always true here because the method returns early otherwise, so the
            // copy is named "wallpaper" plus the asset's extension.
            Uri wallpaperUri = resolveImageUri(index, canSetWallpaper);

            // Look up the media store URI of the copied file.
            wallpaperUri = (null == wallpaperUri) ? null : findMediaUri(this, new File(wallpaperUri.getPath()));
            // A null result means the copy failed, or the copied file is neither indexed nor
            // present on storage, and nothing is launched.
            if (null != wallpaperUri)
            {
                // Create an Intent to set a content picture.
                Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
                String mimeType = "image/*";
                intent.setDataAndType(wallpaperUri, mimeType);
                intent.putExtra("mimeType", mimeType);
                // The grants let the chosen app open the content URI without holding storage
                // permission itself.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                Intent chooserIntent = Intent.createChooser(intent, getString(R.string.set_as_chooser_title));
                chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // Launch intent to offer the user a choice of apps.
                try
                {
                    startActivity(chooserIntent);
                }
                catch (ActivityNotFoundException e)
                {
                    // With no app to handle the chooser, a WallpaperHelper fallback takes
                    // precedence; only without one is the asset stream applied directly.
                    if (WallpaperHelper.hasFallback())
                    {
                        WallpaperHelper.showFallback(this);
                        return;
                    }
                    InputStream imageStream = null;
                    try
                    {
                        // Set wallpaper to the asset stream
                        awaitingWallpaperResult = true;
                        imageStream = getResources().getAssets().open(assetPath);
                        WallpaperManager.getInstance(this).setStream(imageStream);
                    }
                    catch (IOException e2)
                    {
                        awaitingWallpaperResult = false;
                        Toast.makeText(this, R.string.failed_to_set_wallpaper, Toast.LENGTH_LONG).show();
                    }
                    catch (NullPointerException e2)
                    {
                    }
                    finally
                    {
                        try { if (null != imageStream) imageStream.close(); } catch (IOException e2) { }
                    }
                }
            }
        }
    }

    /**
     * Opens the photo content activity for the clicked index.
     * @param index The clicked index.
     */
    @Override
    public final void onItemClick(int index)
    {
        try
        {
            // The content activity is looked up by name; if the class is absent, the tap does
            // nothing.
            Class photoContentClass = Class.forName("com.eltelor.silver.wallpapers.HD.com.Photogallery_1604007880_7a51f256aa_Content");
            Intent viewFileIntent = new Intent(this, photoContentClass);
            // CLEAR_TOP finishes any activities above an existing instance of the content activity
            // rather than stacking a second one.
            viewFileIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The thumbnail position is passed under the key "index_position".
            viewFileIntent.putExtra("index_position", index);
            ActivityLauncher.start(this, viewFileIntent);
        }

        // Ignore failures
        catch (ClassNotFoundException ex)
        {
        }
    }

    @Override
    protected final boolean isRootActivity()
    {
        return false;
    }

    /**
     * Returns the list of generated activity class names.
     * @return A list of classes.
     */
    @Override
    public final String[] getActivityClasses()
    {
        return getResources().getStringArray(R.array.activity_000_classes);
    }

    /**
     * Returns the activity type name.
     * @return "Photo Index"
     */
    @Override
    protected final String getActivityTypeName()
    {
        return "Photo Index";
    }

    /**
     * Returns the activity title.
     * @return Title string resource.
     */
    @Override
    protected final String getActivityTitle()
    {
        return getString(R.string.Photogallery_1604007880_7a51f256aa_activity_title);
    }

    @Override
    protected final boolean checkOption()
    {
        return helper.matches(this, "none");
    }

    /**
     * Sets this page's layout resource.
     */
    @Override
    protected final void setActivityContentView()
    {
        setContentView(R.layout.photo_index_main);
    }

    /**
     * Reloads the ad shown in the content ad layout.
     */
    @Override
    public final void reloadAds()
    {
        super.reloadAds();
        AdLoader.load(this, findViewById(R.id.contentAdLayout));
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }

    /**
     * Overridden to respond to menu item selection.
     * @param item Item selected.
     * @return true if handled here.
     */
    @Override
    public boolean onContextItemSelected(MenuItem item)
    {
        int index;
        int groupId = item.getGroupId();
        // Group IDs come from onCreateContextMenu: 1 sets the wallpaper and 3 shares. Group 2 is
        // consumed without any action.
        switch (groupId)
        {
            case 3:
            {
                index = item.getItemId();
                // NO_POSITION means the holder had no adapter position when the menu was built, so
                // no photo is acted on and the item falls through to the superclass.
                if (index != RecyclerView.NO_POSITION)
                {
                    if (canShare)
                    {
                        Intent shareIntent = null;
                        if (canShare)
                        {
                            // Add the content URI to the message.
                            shareIntent = new Intent(Intent.ACTION_SEND);
                            shareIntent.setType("image/jpeg");
                            String assetPath = getPhotoAssetPath(index);
                            if (assetPath != "")
                            {
                                // The asset path is appended to the provider authority. That
                                // authority must match the one FileAssetProvider is registered
                                // under, or no app can open the stream.
                                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("content://com.eltelor.silver.wallpapers.HD.com.provider.FileAssetProvider/" + assetPath));
                                shareIntent = Intent.createChooser(shareIntent, getString(R.string.share_using));
                            }
                            else
                            {
                                shareIntent = null;
                            }
                        }
                        if (null != shareIntent)
                        {
                            startActivity(shareIntent);
                        }
                    }
                    // Returns true even when no share intent was built, so the superclass never
                    // sees this group.
                    return true;
                }
                break;
            }
            case 1:
            {
                index = item.getItemId();
                if (index != RecyclerView.NO_POSITION)
                {
                    if (canSetWallpaper)
                    {
                        // Must equal the case handled in onRequestPermissionsResult; the direct
                        // request below passes the same literal 2.
                        permissionRequestCode = 2;
                        // Kept in a field because the permission answer arrives later in
                        // onRequestPermissionsResult, which reads it back.
                        pendingIndex = index;
                        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED)
                        {
                            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                            {
                                String permissionExplanation = getString(R.string.file_save_permission_request);
                                final DialogInterface.OnClickListener onAllow = new DialogInterface.OnClickListener()
                                {
                                    @Override
                                    public final void onClick(DialogInterface dlg, int whichButton)
                                    {
                                        // The same listener serves both dialog buttons; only the
                                        // positive one actually requests the permission.
                                        if (whichButton == DialogInterface.BUTTON_POSITIVE)
                                        {
                                            ActivityCompat.requestPermissions(Photogallery_1604007880_7a51f256aa.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode);
                                        }
                                    }
                                };
                                new AlertDialog.Builder(this)
                                    .setMessage(permissionExplanation)
                                    .setPositiveButton(android.R.string.ok, onAllow)
                                    .setNegativeButton(android.R.string.cancel, onAllow)
                                    .create()
                                    .show();
                            }
                            else
                            {
                                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                            }
                        }
                        else
                        {
                            setWallpaper(pendingIndex);
                        }
                    }
                    return true;
                }
                break;
            }
            case 2:
            {
                index = item.getItemId();
                if (index != RecyclerView.NO_POSITION)
                {
                    return true;
                }
                break;
            }
        }
        return super.onContextItemSelected(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Start listening to wallpaper change events
        IntentFilter filter = new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED);
        // Registered for the whole activity lifetime and released in onDestroy. The two calls must
        // stay paired, or the receiver leaks or unregistering throws.
        registerReceiver(wallpaperReceiver, filter);

        // Obtain the initial index position if not yet set.
        if (indexPosition == -1)
        {
            indexPosition = IntentIndexHelper.getIndexPosition(this);
        }

        setupActivity();

        recyclerView = findViewById(R.id.recycler);
        if (recyclerView != null)
        {
            // Vary thumbnail size according to screen size
            Display display = ((WindowManager)getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
            // Thumbnails start at a third of the shorter screen side. The column count is then
            // rounded up and the size shrunk so whole columns span the width. For 1080x1920, 360
            // px gives exactly 3 columns of 360. For 1920x1080, 360 px gives 5.33, so 6 columns of
            // 320.
            thumbnailSize = Math.min(display.getWidth() / 3, display.getHeight() / 3);
            columnCount = display.getWidth() / thumbnailSize;
            if ((double)columnCount < (double)display.getWidth() / (double)thumbnailSize)
            {
                columnCount++;
            }
            // Integer division can leave a few pixels unused at the right edge; 1000 / 3 = 333
            // leaves 1 px.
            thumbnailSize = display.getWidth() / columnCount;
            recyclerView.setHasFixedSize(true);
            switch (layoutType)
            {
                case 0:
                {
                    layoutManager = new LinearLayoutManager(this);
                    break;
                }
                case 1:
                {
                    layoutManager = new GridLayoutManager(this, columnCount);
                    break;
                }
                default:
                    layoutManager = new LinearLayoutManager(this);
                    break;
            }
            recyclerView.setLayoutManager(layoutManager);
            adapter = new PhotoIndexAdapter(this, thumbnailSize, this);
            if (layoutType == 1)
            {
                // Spacing is added only for the grid layout.
                recyclerView.addItemDecoration(new SpacingItemDecoration(this, 4.0F));
            }
            recyclerView.setAdapter(adapter);
        }
        AdLoader.load(this, findViewById(R.id.contentAdLayout));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // Stop listening to wallpaper change events.
        unregisterReceiver(wallpaperReceiver);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        switch (requestCode)
        {
            case 2:
                // An empty result means the request was interrupted; only an explicit grant goes
                // on to set the wallpaper.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                {
                    setWallpaper(pendingIndex);
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }

    @Override
    public void onStop()
    {
        super.onStop();
    }

    /**
     * Adapter supplying the photo index thumbnails.
     */
    public static final class PhotoIndexAdapter extends RecyclerView.Adapter {
        int arrayResId = R.array.Photogallery_1604007880_7a51f256aa_photo_index_files;
        private final LayoutInflater inflater;
        Resources resources;
        String[] photoFiles;
        private int thumbnailSize;
        private ActivityHelper cache = null;
        private ItemClickListener clickListener;

        public PhotoIndexAdapter(Context context, int thumbnailSize, ItemClickListener listener) {
            this.inflater = LayoutInflater.from(context);
            this.cache = ActivityHelper.getInstance(context);
            resources = context.getResources();
            photoFiles = resources.getStringArray(arrayResId);
            this.thumbnailSize = thumbnailSize;
            clickListener = listener;
        }

        @Override
        public final int getItemCount()
        {
            // One cell per entry in the thumbnail array.
            return this.photoFiles.length;
        }

        /**
         * Overridden to display the appropriate thumbnail image.
         */
        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
        {
            PhotoViewHolder holder = (PhotoViewHolder)viewHolder;
            if (holder != null && holder.thumbnail != null)
            {
                String path = "Photogallery_1604007880_7a51f256aa/gallery_0/" + photoFiles[position];
                ThumbnailCallback thumbnailCallback = new ThumbnailCallback(holder.thumbnail, path);
                // The tag records which path this view is waiting for; it is cleared when a cached
                // thumbnail is applied at once.
                holder.thumbnail.setTag(path);
                BitmapDrawable thumbnail = this.cache.getThumbnail(path, thumbnailCallback);
                if (null != thumbnail)
                {
                    holder.thumbnail.setImageDrawable(thumbnail);
                    holder.thumbnail.setTag(null);
                }
            }
        }

        /**
         * Overridden to return the photo view holder that is to be associated with an item in the photo index.
         * @param parent View group in which the item will exist after binding.
         * @param viewType Type of view needed for the item.
         * @return View holder instance.
         */
        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.index_grid_entry, parent, false);
            return new PhotoViewHolder(itemView, thumbnailSize, clickListener);
        }

        /**
         * View holder for a single thumbnail in the photo index.
         */
        public static final class PhotoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnCreateContextMenuListener {
            ImageView thumbnail = null;
            private ItemClickListener clickListener;

            public PhotoViewHolder(View view, int thumbnailSize, ItemClickListener listener) {
                super(view);
                this.clickListener = listener;
                view.setOnClickListener(this);
                // The flags are static so this static holder can read them; with both off, no
                // context menu is offered.
                if (canSetWallpaper || canShare)
                {
                    view.setOnCreateContextMenuListener(this);
                }
                thumbnail = view.findViewById(R.id.thumbnail);
                if (thumbnail != null)
                {
                    // Every thumbnail is a square of the size computed in onCreate.
                    thumbnail.setLayoutParams(new LinearLayout.LayoutParams(thumbnailSize, thumbnailSize));
                }
            }

            @Override
            public final void onClick(View v) {
                if (this.clickListener != null) {
                    int position = getAdapterPosition();
                    this.clickListener.onItemClick(position);
                }
            }

            @Override
            public final void onCreateContextMenu(ContextMenu contextMenu, View v, ContextMenu.ContextMenuInfo contextMenuInfo) {
                // The adapter position doubles as the menu item ID, which onContextItemSelected
                // reads back as the photo index. RecyclerView reports NO_POSITION for a holder with
                // no current position.
                int menuItemIndex = getAdapterPosition();
                contextMenu.setHeaderTitle(R.string.photo_context_menu_title);
                if (canSetWallpaper)
                {
                    contextMenu.add(1, menuItemIndex, 0, R.string.photo_context_menu_wallpaper);
                }
                if (canShare)
                {
                    contextMenu.add(3, menuItemIndex, 0, R.string.photo_context_menu_share);
                }
            }
        }

    }
}
