/*
 * Presents a bottom-sheet filter for petrol invoices: a date range, three single-choice status
 * groups, a multi-select series grid and a payment status, all seeded from a JSON filter cached in
 * MISACache under "CACHE_FILTER_PETROL". onViewCreated builds the option lists and restores the
 * cached choices, pushes the dates into the two date views, wires each RecyclerView to its list
 * and then attaches the click handlers. The adapters hold the same list instances the fragment
 * keeps, so a tap flips IsSelect on the shared entries that saveFilter later reads. Confirming or
 * clearing ends in saveFilter, a call to consumer and dismissal.
 */
package vn.com.cyretro.meticket.controller.checktickets

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import java.util.Calendar
import java.util.Date
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.application.MEInvoiceApplication
import vn.com.cyretro.meticket.common.CommonEnum
import vn.com.cyretro.meticket.common.ContextCommon
import vn.com.cyretro.meticket.common.DateTimeUtils
import vn.com.cyretro.meticket.common.MISACache
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.controller.checktickets.binder.InvSeriesEntity
import vn.com.cyretro.meticket.controller.checktickets.binder.ItemInvSeriesBinder
import vn.com.cyretro.meticket.controller.checktickets.binder.ItemPetrolStatusBinder
import vn.com.cyretro.meticket.controller.checktickets.binder.ItemStatusEntity
import vn.com.cyretro.meticket.customview.CustomToast
import vn.com.cyretro.meticket.customview.SpacesItemDecoration
import vn.com.cyretro.meticket.customview.dialog.CalendarDialog
import vn.com.cyretro.meticket.customview.multitype.MultiTypeAdapter
import vn.com.cyretro.meticket.databinding.FragmentSearchPetrolBinding
import vn.com.cyretro.meticket.entity.EStatusPetrol
import vn.com.cyretro.meticket.entity.ItemTime
import vn.com.cyretro.meticket.entity.ParamPetrolFilter
import vn.com.cyretro.meticket.entity.StatusPetrolEntity
import vn.com.cyretro.meticket.enums.ToastType
import vn.com.cyretro.meticket.extensions.toJson

/**
 * Keeps the chosen range in startDate and endDate, and the options in four lists whose IsSelect
 * flags are the live selection state.
 */
