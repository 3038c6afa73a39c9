/*
 * Makes QR-code bitmaps with ZXing and writes bitmaps out as PNG files. createQrCode turns the
 * encoder's bit matrix into an ARGB pixel array, and saveBitmap stores a bitmap in the app's own
 * pictures folder.
 */
package com.tellerel.core.utils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Environment

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter

import java.io.File
import java.io.FileOutputStream

/**
 * The size in pixels asked of the encoder; the width and height of the returned matrix set the
 * bitmap's size.
 */
private const val QR_SIZE = 400

/**
 * A black-on-white QR code of [content], or null when there is nothing to encode.
 */
fun createQrCode(content: String?): Bitmap? {
    if (content.isNullOrEmpty()) return null
    val matrix = try {
        // UTF-8 lets non-ASCII text be encoded, and MARGIN 1 keeps a one-module quiet border
        // around the code.
        QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1))
    } catch (e: WriterException) {
        return null
    }
    // The index runs row by row: with width 400, index 401 is x 1, y 1. A set bit becomes black.
    val pixels = IntArray(matrix.width * matrix.height) { if (matrix.get(it % matrix.width, it / matrix.width)) Color.BLACK else Color.WHITE }
    return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
}

/**
 * Writes [bitmap] as "<name>.png" into the app's pictures folder, then calls [onSaved].
 */
fun saveBitmap(activity: Activity, bitmap: Bitmap, name: String?, onSaved: () -> Unit) {
    // getExternalFilesDir is null when shared storage isn't available, so internal files are used
    // then.
    val dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: activity.filesDir
    dir.mkdirs()
    // use closes the stream even if compress throws; PNG is lossless, so quality 100 has no
    // effect.
    FileOutputStream(File(dir, "${name ?: "image"}.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    onSaved()
}
