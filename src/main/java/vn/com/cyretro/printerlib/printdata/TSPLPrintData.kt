/*
 * Builds a TSPL label job from bitmaps. Label size, gap, direction, offset and a clear are written
 * once, then each image is sent as bitmap bands followed by a print, and a single cut ends the
 * job. Each band is at most 24 rows, placed at a running y offset and closed by a commit. The
 * pixel polarity is the reverse of ESCPrintData's, since set bits mark light pixels.
 */
package vn.com.cyretro.printerlib.printdata

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

class TSPLPrintData(
    images: Iterable<Bitmap>,
    private val labelWidth: Int,
    private val labelHeight: Int,
    private val distance: Int,
    private val leftOffset: Int,
    private val topOffset: Int,
    copies: Int,
): ImagePrintData(images, copies) {
    private val printData = ByteArrayOutputStream()

    private val bits = intArrayOf(128, 64, 32, 16, 8, 4, 2, 1)

    private fun writeImage(image: Bitmap) {
        val pixels = getPixelOfBitmap(image)

        val height = image.height
        val width = image.width
        // Rounds the width up to whole bytes. A width of 100 gives 99/8+1 = 13 bytes, where the
        // last byte holds 4 pixels and 4 padding bits.
        val bytesPerRow = (width - 1) / 8 + 1

        // Tracks the top of the next band, so a height of 50 gives bands at y 0, 24 and 48 with
        // heights of 24, 24 and 2.
        var yOffset = 0
        for (i in 0 until height) {
            if (i % PrintConstant.maxBitmapHeight == 0) {
                // A commit comes before every band except the first. With height 25, row 24 is the
                // last row, and its one-row band also gets a commit before it.
                if(i != 0) {
                    printData.write(TSPLPrintCommand.commit)
                }
                val yHeight = minOf(height - i, PrintConstant.maxBitmapHeight)
                printData.write(TSPLPrintCommand.bitmapDefineCommand(0, yOffset, bytesPerRow, yHeight))
                yOffset += yHeight
            }
            for (k in 0 until bytesPerRow) {
                var value = 0
                var j = 0
                while (j < 8) {
                    val index = k * 8 + j
                    // Bits are set for light pixels and for padding past the image width
                    if(index >= width) {
                        value += bits[j]
                    } else {
                        // The lowest byte of the ARGB int, the blue channel, serves as the
                        // brightness, and 128 or more counts as light.
                        val curPixel = pixels[width * i + index] and 0xFF
                        if (curPixel >= 128) {
                            value += bits[j]
                        }
                    }
                    ++j
                }
                printData.write(value)
            }
        }
        // Closes the last band, because the commit inside the loop only comes before later bands.
        printData.write(TSPLPrintCommand.commit)
    }

    override fun printData(): ByteArray {
        printData.write(TSPLPrintCommand.pageSizeDefineCommand(labelWidth, labelHeight))
        printData.write(TSPLPrintCommand.gapDefineCommand(distance))
        printData.write(TSPLPrintCommand.directionDefineCommand())
        printData.write(TSPLPrintCommand.offsetDefineCommand(leftOffset, topOffset))
        // The clear is written once, before all the images, and not between them.
        printData.write(TSPLPrintCommand.cls())
        for (image in images) {
            writeImage(image)
            printData.write(TSPLPrintCommand.print())
        }
        printData.write(TSPLPrintCommand.cut())

        return printData.toByteArray()
    }
}
