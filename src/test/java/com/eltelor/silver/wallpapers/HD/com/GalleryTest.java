/*
 * Robolectric tests of the photo gallery grid and its long-press menu, in native graphics mode so
 * decoded photos carry real pixels that can be colour-checked. Each test starts from a fresh,
 * visible gallery. It taps a cell or builds that cell's context menu as a long press would. It
 * then reads the outcome from shadows of the activity, application, wallpaper manager and toasts,
 * or by reading files and provider streams back.
 */
package com.eltelor.silver.wallpapers.HD.com;

import android.Manifest;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.android.internal.view.menu.ContextMenuBuilder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest {

    /**
     * Asset path of the photo at grid position 1, which every single-photo test uses.
     */
    private static final String PHOTO_2 = "Photogallery_1604007880_7a51f256aa/gallery_0/silver_02.jpg";
    /**
     * RGB value expected near that photo's top-left corner; it has no alpha byte, so assertColour
     * compares colour channels only.
     */
    private static final int PHOTO_2_COLOUR = 0x4A6FA5;

    private final Application app = RuntimeEnvironment.getApplication();
    private Photogallery_1604007880_7a51f256aa gallery;

    @Before
    public void openGallery() {
        gallery = Robolectric.buildActivity(Photogallery_1604007880_7a51f256aa.class).setup().visible().get();
    }

    @Test
    public void gridShowsEveryPhotoThumbnail() throws Exception {
        // The photo list in resources sets how many cells the adapter must report.
        int photos = gallery.getResources().getStringArray(R.array.Photogallery_1604007880_7a51f256aa_photo_files).length;
        assertEquals(photos, gallery.recyclerView.getAdapter().getItemCount());
        for (int i = 0; i < photos; i++) {
            // A thumbnail may get its drawable only after later main-looper work, so each one is
            // awaited before any pixel is read.
            awaitImage(thumbnail(i));
        }
        assertColour(PHOTO_2_COLOUR, thumbnail(1));
        assertNull(thumbnail(1).getTag());

        gallery.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void tapOpensThatPhoto() {
        // Position 1 is the PHOTO_2 cell, so the opened photo must show PHOTO_2_COLOUR.
        cell(1).performClick();

        Intent opened = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Photogallery_1604007880_7a51f256aa_Content.class.getName(), opened.getComponent().getClassName());
        // Building the content activity from the started intent alone proves that its extras pick
        // the photo.
        Photogallery_1604007880_7a51f256aa_Content photo =
                Robolectric.buildActivity(Photogallery_1604007880_7a51f256aa_Content.class, opened).setup().visible().get();
        assertColour(PHOTO_2_COLOUR, (ImageView) photo.findViewById(R.id.photo));
    }

    @Test
    public void setAsWallpaperCopiesThePhotoAndOffersTheChooser() throws Exception {
        // With the permission already granted, the action goes straight to the copy and the
        // chooser.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Silver Wallpapers HD");

        selectContextItem(1, R.string.photo_context_menu_wallpaper);
        assertAttachDataChooser(shadowOf(gallery).getNextStartedActivity());
        assertArrayEquals(assetBytes(PHOTO_2), Files.readAllBytes(new File(saved, "wallpaper.jpg").toPath()));

        selectContextItem(1, R.string.photo_context_menu_wallpaper);
        assertAttachDataChooser(shadowOf(gallery).getNextStartedActivity());
        // A second copy of the same photo gets a numbered name instead of overwriting
        // wallpaper.jpg.
        assertTrue(new File(saved, "wallpaper1.jpg").exists());
    }

    @Test
    public void setAsWallpaperAsksForStoragePermission() {
        selectContextItem(1, R.string.photo_context_menu_wallpaper);
        // Without the permission, the gallery asks for it with request code 2, the code passed to
        // onRequestPermissionsResult further down.
        assertEquals(2, shadowOf(gallery).getLastRequestedPermission().requestCode);

        // After a refusal the rationale comes first, and its OK asks again.
        openGallery();
        // This drops the request intent left by the first attempt, so the null below shows the
        // rationale dialog came before any new request.
        shadowOf(gallery).clearNextStartedActivities();
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        selectContextItem(1, R.string.photo_context_menu_wallpaper);
        assertNull(shadowOf(gallery).getNextStartedActivity());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets the main-looper work queued by the click run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(gallery).getNextStartedActivity().getAction());

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The grant is delivered by hand with the same code 2, and the gallery then goes on to the
        // chooser.
        gallery.onRequestPermissionsResult(2, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[] {PackageManager.PERMISSION_GRANTED});
        assertAttachDataChooser(shadowOf(gallery).getNextStartedActivity());
    }

    @Test
    public void withoutAChooserTheWallpaperIsSetDirectly() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent that
        // no activity resolves, so the chooser cannot start and the gallery must set the wallpaper
        // itself.
        shadowOf(app).checkActivities(true);

        selectContextItem(1, R.string.photo_context_menu_wallpaper);
        assertNotNull(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM));

        // The success toast is checked after a wallpaper-changed broadcast, which idling delivers
        // to registered receivers.
        gallery.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.wallpaper_set_successfully), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheProvidersStreamOfThePhoto() throws Exception {
        // No storage permission is granted here, so sharing must work without one.
        selectContextItem(1, R.string.photo_context_menu_share);

        Intent chooser = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // Reading through the content resolver checks that the shared URI resolves to a provider
        // that serves the photo's exact bytes.
        try (InputStream shared = app.getContentResolver().openInputStream(stream)) {
            assertArrayEquals(assetBytes(PHOTO_2), shared.readAllBytes());
        }
    }

    private View cell(int position) {
        return gallery.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private ImageView thumbnail(int position) {
        return (ImageView) cell(position).findViewById(R.id.thumbnail);
    }

    // The long-press menu of a thumbnail, as the gallery builds it, then the item with that title.
    private void selectContextItem(int position, int title) {
        ContextMenuBuilder menu = new ContextMenuBuilder(gallery);
        // createContextMenu fills the menu through the same callbacks a long press uses.
        cell(position).createContextMenu(menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            // Titles are compared as strings, and the first match is the item selected.
            if (item.getTitle().equals(gallery.getString(title))) {
                assertTrue(gallery.onContextItemSelected(item));
                return;
            }
        }
        throw new AssertionError("No menu item " + gallery.getString(title));
    }

    private static void assertAttachDataChooser(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent attach = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        // A content scheme means the copy is offered through a provider rather than as a file
        // path.
        assertEquals("content", attach.getData().getScheme());
    }

    private static void awaitImage(ImageView view) throws InterruptedException {
        // At most 500 rounds of 10 ms, about 5 seconds: the sleep gives other threads time, and
        // the idle runs queued main-looper work.
        for (int i = 0; i < 500 && view.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(view.getDrawable());
    }

    private static void assertColour(int expected, ImageView view) {
        // The drawable must be a BitmapDrawable at least 6 pixels on each side, or this line
        // throws.
        int pixel = ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(5, 5);
        int[] want = {Color.red(expected), Color.green(expected), Color.blue(expected)};
        int[] got = {Color.red(pixel), Color.green(pixel), Color.blue(pixel)};
        for (int i = 0; i < 3; i++) {
            // Each channel may differ by up to 8: with 0x4A wanted for red, 0x50 passes at a
            // difference of 6 and 0x53 fails at 9.
            assertFalse("colour " + Integer.toHexString(pixel), Math.abs(want[i] - got[i]) > 8);
        }
    }

    private byte[] assetBytes(String path) throws Exception {
        try (InputStream asset = app.getAssets().open(path)) {
            return asset.readAllBytes();
        }
    }
}
