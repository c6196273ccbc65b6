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
    private var answer: Any? = null
    private val result = object : MethodChannel.Result {
        override fun success(result: Any?) { answer = result }
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { answer = errorCode }
        override fun notImplemented() { answer = "not implemented" }
    }

    @Test
    fun channelSetsWallpaperAndRefusesOtherMethods() {
        val activity = Robolectric.setupActivity(MainActivity::class.java)
        val handler = activity.flutterEngine.dartExecutor.binaryMessenger
            .getValue("com.peltanex.wallpaperappv2/wallpaper")
        val path = javaClass.getResource("/wallpaper.png")!!.path
        handler.onMethodCall(MethodCall("setWallpaper", arrayListOf(path, WallpaperManager.FLAG_LOCK)), result)
        assertEquals(0, answer)
        assertEquals(3, shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_LOCK)?.width)

        handler.onMethodCall(MethodCall("getWallpaper", null), result)
        assertEquals("not implemented", answer)
    }
}
