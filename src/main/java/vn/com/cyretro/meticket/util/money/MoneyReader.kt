/*
 * Spells out a Double amount in words, with the language supplied by a subclass through digit
 * words, group names, format templates and a two-digit lookup. readMoney(Double) formats the
 * amount with comma grouping and a dot decimal, splits off the fraction, and walks the comma
 * groups from the units upward. It reads each group through readNumberSmallThan3 and attaches a
 * name from getGroupName. The fraction is read digit by digit, and both halves go into
 * formatMoneyHasDecimal or formatMoneyNonDecimal. The templates default to empty strings, so
 * nothing appears unless a subclass overrides them.
 */
package vn.com.cyretro.meticket.util.money

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import vn.com.cyretro.meticket.application.MEInvoiceApplication

abstract class MoneyReader {
    abstract val numbers: Array<String>
    abstract val groups: Array<String>
    abstract fun getSpecialNumber(number: String): String?

    open val format1X: String = ""
    open val formatXX: String = ""
    open val formatX0X: String = ""
    open val formatXXX: String = ""

    open val formatMoneyHasDecimal: String = ""
    open val formatMoneyNonDecimal: String = ""

    /**
     * US symbols with '.' and ',' are fixed whatever the device locale, because readMoney later
     * splits the formatted text on exactly these two characters.
     */
    private val symbol = run {
        val symbols = DecimalFormatSymbols(Locale.US)
        symbols.decimalSeparator = '.'
        symbols.groupingSeparator = ','
        return@run symbols
    }
    /**
     * The '#' pattern sets no minimum fraction digits, so trailing zeros are dropped: 5.50 formats
     * as "5.5" and 5.0 as "5", which then takes the non-decimal template. Digits are grouped in
     * threes.
     */
    private val decimalFormat =
        DecimalFormat(
            "##,###,###,###,###.##", symbol
        ).apply {
            // The fraction length follows the app-wide quantity format, and halves are rounded
            // away from zero.
            maximumFractionDigits = MEInvoiceApplication.decimalFormatQuantity.maximumFractionDigits
            roundingMode = RoundingMode.HALF_UP
        }

    /**
     * Read number has 2 digit: X, XX
     */
    private fun read2Number(input: String): String {
        // The lookup comes first, and the number is built from its digits only when that returns
        // null or empty. A leading zero, as in "07", gives firstNumber 0 and returns the single
        // digit word.
        val numberRead = getSpecialNumber(input)
        if (numberRead.isNullOrEmpty()) {
            val value = input.toInt()
            val firstNumber = value / 10
            if (firstNumber == 0) {
                return numbers[input.toInt()]
            }
            val secondNumber = value % 10

            val sSecondNumber = if (secondNumber == 0) {
                ""
            } else {
                " ${numbers[secondNumber]}"
            }

            return if (firstNumber == 1) {
                String.format(format1X, sSecondNumber)
            } else {
                String.format(formatXX, numbers[firstNumber], sSecondNumber)
            }
        } else {
            return numberRead
        }
    }

    /**
     * Read number has 3 digits
     */
    private fun read3Number(input: String): String {
        val value = input.toInt()
        val firstNumber = value / 100 // Số đầu tiên
        val numberLast2 = value % 100 // 2 số cuối

        // There are three cases, chosen by the last two digits. 1 to 9 use formatX0X; 10 to 99 go
        // through read2Number with a space added in front; 0 passes an empty suffix, so only the
        // hundreds part is read.
        return if (numberLast2 > 0) {
            if (numberLast2 < 10) {
                String.format(formatX0X, numbers[firstNumber], numbers[numberLast2])
            } else {
                String.format(
                    formatXXX, numbers[firstNumber], " ${read2Number(numberLast2.toString())}"
                )
            }
        } else {
            String.format(formatXXX, numbers[firstNumber], "")
        }
    }


    /**
     * Chooses by string length, not by value, so a group such as "045" still takes the three-digit
     * branch.
     */
    private fun readNumberSmallThan3(input: String): String? {
        return when (input.length) {
            1 -> {
                numbers[input.toInt()]
            }
            2 -> {
                read2Number(input)
            }
            else -> {
                read3Number(input)
            }
        }
    }

    fun readMoney(money: Double): String {
        // A negative amount reads its absolute value with a leading minus sign.
        if (money < 0) return "-" + readMoney(-money)
        val sValue =
            decimalFormat.format(money) // Kết quả: 12,345,678.91 (tính luôn substring phần thập phân)

        // At most one decimal separator appears, so the list has one element for whole amounts and
        // two when a fraction survives formatting.
        val list = sValue.split(symbol.decimalSeparator)

        val moneyInNumber = list.first()
        return if (list.size == 1) {
            // Straight money: Tiền nguyên
            String.format(
                formatMoneyNonDecimal, readMoney(moneyInNumber.split(symbol.groupingSeparator))
            )
        } else if (list.size > 1) {
            // Money has decimal: // Tiền lẻ
            val moneyInDecimal = list.last()
            String.format(
                formatMoneyHasDecimal,
                readMoney(moneyInNumber.split(symbol.groupingSeparator)),
                readDecimal(moneyInDecimal)
            )
        } else ""
    }

    /**
     * Read money by breaking each digit into groups of 3 digits
     */
    private fun readMoney(groups: List<String>): String? {
        // A single group skips the join and capitalisation below, so amounts under 1,000 keep the
        // subclass's casing; in English, 12 reads "twelve".
        if (groups.size == 1) {
            return readNumberSmallThan3(groups.first())
        } else {
            val list = mutableListOf<String?>()
            // The last group (units) has no group name
            var groupIndex = -1
            // Walks from the rightmost group. groupIndex starts at -1 so the units group gets no
            // name, and each group is inserted at the front to restore reading order. With
            // EngMoneyReader, "1,234,567" yields "one Million", "two hundred thirty-four
            // Thousand", "five hundred sixty-seven".
            for (i in groups.indices.reversed()) {
                val value = groups[i].toInt()
                if (value > 0) {
                    list.add(
                        0, if (groupIndex >= 0) {
                            "${readNumberSmallThan3(groups[i])} ${getGroupName(groupIndex)}"
                        } else {
                            readNumberSmallThan3(groups[i])
                        }
                    )
                } else {
                    // A zero group adds nothing, except that at groupIndex 2, 5, 8 and so on the
                    // literal word "tỷ" is inserted at the front.
                    if (groupIndex > 0) {
                        if ((groupIndex + 1) % 3 == 0/* 3, 6, 9, 12 */) {
                            list.add(0, "tỷ")
                        }
                    }
                }
                // Also incremented for zero groups, so skipped groups still advance the position
                // used for naming.
                groupIndex++
            }

            // Lowercases the whole phrase, group names included, then capitalises only its first
            // character.
            return list.joinToString(" ").lowercase().replaceFirstChar { char ->
                if (char.isLowerCase()) char.titlecase(
                    Locale.getDefault()
                ) else char.toString()
            }
        }
    }

    private fun getGroupName(index: Int): String {
        // mod keeps the index within the array by wrapping back to the first name after the last
        // one.
        return groups[index.mod(groups.size)]
    }

    private fun readDecimal(decimal: String): String {
        // Each fraction character is read as its own digit, so "91" reads "nine one" rather than
        // as a two-digit number.
        return decimal.toCharArray().joinToString(" ") {
            numbers[it.toString().toInt()]
        }
    }
}