class FilterSearchPetrolFragment : BottomSheetDialogFragment() {
    private val adapterRelease = MultiTypeAdapter()
    private val adapterInvoice = MultiTypeAdapter()
    private val adapterCQT = MultiTypeAdapter()
    private val adapterInvSeries = MultiTypeAdapter()
    /**
     * Each of these three lists keeps at most one entry selected, because their tap handlers clear
     * the rest before selecting; saveFilter takes the first selected entry of each.
     */
    private val listRelease = ArrayList<StatusPetrolEntity>()
    private val listInvoice = ArrayList<StatusPetrolEntity>()
    private val listCQT = ArrayList<StatusPetrolEntity>()
    /**
     * Its first entry is the "ALL" sentinel, followed by one entry per petroleum template name.
     */
    private var listInvSeries = ArrayList<InvSeriesEntity>()
    private var startDate: Date? = null
    private var endDate: Date? = null
    /**
     * Receives the filter when the sheet is confirmed or cleared; it is set by newInstance.
     */
    var consumer: ((ParamPetrolFilter?) -> Unit)? = null
    /**
     * Holds the restored or last saved filter; saveFilter updates it in place when it is non-null
     * and builds a new one otherwise.
     */
    var filter: ParamPetrolFilter? = null
    var binding: FragmentSearchPetrolBinding? = null
    private var filterTimeFragment: FilterTimeFragment? = null
    /**
     * Holds the time-range type currently shown in tvTime; it is passed to FilterTimeFragment so
     * the picker opens on it, and is recalculated whenever the dates change.
     */
    private var itemTimeSelect: ItemTime? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Once the dialog is shown, its bottom sheet is set to STATE_EXPANDED so the filter opens
        // at full height rather than at the default peek height.
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val parentLayout =
                bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            parentLayout?.let { v ->
                val behaviour = BottomSheetBehavior.from(v)
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }
            ContextCommon.hideKeyboardDelay(it, context)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentSearchPetrolBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * The order matters: initFilter restores startDate, endDate and filter from the cache before
     * initData falls back to today, and before initPaymentStatus reads filter.paymentStatus.
     * Filling the lists first also means each adapter receives populated lists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            initFilter()
            initData()
            initRvStatusRelease()
            initRvStatusInvoice()
            initRvInvSeries()
            initRvStatusCQT()
            initPaymentStatus()
            addEvent()
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    private fun addEvent() {
        try {
            val binding = this.binding ?: return
            // Opens the time-type picker. Preset types set both dates directly, the Option type
            // opens the calendar, and any type not matched below leaves the dates as they are.
            binding.csFilterTime.setOnClickListener { it1 ->
                MISACommon.disableView(it1)
                filterTimeFragment = FilterTimeFragment.newInstance(itemTimeSelect) { item ->
                    itemTimeSelect = item
                    binding.tvTime.text = CommonEnum.TimeTypeEnum.getStringValue(item.type, context)
                    if (item.type == CommonEnum.TimeTypeEnum.Option.value) {
                        // The calendar dialog reports back asynchronously, so setFromDate and
                        // setToDate below still show the old range; the calendar callback later
                        // pushes the picked dates itself.
                        showDialogFromAndEndDate(true)
                    } else {
                        when (item.type) {
                            CommonEnum.TimeTypeEnum.Today.value -> {
                                // Both ends are set to the current moment; the time part is only
                                // stripped when the user confirms, through removeTime in the
                                // tvAgree handler.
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
                    setFromDate()
                    setToDate()
                    filterTimeFragment?.dismissAllowingStateLoss()

                }
                filterTimeFragment?.show(childFragmentManager, filterTimeFragment?.tag)
            }
            // The cache is emptied and filter nulled before saveFilter runs. Because filter is
            // then null, saveFilter builds a new one from the dates initData reset to today, with
            // no status selected, and writes it straight back to the cache, so the consumer
            // receives that new filter, not null.
            binding.tvDeleteFilter.setOnClickListener {
                try {
                    MISACommon.disableView(it)
                    startDate = null
                    endDate = null
                    initData()
                    MISACache.getInstance()
                        .putString("CACHE_FILTER_PETROL", "")
                    filter = null
                    listCQT.forEach { item -> item.IsSelect = false }
                    listInvoice.forEach { item -> item.IsSelect = false }
                    listRelease.forEach { item -> item.IsSelect = false }
                    saveFilter()
                    consumer?.invoke(filter)
                    dismissAllowingStateLoss()
                } catch (ex: Exception) {
                    MISACommon.handleException(ex)
                }
            }
            binding.tvAgree.setOnClickListener {
                MISACommon.disableView(it)
                // validateDate reads the dates back from the two views; if the range is reversed
                // it shows a warning toast and the sheet stays open with nothing saved.
                if (validateDate()) {
                    startDate = MISACommon.removeTime(startDate)
                    endDate = MISACommon.removeTime(endDate)
                    saveFilter()
                    consumer?.invoke(filter)
                    dismissAllowingStateLoss()
                }
            }
            // Tapping either date view opens the calendar only when the current range is valid;
            // the Boolean picks which end the calendar edits.
            binding.idFromDate.consumer = {
                if (validateDate())
                    showDialogFromAndEndDate(true)
            }
            binding.idToDate.consumer = {
                if (validateDate())
                    showDialogFromAndEndDate(false)
            }
            // Edits made directly in a date view update the matching field and relabel tvTime, so
            // the label can change from a preset to the type DateTimeUtils derives for the new
            // range.
            binding.idFromDate.onChangedDate = {
                startDate = it
                calculateTimeTypeByOptionTime()
            }
            binding.idToDate.onChangedDate = {
                endDate = it
                calculateTimeTypeByOptionTime()
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Maps the current start and end dates to an ItemTime through DateTimeUtils. If that returns
     * null, itemTimeSelect becomes null and tvTime is cleared.
     */
    private fun calculateTimeTypeByOptionTime() {
        try {
            val timeTypeEntity = DateTimeUtils.getTimeTypeByOptionTime(startDate, endDate)
            itemTimeSelect = timeTypeEntity
            binding?.tvTime?.text = itemTimeSelect?.let {
                CommonEnum.TimeTypeEnum.getStringValue(it.type, context)
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }

    }

    /**
     * Gives the date views their titles and roles, fills any missing date with the current moment,
     * runs both dates through removeTime and then shows them. With no cached filter, both ends
     * start on today. The delete handler calls it again after nulling the dates, which resets the
     * range to today.
     */
    private fun initData() {
        try {
            val binding = this.binding ?: return
            binding.idFromDate.setTitle(getString(R.string.from_date))
            binding.idToDate.setTitle(getString(R.string.to_date))
            binding.idFromDate.isFromDate = true
            binding.idToDate.isFromDate = false
            if (startDate == null) {
                startDate = Date()
            }
            if (endDate == null) {
                endDate = Date()
            }
            startDate = MISACommon.removeTime(startDate)
            endDate = MISACommon.removeTime(endDate)
            calculateTimeTypeByOptionTime()
            setFromDate()
            setToDate()
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    private fun initFilter() {
        try {
            // With IsInvoiceWithCode the release group offers six statuses ending in PENDDING,
            // GRANTED and REJECTED; otherwise it offers four, ending in PUBLISHED.
            if (MEInvoiceApplication.appConfig.IsInvoiceWithCode) {
                listRelease.add(
                    StatusPetrolEntity(status = EStatusPetrol.NOT_RELEASE)
                )
                listRelease.add(
                    StatusPetrolEntity(status = EStatusPetrol.RELEASE)
                )
                listRelease.add(
                    StatusPetrolEntity(status = EStatusPetrol.RELEASE_ERROR)
                )
                listRelease.add(
                    StatusPetrolEntity(status = EStatusPetrol.PENDDING)
                )
                listRelease.add(
                    StatusPetrolEntity(status = EStatusPetrol.GRANTED)
                )
                listRelease.add(
                    StatusPetrolEntity(status = EStatusPetrol.REJECTED)
                )
            } else {
                listRelease.add(
                    StatusPetrolEntity(status = EStatusPetrol.NOT_RELEASE)
                )
                listRelease.add(
                    StatusPetrolEntity(status = EStatusPetrol.RELEASE)
                )
                listRelease.add(
                    StatusPetrolEntity(status = EStatusPetrol.RELEASE_ERROR)
                )
                listRelease.add(
                    StatusPetrolEntity(status = EStatusPetrol.PUBLISHED)
                )
            }
            listInvoice.add(
                StatusPetrolEntity(
                    status = EStatusPetrol.NEW_INVOICE
                )
            )
            listInvoice.add(
                StatusPetrolEntity(
                    status = EStatusPetrol.REPLACEMENT_INVOICE
                )
            )
            listInvoice.add(
                StatusPetrolEntity(
                    status = EStatusPetrol.ADJUSTMENT_INVOICE
                )
            )
            listInvoice.add(
                StatusPetrolEntity(
                    status = EStatusPetrol.REPLACED_INVOICE
                )
            )
            listInvoice.add(
                StatusPetrolEntity(
                    status = EStatusPetrol.ADJUSTED_INVOICE
                )
            )
            listInvoice.add(
                StatusPetrolEntity(
                    status = EStatusPetrol.CANCELLED_INVOICE
                )
            )

            listCQT.add(
                StatusPetrolEntity(
                    status = EStatusPetrol.NOT_SEND
                )
            )
            listCQT.add(
                StatusPetrolEntity(
                    status = EStatusPetrol.UNRECEIVED
                )
            )
            listCQT.add(
                StatusPetrolEntity(
                    status = EStatusPetrol.RECEIVED
                )
            )
            listCQT.add(
                StatusPetrolEntity(
                    status = EStatusPetrol.SEND_TO_TAX
                )
            )
            listCQT.add(
                StatusPetrolEntity(
                    status = EStatusPetrol.SEND_ERROR
                )
            )
            // "ALL" is a sentinel entry matched by string in the tap handler and when restoring,
            // so a template literally named "ALL" would be treated the same way.
            listInvSeries.add(InvSeriesEntity("ALL", false))
            val lstSeries =
                MEInvoiceApplication.getInstance().lstPetroleumTemplates
            lstSeries.forEach {
                listInvSeries.add(InvSeriesEntity(it, false))
            }

            // An empty or missing cache entry leaves every option unselected and the dates null,
            // so initData later fills them with today.
            val jsonFilter = MISACache.getInstance().getString("CACHE_FILTER_PETROL")
            if (!jsonFilter.isNullOrEmpty()) {
                filter = Gson().fromJson(
                    jsonFilter,
                    ParamPetrolFilter::class.java
                )

                startDate = filter?.startDate
                endDate = filter?.endDate
                // Each group selects the entry whose status equals the cached one. A cached status
                // the current list lacks, for instance one saved under the other IsInvoiceWithCode
                // setting, selects nothing in that group.
                listInvoice.find { it.status == filter?.EStatusInvoice }?.IsSelect = true
                listRelease.find { it.status == filter?.EStatusRelease }?.IsSelect = true
                listCQT.find { it.status == filter?.EStatusCQT }?.IsSelect = true
                // The cache holds only series that were selected when it was saved, so any entry
                // found there counts as selected.
                val isAll =
                    filter?.listInvSeries?.find { it.invSeries == "ALL" }?.IsSelect
                        ?: false
                // A cached "ALL" selects every current series, including templates added after the
                // filter was saved; otherwise only names found in the cache are selected, and
                // cached names no longer among the templates are ignored.
                if (isAll) {
                    listInvSeries.forEach {
                        it.IsSelect = true
                    }
                } else {
                    listInvSeries.forEach {
                        it.IsSelect = false
                    }
                    filter?.listInvSeries?.forEach {
                        listInvSeries.find { item ->
                            item.invSeries == it.invSeries
                        }?.IsSelect = it.IsSelect
                    }
                }
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * The payment-status view starts from the restored filter's paymentStatus, or from an empty
     * list when no filter was cached; saveFilter later reads the choice back with
     * getSelectedIntItems.
     */
    private fun initPaymentStatus() {
        val binding = this.binding ?: return
        binding.itPaymentStatus.setTitle(getString(R.string.pay_status))
        binding.itPaymentStatus.setSingle(true)
        binding.itPaymentStatus.setHasAll(true)
        binding.itPaymentStatus.setItems(
            ItemStatusEntity.createPaymentStatus(
                requireActivity(),
                filter?.paymentStatus ?: emptyList()
            ).toMutableList()
        )
    }

    private fun initRvInvSeries() {
        try {
            val binding = this.binding ?: return
            binding.rvInvSeries.layoutManager =
                GridLayoutManager(context, 2)
            // A tap toggles the entry, treating a null IsSelect as false.
            adapterInvSeries.register(
                InvSeriesEntity::class.java,
                ItemInvSeriesBinder { item ->
                    item.IsSelect = !(item.IsSelect ?: false)
                    // Toggling "ALL" copies its new state to every entry. Deselecting any other
                    // series also clears "ALL", but selecting each series one by one does not set
                    // "ALL" again. For example, with "ALL" plus two series all selected,
                    // unselecting one series leaves only the other selected.
                    if (item.invSeries == "ALL") {
                        listInvSeries.forEach {
                            it.IsSelect = item.IsSelect
                        }
                    } else {
                        if (item.IsSelect == false) {
                            listInvSeries.find { it.invSeries == "ALL" }?.IsSelect =
                                false
                        }
                    }
                    // The whole list is redrawn because a single tap can change the flags of
                    // several entries.
                    adapterInvSeries.notifyDataSetChanged()
                })
            binding.rvInvSeries.addItemDecoration(
                SpacesItemDecoration(context, 20)
            )
            adapterInvSeries.items = listInvSeries
            binding.rvInvSeries.adapter = adapterInvSeries
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initRvStatusCQT() {
        try {
            val binding = this.binding ?: return
            binding.rvStatusCQT.layoutManager =
                GridLayoutManager(context, 2)
            // Single choice that can be emptied: tapping the selected status clears it and leaves
            // the group with no restriction, while tapping another clears every entry first and
            // then selects that one.
            adapterCQT.register(
                StatusPetrolEntity::class.java,
                ItemPetrolStatusBinder { item ->
                    if (item.IsSelect == true) {
                        item.IsSelect = false
                    } else {
                        listCQT.forEach { selection ->
                            selection.IsSelect = false
                        }
                        item.IsSelect = true
                    }
                    adapterCQT.notifyDataSetChanged()
                })
            binding.rvStatusCQT.addItemDecoration(
                SpacesItemDecoration(context, 20)
            )
            adapterCQT.items = listCQT
            binding.rvStatusCQT.adapter = adapterCQT
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initRvStatusInvoice() {
        try {
            val binding = this.binding ?: return
            binding.rvStatusInvoice.layoutManager =
                GridLayoutManager(context, 2)
            // Same single-choice rule as the tax-authority group: at most one invoice status is
            // selected, and tapping it again deselects it.
            adapterInvoice.register(
                StatusPetrolEntity::class.java,
                ItemPetrolStatusBinder { item ->
                    if (item.IsSelect == true) {
                        item.IsSelect = false
                    } else {
                        listInvoice.forEach { selection ->
                            selection.IsSelect = false
                        }
                        item.IsSelect = true
                    }
                    adapterInvoice.notifyDataSetChanged()
                })
            binding.rvStatusInvoice.addItemDecoration(
                SpacesItemDecoration(context, 20)
            )
            adapterInvoice.items = listInvoice
            binding.rvStatusInvoice.adapter = adapterInvoice
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initRvStatusRelease() {
        try {
            val binding = this.binding ?: return
            binding.rvStatusRelease.layoutManager =
                GridLayoutManager(context, 2)
            // Same single-choice rule applied to the release statuses, which is why saveFilter can
            // take the first selected entry as the group's value.
            adapterRelease.register(
                StatusPetrolEntity::class.java,
                ItemPetrolStatusBinder { item ->
                    if (item.IsSelect == true) {
                        item.IsSelect = false
                    } else {
                        listRelease.forEach { selection ->
                            selection.IsSelect = false
                        }
                        item.IsSelect = true
                    }
                    adapterRelease.notifyDataSetChanged()
                })
            binding.rvStatusRelease.addItemDecoration(
                SpacesItemDecoration(context, 20)
            )
            adapterRelease.items = listRelease
            binding.rvStatusRelease.adapter = adapterRelease
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * With no filter yet, only the dates and the three statuses go into the constructor. Series
     * and payment status are written afterwards in both cases. A null status means
     * no restriction for that group. The result is always written back to the cache.
     */
    private fun saveFilter() {
        try {
            if (filter == null) {
                filter = ParamPetrolFilter(
                    startDate, endDate,
                    listRelease.find { it.IsSelect == true }?.status,
                    listInvoice.find { it.IsSelect == true }?.status,
                    listCQT.find { it.IsSelect == true }?.status,
                )
            } else {
                filter?.startDate = startDate
                filter?.endDate = endDate

                filter?.EStatusRelease = listRelease.find { it.IsSelect == true }?.status
                filter?.EStatusInvoice = listInvoice.find { it.IsSelect == true }?.status
                filter?.EStatusCQT = listCQT.find { it.IsSelect == true }?.status
            }
            // Only selected series are stored, so initFilter can treat every cached series entry
            // as selected when it restores the filter.
            filter?.listInvSeries = ArrayList(listInvSeries.filter { it.IsSelect == true })
            // If the view binding is gone, the payment status is saved as an empty list instead of
            // keeping the previous value.
            filter?.paymentStatus = binding?.itPaymentStatus?.getSelectedIntItems() ?: emptyList()
            MISACache.getInstance()
                .putString("CACHE_FILTER_PETROL", filter?.toJson())
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    companion object {
        /**
         * The callback is stored in a plain property rather than in the arguments bundle, so only
         * the instance built here carries it.
         */
        fun newInstance(consumer: ((ParamPetrolFilter?) -> Unit)? = null): FilterSearchPetrolFragment {
            val fragment = FilterSearchPetrolFragment()
            fragment.consumer = consumer
            return fragment
        }
    }

    /**
     * Reads both dates back from the date views into the fields, so whatever the views hold
     * replaces the fields. It returns true without checking when the binding is gone. For example,
     * a start of the 10th and an end of the 5th shows the warning toast and returns false.
     */
    private fun validateDate(): Boolean {
        val binding = this.binding ?: return true
        startDate = binding.idFromDate.getDate()
        endDate = binding.idToDate.getDate()
        if (startDate != null && endDate != null) {
            if (startDate!!.after(endDate)) {
                CustomToast.showToast(
                    context,
                    getString(R.string.error_from_date_can_not_after_to_date),
                    ToastType.WARNING
                )
                return false
            }
        }
        // A valid range is written back into the views, keeping the views and the fields in step.
        if (startDate != null)
            binding.idFromDate.setDate(startDate!!)
        if (endDate != null)
            binding.idToDate.setDate(endDate!!)

        if (startDate != null && startDate!!.after(endDate)) {
            CustomToast.showToast(
                context,
                getString(R.string.error_from_date_can_not_after_to_date),
                ToastType.WARNING
            )
            return false
        }
        return true

    }

    /**
     * Both bounds are pushed to the two views on every call, and only the start view's shown date
     * is replaced; a null startDate leaves that view showing its previous date.
     */
    private fun setFromDate() {
        try {
            val binding = this.binding ?: return
            binding.idFromDate.startDate = startDate
            binding.idToDate.endDate = endDate
            if (startDate != null) {
                binding.idFromDate.setDate(startDate!!)
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Mirrors setFromDate for the end view; the two are always called as a pair after the dates
     * change.
     */
    private fun setToDate() {
        try {
            val binding = this.binding ?: return
            binding.idFromDate.startDate = startDate
            binding.idToDate.endDate = endDate
            if (endDate != null) {
                binding.idToDate.setDate(endDate!!)
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Opens the calendar on the current range; a null end falls back to the current moment. The
     * callback replaces both dates, relabels the time type and pushes the range into the views.
     */
    private fun showDialogFromAndEndDate(isChooseFromDate: Boolean) {
        try {
            val beginCalendar = Calendar.getInstance()
            val endCalendar = Calendar.getInstance()
            endDate?.let {
                endCalendar.time = it
            }
            startDate?.let {
                beginCalendar.time = it
            }
            CalendarDialog.newInstance(
                beginCalendar, endCalendar, isChooseFromDate
            ) { beginDate, endDate ->
                startDate = beginDate.time
                // The lambda parameter named endDate shadows the field, so this.endDate is needed
                // to write the field.
                this.endDate = endDate.time
                calculateTimeTypeByOptionTime()
                setFromDate()
                setToDate()
            }.show(parentFragmentManager)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }

    }
}
