/*
 * Extracts likely license plate strings from ML Kit recognized text. Blocks whose longer lines
 * fall below a confidence threshold are dropped. Each remaining block's lines are joined and
 * reshaped into at most two space-separated parts, and only results of seven or more characters
 * are kept.
 */
package vn.com.cyretro.mlpr

import com.google.mlkit.vision.text.Text

class TextLicensePlateUtils {

    // A block is invalid if any long line is below the confidence threshold, or if it has no long line at all
    private fun checkTextBlockInvalid(text: Text.TextBlock, confidence: Double): Boolean {
        return text.lines.find {
            it.text.length > 3 && it.confidence < confidence
        } != null || text.lines.find { it.text.length > 3 } == null
    }

    private fun getTextBlocks(text: Text, confidence: Double): List<Text.TextBlock> {
        return text.textBlocks.filter { textBlock ->
            !checkTextBlockInvalid(textBlock, confidence)
        }
    }

    /**
     * Returns "" to reject; for example "51F\n123.45" becomes "51F 12345", while a single token is
     * only checked for having at most two letters.
     */
    private fun validateLicensePlate(text: String): String {
        var arr = text.split("\n").toMutableList()
        if (arr.size == 1) {
            arr = arr[0].split(" ").toMutableList()
        }
        if (arr.size > 1) {
            // Any tokens after the second are dropped.
            arr = arr.subList(0, 2)
            if (arr[0].length < 3) {
                return ""
            }
            if (arr[0].replace(Regex("[^A-Za-z]+"), "").length > 2) {
                return ""
            }
            arr[1] = arr[1].replace(Regex("[^0-9]+"), "")
            if (arr[1].length < 4) {
                return ""
            }
        } else if (arr.size == 1) {
            if (arr[0].replace(Regex("[^A-Za-z]+"), "").length > 2) {
                return ""
            }
        }
        return arr.joinToString(" ")
    }

    fun getLicensePlate(text: Text, confidence: Double): String {
        return getLicensePlates(text, confidence).firstOrNull() ?: ""
    }

    fun getLicensePlates(text: Text, confidence: Double): List<String> {
        return getTextBlocks(text, confidence).map {
            validateLicensePlate(it.lines.joinToString("\n") { line -> line.text })
        }.filter { it.length > 6 }
    }
}
