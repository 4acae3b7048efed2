/*
 * A bottom sheet for editing a ticket search filter: a time range, receipt, publish and payment
 * statuses, and ticket templates. The result goes back through IFilter. newInstance keeps a deep
 * copy of the caller's filter in filterEntity and the full template list in allListInvTemplates.
 * onCreateView builds the controls, fills them from filterEntity in initData, then wires listeners
 * in addEvent. Every date change writes filterEntity.dateStart/dateEnd, recomputes the time label
 * and rebuilds displayTemplates from allListInvTemplates. Agree copies the selections into
 * filterEntity, passes it to the callback and caches it; Delete replaces it with a default.
 */
package vn.com.cyretro.meticket.controller.checktickets.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import java.util.Calendar
import java.util.Date
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.adapter.UsedTemplateFilterAdapter
import vn.com.cyretro.meticket.adapter.UserFilterAdapter
import vn.com.cyretro.meticket.base.BaseBottomSheetDialogFragment
import vn.com.cyretro.meticket.common.CommonEnum.TimeTypeEnum
import vn.com.cyretro.meticket.common.ContextCommon
import vn.com.cyretro.meticket.common.DateTimeUtils
import vn.com.cyretro.meticket.common.IssueModeTicketEnum
import vn.com.cyretro.meticket.common.MISACache
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.controller.checktickets.FilterTimeFragment
import vn.com.cyretro.meticket.controller.checktickets.binder.ItemStatusEntity
import vn.com.cyretro.meticket.controller.checktickets.models.FilterSearchBLEntity
import vn.com.cyretro.meticket.customview.CustomToast
import vn.com.cyretro.meticket.customview.dialog.CalendarDialog
import vn.com.cyretro.meticket.databinding.FragmentFilterSearchBlBinding
import vn.com.cyretro.meticket.entity.ItemTime
import vn.com.cyretro.meticket.entity.UsedTemplate
import vn.com.cyretro.meticket.enums.ToastType

