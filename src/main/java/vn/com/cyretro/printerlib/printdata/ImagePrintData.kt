package vn.com.cyretro.printerlib.printdata

import android.graphics.Bitmap

/**
 * PrintData use image to print its content
 * [images] images use to print
 */
abstract class ImagePrintData(val images: Iterable<Bitmap>, copies: Int): PrintData(copies) {
    /**
     * Returns ARGB pixels row by row with stride w, so pixel (x, y) is at y * w + x.
     */
    open fun getPixelOfBitmap(bm: Bitmap): IntArray {
        val w = bm.width
        val h = bm.height
        val pixels = IntArray(w * h)

        bm.getPixels(pixels, 0, w, 0, 0, w, h)
        return pixels
    }
}
