/*
 * Shared helpers that turn a dot-grouped, comma-decimal amount string into a Double and log
 * exceptions; null, empty or unparsable amounts give 0.0.
 */
package vn.com.cyretro.suggest_money

import android.util.Log

object Common {

    fun convertCurrencyToDouble(currency: String?): Double{
        try {
            if (currency != null && currency.isNotEmpty()) {
                // Example: "1.234,5" becomes "1234,5", then "1234.5", then 1234.5.
                return currency.replace("\\.".toRegex(), "").replace(",".toRegex(), ".").toDouble()
            }
        } catch (e: Exception) {
            e.message?.let { Log.e("Error Exception", it) }
        }
        return 0.0
    }

    fun handleException(e: Exception){
        try {
            Log.e("Error", e.message ?: e.toString())
        } catch (exE: Exception) {
            Log.e("Error Exception", exE.message ?: exE.toString())
        }
    }
}
