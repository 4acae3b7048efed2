/*
 * A bottom-sheet dialog that lets the user edit a ticket-list filter held in an
 * IssuedTicketListFilterState, whose cacheData is the working copy that every control reads and
 * writes. newInstance must inject the state and the IFilter callback before the sheet is shown,
 * because onCreateView builds the whole UI from that state straight away. Time, date, route,
 * vehicle and issued choices are written into cacheData as soon as the user makes them. Template,
 * user and status selections are read back from their views only when Apply runs. Apply (after the
 * dates pass validation) and Clear both save the filter to the cache, pass it to IFilter.filter
 * and dismiss the sheet.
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
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.adapter.UsedTemplateFilterAdapter
import vn.com.cyretro.meticket.adapter.UserFilterAdapter
import vn.com.cyretro.meticket.base.BaseBottomSheetDialogFragment
import vn.com.cyretro.meticket.base.BaseDialogFragment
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
import vn.com.cyretro.meticket.customview.CustomProgressDialog
import vn.com.cyretro.meticket.customview.CustomToast
import vn.com.cyretro.meticket.customview.dialog.CalendarDialog
import vn.com.cyretro.meticket.customview.dialog.SingleSelectDialog
import vn.com.cyretro.meticket.databinding.FragmentIssuedTicketMttListFilterBinding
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
 * The selections in both recycler adapters are read back with getListChooseTemplate and
 * getListChooseUser inside updateStateFromUI when Apply runs.
 */
class IssuedTicketMTTListFilterFragment : BaseBottomSheetDialogFragment(), UsedTemplateFilterAdapter.ItemListener, UserFilterAdapter.ItemListener {
    /**
     * Set in onCreateView, and every access goes through a safe call, so work done before
     * inflation or after the view is gone simply does nothing.
     */
    var binding: FragmentIssuedTicketMttListFilterBinding? = null
    /**
     * Held as a plain field that only newInstance sets; when it is null, Apply and Clear still
     * save the filter to the cache but notify no one.
     */
    private var iFilter: IFilter? = null
    /**
     * newInstance stores the caller's object itself, not a copy, so every change to cacheData is
     * visible to the caller even before Apply or if the sheet is dismissed without applying.
     */
    private var state = IssuedTicketListFilterState()
    /**
     * Created only by initRecyclerView, which runs only when isShowTemplate is true; otherwise it
     * stays null and updateStateFromUI writes null into selectedInvTemplates.
     */
    private var ticketTemplateAdapter: UsedTemplateFilterAdapter? = null
    /**
     * Same lifecycle as ticketTemplateAdapter; when it is null, selectedUsers becomes null on
     * Apply.
     */
    private var userFilterAdapter: UserFilterAdapter? = null
    /**
     * Kept as a field so the time-type callback can dismiss the picker it came from.
     */
    private var filterTimeFragment: FilterTimeFragment? = null

    companion object {
        /**
         * Assigns the state and callback directly on the new instance rather than through an
         * arguments Bundle, so both must be passed here before show is called.
         */
        fun newInstance(state: IssuedTicketListFilterState, iFilter: IFilter?): IssuedTicketMTTListFilterFragment {
            val issuedTicketMTTListFilterFragment = IssuedTicketMTTListFilterFragment()
            issuedTicketMTTListFilterFragment.iFilter = iFilter
            issuedTicketMTTListFilterFragment.state = state
            return issuedTicketMTTListFilterFragment
        }
    }

    /**
     * Receives the final filter data from both Apply and Clear.
     */
    interface IFilter {
        fun filter(filterData: IssuedTicketListFilterData)
    }

    /**
     * initView runs on the fresh binding before the root is returned, so every value and listener
     * is in place before the sheet first draws.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentIssuedTicketMttListFilterBinding.inflate(inflater, container, false)
        initView()
        return binding?.root
    }

    /**
     * Hàm khởi tạo
     */
    private fun initView() {
        // The payment status section is shown only when the cached connected-payment flag is true,
        // whatever the state flags say.
        binding?.lnPaymentStatus?.visibility = if (MISACache.getConnectedPayment()) View.VISIBLE else View.GONE
        // The user filter needs both isShowTemplate and the view-other-tickets permission; when
        // isShowTemplate is false, both lists stay hidden and no adapters are built.
        if (state.isShowTemplate) {
            if (PermissionUtil.isViewOtherTicket(context, false)) {
                binding?.lnUserFilter?.visibility = View.VISIBLE
            } else {
                binding?.lnUserFilter?.visibility = View.GONE
            }
            binding?.lnTicketTemplate?.visibility = View.VISIBLE
            initRecyclerView()
        } else {
            binding?.lnTicketTemplate?.visibility = View.GONE
            binding?.lnUserFilter?.visibility = View.GONE
        }
        if (state.isShowStatus) {
            binding?.lnFilterStatus?.visibility = View.VISIBLE
        } else {
            binding?.lnFilterStatus?.visibility = View.GONE
        }
        // initData fills the views from cacheData first, and addEvent then wires the listeners
        // that write user changes back into it.
        initData()
        addEvent()
    }

