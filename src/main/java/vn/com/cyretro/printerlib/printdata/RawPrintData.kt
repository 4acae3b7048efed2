package vn.com.cyretro.printerlib.printdata

/**
 * PrintData is used when we use only raw text to print
 */
class RawPrintData(private val data: ByteArray, copies: Int): PrintData(copies) {
    /**
     * Returns the given array itself, and copies is not applied here.
     */
    override fun printData(): ByteArray {
        return data
    }
}
