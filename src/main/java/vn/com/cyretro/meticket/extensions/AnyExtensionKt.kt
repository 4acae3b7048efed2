package vn.com.cyretro.meticket.extensions

import java.util.Date

import vn.com.cyretro.meticket.common.DateTimeUtils
import vn.com.cyretro.meticket.common.MISACommon

internal fun Any.isBoolean() :Boolean{
    // Matching uses equals, so only Int 1, Double 1.0 and true count; 1L or 1f do not.
    return arrayListOf(1,1.0,true).contains(this)
}

fun Date.toYearMonDayString(): String = DateTimeUtils.convertDateToString(this, "yyyy-MM-dd")

/**
 * [format double] using format [digits] string
 * @return [String]
 * */
fun Double.format(digits: Int) = "%.${digits}f".format(this)

/**
 * Convert Date to String from dd/MM/yyyy format
 * @return [String]
 * */
fun Date.toDisplayString(): String = DateTimeUtils.convertDateToString(this, "dd/MM/yyyy")

fun Any.toJson(): String = MISACommon.convertObjectToJson(this)
