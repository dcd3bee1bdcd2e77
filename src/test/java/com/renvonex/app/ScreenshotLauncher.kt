package com.renvonex.app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.io.FileOutputStream
import kotlin.system.exitProcess

/**
 * The README's start command (not part of `mvn test`): does the host's part only. Robolectric
 * creates the manifest's Application, then starts MainActivity (the launcher activity) as Android
 * does; this prints the screen's texts and writes target/screenshots/main-viewdraw.png.
 * Run: mvn -q test-compile exec:exec@run
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ScreenshotLauncher {
    @Test
    fun run() {
        // Looked up by name: while the start chain is out of the build, say so and stop.
        val activityClass = runCatching { Class.forName("com.renvonex.app.MainActivity") }.getOrNull()
            ?: error("MainActivity is not in the build yet (see build-excludes.txt and the README): nothing to start")
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(activityClass as Class<out Activity>).setup().get()
        // let the splash and start-up coroutines run their first steps
        repeat(20) { ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS) }
        println("=== semantics of ${activity.javaClass.name} ===")
        print(Semantics.dump(activity))
        println("texts: " + Semantics.texts(activity))

        val dir = File(System.getProperty("screenshots.dir", "target/screenshots")).apply { mkdirs() }
        val root = activity.window.decorView
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        bmp.eraseColor(Color.WHITE)
        root.draw(Canvas(bmp))
        val f = File(dir, "main-viewdraw.png")
        FileOutputStream(f).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("wrote ${f.absolutePath} (${bmp.width}x${bmp.height})")
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            println("Supabase stand-in (stubs/) at " + renvonex.stubs.SupabaseStub.start())
            val r = JUnitCore.runClasses(ScreenshotLauncher::class.java)
            r.failures.forEach { println(it.message ?: it.trace) }
            exitProcess(if (r.wasSuccessful()) 0 else 1)
        }
    }
}
