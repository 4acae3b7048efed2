/*
 * Shows a bottom-sheet filter for the issued-ticket list and edits the filter object held in
 * state.cacheData. newInstance supplies the state and the IFilter receiver. onCreateView inflates
 * the binding and runs initView, which sets section visibility, builds the template and user
 * grids, fills the views through initData and then wires the listeners in addEvent. The time-type
 * picker, the date views and the calendar dialog write date strings into cacheData. The route and
 * vehicle pickers load state.listRoute lazily from RealmDB or the service. Apply checks the dates,
 * copies the views back into cacheData, saves it through MISACache and passes it to IFilter; clear
 * saves and sends defaults instead.
 */
package vn.com.cyretro.meticket.controller.checktickets.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import java.util.Date
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.adapter.UsedTemplateFilterAdapter
import vn.com.cyretro.meticket.adapter.UserFilterAdapter
import vn.com.cyretro.meticket.base.BaseBottomSheetDialogFragment
import vn.com.cyretro.meticket.base.ExtKeyPair
import vn.com.cyretro.meticket.common.CommonEnum
import vn.com.cyretro.meticket.common.DateTimeUtils
import vn.com.cyretro.meticket.common.MISACache
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.common.MISAUtils
import vn.com.cyretro.meticket.common.MeInvoiceCommon
import vn.com.cyretro.meticket.common.PermissionUtil
import vn.com.cyretro.meticket.controller.checktickets.FilterTimeFragment
import vn.com.cyretro.meticket.controller.checktickets.binder.ItemStatusEntity
import vn.com.cyretro.meticket.controller.checktickets.filters.models.IssuedTicketListFilterData
import vn.com.cyretro.meticket.controller.checktickets.filters.models.IssuedTicketListFilterState
import vn.com.cyretro.meticket.customview.CustomToast
import vn.com.cyretro.meticket.customview.dialog.CalendarDialog
import vn.com.cyretro.meticket.customview.dialog.SingleSelectDialog
import vn.com.cyretro.meticket.databinding.FragmentIssuedTicketListFilterBinding
import vn.com.cyretro.meticket.db.RealmDB
import vn.com.cyretro.meticket.entity.CompanyInfo
import vn.com.cyretro.meticket.entity.CompanyTicketTemplateInfo
import vn.com.cyretro.meticket.entity.ItemTime
import vn.com.cyretro.meticket.entity.TicketRoute
import vn.com.cyretro.meticket.enums.ToastType
import vn.com.cyretro.meticket.extensions.asDate
import vn.com.cyretro.meticket.extensions.toYearMonDayString
import vn.com.cyretro.meticket.service.MeInvoiceService

/**
 * The onChoose and onSelect callbacks from both adapters are empty, so grid selections are read
 * from the adapters only when the filter is applied.
 */
class IssuedTicketListFilterFragment : BaseBottomSheetDialogFragment(), UsedTemplateFilterAdapter.ItemListener, UserFilterAdapter.ItemListener {
    /**
     * Set only by newInstance, so a fragment the system recreates with the no-argument constructor
     * has null here, and apply or clear then saves the filter without notifying anyone.
     */
    private var iFilter: IFilter? = null
    /**
     * Assigned in onCreateView, and every view access goes through ?. so the calls do nothing
     * while it is null.
     */
    var binding: FragmentIssuedTicketListFilterBinding? = null
    private var ticketTemplateAdapter: UsedTemplateFilterAdapter? = null
    private var userFilterAdapter: UserFilterAdapter? = null
    private var filterTimeFragment: FilterTimeFragment? = null
    /**
     * Holds the filter being edited (cacheData), the route, template and user lists, and the
     * isShowTemplate, isShowStatus and isShowRoute flags that decide which sections appear.
     */
    var state: IssuedTicketListFilterState = IssuedTicketListFilterState()