class FilterSearchBLFragment : BaseBottomSheetDialogFragment(),
    UsedTemplateFilterAdapter.ItemListener, UserFilterAdapter.ItemListener {
    /**
     * Set in onCreateView; every later access goes through safe calls, so a null binding turns
     * each UI step into a no-op instead of a crash.
     */
    var binding: FragmentFilterSearchBlBinding? = null

    //region ADAPTER

    private var ticketTemplateAdapter: UsedTemplateFilterAdapter? = null
    //endregion

    //region FIELD
    var displayTemplates = ArrayList<UsedTemplate>()

    /**
     * Full template list from the caller, never filtered in place; buildDisplayTemplatesByTime
     * reads it as the source and treats its first element as the "all" entry.
     */
    var allListInvTemplates: ArrayList<UsedTemplate> = arrayListOf()

    private var filterTimeFragment: FilterTimeFragment? = null

    private var iFilter: IFilter? = null

    private var itemTimeSelect: ItemTime? = null

    private var filterEntity: FilterSearchBLEntity? = null

    /**
     * Decides both the payment-status row visibility and whether templates are expanded per year;
     * with ISSUE_BL51 the full list is shown unchanged.
     */
    private var issueMode: IssueModeTicketEnum = IssueModeTicketEnum.ISSUE_BL51

    companion object {
        fun newInstance(
            issueMode: IssueModeTicketEnum,
            param: FilterSearchBLEntity,
            listTicketTemplate: List<UsedTemplate>,
            iFilter: IFilter?
        ): FilterSearchBLFragment {
            // Values are stored straight into fields; the arguments Bundle is left empty.
            return FilterSearchBLFragment().also {
                it.arguments = Bundle()
                it.issueMode = issueMode
                it.iFilter = iFilter
                // Serialising and parsing through Gson yields a separate FilterSearchBLEntity, so
                // edits made in the sheet reach the caller only through IFilter.filter.
                it.filterEntity = Gson().fromJson(
                    Gson().toJson(param),
                    FilterSearchBLEntity::class.java
                )
                it.allListInvTemplates.clear()
                it.allListInvTemplates.addAll(listTicketTemplate)
            }
        }
    }
    //endregion

    //region LIFE CYCLE
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created, so it sits in onCreate, not in onCreateView.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.CustomBottomSheetDialogTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Order matters: the adapter must exist (initRecyclerView) before initData calls
        // updateDisplayTemplates, and controls must be filled before addEvent attaches change
        // listeners.
        binding = FragmentFilterSearchBlBinding.inflate(inflater, container, false)
        logCurrentScreen()
        setupBottomSheetBehavior()
        setupInitialVisibility()
        initRecyclerView()
        initData()
        addEvent()
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    //endregion

    //region PRIVATE METHOD

    private fun logCurrentScreen() {
    }

    private fun setupBottomSheetBehavior() {
        // Runs when the dialog appears: it opens the sheet fully and sets skipCollapsed, so
        // dragging down hides it instead of stopping half-way. A failed cast or missing sheet view
        // throws and is passed to handleException.
        dialog?.setOnShowListener { dialog ->
            try{
                val d = dialog as BottomSheetDialog
                val bottomSheet =
                    d.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                val sheetBehavior: BottomSheetBehavior<*> =
                    BottomSheetBehavior.from(bottomSheet!!)
                sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                sheetBehavior.skipCollapsed = true
                ContextCommon.hideKeyboardDelay(d, context)
            }catch (ex : Exception){
                MISACommon.handleException(ex)
            }
        }
    }

    private fun setupInitialVisibility() {
        binding?.lnPaymentStatus?.visibility =
            if (MISACache.getConnectedPayment()) View.VISIBLE else View.GONE
        binding?.lnUserFilter?.visibility = View.GONE
        binding?.lnTicketTemplate?.visibility = View.VISIBLE
        binding?.lnReceiptStatus?.visibility = View.VISIBLE
        // This later assignment overrides the one above, so only issueMode decides whether the
        // payment-status row shows.
        binding?.lnPaymentStatus?.visibility =
            if (issueMode == IssueModeTicketEnum.ISSUE_BL51) View.VISIBLE else View.GONE
    }

    private fun initRecyclerView() {
        try {
            setupTemplateRecyclerView()
            setupScrollView()
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    private fun setupTemplateRecyclerView() {
        // Templates are laid out in two columns.
        val layoutManager = GridLayoutManager(context, 2)
        binding?.rcvInvTemplate?.apply {
            this.layoutManager = layoutManager
            setHasFixedSize(true)

            // The adapter gets the filter's saved template strings as its chosen set.
            // displayTemplates is still empty here, so the real rows arrive later from
            // updateDisplayTemplates.
            ticketTemplateAdapter = UsedTemplateFilterAdapter(context, filterEntity?.templates, this@FilterSearchBLFragment)
                .apply {
                    setSale(true)
                    addAll(displayTemplates)
                }
            adapter = ticketTemplateAdapter
            isNestedScrollingEnabled = false
            // Any scroll-state change in the template grid turns off nested scrolling on the outer
            // scroll view.
            addOnScrollListener(TemplateScrollListener())
            isFocusable = false
        }
    }

    private fun setupScrollView() {
        binding?.scrollView?.setOnScrollChangeListener { _: NestedScrollView, _: Int, _: Int, _: Int, _: Int -> }
        binding?.scrollView?.viewTreeObserver?.addOnScrollChangedListener {}
    }

    /**
     * Receives the edited filter on Agree, or a fresh default on Delete.
     */
    interface IFilter {
        fun filter(filter: FilterSearchBLEntity?)
    }

    /**
     * Also rerun by resetFilters. Statuses and dates are read from filterEntity, and templates
     * come last because which templates show depends on the dates.
     */
    private fun initData() {
        setupDatePickers()
        setupStatusFilters()
        calculateTimeTypeByOptionTime()
        setFromDate()
        setToDate()
        updateDisplayTemplates()
    }

    private fun setupDatePickers() {
        binding?.idFromDate?.apply {
            setTitle(getString(R.string.from_date))
            isFromDate = true
        }
        binding?.idToDate?.apply {
            setTitle(getString(R.string.to_date))
            isFromDate = false
        }
    }

    private fun setupStatusFilters() {
        setupReceiptStatusFilter()
        setupPublishStatusFilter()
        setupPaymentStatusFilter()
    }

    private fun setupReceiptStatusFilter() {
        val receiptItems = when (issueMode) {
            // ISSUE_BL123 uses its own receipt-status set; every other mode shares the default
            // one, preselected from ticketStatus.
            IssueModeTicketEnum.ISSUE_BL123 -> ItemStatusEntity.createReceiptPublishStatus123(requireActivity(), filterEntity?.ticketStatus)
            else -> ItemStatusEntity.createReceiptPublishStatus(requireActivity(), filterEntity?.ticketStatus)
        }

        binding?.itReceiptStatus?.apply {
            setTitle(getString(R.string.receipt_status))
            // Receipt and publish statuses allow several picks plus an "all" option; payment
            // status allows only one.
            setSingle(false)
            setHasAll(true)
            setItems(receiptItems)
        }
    }

    private fun setupPublishStatusFilter() {
        binding?.itPublishStatus?.apply {
            setTitle(getString(R.string.invoice_publish_status))
            setSingle(false)
            setHasAll(true)
            setItems(ItemStatusEntity.createPublishStatus(requireActivity(), filterEntity?.publishStatus).toMutableList())
        }
    }

    private fun setupPaymentStatusFilter() {
        binding?.itPaymentStatus?.apply {
            setTitle(getString(R.string.pay_status))
            setSingle(true)
            setHasAll(true)
            setItems(ItemStatusEntity.createPaymentStatusV2(requireActivity(), filterEntity?.paymentStatus).toMutableList())
        }
    }

    private fun calculateTimeTypeByOptionTime() {
        try {
            filterEntity?.let {
                // A missing start or end date returns from the whole method, leaving tvTime and
                // itemTimeSelect as they were.
                val startDate = it.dateStart ?: return
                val endDate = it.dateEnd ?: return

                itemTimeSelect = DateTimeUtils.getTimeTypeByOptionTime(startDate, endDate)
                // Type 0 is used when no time item could be derived.
                binding?.tvTime?.text = TimeTypeEnum.getStringValue(itemTimeSelect?.type ?: 0, context)
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    private fun setFromDate() {
        try {
            filterEntity?.dateStart?.let { startDate ->
                binding?.idFromDate?.setDate(startDate)
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    private fun setToDate() {
        try {
            filterEntity?.dateEnd?.let { endDate ->
                binding?.idToDate?.setDate(endDate)
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    private fun updateDisplayTemplates() {
        try {
            val startDate = filterEntity?.dateStart
            val endDate = filterEntity?.dateEnd

            // The same list object is cleared and refilled, and the adapter is cleared and given
            // all rows again, so no rows from an older range remain.
            displayTemplates.clear()
            displayTemplates.addAll(buildDisplayTemplatesByTime(startDate, endDate))

            ticketTemplateAdapter?.apply {
                clear()
                addAll(displayTemplates)
                notifyDataSetChanged()
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    private fun resetFilters() {
        // filterEntity and the callback receive two separate default objects; the default is also
        // written to the cache, and initData repaints every control from it.
        filterEntity = FilterSearchBLEntity.createDefault()
        iFilter?.filter(FilterSearchBLEntity.createDefault())
        ticketTemplateAdapter?.apply {
            listChooseTemplate = arrayListOf()
            notifyDataSetChanged()
        }
        MISACache.getInstance().putString("LIST_FILTER_BL_CACHE", MISACommon.convertObjectToJson(filterEntity))
        initData()
    }

    private fun validateDate(): Boolean {
        val fromDate = binding?.idFromDate?.getDate()
        val toDate = binding?.idToDate?.getDate()
        // Only a start strictly after the end is rejected. Equal dates, or a missing date on
        // either side, pass.
        if (fromDate != null && toDate != null && fromDate.after(toDate)) {
            context?.let {
                CustomToast.showToast(it, getString(R.string.error_from_date_can_not_after_to_date), ToastType.WARNING)
            }
            return false
        }
        return true
    }

    private fun applyFilters() {
        filterEntity?.apply {
            // Status lists are read from the controls only now; dates were already written into
            // filterEntity by the date events. The object passed to the callback is the same one
            // saved to the cache.
            publishStatus = binding?.itPublishStatus?.getSelectedIntItems()?.toMutableList()
            paymentStatus = binding?.itPaymentStatus?.getSelectedIntItems()?.toMutableList()
            ticketStatus = binding?.itReceiptStatus?.getSelectedIntItems()?.toMutableList()
            templates = ticketTemplateAdapter?.getListChooseTemplate()

            iFilter?.filter(this)
            MISACache.saveFilterSearchBLEntity(this)
        }
    }

    /**
     * Types not listed here, such as Option, leave dateStart and dateEnd unchanged. Today sets
     * both ends to the current instant.
     */
    private fun updateDateRangeByTimeType(timeTypeEnum: Int) {
        filterEntity?.apply {
            when (timeTypeEnum) {
                TimeTypeEnum.Today.value -> {
                    dateStart = Date()
                    dateEnd = Date()
                }
                TimeTypeEnum.ThisMonth.value -> {
                    dateStart = MISACommon.getStartDateOfCurrentMonth()
                    dateEnd = MISACommon.getEndDateOfCurrentMonth()
                }
                TimeTypeEnum.ThisQuarter.value -> {
                    dateStart = MISACommon.getStartDateOfThisQuarter()
                    dateEnd = MISACommon.getEndDateOfThisQuarter()
                }
                TimeTypeEnum.ThisYear.value -> {
                    dateStart = MISACommon.getStartDateThisYear()
                    dateEnd = MISACommon.getEndDateThisYear()
                }
                TimeTypeEnum.LastMonth.value -> {
                    dateStart = MISACommon.getStartDateOfLastMonth()
                    dateEnd = MISACommon.getEndDateOfLastMonth()
                }
                TimeTypeEnum.LastQuarter.value -> {
                    dateStart = MISACommon.getStartDateOfLastQuater()
                    dateEnd = MISACommon.getEndDateOfLastQuarter()
                }
                TimeTypeEnum.LastYear.value -> {
                    dateStart = MISACommon.getStartDateOfLastYear()
                    dateEnd = MISACommon.getEndDateOfLastYear()
                }
            }
        }
    }

    private fun showDialogFromAndEndDate(isChooseFromDate: Boolean) {
        // Without a date in both pickers no dialog opens.
        val fromDate = binding?.idFromDate?.getDate() ?: return
        val toDate = binding?.idToDate?.getDate() ?: return

        val fromDateCalendar = Calendar.getInstance().apply {
            timeInMillis = fromDate.time
        }
        val toDateCalendar = Calendar.getInstance().apply {
            timeInMillis = toDate.time
        }

        // The dialog returns both ends together. The refresh chain here matches
        // handleTimeSelection, so the label, pickers and template grid stay in step.
        val calendarDialog = CalendarDialog.newInstance(fromDateCalendar, toDateCalendar, isChooseFromDate) { from, end ->
            filterEntity?.apply {
                dateStart = from.time
                dateEnd = end.time
            }
            calculateTimeTypeByOptionTime()
            setFromDate()
            setToDate()
            updateDisplayTemplates()
        }
        // The dialog is shown only when a fragment manager is available.
        fragmentManager?.let { calendarDialog.show(it) }
    }

    private fun handleTimeSelection(item: ItemTime) {
        itemTimeSelect = item
        binding?.tvTime?.text = TimeTypeEnum.getStringValue(item.type, context)

        // Option hands date entry to the calendar dialog, starting on the from-date; every preset
        // computes its own range and refreshes at once.
        when (item.type) {
            TimeTypeEnum.Option.value -> showDialogFromAndEndDate(true)
            else -> {
                updateDateRangeByTimeType(item.type)
                setFromDate()
                setToDate()
                updateDisplayTemplates()
            }
        }
    }

    /**
     * Builds the grid rows for a date range. Any missing date, an empty source list or ISSUE_BL51
     * returns allListInvTemplates itself, not a copy. Otherwise each year in the range gets a copy
     * of every template with the current year's two digits swapped in. Example: in 2025, range
     * 2023–2024 gives years "23" and "24", so template "X25Y" yields "X23Y" and "X24Y" after the
     * first row.
     */
    private fun buildDisplayTemplatesByTime(fromDate: Date? , toDate: Date?): ArrayList<UsedTemplate> {
        val result = ArrayList<UsedTemplate>()
        try {
            if (fromDate == null || toDate == null || allListInvTemplates.isEmpty() || issueMode == IssueModeTicketEnum.ISSUE_BL51) {
                return allListInvTemplates
            }

            // The first source element is kept at the top unchanged as the "all" row.
            val addTemplateAll = allListInvTemplates.first()
            result.add(addTemplateAll)

            val startCal = Calendar.getInstance().apply { time = fromDate }
            val startYear = startCal.get(Calendar.YEAR)
            val endCal = Calendar.getInstance().apply { time = toDate }
            val endYear = endCal.get(Calendar.YEAR)

            // A start year later than the end year drops the partial result and falls back to the
            // full list.
            if (startYear > endYear) {
                return allListInvTemplates
            }
            val currentYear = Calendar.getInstance().get(Calendar.YEAR)
            // %02d keeps a leading zero, for example 2005 gives "05".
            val currentTwoDigitYear = "%02d".format(currentYear % 100)
            val yearsInRange = mutableListOf<String>().apply {
                for (year in startYear..endYear) {
                    add("%02d".format(year % 100))
                }
            }

            // Side effect: chosen templates are pruned to those whose string contains one of the
            // range's two-digit years, and the adapter selection is set to the pruned list. A null
            // template list stays null.
            filterEntity?.let {
                it.templates = ticketTemplateAdapter?.getListChooseTemplate()
                it.templates = it.templates?.filter { template ->
                    yearsInRange.any { year -> template.contains(year) }
                } as ArrayList<String>?
            }
            ticketTemplateAdapter?.setListChooseTemplate(filterEntity?.templates)

            // Logic to create templates for years in the range based on the current year template
            for (mYear in yearsInRange) {
                for (t in allListInvTemplates) {
                    val originalTemplate = t.template ?: ""
                    // Empty templates and the two "all" labels are not duplicated per year.
                    if (originalTemplate.isEmpty() ||
                        originalTemplate.equals("Tất cả", ignoreCase = true) ||
                        originalTemplate.equals("All", ignoreCase = true)
                    ) {
                        continue
                    }

                    // Only the first occurrence is replaced. A template without the current year's
                    // digits comes out unchanged, and the duplicate check below keeps just one
                    // copy.
                    val newTemplate = originalTemplate.replaceFirst(currentTwoDigitYear, mYear,
                        ignoreCase = false)

                    // The copy keeps the source's optionType and chosen flag.
                    val sTemplate = UsedTemplate(t.optionType).apply {
                        template = newTemplate
                        isChoose = t.isChoose
                    }
                    // Compares template strings against rows already added, so each string appears
                    // once.
                    val isTemplateExist = result.any { it.template == newTemplate }
                    if (!isTemplateExist) {
                        result.add(sTemplate)
                    }
                }
            }
        } catch (ex: Exception) {
            // Any failure discards partial rows and shows the full list instead.
            MISACommon.handleException(ex)
            result.clear()
            result.addAll(allListInvTemplates)
        }
        return result
    }
    private fun setupFilterTimeEvents() {
        binding?.csFilterTime?.setOnClickListener {
            MISACommon.disableView(it)
            // The picked item is applied first, then the picker is closed; the picker is hosted by
            // this sheet's child fragment manager.
            filterTimeFragment = FilterTimeFragment.newInstance(itemTimeSelect) { time ->
                handleTimeSelection(time)
                filterTimeFragment?.dismissAllowingStateLoss()
            }
            filterTimeFragment?.show(
                childFragmentManager,
                filterTimeFragment?.tag
            )
        }
    }
    //endregion

    //region COMMON METHOD
    override fun onSelect(invoiceEntity: String) {
    }

    override fun onChoose(invoiceEntity: String) {
    }
    //endregion

    //region EVENT
    private inner class TemplateScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Runs on every state change, including idle.
            binding?.scrollView?.isNestedScrollingEnabled = false
        }
    }

    /**
     * A failure while wiring one group is caught once here, so groups after it in the sequence
     * stay unwired.
     */
    private fun addEvent() {
        try {
            setupFilterTimeEvents()
            setupDeleteFilterEvents()
            setupAgreeButtonEvents()
            setupDatePickerEvents()
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    private fun setupFromDateEvents() {
        // Tapping the from-date opens the range dialog only while the current range is valid;
        // otherwise validateDate shows a warning.
        binding?.idFromDate?.consumer = {
            if (validateDate()) {
                showDialogFromAndEndDate(true)
            }
        }
        // A typed or picked date is stored and the label and grid refresh. The picker already
        // shows the date, so setFromDate is not called; a null date is ignored.
        binding?.idFromDate?.onChangedDate = { it ->
            it?.let {
                filterEntity?.dateStart = it
                calculateTimeTypeByOptionTime()
                updateDisplayTemplates()
            }
        }
    }

    private fun setupToDateEvents() {
        // Same as the from-date tap, but the dialog starts on the end date.
        binding?.idToDate?.consumer = {
            if (validateDate()) {
                showDialogFromAndEndDate(false)
            }
        }
        // Mirrors the from-date handler but writes dateEnd.
        binding?.idToDate?.onChangedDate = { it ->
            it?.let {
                filterEntity?.dateEnd = it
                calculateTimeTypeByOptionTime()
                updateDisplayTemplates()
            }
        }
    }

    private fun setupDatePickerEvents() {
        setupFromDateEvents()
        setupToDateEvents()
    }

    private fun setupAgreeButtonEvents() {
        binding?.tvAgree?.setOnClickListener {
            // An invalid range shows the warning and keeps the sheet open with nothing applied.
            if (validateDate()) {
                MISACommon.disableView(it)
                applyFilters()
                dismissAllowingStateLoss()
            }
        }
    }

    private fun setupDeleteFilterEvents() {
        binding?.tvDeleteFilter?.setOnClickListener {
            try {
                MISACommon.disableView(it)
                // The default filter is sent out and cached before the sheet closes; a failure
                // skips the dismiss and is passed to handleException.
                resetFilters()
                dismissAllowingStateLoss()
            } catch (ex: Exception) {
                MISACommon.handleException(ex)
            }
        }
    }
    //endregion
}
