/*
 * Holds the ESC/POS control codes and byte sequences that ESCPrintData writes. bitmapDefineCommand
 * splits the width into low and high bytes, so a width of 520 gives 8 and 2.
 */
package vn.com.cyretro.printerlib.printdata

object ESCPrintCommand {
    const val lineFeed = 10
    const val carriageReturn = 13
    const val formFeed = 12

    val initPrinter = byteArrayOf(0x00, 0x00, 0x00/*rollback flag*/, 0x1b, 0x40)

    /**
     * Set justification to center
     */
    val alignCenter = byteArrayOf(0x1b, 0x61, 0x01)

    fun bitmapDefineCommand(width: Int, height: Int): ByteArray {
        val xL = width % 256
        val xH = width / 256
        return byteArrayOf(0x1D.toByte(), 0x76, 0x30, 0x00, xL.toByte(), xH.toByte(), height.toByte(), 0x00)
    }

    val partialCut = byteArrayOf(0x1b, 0x69)
    val fullCut = byteArrayOf(0x1b, 0x6d)
}
