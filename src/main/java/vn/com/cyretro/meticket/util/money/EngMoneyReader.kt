/*
 * Supplies the English wording for the shared number-to-words routine in MoneyReader: digit words,
 * group names, format templates that join those words, and a lookup table for every two-digit
 * value from 10 to 99. MoneyReader calls getSpecialNumber before it builds a two-digit reading
 * itself, so any table hit is used as it stands. The amount templates end in "Vietnam dong", so
 * 1234567.5 reads "One million two hundred thirty-four thousand five hundred sixty-seven Vietnam
 * dong point five".
 */
package vn.com.cyretro.meticket.util.money

import java.util.HashMap

object EngMoneyReader : MoneyReader() {
    /**
     * read2Number uses this only when getSpecialNumber misses, and the table holds every key from
     * "10" to "99", so a two-digit input from 10 to 99 never reaches this template or formatXX.
     */
    override val format1X: String = "%steen"
    override val formatXX: String = "%1\$sty-%2\$s"
    /**
     * Used for hundreds whose last two digits are 1 to 9, so 105 reads "one hundred and five".
     */
    override val formatX0X: String = "%1\$s hundred and %2\$s"
    /**
     * The second argument is either empty or already starts with a space, so 120 reads "one
     * hundred twenty" and 300 reads "three hundred".
     */
    override val formatXXX: String = "%1\$s hundred%2\$s"
    /**
     * The second argument is the fraction spelled digit by digit, so 12.34 reads "twelve Vietnam
     * dong point three four".
     */
    override val formatMoneyHasDecimal: String = "%1\$s Vietnam dong point %2\$s"
    override val formatMoneyNonDecimal: String = "%1\$s Vietnam dong"

    override val numbers: Array<String> = arrayOf(
        "zero", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine"
    )

    /**
     * Indexed by distance above the units group, with thousands first. MoneyReader wraps the index
     * with mod 4, so a fifth group above the units reads "Thousand" again, and the capitals are
     * lowered whenever several groups are joined.
     */
    override val groups: Array<String> = arrayOf(
        "Thousand", "Million", "Billion", "Trillion"
    )

    /**
     * Returns null for anything except the exact strings "10" to "99", which sends read2Number to
     * its digit-based fallback.
     */
    override fun getSpecialNumber(number: String): String? {
        return hashMap[number]
    }

    /**
     * Built once when the object is initialised; keys are plain decimal strings with no leading
     * zero, which matches what read3Number passes in through Int.toString.
     */
    private val hashMap: HashMap<String, String> = run {
        val map = HashMap<String, String>()
        map["10"] = "ten"
        map["11"] = "eleven"
        map["12"] = "twelve"
        map["13"] = "thirteen"
        map["14"] = "fourteen"
        map["15"] = "fifteen"
        map["16"] = "sixteen"
        map["17"] = "seventeen"
        map["18"] = "eighteen"
        map["19"] = "nineteen"
        map["20"] = "twenty"
        map["21"] = "twenty-one"
        map["22"] = "twenty-two"
        map["23"] = "twenty-three"
        map["24"] = "twenty-four"
        map["25"] = "twenty-five"
        map["26"] = "twenty-six"
        map["27"] = "twenty-seven"
        map["28"] = "twenty-eight"
        map["29"] = "twenty-nine"
        map["30"] = "thirty"
        map["31"] = "thirty-one"
        map["32"] = "thirty-two"
        map["33"] = "thirty-three"
        map["34"] = "thirty-four"
        map["35"] = "thirty-five"
        map["36"] = "thirty-six"
        map["37"] = "thirty-seven"
        map["38"] = "thirty-eight"
        map["39"] = "thirty-nine"
        map["40"] = "forty"
        map["41"] = "forty-one"
        map["42"] = "forty-two"
        map["43"] = "forty-three"
        map["44"] = "forty-four"
        map["45"] = "forty-five"
        map["46"] = "forty-six"
        map["47"] = "forty-seven"
        map["48"] = "forty-eight"
        map["49"] = "forty-nine"
        map["50"] = "fifty"
        map["51"] = "fifty-one"
        map["52"] = "fifty-two"
        map["53"] = "fifty-three"
        map["54"] = "fifty-four"
        map["55"] = "fifty-five"
        map["56"] = "fifty-six"
        map["57"] = "fifty-seven"
        map["58"] = "fifty-eight"
        map["59"] = "fifty-nine"
        map["60"] = "sixty"
        map["61"] = "sixty-one"
        map["62"] = "sixty-two"
        map["63"] = "sixty-three"
        map["64"] = "sixty-four"
        map["65"] = "sixty-five"
        map["66"] = "sixty-six"
        map["67"] = "sixty-seven"
        map["68"] = "sixty-eight"
        map["69"] = "sixty-nine"
        map["70"] = "seventy"
        map["71"] = "seventy-one"
        map["72"] = "seventy-two"
        map["73"] = "seventy-three"
        map["74"] = "seventy-four"
        map["75"] = "seventy-five"
        map["76"] = "seventy-six"
        map["77"] = "seventy-seven"
        map["78"] = "seventy-eight"
        map["79"] = "seventy-nine"
        map["80"] = "eighty"
        map["81"] = "eighty-one"
        map["82"] = "eighty-two"
        map["83"] = "eighty-three"
        map["84"] = "eighty-four"
        map["85"] = "eighty-five"
        map["86"] = "eighty-six"
        map["87"] = "eighty-seven"
        map["88"] = "eighty-eight"
        map["89"] = "eighty-nine"
        map["90"] = "ninety"
        map["91"] = "ninety-one"
        map["92"] = "ninety-two"
        map["93"] = "ninety-three"
        map["94"] = "ninety-four"
        map["95"] = "ninety-five"
        map["96"] = "ninety-six"
        map["97"] = "ninety-seven"
        map["98"] = "ninety-eight"
        map["99"] = "ninety-nine"
        return@run map
    }


}
