/*
 * Binds each suggested amount string to a list row. The string is parsed as a plain Double and
 * shown as a whole number, grouped with Vietnamese locale symbols. A tap on the row passes the
 * original unformatted string to the consumer. Rows are inflated through the generated view
 * binding, and any error while binding is logged instead of thrown.
 */
package vn.com.cyretro.suggest_money

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import vn.com.cyretro.suggest_money.databinding.ItemSuggestMoneyBinding

class ItemSuggestMoneyBinder(
    val consumer: (String)->Unit
): ItemViewBinder<String, ItemSuggestMoneyBinder.Holder>(){

    class Holder(itemView: View, val binding: ItemSuggestMoneyBinding): RecyclerView.ViewHolder(itemView)

    /**
     * Accepts plain Double syntax only, so grouped text such as "1.000.000" throws and is shown as
     * 0.
     */
    private fun formatNumberVN(number: String): Double {
        return try {
            number.toDouble()
        } catch (e: Exception) {
            e.printStackTrace()
            0.0
        }
    }

    @RequiresApi(Build.VERSION_CODES.GINGERBREAD)
    fun getFormatCurrencySuggestion(newText: String?): String? {
        val mDecimalFormatSuggestion = DecimalFormat("###,###.0#")
        // set lai format cho so le
        mDecimalFormatSuggestion.decimalFormatSymbols = DecimalFormatSymbols(Locale("vi"))
        mDecimalFormatSuggestion.minimumFractionDigits = 0
        mDecimalFormatSuggestion.isDecimalSeparatorAlwaysShown = false
        // With zero fraction digits and HALF_UP, 12345.5 is shown as 12346, grouped with the
        // locale's separator.
        mDecimalFormatSuggestion.maximumFractionDigits = 0
        // set so sau dau phay hien thi so
        mDecimalFormatSuggestion.roundingMode = RoundingMode.HALF_UP // round tu nhien
        return mDecimalFormatSuggestion.format(newText?.let { formatNumberVN(it) })
    }

    @RequiresApi(Build.VERSION_CODES.GINGERBREAD)
    override fun onBindViewHolder(holder: Holder, item: String) {
        try {
            holder.binding.tvMoney.text = getFormatCurrencySuggestion(item)
            holder.itemView.setOnClickListener {
                // The raw item string is passed, not the formatted text shown in the row.
                consumer(item)
            }
        }
        catch (e: Exception){
            Common.handleException(e)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        val binding = ItemSuggestMoneyBinding.inflate(inflater, parent, false)
        return Holder(binding.root, binding)
    }
}