    /**
     * The local functions are declared first and then attached as listeners, and this runs last in
     * initView, after initData has filled the views.
     */
    private fun addEvent() {
        fun showFromDateDialog() {
            // validateDate first redraws both date views from cacheData, and when the from date is
            // after the to date it warns and the calendar does not open.
            if(validateDate()){
                showDialogFromAndEndDate(true)

            }
        }
        fun onClickTimeButton(view: View) {
            MISACommon.disableView(view)
            // The time sheet is opened with the current selection, and its callback applies the
            // chosen type before dismissing that sheet.
            filterTimeFragment = FilterTimeFragment.newInstance(state.cacheData?.getItemTimeSelect()) {
                didSelectTimeType(it)
                filterTimeFragment?.dismissAllowingStateLoss()
            }
            filterTimeFragment?.show(childFragmentManager, filterTimeFragment?.tag)

        }
        fun showToDateDialog() {
            if(validateDate()){
                showDialogFromAndEndDate(false)
            }
        }
        // A changed date is written to cacheData at once, and a null date clears the stored
        // string; the time label is then recomputed from both views.
        fun onFromDateChanged(date:Date?) {
            state.cacheData?.startDate = date?.toYearMonDayString()
            calculateTimeTypeByOptionTime()
        }
        fun onToDateChanged(date:Date?) {
            state.cacheData?.endDate = date?.toYearMonDayString()
            calculateTimeTypeByOptionTime()

        }
        // Resets, saves, notifies and closes; an exception is passed to handleException, which
        // leaves the sheet open.
        fun clearFilter(view: View){
            try {
                MISACommon.disableView(view)
                didClickClearFilter()
                dismissAllowingStateLoss()
            } catch (e: java.lang.Exception) {
                MISACommon.handleException(e)
            }
        }
         try {
            binding?.csFilterTime?.setOnClickListener {
                onClickTimeButton(it)
            }
            binding?.tvDeleteFilter?.setOnClickListener {
                clearFilter(it)
            }
            binding?.csFilterRoute?.setOnClickListener {
                MISACommon.disableView(it)
                onClickRoute()
            }
            binding?.csFilterVehicle?.setOnClickListener {
                MISACommon.disableView(it)
                // The vehicle dialog needs state.listRoute, so an empty list is loaded first and
                // the dialog opens from the success callback; the error callback is empty, so on
                // failure nothing is shown.
                if (state.listRoute.isEmpty()) {
                    callServiceGetListRoute(object : MeInvoiceService.OnResponse() {
                        override fun onError(throwable: Throwable) {
                        }

                        override fun <T : Any?> onResponse(value: T) {
                            showDialogChooseVehicle()
                        }
                    })
                } else {
                    showDialogChooseVehicle()
                }
            }
            binding?.tvAgree?.setOnClickListener {
                MISACommon.disableView(it)
                onClickApply()
            }
            // consumer handles a tap on the date view, while onChangedDate fires when the date
            // itself changes.
            binding?.idFromDate?.consumer = { showFromDateDialog() }
            binding?.idFromDate?.onChangedDate = {
                onFromDateChanged(it)
            }
            binding?.idToDate?.consumer = { showToDateDialog() }
            binding?.idToDate?.onChangedDate = {
                onToDateChanged(it)
            }
            setupIssuedFilterView()
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Only relabels tvTime from the type that DateTimeUtils derives from the two view dates;
     * cacheData.timeType is written only in updateStateFromUI. When either date is missing, the
     * label stays as it was.
     */
    private fun calculateTimeTypeByOptionTime() {
        try {
            val fromDate = binding?.idFromDate?.getDate()
            val toDate = binding?.idToDate?.getDate()
            if (fromDate == null || toDate == null)
                return
            val timeType = DateTimeUtils.getTimeTypeByOptionTime(fromDate, toDate)
            binding?.tvTime?.text = CommonEnum.TimeTypeEnum.getStringValue(timeType.type, context)

        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Local Realm routes come first: when there are any, they are appended and the listener is
     * called synchronously with null. Otherwise the company info JSON cached in MISACache gives
     * the companyID, with 0 when it is missing, and GetRouteByCompany fetches the routes. Both
     * callers call this only while listRoute is empty, because addAll appends.
     */
    private fun callServiceGetListRoute(listener: MeInvoiceService.OnResponse?) {
        try {
            val listTicketRoute = RealmDB.getInstance().getListTicketRoute()
            if (listTicketRoute != null && listTicketRoute.isNotEmpty()) {
                state.listRoute.addAll(listTicketRoute)
                if (listener != null) {
                    listener.onResponse<Any?>(null)
                }
                return
            }
            val companyInfoCache = MISACache.getInstance().getString("COMPANY_INFO_CACHE")
            var companyInfo: CompanyInfo? = null
            if (!MISACommon.isNullOrEmpty(companyInfoCache)) {
                companyInfo = MISACommon.convertJsonToObject(companyInfoCache, CompanyInfo::class.java)
            }

        // The progress dialog is dismissed in both the error and the success callback before the
        // caller's listener runs.
        val progressDialog = MeInvoiceCommon.showProgressDialog(context)
            MeInvoiceService.GetRouteByCompany(companyInfo?.companyID ?: 0, object : MeInvoiceService.OnResponse() {
                override fun onError(throwable: Throwable) {
                    progressDialog.dismiss()
                    listener?.onError(throwable)
                }

                override fun <T : Any?> onResponse(value: T) {
                    progressDialog.dismiss()
                    // Keep the routes returned by the service for the route and vehicle dialogs
                    if (value is List<*>) {
                        // filterIsInstance drops elements that are not TicketRoute. A value that
                        // is not a list adds nothing, but the listener still fires, so the dialog
                        // can open with only the All entry.
                        state.listRoute.addAll(value.filterIsInstance<TicketRoute>())
                    }
                    listener?.onResponse(value)
                }
            })
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }


    /**
     * Replaces the filter with defaults, then saves and sends them without reading the views
     * back.
     */
    private fun didClickClearFilter() {
        state.cacheData = IssuedTicketListFilterData.createDefault()
        state.cacheData?.let {
            MISACache.saveTicketFilterData(it)
            iFilter?.filter(it)
        }
    }

    /**
     * Choosing Option opens the calendar on the from date and leaves the stored dates as they are
     * until a range is picked. Any other type gets its range from MISAUtils, and both date strings
     * are written and shown.
     */
    private fun didSelectTimeType(itemTime: ItemTime) {
        binding?.tvTime?.text = CommonEnum.TimeTypeEnum.getStringValue(itemTime.type, context)
        if (itemTime.type == CommonEnum.TimeTypeEnum.Option.value) {
            showDialogFromAndEndDate(true)
        } else {
            val timeRange = MISAUtils.getPairOfDateByTimeType(itemTime.type)
            val startTimeStr = timeRange.first.toYearMonDayString()
            val endTimeStr = timeRange.second.toYearMonDayString()
            state.cacheData?.startDate = startTimeStr
            state.cacheData?.endDate = endTimeStr
            setFromDate()
            setToDate()
        }

    }

    /**
     * Marks which date view is the from date and builds both status checklists with the saved
     * selections. It then fills the time label, both dates and the issued radios from cacheData.
     */
    private fun initData() {
        binding?.idFromDate?.setTitle(getString(R.string.from_date))
        binding?.idToDate?.setTitle(getString(R.string.to_date))
        binding?.idFromDate?.isFromDate = true
        binding?.idToDate?.isFromDate = false
        // The ticket status section is built whether or not isShowStatus hides it, so
        // updateStateFromUI always reads a selection from it.
        binding?.itTicketStatus?.setupItemStatusView(
            getString(R.string.filter_ticket_status_2),
            ItemStatusEntity.createTicketStatus(requireActivity(),state.cacheData?.ticketStatus)
        )

        binding?.itPaymentStatus?.setupItemStatusView(
            getString(R.string.pay_status),
            ItemStatusEntity.createPaymentStatusV2(requireActivity(), state.cacheData?.paymentStatus).toMutableList(),
            true
        )
        updateTimeView()
        setFromDate()
        setToDate()
        updateIssuedFilterView()

    }

    /**
     * Two-column grids are seeded with the saved selections and the full lists from state, and
     * updateStateFromUI later reads the choices back from these adapters. Nested scrolling is off
     * so the grids move with the outer scroll view.
     */
    private fun initRecyclerView() {
        try {
            // init ticketTemplate Adapter
            val ticketTemplatelayoutManager = GridLayoutManager(context, 2)
            binding?.rcvInvTemplate?.layoutManager = ticketTemplatelayoutManager
            binding?.rcvInvTemplate?.setHasFixedSize(true)
            ticketTemplateAdapter = UsedTemplateFilterAdapter(context, state.cacheData?.selectedInvTemplates, this)
            ticketTemplateAdapter!!.setSale(true)
            ticketTemplateAdapter?.addAll(state.listTicketTemplate)
            binding?.rcvInvTemplate?.adapter = ticketTemplateAdapter
            binding?.rcvInvTemplate?.isNestedScrollingEnabled = false
            binding?.rcvInvTemplate?.addOnScrollListener(object : RecyclerView.OnScrollListener() {})

            // init user Filter Adapter
            val userFilterLayoutManager = GridLayoutManager(context, 2)
            binding?.rcvUserFilter?.layoutManager = userFilterLayoutManager
            binding?.rcvUserFilter?.setHasFixedSize(true)
            userFilterAdapter = UserFilterAdapter(context, state.cacheData?.selectedUsers, this)
            userFilterAdapter?.addAll(state.listUserFilter)
            binding?.rcvUserFilter?.adapter = userFilterAdapter
            binding?.rcvUserFilter?.isNestedScrollingEnabled = false
            binding?.rcvUserFilter?.addOnScrollListener(object : RecyclerView.OnScrollListener() {})

            binding?.scrollView?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, scrollX, scrollY, oldScrollX, oldScrollY -> })

            binding?.scrollView?.viewTreeObserver?.addOnScrollChangedListener { }
            binding?.rcvInvTemplate?.isFocusable = false
            binding?.rcvUserFilter?.isFocusable = false

        } catch (ex: java.lang.Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * The payment section appears only while MISACache reports a connected payment. The user grid
     * also needs PermissionUtil.isViewOtherTicket, and the grids are built only when
     * isShowTemplate is set.
     */
    private fun initView() {
        binding?.lnPaymentStatus?.visibility=if (!MISACache.getConnectedPayment()) View.GONE else View.VISIBLE
        if(state.isShowTemplate){
            binding?.lnUserFilter?.visibility = if (PermissionUtil.isViewOtherTicket(context, false)) View.VISIBLE else View.GONE
            binding?.lnTicketTemplate?.visibility = View.VISIBLE
            initRecyclerView()
        }
        else {
            binding?.lnTicketTemplate?.visibility = View.GONE
            binding?.lnUserFilter?.visibility = View.GONE
        }
        if(state.isShowStatus){
            binding?.lnFilterStatus?.visibility = View.VISIBLE
        } else {
            binding?.lnFilterStatus?.visibility = View.GONE
        }
        initData()
        addEvent()
    }

    /**
     * The sheet closes only when the dates are valid; otherwise validateDate has shown a warning
     * and the sheet stays open with nothing saved.
     */
    private fun onClickApply() {
        if(validateDate()){
            updateStateFromUI()

            state.cacheData?.let {
                MISACache.saveTicketFilterData(it)
                iFilter?.filter(it)
            }
            dismissAllowingStateLoss()

        }

    }

    /**
     * Follows the same lazy loading as the vehicle picker: an empty route list is fetched first,
     * and on error no dialog appears.
     */
    private fun onClickRoute() {
        if (state.listRoute.isEmpty()) {
            callServiceGetListRoute(object : MeInvoiceService.OnResponse() {
                override fun onError(throwable: Throwable) {
                }

                override fun <T : Any?> onResponse(value: T) {
                    showDialogChooseRoute()
                }
            })
        } else {
            showDialogChooseRoute()
        }

    }

    /**
     * A null or missing startDate passes null to setDate; errors from asDate are handled here, so
     * a bad string does not stop the caller.
     */
    private fun setFromDate() {
        try {
            val fromDateStr = state.cacheData?.startDate
            binding?.idFromDate?.setDate(fromDateStr?.asDate())
        } catch (ex: java.lang.Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * The let also runs when route is null, which shows the All label.
     */
    private fun setTextRoute() {
        binding?.tvRoute?.text = state.cacheData?.route.let {
            if (it == null) getString(R.string.all) else it.RouteName
        }
    }

    /**
     * A null or empty vehicleNo both show All; the vehicle dialog stores an empty key for All.
     */
    private fun setTextVehicleNo() {
        val vehicleNo = state.cacheData?.vehicleNo
        binding?.tvVehicle?.text = if (MISACommon.isNullOrEmpty(vehicleNo)) getString(R.string.all) else vehicleNo
    }

    private fun setToDate() {
        try {
            val toDateStr = state.cacheData?.endDate
            binding?.idToDate?.setDate(toDateStr?.asDate())
        } catch (ex: java.lang.Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * The radios set isIssued and redraw, which hides the issued-only content and the route
     * section when Not issued is picked.
     */
    private fun setupIssuedFilterView() {
        binding?.rbIssued?.setOnClickListener{
            state.cacheData?.isIssued = true
            updateIssuedFilterView()
        }
        binding?.rbNotIssued?.setOnClickListener{
            state.cacheData?.isIssued = false
            updateIssuedFilterView()
        }

    }

    /**
     * The first entry is All with an empty key, checked when no route is set. Each route is keyed
     * by RouteID and checked when it matches the route that was current when the dialog opened.
     */
    private fun showDialogChooseRoute() {
        val routeList = ArrayList<ExtKeyPair<String>>()
        val route = state.cacheData?.route
        val vehicleNo = state.cacheData?.vehicleNo
        routeList.add(ExtKeyPair("", getString(R.string.all), route == null))

        try {
            for (item in state.listRoute) {
                routeList.add(
                    ExtKeyPair(
                        item.RouteID,
                        item.RouteName,
                        if (route != null) route.RouteID == item.RouteID else false
                    )
                )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        SingleSelectDialog<ExtKeyPair<String>>()
            .setTitle(getString(R.string.choose_route))
            .setListItem(routeList)
            .setListener { item ->
                try {
                    // An empty key means All, which clears both the route and the vehicle.
                    val routeID = item.key as String?
                    if (routeID.isNullOrEmpty()) {
                        state.cacheData?.route = null
                        state.cacheData?.vehicleNo = null
                        setTextRoute()
                        setTextVehicleNo()
                        return@setListener
                    }

                    // A vehicle belongs to a route, so picking a different route clears the
                    // vehicle, while picking the same route keeps it. For example, with route A
                    // and vehicle X, choosing route B leaves vehicleNo null.
                    if (route == null || routeID != route.RouteID) {
                        state.cacheData?.vehicleNo = null
                        setTextVehicleNo()
                    }

                    // The first listed route whose RouteID equals the chosen key is
                    // taken. With no match, the previous route stays.
                    val newRoute = state.listRoute.firstOrNull {
                        routeID == it.RouteID
                    } ?: return@setListener
                    state.cacheData.let {
                        it?.route = newRoute
                    }
                    setTextRoute()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            .show(childFragmentManager, null)
    }

    /**
     * Lists the chosen route's vehicles, or the vehicles of every route when no route is set. A
     * number found on several routes is listed once per route, and every copy that matches is
     * checked. Choosing a vehicle does not set the route.
     */
    internal fun showDialogChooseVehicle() {
        val vehicleNoList = ArrayList<ExtKeyPair<String>>()
        val route = state.cacheData?.route
        val vehicleNo = state.cacheData?.vehicleNo
        vehicleNoList.add(ExtKeyPair("", getString(R.string.all), vehicleNo.isNullOrEmpty()))

        try {
            if (route != null) {
                for (item in route.listVehicleNo) {
                    vehicleNoList.add(
                        ExtKeyPair(
                            item,
                            item,
                            vehicleNo != null && vehicleNo == item
                        )
                    )
                }
            } else if (state.listRoute.isNotEmpty()) {
                for (itRoute in state.listRoute) {
                    for (item in itRoute.listVehicleNo) {
                        vehicleNoList.add(
                            ExtKeyPair(
                                item,
                                item,
                                vehicleNo != null && vehicleNo == item
                            )
                        )
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // The All entry stores its empty key, so vehicleNo becomes an empty string rather than
        // null.
        SingleSelectDialog<ExtKeyPair<String>>().setTitle(getString(R.string.choose_vehicle_no)).setListItem(vehicleNoList)
            .setListener { item ->
                state.cacheData?.vehicleNo = item.key as String?
                setTextVehicleNo()
            }
            .show(childFragmentManager, null)
    }

    /**
     * Both calendars start at today and take the view dates when those are set. The callback
     * writes both picked dates, relabels the time type and redraws both views. The dialog is shown
     * on parentFragmentManager.
     */
    private fun showDialogFromAndEndDate(isChooseFromDate: Boolean) {
        val fromDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        binding?.idToDate?.getDate()?.let { endDate.timeInMillis=it.time }
        binding?.idFromDate?.getDate()?.let { fromDate.timeInMillis=it.time }
        CalendarDialog.newInstance(fromDate, endDate, isChooseFromDate) { dateFrom, dateTo ->
            state.cacheData?.startDate = dateFrom.time.toYearMonDayString()
            state.cacheData?.endDate = dateTo.time.toYearMonDayString()
            calculateTimeTypeByOptionTime()
            setFromDate()
            setToDate()

        }.show(parentFragmentManager)
    }

    /**
     * An isIssued of null counts as issued, because the test is against false.
     */
    private fun updateIssuedFilterView() {
        binding?.let {binding->
            if (state.cacheData?.isIssued != false) {
                binding.rbIssued.isChecked = true
                binding.rbNotIssued.isChecked = false
                binding.lnIssuedFilterContent.visibility=View.VISIBLE
            } else {
                binding.rbIssued.isChecked = false
                binding.rbNotIssued.isChecked = true
                binding.lnIssuedFilterContent.visibility=View.GONE
            }
        }
        updateRouterView()
    }

    /**
     * Both route controls are hidden first. They reappear only when isShowRoute is set, the filter
     * is for issued tickets, and the cached ticket-template JSON parses with HasTicketTransport
     * true. The texts are refreshed even while the controls stay hidden.
     */
    private fun updateRouterView() {
        binding?.csFilterRoute?.visibility=View.GONE
        binding?.csFilterVehicle?.visibility=View.GONE
        if(state.isShowRoute){
            if (state.cacheData?.isIssued != false) {
                val ticketTemplateInfoCache = MISACache.getInstance().getString("TICKET_TEMPLATE_INFO_CACHE", null);
                val ticketTemplate: CompanyTicketTemplateInfo? = if (!ticketTemplateInfoCache.isNullOrEmpty()) {
                    MISACommon.convertJsonToObject(ticketTemplateInfoCache, CompanyTicketTemplateInfo::class.java)
                } else {
                    null
                }
                if(ticketTemplate != null && ticketTemplate.HasTicketTransport){
                    binding?.csFilterRoute?.visibility=View.VISIBLE
                    binding?.csFilterVehicle?.visibility=View.VISIBLE
                }
                setTextRoute()
                setTextVehicleNo()
            }
        }
    }

    /**
     * The dates come from the views, not from cacheData, and timeType is recomputed from them
     * here.
     */
    private fun updateStateFromUI() {
        val fromDate =  binding?.idFromDate?.getDate()
        val toDate = binding?.idToDate?.getDate()
        state.cacheData?.startDate = fromDate?.toYearMonDayString()
        state.cacheData?.endDate = toDate?.toYearMonDayString()
        state.cacheData?.timeType = DateTimeUtils.getTimeTypeByOptionTime(fromDate, toDate).type
        // When isShowTemplate was false, both adapters are null, so these lines store null and the
        // saved template and user selections are lost.
        state.cacheData?.selectedInvTemplates =  ticketTemplateAdapter?.listChooseTemplate
        state.cacheData?.selectedUsers = userFilterAdapter?.listChooseUser
        // The payment selection is read even when its section is hidden because payment is not
        // connected.
        state.cacheData?.paymentStatus = binding?.itPaymentStatus?.getSelectedIntItems()
        state.cacheData?.ticketStatus = binding?.itTicketStatus?.getSelectedIntItems()
    }

    /**
     * The view dates are read first, the views are then redrawn from cacheData, and the check uses
     * the values read before the redraw. The result is false only when an activity exists and the
     * from date is strictly after the to date. For example, a from date on the 10th and a to date
     * on the 5th warn and return false, while equal dates pass.
     */
    private fun validateDate(): Boolean {
        val fromDate = binding?.idFromDate?.getDate()
        val toDate = binding?.idToDate?.getDate()

        if (activity == null && fromDate != null && toDate != null && fromDate.after(toDate)) {
            CustomToast.showToast(
                context,
                getString(R.string.error_from_date_can_not_after_to_date),
                ToastType.WARNING
            )
        }
       fromDate?.let {
           setFromDate()
       }
        toDate?.let {
            setToDate()
        }
        if ( activity!=null && fromDate != null && toDate != null && fromDate.after(toDate) ) {
            CustomToast.showToast(
                activity,
                getString(R.string.error_from_date_can_not_after_to_date),
                ToastType.WARNING
            )
            return false
        }
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // initView runs before the view is returned, so all the setup works on the detached
        // binding.
        binding = FragmentIssuedTicketListFilterBinding.inflate(inflater, container, false)
        initView()
        return binding?.root
    }


    private fun updateTimeView() {
        // A null timeType is shown as type 0.
        binding?.tvTime?.text = CommonEnum.TimeTypeEnum.getStringValue(state.cacheData?.timeType ?: 0, context)
    }


    override fun onChoose(invoiceEntity: String) {
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }


    override fun onSelect(invoiceEntity: String) {
    }

    companion object {
        /**
         * The given state is kept by reference, so edits to cacheData reach the caller's object
         * even when the user neither applies nor clears.
         */
        fun newInstance(state : IssuedTicketListFilterState, iFilter: IFilter?): IssuedTicketListFilterFragment {
            val fragment = IssuedTicketListFilterFragment()
            fragment.iFilter = iFilter
            fragment.state =state
            return fragment
        }

    }

    /**
     * Receives the saved filter data when the user applies the filter or clears it.
     */
    interface IFilter {
        fun filter(filterData: IssuedTicketListFilterData)
    }
}
