package vn.com.cyretro.printerlib

/**
 * Image data is sent in bands no taller than maxBitmapHeight rows.
 */
object PrintConstant {
    const val defaultResolution = 203

    /**
     * According to ESC/POS command, the bitmap maximum height is 24
     */
    const val maxBitmapHeight = 24
}
