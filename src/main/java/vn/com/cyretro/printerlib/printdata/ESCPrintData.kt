/*
 * Converts bitmaps into ESC/POS raster bytes. Each image is cut into bands of at most 24 rows,
 * each band is headed by a raster header, and each pixel becomes one bit. printData frames the
 * images with init, centering, blank lines and a partial cut, all written into one stream held in
 * a field.
 */
package vn.com.cyretro.printerlib.printdata

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

class ESCPrintData (images: Iterable<Bitmap>, copies: Int, private val mBottomLine: Int): ImagePrintData(images, copies) {
    private val printData = ByteArrayOutputStream()

    private val bits = intArrayOf(128, 64, 32, 16, 8, 4, 2, 1)

    private fun writeImage(image: Bitmap) {
        val pixels = getPixelOfBitmap(image)

        val height = image.height
        val width = image.width
        // Rounds the width up to whole bytes, so a width of 300 gives 299/8+1 = 38 bytes per row.
        val bytesPerRow = (width - 1) / 8 + 1

        val xL = bytesPerRow % 256
        val xH = bytesPerRow / 256

        for (i in 0 until height) {
            // Starts a new band every maxBitmapHeight rows, and each header carries that band's
            // height. A height of 50 gives bands of 24, 24 and 2 rows.
            if (i % PrintConstant.maxBitmapHeight == 0) {
                printData.write(byteArrayOf(0x1D.toByte(), 0x76, 0x30, 0x00, xL.toByte(),
                    xH.toByte(), minOf(height - i, PrintConstant.maxBitmapHeight).toByte(), 0x00))
            }
            for (k in 0 until bytesPerRow) {
                var value = 0
                var j = 0
                while (j < 8) {
                    val index = k * 8 + j
                    if(index < width) {
                        // Keeps the lowest byte of the ARGB int, the blue channel, as the
                        // brightness. Values below 128 set the bit, so dark pixels print, and
                        // padding bits past the width stay zero.
                        val curPixel = pixels[width * i + index] and 0xFF
                        if (curPixel < 128) {
                            value += bits[j]
                        }
                    }
                    ++j
                }
                printData.write(value)
            }
        }
    }

    override fun printData(): ByteArray {
        printData.write(ESCPrintCommand.initPrinter)
        printData.write(ESCPrintCommand.alignCenter)
        for (image in images) {
            writeImage(image)
        }
        // Each bottom line adds a line feed and a carriage return. A count of zero or less adds
        // none.
        for (i in 1 .. mBottomLine) {
            printData.write(ESCPrintCommand.lineFeed)
            printData.write(ESCPrintCommand.carriageReturn)
        }
        printData.write(ESCPrintCommand.partialCut)

        return printData.toByteArray()
    }

}