    /**
     * Hàm add các sự kiện
     */
    private fun addEvent() {
        try {
            binding?.csFilterTime?.setOnClickListener {
                MISACommon.disableView(it)
                // The picker opens with the current time selection, and its callback applies the
                // chosen type before closing the picker.
                filterTimeFragment = FilterTimeFragment.newInstance(state.cacheData?.getItemTimeSelect()) { itemTime ->
                    didSelectTimeType(itemTime)
                    filterTimeFragment?.dismissAllowingStateLoss()
                }
                filterTimeFragment?.show(childFragmentManager, filterTimeFragment?.tag)
            }
            binding?.tvDeleteFilter?.setOnClickListener {
                try {
                    MISACommon.disableView(it)
                    // The explicit dismiss closes the sheet once the defaults have been applied.
                    didClickClearFilter()
                    dismissAllowingStateLoss()
                } catch (e: Exception) {
                    MISACommon.handleException(e)
                }

            }
            //Sự kiện click vao con route để show ra dialog chọn
            binding?.csFilterRoute?.setOnClickListener {
                MISACommon.disableView(it)
                onClickRoute()
            }

            //Sự kiện click vao con biển số xe để show ra dialog chọn
            binding?.csFilterVehicle?.setOnClickListener {
                MISACommon.disableView(it)
                // Vehicle numbers come from the route list, so routes are loaded first when it is
                // empty; on a load error the dialog is not shown.
                if (state.listRoute.isEmpty()) {
                    callServiceGetListRoute(object : MeInvoiceService.OnResponse() {
                        override fun <T> onResponse(response: T) {
                            showDialogChooseVehicle()
                        }

                        override fun onError(throwable: Throwable) {
                        }
                    })
                } else {
                    showDialogChooseVehicle()
                }
            }
            // sự kiện áp dụng những thứ đã chọn
            binding?.tvAgree?.setOnClickListener {
                MISACommon.disableView(it)
                onClickApply()
            }

            // di chuyển tới màn hình sửa ngày bắt đầu
            binding?.idFromDate?.consumer = {
                if (validateDate()) {
                    // The calendar opens only when the current range passes validateDate; if the
                    // start is after the end, a warning appears instead.
                    showDialogFromAndEndDate(true)
                }
            }

            // Ngày bắt đầu khi người dùng check thay đổi trong cái vùng ngày
            binding?.idFromDate?.onChangedDate = {
                state.cacheData?.startDate = it?.toYearMonDayString()
                calculateTimeTypeByOptionTime()
            }

            // Di chuyển đến màn hình sửa ngày kết thúc
            binding?.idToDate?.consumer = {
                if (validateDate()) {
                    showDialogFromAndEndDate(false)
                }
            }

            // Ngày kết thúc thay đổi trong vùng ngày
            binding?.idToDate?.onChangedDate = {
                state.cacheData?.endDate = it?.toYearMonDayString()
                calculateTimeTypeByOptionTime()
            }
            // Runs inside the same try block, so a failure while wiring the issued radio buttons
            // is passed to the common exception handler.
            setupIssuedFilterView()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Hàm tính toán loại thời gian dựa theo ngày bắt đầu và ngày kết thúc
     */
    private fun calculateTimeTypeByOptionTime() {
        // Only updates the time label; cacheData.timeType is not written here but is computed
        // again from the date views in updateStateFromUI.
        try {
            val startDate = binding?.idFromDate?.getDate()
            val endDate = binding?.idToDate?.getDate()
            if (startDate != null && endDate != null) {
                // Nothing changes unless both date views hold a date.
                val timeType = DateTimeUtils.getTimeTypeByOptionTime(startDate, endDate).type
                binding?.tvTime?.text = CommonEnum.TimeTypeEnum.getStringValue(timeType, context)
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Tries the local Realm route list first and falls back to the network; callers invoke it only
     * when listRoute is empty, so addAll fills the list rather than adding duplicates.
     */
    private fun callServiceGetListRoute(onResponse: MeInvoiceService.OnResponse?) {
        try {
            val realmDB = RealmDB.getInstance()
            val listRouteRealm = realmDB.listTicketRoute
            if (!listRouteRealm.isNullOrEmpty()) {
                state.listRoute.addAll(listRouteRealm)
                // Passes null because the routes are already stored in state; both callers ignore
                // the response value.
                onResponse?.onResponse(null)
            } else {
                // Without cached company info, the request is sent with company ID 0.
                val companyInfoCache: String = MISACache.getInstance().getString("COMPANY_INFO_CACHE")
                val companyInfo = if (!MISACommon.isNullOrEmpty(companyInfoCache)) {
                    MISACommon.convertJsonToObject(companyInfoCache, CompanyInfo::class.java)
                } else {
                    null
                }
                // The progress dialog is dismissed in both the success and the error callback.
                val progressDialog: CustomProgressDialog = MeInvoiceCommon.showProgressDialog(context)
                MeInvoiceService.GetRouteByCompany(companyInfo?.companyID ?: 0, object : MeInvoiceService.OnResponse() {
                    override fun <T> onResponse(response: T) {
                        progressDialog.dismiss()
                        // A response that is not a List leaves listRoute unchanged but is still
                        // forwarded, so the dialog then offers only the All row.
                        if (response is List<*>) {
                            state.listRoute.addAll(response.filterIsInstance<TicketRoute>())
                        }
                        onResponse?.onResponse(response)
                    }

                    override fun onError(throwable: Throwable) {
                        progressDialog.dismiss()
                        onResponse?.onError(throwable)
                    }
                })
            }

        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    private fun didClickClearFilter() {
        // Replaces the whole filter with defaults, which are then saved and sent to iFilter as
        // they are, without re-reading the views.
        state.cacheData = IssuedTicketListFilterData.createDefault()
        state.cacheData?.let {
            MISACache.saveTicketMTTFilterData(it)
            iFilter?.filter(it)
        }
    }

    /**
     * Sets the label first. For Option, the dates stay as they are until the calendar callback
     * writes them; any other type has its range computed and written to cacheData and to both date
     * views.
     */
    private fun didSelectTimeType(itemTime: ItemTime) {
        binding?.tvTime?.text = CommonEnum.TimeTypeEnum.getStringValue(itemTime.type, context)
        if (itemTime.type == CommonEnum.TimeTypeEnum.Option.value) {
            //Hiển thị dialog chọn ngày bắt đầu hoặc ngày kết thúc
            showDialogFromAndEndDate(true)
        } else {
            val pair = MISAUtils.getPairOfDateByTimeType(itemTime.type)
            state.cacheData?.startDate = pair.first.toYearMonDayString()
            state.cacheData?.endDate = pair.second.toYearMonDayString()
            setFromDate()
            setToDate()
        }
    }

    /**
     * Hàm khởi tạo data
     */
    private fun initData() {
        // The isFromDate flags tell the two date views apart, so each view knows which end of the
        // range it edits.
        binding?.idFromDate?.setTitle(getString(R.string.from_date))
        binding?.idToDate?.setTitle(getString(R.string.to_date))
        binding?.idFromDate?.isFromDate = true
        binding?.idToDate?.isFromDate = false
        // Each status view is seeded from the matching list in cacheData, so the previously chosen
        // statuses show as selected.
        binding?.itTicketStatus?.setupItemStatusView(
            getString(R.string.filter_ticket_status_2),
            ItemStatusEntity.createTicketStatus(requireActivity(), state.cacheData?.ticketStatus)
        )
        binding?.itPaymentStatus?.setupItemStatusView(
            getString(R.string.pay_status),
            ItemStatusEntity.createPaymentStatusV2(requireActivity(), state.cacheData?.paymentStatus).toMutableList(),
            true
        )
        binding?.itSen2CQTStatus?.setupItemStatusView(
            getString(R.string.filter_ticket_status_send_cqt),
            ItemStatusEntity.createSend2CQTStatus(requireActivity(), state.cacheData?.sendToTaxStatus)
        )
        // The label comes from the stored timeType, with 0 used when cacheData is null.
        updateTimeView()
        setFromDate()
        setToDate()
        // Also refreshes the route and vehicle rows, because their visibility depends on the
        // issued choice.
        updateIssuedFilterView()
    }

    private fun updateTimeView() {
        binding?.tvTime?.text = CommonEnum.TimeTypeEnum.getStringValue(
                state.cacheData?.timeType ?: 0, context
        )
    }

    /**
     * Hàm khởi tạo danh sách mẫu hóa đơn
     */
    private fun initRecyclerView() {
        try {
            //Cấu hình recyclerview dạng dọc, số cột là 2 cột
            val gridLayoutManager = GridLayoutManager(context, 2)
            binding?.rcvInvTemplate?.layoutManager = gridLayoutManager
            binding?.rcvInvTemplate?.setHasFixedSize(true)

            //Khởi tạo adapter
            ticketTemplateAdapter = UsedTemplateFilterAdapter(context, state.cacheData?.selectedInvTemplates, this).apply {
                setSale(true)
            }
            ticketTemplateAdapter?.addAll(state.listTicketTemplate)
            binding?.rcvInvTemplate?.adapter = ticketTemplateAdapter
            binding?.rcvInvTemplate?.isNestedScrollingEnabled = false
            binding?.rcvInvTemplate?.addOnScrollListener(object : RecyclerView.OnScrollListener() {})

            val userFilterManager = GridLayoutManager(context, 2)
            binding?.rcvUserFilter?.layoutManager = userFilterManager
            binding?.rcvUserFilter?.setHasFixedSize(true)
            userFilterAdapter = UserFilterAdapter(context, state.cacheData?.selectedUsers, this).apply {
                addAll(state.listUserFilter)
            }
            binding?.rcvUserFilter?.adapter = userFilterAdapter
            binding?.rcvUserFilter?.isNestedScrollingEnabled = false
            binding?.rcvUserFilter?.addOnScrollListener(object : RecyclerView.OnScrollListener() {})

            binding?.scrollView?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _: NestedScrollView, _: Int, _: Int, _: Int, _: Int ->
            })

            binding?.scrollView?.viewTreeObserver?.addOnScrollChangedListener {
            }

            // Không cho danh sách nhận focus
            binding?.rcvInvTemplate?.isFocusable = false
            binding?.rcvUserFilter?.isFocusable = false
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Hàm hiển thị dialog chọn tuyến đường
     */
    private fun showDialogChooseRoute() {
        // The first row is All, with an empty key, and it is checked when no route is set; each
        // loaded route follows, with the current route checked by RouteID.
        SingleSelectDialog<ExtKeyPair<String>>()
            .setTitle(getString(R.string.choose_route))
            .setListItem(arrayListOf<ExtKeyPair<String>>().also { list ->
                val routeFilter = state.cacheData?.route
                val selectedVehicle = state.cacheData?.vehicleNo
                list.add(ExtKeyPair("", getString(R.string.all), routeFilter == null))
                try {
                    state.listRoute.forEach {
                        list.add(ExtKeyPair(it.RouteID, it.RouteName, routeFilter != null && routeFilter.RouteID == it.RouteID))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }).setListener {
                try {
                    // Choosing All clears both the route and the vehicle, because a vehicle only
                    // has meaning within a route.
                    if (it.key.isNullOrEmpty()) {
                        state.cacheData?.route = null
                        state.cacheData?.vehicleNo = null
                        setTextRoute()
                        setTextVehicleNo()
                        return@setListener
                    }

                    val key = it.key ?: return@setListener
                    val oldRoute = state.cacheData?.route

                    //nếu route mới khác route cũ thì xóa biển số xe
                    if (oldRoute == null || key != oldRoute.RouteID) {
                        state.cacheData?.vehicleNo = null
                        setTextVehicleNo()
                    }

                    // Takes the first route whose RouteID is contained in the chosen key; if no
                    // route matches, the route is left unchanged even though the vehicle was
                    // already cleared above.
                    val route = state.listRoute.firstOrNull { ticketRoute -> key.contains(ticketRoute.RouteID) }
                            ?: return@setListener
                    state.cacheData?.route = route
                    setTextRoute()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }.show(childFragmentManager, null)
    }

    /**
     * With a route chosen, only that route's vehicle numbers are offered; otherwise the vehicles
     * of every loaded route are listed in route order, so a plate shared by two routes appears
     * twice.
     */
    internal fun showDialogChooseVehicle() {
        SingleSelectDialog<ExtKeyPair<String>>()
            .setTitle(getString(R.string.choose_vehicle_no))
            .setListItem(arrayListOf<ExtKeyPair<String>>().also { list ->
                val vehicleNo = state.cacheData?.vehicleNo
                list.add(ExtKeyPair("", getString(R.string.all), vehicleNo.isNullOrEmpty()))
                //Thêm danh sách tất cả biển số xe
                //TH1: đã chọn route
                try {
                    val route = state.cacheData?.route
                    if (route != null) {
                        route.listVehicleNo.forEach {
                            list.add(ExtKeyPair(it, it, vehicleNo != null && vehicleNo == it))
                        }
                    } else {
                        if (!state.listRoute.isNullOrEmpty()) {
                            state.listRoute.forEach { routeItem ->
                                routeItem.listVehicleNo.forEach {
                                    list.add(ExtKeyPair(it, it, vehicleNo != null && vehicleNo == it))
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }).setListener {
                // The All row's key is stored as is; setTextVehicleNo treats null and empty alike,
                // so the label then reads All.
                state.cacheData?.vehicleNo = it.key
                setTextVehicleNo()
            }.show(childFragmentManager, null)
    }

    /**
     * Hiển thị dialog chọn ngày bắt đầu hoặc ngày kết thúc
     */
    private fun showDialogFromAndEndDate(isFromDate: Boolean) {
        // A date view with no date leaves its calendar at the current time.
        val startDateCalendar: Calendar = Calendar.getInstance()
        val endDateCalendar: Calendar = Calendar.getInstance()
        val fromDate = binding?.idFromDate?.getDate()
        val toDate = binding?.idToDate?.getDate()
        if (toDate != null) {
            endDateCalendar.timeInMillis = toDate.time
        }

        if (fromDate != null) {
            startDateCalendar.timeInMillis = fromDate.time
        }
        // The callback writes both ends of the range to cacheData, recomputes the time label and
        // pushes both dates back into the views.
        val dialog: BaseDialogFragment = CalendarDialog.newInstance(
            startDateCalendar,
            endDateCalendar,
            isFromDate
        ) { startDate, endDate ->
            state.cacheData?.startDate = startDate.time.toYearMonDayString()
            state.cacheData?.endDate = endDate.time.toYearMonDayString()
            calculateTimeTypeByOptionTime()
            setFromDate()
            setToDate()
        }
        // Unlike the other pickers, this dialog is shown on parentFragmentManager rather than
        // childFragmentManager.
        dialog.show(parentFragmentManager)
    }

    private fun setupIssuedFilterView() {
        binding?.rbIssued?.setOnClickListener {
            state.cacheData?.isIssued = true
            updateIssuedFilterView()
        }
        binding?.rbNotIssued?.setOnClickListener {
            state.cacheData?.isIssued = false
            updateIssuedFilterView()
        }
    }

    private fun updateIssuedFilterView() {
        binding?.run {
            // The check is != false, so a null cacheData or a null isIssued counts as issued and
            // leaves the issued content visible.
            if (state.cacheData?.isIssued != false) {
                rbIssued.isChecked = true
                rbNotIssued.isChecked = false
                lnIssuedFilterContent.visibility = View.VISIBLE
            } else {
                rbIssued.isChecked = false
                rbNotIssued.isChecked = true
                lnIssuedFilterContent.visibility = View.GONE
            }
        }
        updateRouterView()
    }

    /**
     * Both rows are hidden first and shown again only when isShowRoute is true, the filter is for
     * issued tickets and the cached template info has HasTicketTransport true. Their labels are
     * refreshed whenever the first two conditions hold, even if the rows stay hidden.
     */
    private fun updateRouterView() {
        binding?.csFilterRoute?.visibility = View.GONE
        binding?.csFilterVehicle?.visibility = View.GONE
        if (state.isShowRoute) {
            if (state.cacheData?.isIssued != false) {
                // When the cached JSON is missing or empty, the template info is null, so the
                // route and vehicle rows stay hidden.
                val companyTicketTemplateInfoCache = MISACache.getInstance().getString("TICKET_TEMPLATE_INFO_CACHE", null)
                val companyTicketTemplateInfo = if (companyTicketTemplateInfoCache.isNullOrEmpty()) {
                    null
                } else {
                    MISACommon.convertJsonToObject(companyTicketTemplateInfoCache, CompanyTicketTemplateInfo::class.java)
                }
                if (companyTicketTemplateInfo?.HasTicketTransport == true) {
                    binding?.csFilterRoute?.visibility = View.VISIBLE
                    binding?.csFilterVehicle?.visibility = View.VISIBLE
                }
                setTextRoute()
                setTextVehicleNo()
            }
        }
    }

    private fun setFromDate() {
        try {
            // A null startDate passes null to the view; any exception from parsing or setting the
            // date goes to the common exception handler.
            binding?.idFromDate?.setDate(state.cacheData?.startDate?.asDate())
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    private fun setTextRoute() {
        val route = state.cacheData?.route
        binding?.tvRoute?.text = if (route == null) getString(R.string.all) else route.RouteName
    }

    private fun setTextVehicleNo() {
        binding?.tvVehicle?.text = state.cacheData?.vehicleNo.takeIf { !MISACommon.isNullOrEmpty(it) } ?: getString(R.string.all)
    }

    private fun setToDate() {
        try {
            binding?.idToDate?.setDate(state.cacheData?.endDate?.asDate())
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Treats the views as the source of truth, copying the dates and every list selection into
     * cacheData just before it is saved and sent.
     */
    private fun updateStateFromUI() {
        val startDate = binding?.idFromDate?.getDate()
        val endDate = binding?.idToDate?.getDate()
        state.cacheData?.startDate = startDate?.toYearMonDayString()
        state.cacheData?.endDate = endDate?.toYearMonDayString()
        // timeType is always recomputed from the two view dates, which may be null here, so the
        // saved type always matches the saved range.
        state.cacheData?.timeType = DateTimeUtils.getTimeTypeByOptionTime(startDate, endDate).type
        state.cacheData?.selectedInvTemplates = ticketTemplateAdapter?.getListChooseTemplate()
        state.cacheData?.selectedUsers = userFilterAdapter?.getListChooseUser()
        state.cacheData?.paymentStatus = binding?.itPaymentStatus?.getSelectedIntItems()
        state.cacheData?.ticketStatus = binding?.itTicketStatus?.getSelectedIntItems()
        state.cacheData?.sendToTaxStatus = binding?.itSen2CQTStatus?.getSelectedIntItems()
    }

    /**
     * When validation fails, nothing is saved or sent and the sheet stays open.
     */
    private fun onClickApply() {
        if (validateDate()) {
            updateStateFromUI()
            state.cacheData?.let {
                MISACache.saveTicketMTTFilterData(it)
                iFilter?.filter(it)
            }
            dismissAllowingStateLoss()
        }
    }

    private fun onClickRoute() {
        if (state.listRoute.isNullOrEmpty()) {
            callServiceGetListRoute(object : MeInvoiceService.OnResponse() {
                override fun <T> onResponse(data: T) {
                    // The route request may finish after the sheet has closed, so the dialog is
                    // shown only while the fragment is still added.
                    if (!isAdded) return
                    showDialogChooseRoute()
                }
                override fun onError(t: Throwable) {

                }
            })
        } else {
            showDialogChooseRoute()
        }
    }

    /**
     * Hàm validate ngày bắt đầu và ngày kết thúc
     */
    private fun validateDate(): Boolean {
        // Returns false only when the fragment has an activity, both dates are set and the start
        // is after the end; for example, a start on the 10th and an end on the 5th shows a warning
        // and returns false, and in every other case it returns true.
        val fromDate = binding?.idFromDate?.getDate()
        val toDate = binding?.idToDate?.getDate()
        if (fromDate != null && toDate != null) {
            if (fromDate.after(toDate) && activity == null) {
                CustomToast.showToast(
                    context,
                    getString(R.string.error_from_date_can_not_after_to_date),
                    ToastType.WARNING
                )
            }
        }

        // Each date view that currently holds a date is rewritten from the string stored in
        // cacheData.
        if (fromDate != null) {
            setFromDate()
        }
        if (toDate != null) {
            setToDate()
        }

        if (activity == null) return true
        if (fromDate != null && toDate != null) {
            if (fromDate.after(toDate)) {
                CustomToast.showToast(
                    activity,
                    getString(R.string.error_from_date_can_not_after_to_date),
                    ToastType.WARNING
                )
                return false
            }
        }
        return true
    }

    override fun onChoose(invoiceEntity: String) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onSelect(invoiceEntity: String) {
    }
}
