/*
 * Shows a settings screen where the user edits suggested money and quantity values in two tabs,
 * and hands every edit, reorder and save to the presenter. The presenter holds the state: the
 * active tab, the two suggestion lists and the current text. The fragment fills its views from
 * that state in bindDataToView and updateEditText. onViewCreated sets the tab flag from the
 * arguments and wires the list and listeners before asking the presenter to load data. The
 * presenter then calls back through the view methods to refresh the text, refresh the list, show
 * zero-value toasts or report that the setting was saved.
 */
package vn.com.cyretro.meticket.controller.more.settingsuggestpetrol

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.text.DecimalFormatSymbols
import java.util.Collections
import vn.com.cyretro.meticket.util.LoadingHelper
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.application.MEInvoiceApplication
import vn.com.cyretro.meticket.base.BaseBindingFragment
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.customview.CustomToast
import vn.com.cyretro.meticket.customview.multitype.MultiTypeAdapter
import vn.com.cyretro.meticket.databinding.FragmentSettingSuggestPetrolBinding
import vn.com.cyretro.meticket.enums.ToastType
import vn.com.cyretro.meticket.extensions.onClick
import vn.com.cyretro.meticket.extensions.onClickView

/**
 * Màn hình setting cấu hình suggest dropdown
 */
class SettingSuggestPetrolFragment :
    BaseBindingFragment<FragmentSettingSuggestPetrolBinding, ISettingSuggestPetrolContact.Presenter>(
        FragmentSettingSuggestPetrolBinding::inflate
    ), ISettingSuggestPetrolContact.View {

    /**
     * The adapter has a single binder for SuggestItem, registered in initRecyclerView.
     */
    private val adapter = MultiTypeAdapter()
    /**
     * Runs after a successful save in onSavedSetting; newInstance stores it on the instance rather
     * than in the argument Bundle.
     */
    private var callback: (() -> Unit)? = null
    /**
     * Shared with the adapter; the tab methods clear and refill this same list, so drag swaps and
     * refreshes act on one list.
     */
    private val items: ArrayList<SuggestItem> = ArrayList()

    /**
     * Set sự kiện cho view
     */
    @SuppressLint("NotifyDataSetChanged", "ClickableViewAccessibility")
    private fun initListener() {
        try {
            binding?.apply {
                // Returning here when there is no presenter leaves every listener below unset,
                // including back and cancel.
                val presenter = this@SettingSuggestPetrolFragment.mPresenter ?: return
                onClick(ivBack) { parentFragmentManager.popBackStack() }
                onClick(tvCancel) { parentFragmentManager.popBackStack() }
                edtContent.addTextChangedListener(textWatcher)
                edtContent.onFocusChangeListener = onFocusChangeListener
                // Saving is left to the presenter, which reports back through onSavedSetting or
                // one of the zero-value messages.
                onClickView(tvApply) {
                    presenter.saveSetting()
                }
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // nothing
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // nothing
        }

        // Every edit goes to the presenter first, so isChanged reflects the new text; with no
        // presenter, isChanged is not true and Apply stays disabled.
        override fun afterTextChanged(s: Editable?) {
            mPresenter?.onTextChanged(s.toString())
            binding?.tvApply?.isEnabled = mPresenter?.isChanged() == true
        }
    }

    /**
     * On blur the field is rewritten with the presenter's currentText, so it shows the presenter's
     * value rather than the raw typed one. On focus, select-all is delayed 200 ms so it runs after
     * the EditText's own focus handling.
     */
    private val onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
            binding?.edtContent?.setText(mPresenter?.currentText ?: "")
        } else {
            binding?.edtContent?.postDelayed({
                binding?.edtContent?.selectAll()
            }, 200)
        }
    }

    /**
     * Thiết lập recycler view cho suggestion money
     */
    private fun initRecyclerView() {
        binding?.apply {
            // The suggestions are laid out in a three-column grid.
            rvContent.layoutManager = GridLayoutManager(context, 3)

            // Tapping a suggestion lets the presenter pick it, then focuses the field, opens the
            // keyboard and selects all the text so the next typing replaces it.
            adapter.register(
                SuggestItem::class.java, PetrolSuggestItemBinder { item ->
                    mPresenter?.onSelectSuggestion(item)
                    // set focus vào edit text
                    edtContent.requestFocus()
                    // Hiện bàn phím
                    MISACommon.showKeyboardWithEditText(edtContent)
                    binding?.edtContent?.postDelayed({
                        binding?.edtContent?.selectAll()
                    }, 200)
                }
            )

            adapter.items = items
            rvContent.adapter = adapter

            val touchHelperCallback = object : ItemTouchHelper.Callback() {
                override fun getMovementFlags(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                ): Int {
                    // The flags hold only drag directions, in all four ways, and no swipe
                    // directions, so items can be moved across rows and columns of the grid.
                    return makeFlag(
                        ItemTouchHelper.ACTION_STATE_DRAG,
                        ItemTouchHelper.DOWN or
                                ItemTouchHelper.UP or
                                ItemTouchHelper.START or
                                ItemTouchHelper.END
                    )
                }

                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder,
                ): Boolean {
                    // The swap is done inline, and true is returned so ItemTouchHelper treats the
                    // move as accepted. Positions are read before the adapter is notified of the
                    // move.
                    try {
                        // Collections.swap exchanges two entries rather than shifting the ones
                        // between them: dragging position 0 onto 2 in [A, B, C] gives [C, B, A].
                        Collections.swap(
                            items,
                            viewHolder.bindingAdapterPosition,
                            target.bindingAdapterPosition
                        )
                        adapter.notifyItemMoved(
                            viewHolder.bindingAdapterPosition,
                            target.bindingAdapterPosition
                        )
                        // The presenter gets the whole list after each single swap, so it always
                        // sees the current order.
                        mPresenter?.onSuggestPositionChanged(items)
                    } catch (ex: Exception) {
                        MISACommon.handleException(ex)
                    }

                    return true
                }

                // Only re-evaluates the Apply button; the list itself is not changed here.
                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                    binding?.tvApply?.isEnabled = mPresenter?.isChanged() == true
                }
            }
            val itemTouchHelper = ItemTouchHelper(touchHelperCallback)
            itemTouchHelper.attachToRecyclerView(rvContent)
        }
    }

    /**
     * Khởi tạo dữ liệu cho các bar item
     */
    private fun initTabBar() {
        try {
            val tabBar = binding?.tabBar ?: return
            val presenter = mPresenter ?: return
            tabBar.setUpTab(
                arrayListOf(
                    getString(R.string.tab_money),
                    getString(R.string.tab_quantity)
                )
            )
            // Index 0 is the money tab and any other value is the quantity tab; with no argument,
            // 0 is used.
            val initTab = arguments?.getInt("initTab") ?: 0
            tabBar.setCurrentIndex(initTab)
            // The tab flag must be set before initData runs in onViewCreated, so the first bind
            // picks the right tab.
            presenter.setTabMoney(initTab == 0)
            // Switching tabs changes the presenter's flag and rebinds the screen, which reloads
            // the list and the text for that tab.
            tabBar.tabSelectedConsumer = {
                presenter.setTabMoney(it == 0)
                bindDataToView()
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    private fun initTabMoney() {
        try {
            binding?.apply {
                // Money takes whole numbers only, so there are no fraction digits and the keyboard
                // allows digits only.
                edtContent.decimalDigits = 0
                edtContent.keyListener = DigitsKeyListener.getInstance("0123456789")

                tvEditTextLabel.setText(R.string.change_suggested_money)

                tvHelp1.setText(R.string.suggested_money_help1)
                tvHelp2.setText(R.string.suggested_money_help2)
                tvHelp3.setText(R.string.suggested_money_help3)

                this@SettingSuggestPetrolFragment.items.clear()
                this@SettingSuggestPetrolFragment.items.addAll(mPresenter?.listMoneySuggestion ?: emptyList())
                updateListSuggestion()
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    private fun initTabQuantity() {
        try {
            binding?.apply {
                // The decimal separator comes from the presenter's locale. With a comma separator
                // the allowed keys are "0123456789,", and the number of fraction digits follows
                // the app's quantity format.
                val decimalFormatSymbols = DecimalFormatSymbols(mPresenter?.locale)
                edtContent.decimalDigits = MEInvoiceApplication.decimalFormatQuantity.maximumFractionDigits
                edtContent.keyListener =
                    DigitsKeyListener.getInstance("0123456789${decimalFormatSymbols.decimalSeparator}")

                tvEditTextLabel.setText(R.string.change_suggested_quantity)

                tvHelp1.setText(R.string.suggested_quantity_help1)
                tvHelp2.setText(R.string.suggested_quantity_help2)
                tvHelp3.setText(R.string.suggested_quantity_help3)

                this@SettingSuggestPetrolFragment.items.clear()
                this@SettingSuggestPetrolFragment.items.addAll(mPresenter?.listQuantitySuggestion ?: emptyList())
                updateListSuggestion()
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Reloads the active tab's labels and list, then the text, then selects it all so the next
     * input replaces the value.
     */
    override fun bindDataToView() {
        try {
            // Returns quietly when the view or presenter is gone, for example after the view is
            // destroyed.
            if (binding == null) return
            if (mPresenter == null) return
            if (mPresenter?.isTabMoney == true) {
                initTabMoney()
            } else {
                initTabQuantity()
            }
            updateEditText()
            binding?.edtContent?.postDelayed({
                binding?.edtContent?.selectAll()
            }, 200)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            initTabBar()
            initRecyclerView()
            // initData comes last, after the tab flag, adapter and listeners are in place, so
            // callbacks from it find a ready screen.
            initListener()
            mPresenter?.initData()
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun getPresenter(): ISettingSuggestPetrolContact.Presenter = SettingSuggestPetrolPresenter(this)

    /**
     * The callback runs before popBackStack, while this fragment is still attached.
     */
    override fun onSavedSetting() {
        callback?.invoke()
        parentFragmentManager.popBackStack()
    }

    override fun showMoneyAndQuantityIsZeroMessage() {
        CustomToast.showToast(
            requireContext(),
            getString(R.string.money_and_quantity_zero_message),
            ToastType.ERROR
        )
    }

    override fun showMoneyIsZeroMessage() {
        CustomToast.showToast(
            requireContext(),
            getString(R.string.money_zero_message),
            ToastType.ERROR
        )
    }

    override fun showQuantityIsZeroMessage() {
        CustomToast.showToast(
            requireContext(),
            getString(R.string.quantity_zero_message),
            ToastType.ERROR
        )
    }

    override fun onLoading(loadingImmediately: Boolean) {
        LoadingHelper.onLoading(this, loadingImmediately)
    }

    /**
     * Both listeners are detached around setText: otherwise this programmatic text would go back
     * to the presenter's onTextChanged and re-evaluate Apply as if the user had typed it.
     */
    override fun updateEditText() {
        try {
            if (binding == null) return
            if (mPresenter == null) return
            binding?.edtContent?.removeTextChangedListener(textWatcher)
            binding?.edtContent?.onFocusChangeListener = null
            binding?.edtContent?.setText(mPresenter?.currentText ?: "")
            binding?.edtContent?.addTextChangedListener(textWatcher)
            binding?.edtContent?.onFocusChangeListener = onFocusChangeListener
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun updateListSuggestion() {
        // Posted to the RecyclerView's queue, so the refresh runs after the current frame or
        // layout pass and not during a bind or drag.
        binding?.rvContent?.post {
            adapter.notifyDataSetChanged()
        }
    }
    companion object {

        /**
         * New instance
         */
        fun newInstance(initTab: Int = 0, callback: () -> Unit): SettingSuggestPetrolFragment {
            return SettingSuggestPetrolFragment().also {
                it.arguments = Bundle().apply {
                    putInt("initTab", initTab)
                }
                it.callback = callback
            }
        }
    }
}
