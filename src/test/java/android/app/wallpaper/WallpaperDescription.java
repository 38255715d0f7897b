// Host fix, not app code: Robolectric 4.18.1's WallpaperManager shadow names this API 36 class, which
// the API 35 android-all jar lacks, so WallpaperManager cannot load without it. Nothing uses it on API 35.
package android.app.wallpaper;

/**
 * Needs no members, since the shadow only has to find the class by name.
 */
public final class WallpaperDescription {
}
