package vn.com.cyretro.printerlib.printdata

/**
 * Standard format of printing data
 */
abstract class PrintData(val copies: Int) {
    /**
     * Return printer data in byte array format
     */
    abstract fun printData(): ByteArray
}
