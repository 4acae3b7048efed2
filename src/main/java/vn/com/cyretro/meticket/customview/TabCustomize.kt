/*
 * A tab strip that drives a ViewPager2 and follows it. setUpTab waits for the first layout, then
 * adds one equal-width TextView per title and sizes the selector bar to an equal share of the view
 * width. setUpWithViewpager registers callBack, so swipes update the selector, the text colors and
 * onPageSelected. Tab clicks move the pager and call tabSelectedConsumer instead. Both paths share
 * _currentIndex and do nothing when the index is unchanged. unRegisterViewPager detaches the
 * callback.
 */
package vn.com.cyretro.meticket.customview

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.viewpager2.widget.ViewPager2
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.common.MISACommon

class TabCustomize : FrameLayout {
    private var _viewPager: ViewPager2? = null
    internal var vSelector: RelativeLayout? = null
    private var vChildSelect: View? = null
    private var flTab: FrameLayout? = null
    internal var lnTabs: LinearLayout? = null
    private var tabTextColorSelected: Int? = null
    private var tabTextColorDefault: Int? = null
    private var tabCount = 0
    /**
     * Invoked only for pager-driven page changes, not for tab clicks.
     */
    var onPageSelected: ((position: Int) -> Unit)? = null
    /**
     * Invoked only when a tab is clicked.
     */
    var tabSelectedConsumer: ((position: Int) -> Unit)? = null
    var _currentIndex = 0

    /**
     * When a click has already set _currentIndex, the early return skips the page change that
     * click causes, so onPageSelected fires only for swipes or other pager-driven changes.
     */
    private val callBack = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            try {
                if (_currentIndex == position)
                    return
                _currentIndex = position
                // The offset is selector width times index. Example: 3 tabs on a 900 px view give
                // a 300 px selector, and index 2 moves it to 600.
                vSelector?.animate()?.translationX((vSelector?.width ?: 0).toFloat() * _currentIndex)
                        ?.setDuration(100)
                setTextSelected()
                onPageSelected?.invoke(position)
            } catch (e: Exception) {
                MISACommon.handleException(e)
            }
        }
    }

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    /**
     * Attribute indices 3 and 4 give the default and selected text colors. Index 0 sets the tab
     * strip background and index 2 the selected-item background.
     */
    private fun initView(context: Context, attrs: AttributeSet?) {
        val view = inflate(context, R.layout.view_tab_customize, this)
        vSelector = view.findViewById(R.id.vSelector)
        flTab = view.findViewById(R.id.flTab)
        lnTabs = view.findViewById(R.id.lnTabs)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TabCustomize)
        tabTextColorDefault = typedArray.getColor(
            3,
            ContextCompat.getColor(context, R.color.text_black)
        )
        tabTextColorSelected = typedArray.getColor(
            4,
            ContextCompat.getColor(context, R.color.colorPrimary)
        )
        val tabCustomizeBackgroundDrawable = typedArray.getResourceId(
            0, R.drawable.background_tab_customize
        )
        flTab?.setBackgroundResource(tabCustomizeBackgroundDrawable)
        val vChildSelectedBackgroundDrawable = typedArray.getResourceId(
            2,
            R.drawable.background_tab_selected
        )
        vChildSelect?.setBackgroundResource(vChildSelectedBackgroundDrawable)
        typedArray.recycle()
    }

    /**
     * Colors the child at _currentIndex with the selected color and every other TextView with the
     * default color; children that are not TextViews are skipped.
     */
    internal fun setTextSelected() {
        try {
            for (tabIndex in 0 until (lnTabs?.childCount ?: 0)) {
                val childView = lnTabs?.getChildAt(tabIndex) as? TextView ?: continue
                val textColor = when (tabIndex) {
                    _currentIndex -> {
                        tabTextColorSelected ?: ContextCompat.getColor(context, R.color.white)
                    }
                    else -> {
                        tabTextColorDefault
                            ?: ContextCompat.getColor(context, R.color.text_gray)
                    }
                }
                childView.setTextColor(textColor)
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Zero width with weight 1 makes all tabs share the row equally. The tag holds the index the
     * click handler reads back. Any exception while building returns null, and setUpTab skips that
     * tab.
     */
    internal fun createTabView(index: Int, title: String): View? {
        try {

            val textView = TextView(context)
            TextViewCompat.setTextAppearance(textView, R.style.TextNormal)
            textView.layoutParams = LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1F)
            textView.text = title
            textView.gravity = Gravity.CENTER
            textView.setTextColor(
                tabTextColorDefault ?: ContextCompat.getColor(
                    context,
                    R.color.text_black
                )
            )
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                textView.setLineHeight(19)
            textView.tag = index

            textView.setOnClickListener {
                try {

                    // _currentIndex is set before setCurrentItem so that callBack sees no change
                    // and does not repeat the animation or fire onPageSelected.
                    if (_currentIndex == (textView.tag as Int)) return@setOnClickListener
                    _currentIndex = textView.tag as Int
                    _viewPager?.setCurrentItem(_currentIndex, true)
                    vSelector?.animate()?.translationX((vSelector?.width ?: 0).toFloat() * _currentIndex)
                            ?.setDuration(100)
                    setTextSelected()
                    tabSelectedConsumer?.invoke(_currentIndex)
                } catch (e: Exception) {
                    MISACommon.handleException(e)
                }


            }
            return textView
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Tabs are built in the first global layout pass because the view's width is needed to size
     * the selector. The listener removes itself, so that pass runs once per call. An empty list
     * only hides the selector.
     */
    fun setUpTab(items: ArrayList<String>) {
        try {
            if (items.isEmpty()) {
                vSelector?.visibility = View.GONE
                return
            }
            var observer = viewTreeObserver
            if (!observer.isAlive) return
            observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The observer captured earlier may no longer be alive and could not remove
                    // the listener, so a fresh one is fetched first.
                    if (!observer.isAlive)
                        observer = viewTreeObserver
                    observer.removeOnGlobalLayoutListener(this)
                    items.forEachIndexed { index, childItemTab ->
                        val view = createTabView(index, childItemTab)
                        if (view != null)
                            lnTabs?.addView(view)
                    }
                    vSelector?.visibility = View.VISIBLE
                    // Integer division, so 1000 px across 3 tabs gives 333 px.
                    vSelector?.layoutParams?.width = this@TabCustomize.width / items.size
                    setTextSelected()
                }
            })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Copies the pager's current item into _currentIndex. The selector then jumps there without
     * animation after 100 ms, using the selector width at that moment. Text colors are left to
     * setTextSelected calls elsewhere.
     */
    fun setUpWithViewpager(viewPager: ViewPager2) {
        try {
            _viewPager = viewPager
            _currentIndex = _viewPager?.currentItem ?: 0
            Handler(Looper.getMainLooper()).postDelayed({
                vSelector?.animate()?.translationX((vSelector?.width ?: 0).toFloat() * _currentIndex)
                        ?.setDuration(0)
            },100)
            _viewPager?.registerOnPageChangeCallback(callBack)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Without this, the pager keeps a reference to callBack and keeps updating this view.
     */
    fun unRegisterViewPager() {
        _viewPager?.unregisterOnPageChangeCallback(callBack)
    }

    /**
     * After 100 ms, moves the selector and colors to the given index. It does not move the pager
     * or call either listener. Handler() posts to the calling thread's looper.
     */
    fun setCurrentIndex(value:Int){
        Handler().postDelayed({
            _currentIndex = value
            vSelector?.animate()?.translationX((vSelector?.width ?: 0).toFloat() * _currentIndex)
                ?.setDuration(100)
            setTextSelected()
        },100)

    }

}
