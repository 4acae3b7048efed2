package vn.com.cyretro.printerlib

/**
 * The error codes are distinct negative values from -101 to -104.
 */
object PrintError {
    /**
     * Some unknown error
     */
    const val unknown = -101

    /**
     * Can't connect with given printer
     */
    const val connectError = -102

    /**
     * Time out error when doing connection or print
     */
    const val timeoutError = -103

    /**
     * Given wrong printer information
     */
    const val WrongPrinterInfo = -104


}
