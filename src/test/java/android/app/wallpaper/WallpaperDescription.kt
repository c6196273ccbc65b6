// Named by Robolectric 4.18.1's wallpaper shadow; SDK 35 lacks it.
package android.app.wallpaper

class WallpaperDescription
