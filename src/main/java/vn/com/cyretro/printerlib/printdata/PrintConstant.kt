package vn.com.cyretro.printerlib.printdata

object PrintConstant {
    const val defaultResolution = 203

    /**
     * According to ESC/POS command, the bitmap maximum height is 24
     */
    const val maxBitmapHeight = 24
}
