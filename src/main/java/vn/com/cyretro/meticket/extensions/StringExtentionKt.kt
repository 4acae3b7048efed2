/*
 * Standalone helpers for strings and related types, with no shared state: emoji detection, HTML
 * wrapping and stripping, date parsing, accent removal, Base64 and bitmap conversion, email
 * checking and bounds-checked list access. deAccent and toBitmap catch exceptions and return "" or
 * null.
 */
package vn.com.cyretro.meticket.extensions

import android.content.Context
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.Base64
import android.util.Patterns

import androidx.core.text.HtmlCompat

import com.google.gson.JsonElement
import com.google.gson.JsonNull

import java.text.Normalizer
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

import kotlin.text.Charsets

import vn.com.cyretro.meticket.common.DateTimeUtils

fun String.containsEmoji(): Boolean {
    // The pattern is compiled on each call, and find returns true as soon as any part of the
    // string matches.
    val pattern = Pattern.compile("[\ud83c-\ud83e][\udc00-\udfff]|[\u2600-\u27bf]|[\u2190-\u21ff]|[\u2300-\u23ff]|[\u2b00-\u2bff]|[\\x{1F000}-\\x{1F02F}]|[\\x{1F0A0}-\\x{1F0FF}]|[\\x{1F100}-\\x{1F64F}]|[\\x{1F680}-\\x{1F6FF}]|[\\x{1F700}-\\x{1F77F}]|[\\x{1F780}-\\x{1F7FF}]|[\\x{1F800}-\\x{1F8FF}]|[\\x{1F900}-\\x{1F9FF}]|[\\x{1FA00}-\\x{1FA6D}]|[\\x{1FA70}-\\x{1FAFF}]")
    val matcher = pattern.matcher(this)
    return matcher.find()
}

fun String.getHtmlData(): String {
    // max-width 100% keeps images from exceeding the body's width.
    return "<html><head><style>img{max-width: 100%; width:auto; height: auto;}</style></head><body>" + this + "</body></html>"
}

/**
 * lấy [Date?] từ [String]
 * @return [Date] or null
 * */
fun String.asDate(): Date? {
    return DateTimeUtils.tryParseDate(this)
}

fun String?.isNullOrEmptyOrBlankValue():Boolean{
    // isBlank already covers empty, so this is true for null, "" or whitespace-only text.
    return this.isNullOrEmpty()||this.isBlank()
}

fun CharSequence?.isNullOrEmptyOrBlankValue():Boolean{
    return this.isNullOrEmpty()||this.isBlank()
}

fun Context.getCurrentVersion(): String {
    val pInfo: PackageInfo = this.packageManager.getPackageInfo(this.packageName, 0)
    // A null versionName becomes "".
    return pInfo.versionName ?: ""
}

fun String.toHtml():String{
    // toString drops the spans and keeps plain text.
    return HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_COMPACT).toString()
}

fun JsonElement.string():String {
    // JsonNull maps to "" instead of calling asString on it.
    return if (this is JsonNull) "" else this.asString
}

fun String.translateBack():String{
    // Keeps only digits and dots, so "1,234.5 đ" gives "1234.5" and minus signs are lost.
    return Regex("[^\\d.]").replace(this,"")
}

fun String.deAccent(): String {
    return try {
        // NFD splits accented letters into base plus marks that the regex removes; "đ" does not
        // decompose, hence its replace after lowercasing, so "Đà Nẵng" gives "da-nang".
        val temp = Normalizer.normalize(this, Normalizer.Form.NFD)
        Pattern.compile("\\p{InCombiningDiacriticalMarks}+").matcher(temp).replaceAll("")
            .lowercase(Locale.getDefault())
            .replace(" ", "-")
            .replace("đ", "d")
    } catch (ex: Exception) {
        ex.printStackTrace()
        ""
    }
}

fun String.isValidEmail() = !TextUtils.isEmpty(this) && Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun<T> List<T>.itemAtIndex(index: Int):T?{
    // A negative or too-large index gives null instead of throwing.
    return if(index in this.indices){
        return this[index]
    }else{
        null
    }
}

fun String.toBase64(): String{
    var data : ByteArray = this.toByteArray(charset = Charsets.UTF_8)
    // DEFAULT wraps long output with newlines, and removing them leaves a single line.
    return Base64.encodeToString(data,Base64.DEFAULT).replace("\n", "")
}

fun String.toBitmap(): Bitmap?{
    return try {
        val imageBytes = Base64.decode(this, Base64.DEFAULT)
        // Invalid Base64 throws and is caught below, giving null.
        BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
    }catch (ex: Exception){
        ex.printStackTrace()
        null
    }
}
