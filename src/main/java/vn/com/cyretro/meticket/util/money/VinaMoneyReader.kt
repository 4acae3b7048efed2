/*
 * Supplies the Vietnamese words and format patterns that the MoneyReader base class reads through
 * its overridden members to spell out an amount. Digit words come from an array indexed by digit
 * value and scale words from a second array. Every two-digit number from 10 to 99 comes from a
 * lookup table keyed by its decimal string. The format strings use positional arguments, so each
 * pattern fixes where the supplied words go.
 */
package vn.com.cyretro.meticket.util.money

object VinaMoneyReader : MoneyReader() {
    /**
     * The index equals the digit, so listNumber[0] is the word for zero and listNumber[9] is the
     * word for nine.
     */
    private val listNumber = arrayOf("Không", "Một", "Hai", "Ba", "Bốn", "Năm", "Sáu", "Bảy", "Tám", "Chín")
    /**
     * Ordered by rising scale, with one entry for each step of a thousand.
     */
    private val listGroup = arrayOf("Nghìn", "Triệu", "Tỷ")
    /**
     * Spells out each two-digit value in full, including irregular unit forms such as mốt for 21
     * and tư for 24, so no rule is needed for those forms; keys are unpadded strings from "10" to
     * "99".
     */
    private val hashMap = HashMap<String, String>().apply {
        put("10", "Mười")
        put("11", "Mười một")
        put("12", "Mười hai")
        put("13", "Mười ba")
        put("14", "Mười bốn")
        put("15", "Mười lăm")
        put("16", "Mười sáu")
        put("17", "Mười bảy")
        put("18", "Mười tám")
        put("19", "Mười chín")
        put("20", "Hai mươi")
        put("21", "Hai mươi mốt")
        put("22", "Hai mươi hai")
        put("23", "Hai mươi ba")
        put("24", "Hai mươi tư")
        put("25", "Hai mươi lăm")
        put("26", "Hai mươi sáu")
        put("27", "Hai mươi bảy")
        put("28", "Hai mươi tám")
        put("29", "Hai mươi chín")
        put("30", "Ba mươi")
        put("31", "Ba mươi mốt")
        put("32", "Ba mươi hai")
        put("33", "Ba mươi ba")
        put("34", "Ba mươi tư")
        put("35", "Ba mươi lăm")
        put("36", "Ba mươi sáu")
        put("37", "Ba mươi bảy")
        put("38", "Ba mươi tám")
        put("39", "Ba mươi chín")
        put("40", "Bốn mươi")
        put("41", "Bốn mươi mốt")
        put("42", "Bốn mươi hai")
        put("43", "Bốn mươi ba")
        put("44", "Bốn mươi tư")
        put("45", "Bốn mươi lăm")
        put("46", "Bốn mươi sáu")
        put("47", "Bốn mươi bảy")
        put("48", "Bốn mươi tám")
        put("49", "Bốn mươi chín")
        put("50", "Năm mươi")
        put("51", "Năm mươi mốt")
        put("52", "Năm mươi hai")
        put("53", "Năm mươi ba")
        put("54", "Năm mươi tư")
        put("55", "Năm mươi lăm")
        put("56", "Năm mươi sáu")
        put("57", "Năm mươi bảy")
        put("58", "Năm mươi tám")
        put("59", "Năm mươi chín")
        put("60", "Sáu mươi")
        put("61", "Sáu mươi mốt")
        put("62", "Sáu mươi hai")
        put("63", "Sáu mươi ba")
        put("64", "Sáu mươi tư")
        put("65", "Sáu mươi lăm")
        put("66", "Sáu mươi sáu")
        put("67", "Sáu mươi bảy")
        put("68", "Sáu mươi tám")
        put("69", "Sáu mươi chín")
        put("70", "Bảy mươi")
        put("71", "Bảy mươi mốt")
        put("72", "Bảy mươi hai")
        put("73", "Bảy mươi ba")
        put("74", "Bảy mươi tư")
        put("75", "Bảy mươi lăm")
        put("76", "Bảy mươi sáu")
        put("77", "Bảy mươi bảy")
        put("78", "Bảy mươi tám")
        put("79", "Bảy mươi chín")
        put("80", "Tám mươi")
        put("81", "Tám mươi mốt")
        put("82", "Tám mươi hai")
        put("83", "Tám mươi ba")
        put("84", "Tám mươi tư")
        put("85", "Tám mươi lăm")
        put("86", "Tám mươi sáu")
        put("87", "Tám mươi bảy")
        put("88", "Tám mươi tám")
        put("89", "Tám mươi chín")
        put("90", "Chín mươi")
        put("91", "Chín mươi mốt")
        put("92", "Chín mươi hai")
        put("93", "Chín mươi ba")
        put("94", "Chín mươi tư")
        put("95", "Chín mươi lăm")
        put("96", "Chín mươi sáu")
        put("97", "Chín mươi bảy")
        put("98", "Chín mươi tám")
        put("99", "Chín mươi chín")
    }

    override val format1X = "Mười%s"
    /**
     * %1$s is the tens word and %2$s is the trailing text, which is appended with no space of its
     * own.
     */
    override val formatXX = "%1\$s Mươi%2\$s"
    /**
     * Puts Linh between the hundreds word and the next word, whereas formatXXX appends its second
     * argument directly after Trăm.
     */
    override val formatX0X = "%1\$s Trăm Linh %2\$s"
    override val formatXXX = "%1\$s Trăm%2\$s"
    override val formatMoneyHasDecimal = "%1\$s phẩy %2\$s đồng"
    override val formatMoneyNonDecimal = "%1\$s đồng"

    override val numbers get() = listNumber
    override val groups get() = listGroup
    /**
     * Returns null for any key outside the table, such as "5", "05" or "100".
     */
    override fun getSpecialNumber(number: String) = hashMap[number]
}
