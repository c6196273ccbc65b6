/*
 * Launches MainActivity under Robolectric, takes the handler it registered in the stub messenger
 * map and calls that handler directly. Each reply goes into one list, so the last assertion checks
 * both the outcomes and their order.
 */
package com.peltanex.wallpaperappv2

import android.app.WallpaperManager
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Holds success values, error codes and a marker for notImplemented, in call order.
     */
    private val answers = ArrayList<Any?>()
    private val result = object : MethodChannel.Result {
        override fun success(result: Any?) { answers += result }
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { answers += errorCode }
        override fun notImplemented() { answers += "not implemented" }
    }

    @Test
    fun channelSetsWallpaperAndRefusesOtherMethods() {
        val activity = Robolectric.setupActivity(MainActivity::class.java)
        // getValue throws if nothing was registered under this name, which fails the test.
        val handler = activity.flutterEngine.dartExecutor.binaryMessenger
            .getValue("com.peltanex.wallpaperappv2/wallpaper")
        val path = javaClass.getResource("/wallpaper.png")!!.path
        for (flags in listOf(WallpaperManager.FLAG_LOCK, 0))
            handler.onMethodCall(MethodCall("setWallpaper", arrayListOf(path, flags)), result)
        assertEquals(3, shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_LOCK)?.width)

        handler.onMethodCall(MethodCall("getWallpaper", null), result)
        // The expected order is 0 from the FLAG_LOCK call, then UNAVAILABLE from flags 0, then the
        // unknown method.
        assertEquals(listOf(0, "UNAVAILABLE", "not implemented"), answers)
    }
}
