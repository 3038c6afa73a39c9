/*
 * Reads QR codes from pictures. pick is registered with the activity and launched by the album
 * button with an image MIME filter. Its result decodes the picture to a Bitmap, and readQrCode
 * turns that into text through ZXing's luminance, binarizer and QR reader chain. Text found opens
 * in BrowserActivity as the url; anything else ends in the scan_none toast.
 */
package com.tellerel.core.pager.home

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.gushenge.core.ToastUtils
import com.gushenge.core.constants.BrowserKeys
import com.tellerel.core.R
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.uis.TitleView
import com.tellerel.core.utils.ActivityLauncher

/**
 * The scan page the home header's scan icon opens once the camera and storage permissions are
 * granted: a viewfinder frame and its hint. The live camera preview is the device's part; the frame
 * stands for it here. 相册 picks a picture: the QR code read from it opens as a link; a picture
 * without one gets a toast.
 */
class ScanActivity : AppCompatActivity() {
    /**
     * Registered as a field so it exists before the activity starts, which the result API
     * requires.
     */
    private val pick = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri == null) return@registerForActivityResult
        // A null stream, an undecodable picture or no code all end as null text, and so as the
        // toast.
        val text = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }?.let { readQrCode(it) }
        if (text == null) ToastUtils.show(getString(R.string.scan_none))
        else ActivityLauncher.start(this, BrowserActivity::class.java, BrowserKeys.url to text)
    }

    companion object {
        fun start(context: Context) = ActivityLauncher.start(context, ScanActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan)
        findViewById<TitleView>(R.id.titleView).setText(getString(R.string.scan))
        findViewById<View>(R.id.album).setOnClickListener { pick.launch("image/*") }
    }

    /** The text of the QR code in [bitmap], or null when it holds none. */
    private fun readQrCode(bitmap: Bitmap): String? {
        // One ARGB int per pixel: a 1000 by 800 picture takes 800,000 ints.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return try {
            // Pixels become luminance, HybridBinarizer makes them black and white, and
            // QRCodeReader decodes. When no code is found, or it cannot be read, a ReaderException
            // subclass is thrown.
            QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
        } catch (e: ReaderException) {
            null
        }
    }
}
