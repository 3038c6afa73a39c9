/*
 * Tests the BindingAdapters extension functions on real views with native graphics. Two image
 * loaders run against a local HttpServer that serves one red PNG; the check background and the
 * price span are tested as well. Each test gets its own server on a free port, and Glide is torn
 * down afterwards, so no cache or instance carries over. awaitBitmap pumps the main looper until
 * Glide delivers, and pixel reads colours even from hardware bitmaps.
 */
package com.tellerel.core.ad

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.sun.net.httpserver.HttpServer
import com.tellerel.core.ad.BindingAdapters.loadCircleImage
import com.tellerel.core.ad.BindingAdapters.loadImageUrl
import com.tellerel.core.ad.BindingAdapters.setCheckBackground
import com.tellerel.core.ad.BindingAdapters.setTextSpan
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

/**
 * NATIVE graphics draws real pixels, so the colour and transparency of loaded bitmaps can be
 * checked.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BindingAdaptersTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The server's handler thread adds paths while the test thread reads them, hence a thread-safe
     * list.
     */
    private val requested = CopyOnWriteArrayList<String>()
    /**
     * Set in startImageServer before each test.
     */
    private lateinit var server: HttpServer

    /** Serves a 40x40 red PNG at every path and records the paths asked for. */
    @Before
    fun startImageServer() {
        // Encoded once per test; every request gets the same bytes.
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        // Port 0 takes a free port, and backlog 0 uses the system default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // A single context at "/" catches every path.
        server.createContext("/") { exchange ->
            requested.add(exchange.requestURI.path)
            // The length is known up front, so a fixed Content-Length is sent.
            exchange.sendResponseHeaders(200, png.size.toLong())
            exchange.responseBody.use { it.write(png) }
        }
        server.start()
    }

    @After
    fun stop() {
        server.stop(0)
        // Clears Glide's singleton, so its caches and threads don't reach the next test.
        Glide.tearDown()
    }

    /**
     * Fixed 40x40 layout params give Glide a target size without waiting for a layout pass.
     */
    private fun imageView() = ImageView(app).apply { layoutParams = ViewGroup.LayoutParams(40, 40) }

    private fun awaitBitmap(view: ImageView): Bitmap {
        // Allows up to 10 seconds. Each round idles the main looper, where Glide posts its result,
        // then sleeps so Glide's background threads can work.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            (view.drawable as? BitmapDrawable)?.let { return it.bitmap }
            Thread.sleep(10)
        }
        throw AssertionError("no image arrived; drawable is ${view.drawable}")
    }

    private fun pixel(bitmap: Bitmap, x: Int, y: Int): Int {
        // Pixels of a hardware bitmap can't be read directly, so a software copy is made first.
        val soft = if (bitmap.config == Bitmap.Config.HARDWARE) bitmap.copy(Bitmap.Config.ARGB_8888, false) else bitmap
        return soft.getPixel(x, y)
    }

    @Test
    fun imageUrlWithoutSchemeIsLoadedOverHttp() {
        val view = imageView()
        // The url has no scheme; a request reaching /cover.png shows that http was added.
        view.loadImageUrl("//127.0.0.1:${server.address.port}/cover.png")

        val bitmap = awaitBitmap(view)
        // Exactly one request, for that path.
        assertEquals(listOf("/cover.png"), requested)
        assertEquals(Color.RED, pixel(bitmap, 20, 20))
    }

    @Test
    fun loadImageCircleShowsPlaceholderThenRoundedCrop() {
        val view = imageView()
        view.loadCircleImage("http://127.0.0.1:${server.address.port}/face.png")

        // The placeholder is already set before any looper run: a GradientDrawable filled
        // 0xFFEEEEEE.
        assertEquals(0xFFEEEEEE.toInt(), (view.drawable as GradientDrawable).color!!.defaultColor)
        val bitmap = awaitBitmap(view)
        assertEquals(Color.RED, pixel(bitmap, 20, 20))
        // The corner pixel (0,0) has alpha 0, so the image was cut to a rounded shape while the
        // centre stays red.
        assertEquals(0, Color.alpha(pixel(bitmap, 0, 0)))
    }

    @Test
    fun checkBackGroundFollowsTheFlagAndNullKeepsIt() {
        val view = View(app)
        // Reads the fill colour of the GradientDrawable the adapter sets as background.
        fun background() = (view.background as GradientDrawable).color!!.defaultColor

        view.setCheckBackground(true)
        assertEquals(0xFFFFF1EA.toInt(), background())
        view.setCheckBackground(false)
        assertEquals(0xFFF7F7F7.toInt(), background())
        // null keeps the last colour, here the one from false.
        view.setCheckBackground(null)
        assertEquals(0xFFF7F7F7.toInt(), background())
    }

    @Test
    fun textSpanEnlargesOnlyTheTextAfterTheTag() {
        val view = TextView(app)
        // The tag comes first and the value after it, giving "¥9.9".
        view.setTextSpan("9.9", "¥")

        val text = view.text as Spanned
        assertEquals("¥9.9", text.toString())
        val span = text.getSpans(0, text.length, RelativeSizeSpan::class.java).single()
        // The span covers offsets 1 to 4, the three characters of "9.9", at 1.7 times size; the
        // tag at 0 keeps its size.
        assertEquals(1.7f, span.sizeChange)
        assertEquals(1, text.getSpanStart(span))
        assertEquals(4, text.getSpanEnd(span))

        view.setTextSpan(null, "¥")
        assertTrue(view.text.toString() == "¥null")
    }
}
