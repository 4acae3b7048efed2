/*
 * Shows a bottom-sheet filter for the petrol report and builds a ParamReportPetrolFilter from a
 * date range, an issuer and two multi-select grids of codes. On open it restores the filter from
 * MISACache. On confirm or delete it writes the filter back to the cache and passes it to
 * consumer. newInstance seeds the lists, and onViewCreated then runs initFilter, initData, adapter
 * setup and listener wiring in that order. startDate and endDate are the shared range read and
 * written by the time picker, the date views, the calendar dialog and validation. Selection flags
 * live on the InventoryPublishEntity items themselves, so the adapters and saveFilter read the
 * same mutable objects.
 */
package vn.com.cyretro.meticket.controller.more.reportpetrol.filter

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.common.CommonEnum
import vn.com.cyretro.meticket.common.ContextCommon
import vn.com.cyretro.meticket.common.DateTimeUtils
import vn.com.cyretro.meticket.common.MISACache
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.controller.checktickets.FilterTimeFragment
import vn.com.cyretro.meticket.controller.common.bottomsheet.BottomSheetItem
import vn.com.cyretro.meticket.controller.common.bottomsheet.SelectOneBottomSheetFragment
import vn.com.cyretro.meticket.customview.CustomToast
import vn.com.cyretro.meticket.customview.SpacesItemDecoration
import vn.com.cyretro.meticket.customview.dialog.CalendarDialog
import vn.com.cyretro.meticket.customview.multitype.MultiTypeAdapter
import vn.com.cyretro.meticket.databinding.FragmentReportPetrolFilterBinding
import vn.com.cyretro.meticket.entity.InventoryPublishEntity
import vn.com.cyretro.meticket.entity.ItemTime
import vn.com.cyretro.meticket.entity.ParamReportPetrolFilter
import vn.com.cyretro.meticket.entity.UserResponse
import vn.com.cyretro.meticket.enums.ToastType

