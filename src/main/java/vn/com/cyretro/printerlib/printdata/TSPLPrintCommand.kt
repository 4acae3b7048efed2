package vn.com.cyretro.printerlib.printdata

/**
 * Commands of the TSPL label language, each ending with CR LF. Sizes are in millimetres,
 * positions in dots.
 */
object TSPLPrintCommand {
    private fun command(text: String): ByteArray = (text + "\r\n").toByteArray(Charsets.US_ASCII)

    /**
     * Ends the image data of a BITMAP command.
     */
    val commit = command("")

    fun pageSizeDefineCommand(width: Int, height: Int) = command("SIZE $width mm,$height mm")

    fun gapDefineCommand(distance: Int) = command("GAP $distance mm,0 mm")

    fun directionDefineCommand() = command("DIRECTION 0")

    fun offsetDefineCommand(left: Int, top: Int) = command("REFERENCE $left,$top")

    fun cls() = command("CLS")

    /**
     * Header of an image band: widthBytes bytes per row, height rows, overwrite mode. The band's
     * bytes follow directly.
     */
    fun bitmapDefineCommand(x: Int, y: Int, widthBytes: Int, height: Int) =
        "BITMAP $x,$y,$widthBytes,$height,0,".toByteArray(Charsets.US_ASCII)

    fun print() = command("PRINT 1,1")

    fun cut() = command("CUT")
}
