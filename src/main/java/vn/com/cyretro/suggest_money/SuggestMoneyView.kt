/*
 * Horizontal strip of suggested amounts built from what the user typed. setChange hides the strip
 * for empty or non-positive input. Otherwise processMoneyList fills listMoney with scaled
 * multiples of the amount and refreshes the adapter. listMoney is the same list object the adapter
 * holds, so it is changed in place and followed by notifyDataSetChanged. A tap on a row goes to
 * the binder, which forwards it to the settable consumer.
 */
package vn.com.cyretro.suggest_money

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import java.math.BigInteger

class SuggestMoneyView : RecyclerView {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}

    val listMoney = arrayListOf<String>()
    val adapterMoney = MultiTypeAdapter()

    /**
     * Read when a row is tapped, so it can be set after construction; while it is null, taps are
     * dropped.
     */
    var consumer: ((String) -> Unit)? = null

    init {
        initView()
    }

    private fun initView(){
        val padding16 = context.resources.getDimensionPixelOffset(R.dimen.size_16)
        val padding12 = context.resources.getDimensionPixelOffset(R.dimen.size_12)
        setPadding(padding16, padding12, padding16, padding12)
        setBackgroundColor(ContextCompat.getColor(context, R.color.background_color))
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The lambda looks up consumer at tap time, not at registration.
        adapterMoney.register(ItemSuggestMoneyBinder{
            consumer?.invoke(it)
        })
        adapterMoney.items = listMoney
        adapter = adapterMoney
    }

    // Power of a long computed through BigInteger
    private fun Long.pow(exp: Int): Long = BigInteger.valueOf(this).pow(exp).toLong()

    @SuppressLint("NotifyDataSetChanged")
    private fun processMoneyList(price: String){
        try {
            val priceConvert = price.replace(".", "").replace(",", ".")
            // Cleared first, so an amount of more than seven whole digits leaves no suggestions.
            listMoney.clear()
            // add tien cho r^
            when(priceConvert.split(".").firstOrNull()?.length ?: 1){
                1 -> {
                    for (i in 1 until 5){
                        listMoney.add((priceConvert.toDouble() * (1000 * 10L.pow(i))).toString())
                    }
                }
                2 -> {
                    for (i in 1 until 5){
                        listMoney.add((priceConvert.toDouble() * (100 * 10L.pow(i))).toString())
                    }
                }
                3 -> {
                    for (i in 1 until 5){
                        listMoney.add((priceConvert.toDouble() * (10 * 10L.pow(i))).toString())
                    }
                }
                4 -> {
                    for (i in 1 until 5){
                        listMoney.add((priceConvert.toDouble() * (1 * 10L.pow(i))).toString())
                    }
                }
                // From five digits on, fewer factors fit under eight whole digits, so the loop
                // runs fewer times. For 7 digits, only ×10 is left.
                5 -> {
                    for (i in 1 until 4){
                        listMoney.add((priceConvert.toDouble() * (1 * 10L.pow(i))).toString())
                    }
                }
                6 -> {
                    for (i in 1 until 3){
                        listMoney.add((priceConvert.toDouble() * (1 * 10L.pow(i))).toString())
                    }
                }
                7 -> {
                    for (i in 1 until 2){
                        listMoney.add((priceConvert.toDouble() * (1 * 10L.pow(i))).toString())
                    }
                }
            }
            // Needed because listMoney was cleared and refilled behind the adapter.
            adapterMoney.notifyDataSetChanged()
        }
        catch (e: Exception){
            Common.handleException(e)
        }
    }

    fun setChange(price: String){
        try {
            // convertCurrencyToDouble returns 0.0 for unparsable text, so such input also hides
            // the view.
            if (price.isEmpty() || Common.convertCurrencyToDouble(price) <= 0){
                visibility = GONE
            }
            else{
                visibility = VISIBLE
                processMoneyList(price)
            }
        }
        catch (e: Exception){
            Common.handleException(e)
        }
    }
}