class FilterReportPetrolFragment : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView; every use goes through binding?, so calls made without a view do
     * nothing.
     */
    var binding: FragmentReportPetrolFilterBinding? = null
    /**
     * Grid adapter for rvInventory, backed by allInventories.
     */
    private val adapterInventories = MultiTypeAdapter()
    /**
     * Grid adapter for rvInvSeries, backed by allInvSeries.
     */
    private val adapterInvSeries = MultiTypeAdapter()

    /**
     * Receives the filter after saveFilter caches it, on both the agree path and the delete path.
     */
    var consumer: ((ParamReportPetrolFilter) -> Unit)? = null

    /**
     * initFilter inserts an "ALL" sentinel at index 0, so after view creation the first row of
     * each grid is the select-all item.
     */
    private var allInventories = ArrayList<InventoryPublishEntity>()
    private var allUsers = ArrayList<UserResponse>()
    /**
     * Its codes are rewritten in place with the year of startDate by updateYearInvoiceSeries.
     */
    private var allInvSeries = ArrayList<InventoryPublishEntity>()

    /**
     * Current range; a null start makes updateYearInvoiceSeries fall back to today's year.
     */
    private var startDate: Date? = null
    private var endDate: Date? = null
    private var filterTimeFragment: FilterTimeFragment? = null
    /**
     * Current preset; its type is copied into filter.timeType by saveFilter.
     */
    private var itemTimeSelect: ItemTime? = null
    /**
     * Chosen issuer; a null userID stands for all issuers.
     */
    var selectUser: UserResponse? = null

    /**
     * Working filter, loaded from the cache in initFilter, changed by the listeners and set to
     * null by delete.
     */
    var filter: ParamReportPetrolFilter? = null

    companion object {
        fun newInstance(
            allInventories: List<InventoryPublishEntity>,
            allInvSeries: List<String>,
            allUsers: List<UserResponse>,
            consumer: ((ParamReportPetrolFilter) -> Unit)? = null,
        ): FilterReportPetrolFragment {
            val fragment = FilterReportPetrolFragment()
            fragment.consumer = consumer
            fragment.allInventories = ArrayList(allInventories)
            // Each series string becomes an entity with only inventoryItemCode set, so both grids
            // share one item type and one binder.
            fragment.allInvSeries = ArrayList(allInvSeries.map { InventoryPublishEntity(inventoryItemCode = it) })
            fragment.allUsers = ArrayList(allUsers)
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passing theme makes the dialog use the style set in onCreate.
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            // Expands the sheet fully on show so the whole form is visible without dragging; if
            // the design_bottom_sheet view is not found, this step is skipped.
            bottomSheetDialog.findViewById<View?>(R.id.design_bottom_sheet)?.let { layoutBottomSheet ->
                BottomSheetBehavior.from(layoutBottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
            ContextCommon.hideKeyboardDelay(bottomSheetDialog, this.context)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentReportPetrolFilterBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Order matters: initFilter computes the dates and selection flags that initData and
            // the adapters then read.
            initFilter()
            initData()
            initRvInvSeries()
            addEvent()
            updateIssuerView()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    private fun addEvent() {
        try {
            binding?.let { binding ->
                binding.csFilterTime.setOnClickListener { view ->
                    MISACommon.disableView(view)
                    // Stores the picked type, then opens the calendar for Option or computes the
                    // preset range, then refreshes both date views and the label.
                    filterTimeFragment = FilterTimeFragment.newInstance(itemTimeSelect) {
                        itemTimeSelect = it
                        this.filter?.timeType = it.type
                        // For Option the current dates stay in place until the calendar callback
                        // replaces them.
                        if (it.type == CommonEnum.TimeTypeEnum.Option.value) {
                            showDialogFromAndEndDate(true)
                        } else {
                            updateDateByTimeType(itemTimeSelect!!.type)
                        }
                        setFromDate()
                        setToDate()
                        binding.tvTime.text =
                            itemTimeSelect?.type?.let { it1 -> CommonEnum.TimeTypeEnum.getStringValue(it1, context) }
                        filterTimeFragment?.dismissAllowingStateLoss()
                    }
                    filterTimeFragment?.show(childFragmentManager, filterTimeFragment?.tag)
                }
                binding.csIssuer.setOnClickListener { view ->
                    MISACommon.disableView(view)
                    val list = ArrayList(allUsers.map {
                        BottomSheetItem(
                            it.userID,
                            it.fullName,
                            selectUser?.userID == it.userID,
                        )
                    })
                    // Prepends an "All" row with a null id, marked selected when no issuer is
                    // chosen.
                    list.add(0, BottomSheetItem(null, getString(R.string.all), selectUser?.userID == null))
                    val selected = BottomSheetItem(
                        selectUser?.userID,
                        selectUser?.fullName ?: getString(R.string.all),
                        false,
                    )
                    SelectOneBottomSheetFragment.newInstance(getString(R.string.issuer), list, selected) {
                        // Rebuilds the user from the picked row; picking All gives a null userID,
                        // which clears listUserId and stores the "all" label as userName.
                        selectUser = UserResponse(it.id, it.name, false)
                        filter?.userName = selectUser?.fullName
                        filter?.listUserId = if (selectUser?.userID != null) {
                            arrayListOf<UserResponse>(selectUser!!)
                        } else {
                            null
                        }
                        updateIssuerView()
                    }.show(childFragmentManager, null)
                }
                binding.tvDeleteFilter.setOnClickListener {
                    try {
                        MISACommon.disableView(it)
                        // With filter null, saveFilter builds a default This-month filter with no
                        // selections or issuer and passes that to consumer.
                        filter = null
                        saveFilter()
                        dismissAllowingStateLoss()
                    } catch (e: Exception) {
                        MISACommon.handleException(e)
                    }
                }
                binding.tvAgree.setOnClickListener { view ->
                    MISACommon.disableView(view)
                    // validateDate first re-reads both dates from the views, so the saved range is
                    // what the views show.
                    if (validateDate()) {
                        MISACommon.removeTime(startDate)
                        MISACommon.removeTime(endDate)
                        saveFilter()
                        dismissAllowingStateLoss()
                    }
                }
                // Opens the calendar only when the range is not inverted; the flag tells the
                // dialog which end is being picked.
                binding.idFromDate.consumer = fun() {
                    if (validateDateStartDateGreaterEndDate())
                        showDialogFromAndEndDate(true)
                }
                binding.idToDate.consumer = fun() {
                    if (validateDateStartDateGreaterEndDate())
                        showDialogFromAndEndDate(false)
                }
                // A changed date recomputes the preset, so a range that matches a preset shows
                // that preset's name.
                binding.idFromDate.onChangedDate = {
                    startDate = it
                    calculateTimeTypeByOptionTime()
                }
                binding.idToDate.onChangedDate = {
                    endDate = it
                    calculateTimeTypeByOptionTime()
                }
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Derives the time type from the current range, relabels tvTime and re-stamps the series codes
     * with the start year.
     */
    private fun calculateTimeTypeByOptionTime() {
        try {
            itemTimeSelect = DateTimeUtils.getTimeTypeByOptionTime(startDate, endDate)
            binding?.tvTime?.text = itemTimeSelect?.let { CommonEnum.TimeTypeEnum.getStringValue(it.type, context) }
            updateYearInvoiceSeries()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Formats as yyyy-MM-dd, giving "" for a null date or a failed conversion; for example, 5
     * March 2024 becomes "2024-03-05".
     */
    private fun convertDateToString(date: Date?): String {
        return if (date != null) DateTimeUtils.convertDateToString(
            date,
            "yyyy-MM-dd",
        ) ?: "" else ""
    }

    /**
     * Parses yyyy-MM-dd; null input gives null.
     */
    private fun convertStringToDate(date: String?): Date? {
        return if (date != null) {
            DateTimeUtils.convertStringToDate("yyyy-MM-dd", date)
        } else {
            null
        }
    }

    /**
     * Calendar year of the date, in the default time zone.
     */
    private fun getYearFromDate(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar.get(Calendar.YEAR)
    }

    private fun initData() {
        try {
            binding?.let { binding ->
                binding.viewFocus.requestFocus()
                binding.idFromDate.setTitle(getString(R.string.from_date))
                binding.idToDate.setTitle(getString(R.string.to_date))
                binding.idFromDate.isFromDate = true
                binding.idToDate.isFromDate = false
                // Covers an Option filter whose stored date strings were missing or did not parse:
                // today is used for the missing end.
                if (startDate == null) {
                    startDate = Date()
                }
                if (endDate == null) {
                    endDate = Date()
                }
                startDate = MISACommon.removeTime(startDate)
                endDate = MISACommon.removeTime(endDate)
                // Replaces the itemTimeSelect set by initFilter with the type derived from the
                // normalised dates.
                calculateTimeTypeByOptionTime()
                setFromDate()
                setToDate()
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    private fun initFilter() {
        try {
            // The sentinels start unselected; the restore steps below set their flags.
            allInventories.add(0, InventoryPublishEntity("ALL", isSelect = false))
            allInvSeries.add(0, InventoryPublishEntity("ALL", isSelect = false))
            // Returns null when no filter has been cached yet.
            filter = MISACache.getParamReportPetrolFilter()
            if (filter == null) {
                // Computes this month's range first so the new filter stores it as strings.
                updateDateByTimeType(CommonEnum.TimeTypeEnum.ThisMonth.value)
                filter = ParamReportPetrolFilter(
                    convertDateToString(startDate), convertDateToString(endDate), CommonEnum.TimeTypeEnum.ThisMonth.value
                )
            }
            // Only the first user in listUserId is used as the issuer.
            selectUser = filter?.listUserId?.firstOrNull()
            itemTimeSelect = ItemTime(filter?.timeType ?: CommonEnum.TimeTypeEnum.ThisMonth.value)
            // Option restores the stored dates exactly, while presets are recomputed from today,
            // so a cached "this month" moves with the calendar.
            if (itemTimeSelect?.type == CommonEnum.TimeTypeEnum.Option.value) {
                startDate = convertStringToDate(filter?.startDate)
                endDate = convertStringToDate(filter?.endDate)
            } else {
                updateDateByTimeType(itemTimeSelect!!.type)
            }
            // A stored ALL entry that is ticked selects every item; otherwise flags are copied by
            // matching code, and stored codes absent from the list are ignored. listInvSeries
            // restores allInventories and listSerial restores allInvSeries.
            if (filter?.listInvSeries?.find { it.inventoryItemCode == "ALL" }?.isSelect == true) {
                allInventories.forEach { it.isSelect = true }
            } else {
                allInventories.forEach { it.isSelect = false }
                filter?.listInvSeries?.forEach {
                    allInventories.find { inv -> inv.inventoryItemCode == it.inventoryItemCode }?.isSelect = it.isSelect
                }
            }
            if (filter?.listSerial?.find { it.inventoryItemCode == "ALL" }?.isSelect == true) {
                allInvSeries.forEach { it.isSelect = true }
            } else {
                allInvSeries.forEach { it.isSelect = false }
                filter?.listSerial?.forEach {
                    allInvSeries.find { inv -> inv.inventoryItemCode == it.inventoryItemCode }?.isSelect = it.isSelect
                }
            }
            // Aligns the series codes with the year of the restored start date.
            updateYearInvoiceSeries()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    private fun initRvInvSeries() {
        try {
            binding?.let { binding ->
                settingInventoryAdapter(binding)
                settingInvSeriesAdapter(binding)
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    private fun saveFilter() {
        try {
            // After delete this builds a default filter holding only dates and the ThisMonth type.
            if (filter == null) {
                updateDateByTimeType(CommonEnum.TimeTypeEnum.ThisMonth.value)
                filter = ParamReportPetrolFilter(
                    convertDateToString(startDate), convertDateToString(endDate), CommonEnum.TimeTypeEnum.ThisMonth.value
                )
            } else {
                filter?.timeType = itemTimeSelect?.type
                filter?.startDate = convertDateToString(startDate)
                filter?.endDate = convertDateToString(endDate)
                // Keeps only ticked items; the ALL sentinel is included when ticked, which is how
                // initFilter restores select-all.
                filter?.listInvSeries = ArrayList(allInventories.filter { it.isSelect == true })
                filter?.listSerial = ArrayList(allInvSeries.filter { it.isSelect == true })
            }
            MISACache.saveParamReportPetrolFilter(filter)
            // filter is non-null here because both branches above assign it.
            consumer?.invoke(filter!!)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Pushes both bounds to both date views but sets the text of the from view only; setToDate
     * mirrors this for the to view.
     */
    private fun setFromDate() {
        try {
            binding?.let { binding ->
                binding.idFromDate.startDate = startDate
                binding.idToDate.endDate = endDate
                startDate?.let {
                    binding.idFromDate.setDate(it)
                }
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    private fun setToDate() {
        try {
            binding?.let { binding ->
                binding.idFromDate.startDate = startDate
                binding.idToDate.endDate = endDate
                endDate?.let {
                    binding.idToDate.setDate(it)
                }
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    private fun settingInvSeriesAdapter(binding: FragmentReportPetrolFilterBinding) {
        // Two-column grid.
        binding.rvInvSeries.layoutManager = GridLayoutManager(context, 2)
        adapterInvSeries.register(
            InventoryPublishEntity::class.java,
            ItemInventoryFilterBinder { item ->
                item.isSelect = !(item.isSelect ?: false)
                // Ticking ALL sets every item, itself included, to its new state. Unticking any
                // other item unticks ALL. Ticking every other item one by one does not re-tick
                // ALL.
                if (item.inventoryItemCode == "ALL") {
                    allInvSeries.forEach {
                        it.isSelect = item.isSelect
                    }
                } else {
                    if (item.isSelect == false) {
                        allInvSeries.find { it.inventoryItemCode == "ALL" }?.isSelect = false
                    }
                }
                // Full refresh, since a single tap can change many rows.
                adapterInvSeries.notifyDataSetChanged()
            },
        )
        binding.rvInvSeries.addItemDecoration(
            SpacesItemDecoration(context, 20),
        )
        adapterInvSeries.setItems(allInvSeries)
        binding.rvInvSeries.adapter = adapterInvSeries
    }

    /**
     * Same toggle rules as the series grid, applied to allInventories.
     */
    private fun settingInventoryAdapter(binding: FragmentReportPetrolFilterBinding) {
        binding.rvInventory.layoutManager = GridLayoutManager(context, 2)
        adapterInventories.register(
            InventoryPublishEntity::class.java,
            ItemInventoryFilterBinder { item ->
                item.isSelect = !(item.isSelect ?: false)
                if (item.inventoryItemCode == "ALL") {
                    allInventories.forEach {
                        it.isSelect = item.isSelect
                    }
                } else {
                    if (item.isSelect == false) {
                        allInventories.find { it.inventoryItemCode == "ALL" }?.isSelect = false
                    }
                }
                adapterInventories.notifyDataSetChanged()
            },
        )
        binding.rvInventory.addItemDecoration(
            SpacesItemDecoration(context, 20),
        )
        adapterInventories.setItems(allInventories)
        binding.rvInventory.adapter = adapterInventories
    }

    /**
     * Both calendars default to now when a date is null. The callback writes both ends, recomputes
     * the preset and refreshes the views.
     */
    private fun showDialogFromAndEndDate(isChooseFromDate: Boolean) {
        try {
            val calStartDate = Calendar.getInstance()
            val calEndDate = Calendar.getInstance()
            endDate?.let {
                calEndDate.timeInMillis = it.time
            }
            startDate?.let {
                calStartDate.timeInMillis = it.time
            }
            val callback = { calendarStart: Calendar, calendarEnd: Calendar ->
                startDate = calendarStart.time
                endDate = calendarEnd.time
                calculateTimeTypeByOptionTime()
                setFromDate()
                setToDate()
            }
            val dialog = CalendarDialog.newInstance(
                calStartDate,
                calEndDate,
                isChooseFromDate,
                callback,
            )
            // Shown on parentFragmentManager, while the other pickers use childFragmentManager.
            dialog.show(
                parentFragmentManager,
            )
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Sets the range for a preset type. Option or any unlisted type leaves the dates unchanged.
     * Today keeps the current time of day until removeTime strips it.
     */
    private fun updateDateByTimeType(type: Int) {
        when (type) {
            CommonEnum.TimeTypeEnum.Today.value -> {
                startDate = Date()
                endDate = Date()
            }

            CommonEnum.TimeTypeEnum.ThisMonth.value -> {
                startDate = MISACommon.getStartDateOfCurrentMonth()
                endDate = MISACommon.getEndDateOfCurrentMonth()
            }

            CommonEnum.TimeTypeEnum.ThisQuarter.value -> {
                startDate = MISACommon.getStartDateOfThisQuarter()
                endDate = MISACommon.getEndDateOfThisQuarter()
            }

            CommonEnum.TimeTypeEnum.ThisYear.value -> {
                startDate = MISACommon.getStartDateThisYear()
                endDate = MISACommon.getEndDateThisYear()
            }

            CommonEnum.TimeTypeEnum.LastMonth.value -> {
                startDate = MISACommon.getStartDateOfLastMonth()
                endDate = MISACommon.getEndDateOfLastMonth()
            }

            CommonEnum.TimeTypeEnum.LastQuarter.value -> {
                startDate = MISACommon.getStartDateOfLastQuater()
                endDate = MISACommon.getEndDateOfLastQuarter()
            }

            CommonEnum.TimeTypeEnum.LastYear.value -> {
                startDate = MISACommon.getStartDateOfLastYear()
                endDate = MISACommon.getEndDateOfLastYear()
            }
        }
    }

    private fun updateIssuerView() {
        try {
            // Falls back to the "all" label when no user name is stored.
            binding?.tvIssuer?.text = filter?.userName ?: getString(R.string.all)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    private fun updateYearInvoiceSeries() {
        try {
            // For a start date in 2024, yearFromDate is "2024" and last2DigitsOfYear is "24".
            val yearFromDate = getYearFromDate(startDate ?: Date()).toString()
            val last2DigitsOfYear = yearFromDate.substring(2, 4)
            // Replaces characters 2 and 3 of each non-ALL code with the year digits, so "XY23ABC"
            // becomes "XY24ABC". A code shorter than four characters makes replaceRange throw; the
            // catch then reports it, and the remaining items are not rewritten.
            allInvSeries.filter { it.inventoryItemCode != "ALL" }.forEach {
                it.inventoryItemCode = it.inventoryItemCode?.replaceRange(2, 4, last2DigitsOfYear)
            }
            // Also re-stamps the codes in the stored filter's listInvSeries.
            filter?.listInvSeries?.filter { it.inventoryItemCode != "ALL" }?.forEach {
                it.inventoryItemCode = it.inventoryItemCode?.replaceRange(2, 4, last2DigitsOfYear)
            }
            adapterInvSeries.notifyDataSetChanged()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Re-reads the dates from the views and hides any earlier error. An inverted range shows a
     * toast and an inline error. A range spanning two years, such as 2023-12-20 to 2024-01-05,
     * shows only the inline error. Both cases return false.
     */
    private fun validateDate(): Boolean {
        binding?.let {
            startDate = it.idFromDate.getDate()
            endDate = it.idToDate.getDate()
            it.lnErrorDate.visibility = View.GONE
            // If either date is null, the range is accepted.
            if (startDate != null && endDate != null) {
                when {
                    startDate!!.after(endDate) -> {
                        CustomToast.showToast(
                            context,
                            getString(R.string.error_from_date_can_not_after_to_date),
                            ToastType.WARNING,
                        )
                        it.tvErrorDate.text = getString(R.string.error_from_date_can_not_after_to_date)
                        it.lnErrorDate.visibility = View.VISIBLE
                        return false
                    }

                    getYearFromDate(startDate!!) != getYearFromDate(endDate!!) -> {
                        it.tvErrorDate.text = getString(R.string.error_other_year_message)
                        it.lnErrorDate.visibility = View.VISIBLE
                        return false
                    }
                }
            }
            return true
        } ?: run {
            // With no binding there is nothing to check, so the range is accepted.
            return true
        }
    }

    /**
     * Same view read and inversion check as validateDate but without the same-year rule; it gates
     * opening the calendar.
     */
    private fun validateDateStartDateGreaterEndDate(): Boolean {
        binding?.let {
            startDate = it.idFromDate.getDate()
            endDate = it.idToDate.getDate()
            it.lnErrorDate.visibility = View.GONE
            if (startDate != null && endDate != null) {
                when {
                    startDate!!.after(endDate) -> {
                        CustomToast.showToast(
                            context,
                            getString(R.string.error_from_date_can_not_after_to_date),
                            ToastType.WARNING,
                        )
                        it.tvErrorDate.text = getString(R.string.error_from_date_can_not_after_to_date)
                        it.lnErrorDate.visibility = View.VISIBLE
                        return false
                    }
                }
            }
            return true
        } ?: run {
            return true
        }
    }
}
