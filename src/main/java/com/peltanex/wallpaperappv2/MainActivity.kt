/*
 * Sets the device wallpaper on request from the Flutter side over a method channel. Each
 * "setWallpaper" call hands its path and destination flags to setWallpaperFromPath. A 0 status is
 * returned as a success carrying 0, and a 1 becomes an "UNAVAILABLE" error; other method names get
 * notImplemented.
 */
package com.peltanex.wallpaperappv2

import android.annotation.TargetApi
import android.app.WallpaperManager
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.GeneratedPluginRegistrant
import java.io.IOException

class MainActivity: FlutterActivity() {
    /**
     * The Dart side must use this exact channel name for its calls to reach the handler below.
     */
    private val channelName = "com.peltanex.wallpaperappv2/wallpaper"
    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        GeneratedPluginRegistrant.registerWith(flutterEngine)

        // The plugins are registered before the handler is attached to the engine's binary
        // messenger.
        MethodChannel(flutterEngine.dartExecutor.binaryMessenger, channelName)
            .setMethodCallHandler(object : MethodChannel.MethodCallHandler {
                override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
                    when {

                        call.method == "setWallpaper" -> {
                            // Arguments: [0] image file path, [1] wallpaper destination flags
                            val arguments = call.arguments as ArrayList<*>

                            val wallpaperResult =
                                setWallpaperFromPath(
                                    arguments[0] as String,
                                    applicationContext,
                                    arguments[1] as Int
                                )
                            if (wallpaperResult == 0) {
                                result.success(wallpaperResult)
                            } else {
                                result.error("UNAVAILABLE", "", null)
                            }

                        }
                        else -> result.notImplemented()
                    }
                }

            })
    }

    /** Returns 0 on success, 1 if the wallpaper could not be set. */
    @TargetApi(Build.VERSION_CODES.ECLAIR)
    private fun setWallpaperFromPath(path: String, context: Context, destination: Int): Int {
        // decodeFile yields null for a missing or undecodable file, which is reported as failure
        // before the wallpaper manager is used.
        val bitmap = BitmapFactory.decodeFile(path) ?: return 1
        val wallpaperManager = WallpaperManager.getInstance(context)
        try {
            // setBitmap returns the new wallpaper's ID, or 0 on failure. A null crop hint uses the
            // whole bitmap, true allows backup, and destination selects the home and/or lock
            // screen.
            if (wallpaperManager?.setBitmap(bitmap, null, true, destination) == 0) return 1
            return 0
        } catch (e: IOException) {
            // Any other exception propagates to the caller.
            return 1
        }

    }

}
