/*
 * Hosts the app's main screen: a non-swipeable ViewPager of pages (issue, optional QR scan,
 * issued, more) with a bottom tab bar that switches between them. initView builds the pages, adds
 * only the permitted ones to listFragment in a fixed order and wraps them in an adapter, and
 * initPagerView then attaches that adapter and wires the tabs. Because the scan page may be
 * absent, tab clicks find page indexes in listFragment, and page selection highlights tabs by
 * permission branch. EventBus events refresh the chosen-ticket panel, the sync-error badge, the
 * button wording and a deferred tour-guide hint. Publishing goes through callServiceGetSignConfig
 * and uses the publish-or-print flag stored in MISACache.
 */
package vn.com.cyretro.meticket.controller.maintickets

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import rx.subscriptions.CompositeSubscription

import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.Interface.Function1
import vn.com.cyretro.meticket.application.MEInvoiceApplication
import vn.com.cyretro.meticket.base.BaseFragment
import vn.com.cyretro.meticket.base.ViewPagerBaseAdapter
import vn.com.cyretro.meticket.common.CommonEnum
import vn.com.cyretro.meticket.common.ContextCommon
import vn.com.cyretro.meticket.common.FirebaseAnalyticsCommon
import vn.com.cyretro.meticket.common.IssueModeTicketEnum
import vn.com.cyretro.meticket.common.MISACache
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.common.PermissionUtil
import vn.com.cyretro.meticket.controller.checktickets.TicketsCheckedFragment
import vn.com.cyretro.meticket.controller.issuetickets.ChangeIssueQuantityEvent
import vn.com.cyretro.meticket.controller.issuetickets.EventChangeIssueMode
import vn.com.cyretro.meticket.controller.issuetickets.ShowTourGuideEvent
import vn.com.cyretro.meticket.controller.more.MoreFragment
import vn.com.cyretro.meticket.controller.qrcode.QrCodeFragment
import vn.com.cyretro.meticket.controller.ticketsissued.IssueTicketHolderFragment
import vn.com.cyretro.meticket.controller.ticketsissued.TicketsIssuedHolderFragment
import vn.com.cyretro.meticket.customview.SwipeDirection
import vn.com.cyretro.meticket.customview.dialog.ListBottomDialog
import vn.com.cyretro.meticket.databinding.FragmentMainTicketBinding
import vn.com.cyretro.meticket.db.RealmDB
import vn.com.cyretro.meticket.entity.OptionTypeInvoice
import vn.com.cyretro.meticket.entity.SignConfig
import vn.com.cyretro.meticket.event.EventNeedSyncTicket
import vn.com.cyretro.meticket.event.EventSyncOfflineTicketFail
import vn.com.cyretro.meticket.event.EventSyncOfflineTicketSuccess
import vn.com.cyretro.meticket.event.EventSyncingOfflineTicket
import vn.com.cyretro.meticket.event.OnGotoTicketIssued
import vn.com.cyretro.meticket.extensions.formatStringNonFraction

class MainTicketFragment : Fragment() {

    companion object {
        /**
         * Create a new instance of MainTicketFragment
         */
        fun newInstance(): Fragment {
            val dialog = MainTicketFragment()
            return dialog
        }
    }

    /**
     * Built in initView over listFragment and attached to the pager in initPagerView, so initView
     * must run first.
     */
    private var mainPagerAdapter: ViewPagerBaseAdapter? = null

    /**
     * All five pages are created in initView, but only those added to listFragment by setUpItemNav
     * become pager pages; ticketsCheckedFragment is never added because setUpBottomNav passes
     * false for it.
     */
    private var ticketsCheckedFragment: TicketsCheckedFragment? = null
    private var ticketsIssuedHolderFragment: TicketsIssuedHolderFragment? = null
    private var issueTicketFragment: IssueTicketHolderFragment? = null
    private var qrCodeFragment: QrCodeFragment? = null
    private var moreFragment: MoreFragment? = null

    /**
     * Inflated in onCreateView; every access goes through ?. so calls made while it is null change
     * nothing.
     */
    var binding: FragmentMainTicketBinding? = null

    /**
     * Page order is the order of setUpItemNav calls. With scanning allowed the indexes are issue
     * 0, scan 1, issued 2, more 3; with scan left out they are issue 0, issued 1, more 2.
     */
    private var listFragment = mutableListOf<BaseFragment?>()

    /**
     * A tour-guide request held until the issue page is on screen; showTourGuide clears it once
     * its text is built.
     */
    private var showTourGuideEvent: ShowTourGuideEvent? = null

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        // The three branches mirror setUpBottomNav's rule for the scan page. Scanning allowed
        // means four pages. Scanning not allowed but history or publish allowed means three pages
        // without scan. Neither history nor publish allowed also puts the scan page back, so the
        // third branch uses the four-page layout again.
        override fun onPageSelected(position: Int) {
            if (PermissionUtil.isHasScanTicket(activity, false) && MISACommon.isAllowScan()) {
                binding?.tabIssue?.setSelected(position == 0)
                binding?.tabScan?.setSelected(position == 1)
                binding?.tabIssued?.setSelected(position == 2)
                binding?.tabMore?.setSelected(position == 3)
                // The more page refreshes its user info each time it becomes the selected page.
                if (position == 3 && moreFragment != null) {
                    moreFragment!!.displayUserInfo()
                }
            } else if (PermissionUtil.isViewListInvoice(activity, false) || PermissionUtil.isPublishInvoice(activity, false)) {
                binding?.tabIssue?.setSelected(position == 0)
                binding?.tabIssued?.setSelected(position == 1)
                binding?.tabMore?.setSelected(position == 2)
                if (position == 2 && moreFragment != null) {
                    moreFragment!!.displayUserInfo()
                }
            } else {
                binding?.tabIssue?.setSelected(position == 0)
                binding?.tabScan?.setSelected(position == 1)
                binding?.tabIssued?.setSelected(position == 2)
                binding?.tabMore?.setSelected(position == 3)
                if (position == 3 && moreFragment != null) {
                    moreFragment!!.displayUserInfo()
                }
            }
        }

        override fun onPageScrollStateChanged(state: Int) {

        }

    }

    /**
     * Each tab finds its page with listFragment.indexOf on the fragment object, so the index stays
     * correct whether or not the scan page exists; indexOf gives -1 for a fragment that was never
     * added.
     */
    private val tabClickListener = View.OnClickListener { view ->
        try {
            MISACommon.disableView(view)
            when (view.id) {
                R.id.tabIssue -> {
                    binding?.mainViewPager?.setCurrentItem(listFragment.indexOf(issueTicketFragment), false)
                    // A tour-guide event that came while another page was showing is displayed
                    // once the user returns to the issue tab.
                    if (showTourGuideEvent != null) {
                        showTourGuide()
                    }
                    FirebaseAnalyticsCommon.logKeyEventFirebase(activity, "Action_Tab_Press_Ticket_Issue")
                }
                R.id.tabScan -> {
                    try {
                        binding?.mainViewPager?.setCurrentItem(listFragment.indexOf(qrCodeFragment), false)
                        FirebaseAnalyticsCommon.logKeyEventFirebase(activity, "Action_Tab_Press_Check_Ticket")
                    } catch (e: Exception) {
                        MISACommon.handleException(e)
                    }
                }
                R.id.tabChecked -> {
                    try {
                        // ticketsCheckedFragment is never in listFragment, so this index is always
                        // -1; the tab itself is GONE.
                        binding?.mainViewPager?.setCurrentItem(listFragment.indexOf(ticketsCheckedFragment), false)
                    } catch (e: Exception) {
                        MISACommon.handleException(e)
                    }
                }
                R.id.tabIssued -> {
                    binding?.mainViewPager?.setCurrentItem(listFragment.indexOf(ticketsIssuedHolderFragment), false)
                    FirebaseAnalyticsCommon.logKeyEventFirebase(activity, "Action_Tab_Press_Ticket_Issued")
                }
                R.id.tabMore -> {
                    binding?.mainViewPager?.setCurrentItem(listFragment.indexOf(moreFragment), false)
                    FirebaseAnalyticsCommon.logKeyEventFirebase(activity, "Action_Tab_Press_More")
                }
                else -> {

                }
            }
            // Runs after every click, even for an id that matches no tab.
            ContextCommon.hideKeyBoard(activity)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Created in onViewCreated and unsubscribed in onDestroy.
     */
    private var compositeSubscription: CompositeSubscription? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentMainTicketBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // initView must come before initPagerView: it fills listFragment and builds
            // mainPagerAdapter, which initPagerView then sets on the pager. Any exception is
            // passed to handleException and setup stops where it failed.
            compositeSubscription = CompositeSubscription()
            initView()
            initPagerView()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun onDestroy() {
        try {
            // Pairs with the register call in initView. Events therefore keep arriving until the
            // fragment itself is destroyed, not only until its view is.
            EventBus.getDefault().unregister(this)
            // Unsubscribes only when something was added and the subscription is still live.
            if (compositeSubscription?.hasSubscriptions() == true) {
                if (compositeSubscription?.isUnsubscribed == false) {
                    compositeSubscription?.unsubscribe()
                    Log.e("Unsubcriber Service", MainTicketFragment::class.java.simpleName)
                }
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }

        super.onDestroy()

    }

    fun initView() {
        try {
            // Registering here starts delivery to every @Subscribe handler below.
            EventBus.getDefault().register(this)
            // With isPublish false the ISSUE_MTT shortcut is skipped, so the sign config is always
            // fetched on startup, whatever the issue mode.
            callServiceGetSignConfig(false)

            ticketsCheckedFragment = TicketsCheckedFragment()
            issueTicketFragment = IssueTicketHolderFragment()
            ticketsIssuedHolderFragment = TicketsIssuedHolderFragment()
            moreFragment = MoreFragment()
            qrCodeFragment = QrCodeFragment()

            // Must follow the fragment creation above, because setUpItemNav chooses its branch by
            // the runtime type of each fragment; a null fragment matches no branch and is skipped.
            setUpBottomNav()

            // The adapter is given the activity's fragment manager, not this fragment's child
            // manager.
            mainPagerAdapter = ViewPagerBaseAdapter(activity?.supportFragmentManager, listFragment)

            // Dismissing the hint records it through MISACache.saveShowTourGuideR25 and hides both
            // the hint and this button.
            binding?.tvUnderstand?.setOnClickListener {
                MISACache.saveShowTourGuideR25()
                binding?.tourGuide?.visibility = View.GONE
                binding?.tvUnderstand?.visibility = View.GONE
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    fun initPagerView() {
        try {
            // At most four pages are ever added, so a limit of four pages on each side keeps every
            // page alive once created.
            binding?.mainViewPager?.offscreenPageLimit = 4
            binding?.mainViewPager?.adapter = mainPagerAdapter
            // Swiping is disabled, so pages change only through the tabs or setCurrentItem calls
            // in this class.
            binding?.mainViewPager?.setAllowedSwipeDirection(SwipeDirection.NONE)

            setTextButtonPrint()
            initListener()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }

    }

    private fun initListener() {
        try {
            binding?.tabChecked?.setOnClickListener(tabClickListener)
            binding?.tabIssue?.setOnClickListener(tabClickListener)
            binding?.tabScan?.setOnClickListener(tabClickListener)
            binding?.tabIssued?.setOnClickListener(tabClickListener)
            binding?.tabMore?.setOnClickListener(tabClickListener)

            binding?.mainViewPager?.addOnPageChangeListener(pageChangeListener)

            binding?.tvMainCancel?.setOnClickListener { view ->
                MISACommon.disableView(view)
                // Clears the selection on the issue page. issueTicketFragment is set in initView,
                // before this listener is attached; the !! throws if it is null, and this listener
                // has no catch of its own.
                issueTicketFragment!!.issueTicketHolderFragment.clearChooseItem(false)
            }

            binding?.tvMainIssueTicket?.setOnClickListener { view ->
                try {
                    MISACommon.disableView(view)
                    // Unlike the other handlers here, a failure while publishing restarts the app
                    // through MISACommon.restartApp instead of only logging.
                    publishTicket()
                } catch (e: Exception) {
                    MISACommon.restartApp(activity, "tvMainIssueTicket")
                }
            }

            binding?.ivSetting?.setOnClickListener {
                showBottomChooseSetting()
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }

    }


    private fun publishTicket() {
        try {
            // Always passes true, so the ticket is published either at once (ISSUE_MTT) or after
            // the sign config arrives.
            callServiceGetSignConfig(true)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * gọi service lấy sign config, sau đó phát hành vé nếu isPublish
     */
    private fun callServiceGetSignConfig(isPublish: Boolean) {
        try {
            // In ISSUE_MTT mode the ticket is published directly with no sign-config call. Every
            // other mode fetches the config first and publishes in the callback. Both paths read
            // KEY_PUBLISH_PRINT at publish time, so a choice made in showBottomChooseSetting
            // applies to the next publish.
            if (isPublish && MISACache.getIssueMode() == IssueModeTicketEnum.ISSUE_MTT) {
                issueTicketFragment?.issueTicketHolderFragment?.publishTicket(
                    MISACache.getInstance().getBoolean("KEY_PUBLISH_PRINT", false),
                    false
                )
            } else {
                MEInvoiceApplication.getSignConfig(object : Function1<SignConfig> {
                    // The returned signConfig is not inspected: publishing goes ahead whenever the
                    // callback runs with isPublish true, even if the value is null.
                    override fun invoke(signConfig: SignConfig?) {
                        try {
                            if (isPublish) {
                                issueTicketFragment?.issueTicketHolderFragment?.publishTicket(
                                    MISACache.getInstance().getBoolean("KEY_PUBLISH_PRINT", false),
                                    false
                                )
                            }
                        } catch (e: Exception) {
                            MISACommon.handleException(e)
                        }
                    }
                })
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /*
     * cập nhật text nút phát hành và tiêu đề số lượng theo cấu hình in và loại vé
     * */
    private fun setTextButtonPrint() {
        // ISSUE_BL51 and ISSUE_BL123 both take the _bl wording; every other mode takes the ticket
        // wording. For example, BL123 with the print flag on gives publish_and_print_bl, while any
        // other mode with the flag off gives issue_the_ticket.
        val isInvoice51 =
            MISACache.getIssueMode() == IssueModeTicketEnum.ISSUE_BL51 || MISACache.getIssueMode() == IssueModeTicketEnum.ISSUE_BL123

        if (MISACache.getInstance().getBoolean("KEY_PUBLISH_PRINT", false)) {
            binding?.tvMainIssueTicket?.text =
                getString(if (isInvoice51) R.string.publish_and_print_bl else R.string.publish_and_print)
        } else {
            binding?.tvMainIssueTicket?.text =
                getString(if (isInvoice51) R.string.issue_the_ticket_bl else R.string.issue_the_ticket)
        }

        binding?.tvMainTitleQuantityOfTicket?.setText(
            if (isInvoice51) R.string.quantity_of_receipt else R.string.quantity_of_ticket
        )
    }

    /**
     * update tổng số vé/ đếm số vé offline lỗi
     */
    private fun setTotalTicketSyncError() {
        try {
            // EventBus handlers with the default thread mode run on the thread that posted the
            // event, so the badge update is moved to the UI thread. Nothing happens when the
            // fragment has no activity.
            activity?.runOnUiThread {
                try {
                    // The count is reread from RealmDB every time, so every sync event leaves the
                    // badge matching the database rather than an event payload.
                    val counterNeedSync = RealmDB.getInstance().countSyncErrorPublishTicket()
                    binding?.tabIssued?.setNotify(counterNeedSync)
                } catch (e: Exception) {
                    MISACommon.handleException(e)
                }
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * set lại giao diện các chức năng nếu được phép hoặc mất quyền truy cập
     */
    private fun setUpBottomNav() {
        // Scanning needs both the permission and MISACommon.isAllowScan().
        val isAllowScanTicket =
            PermissionUtil.isHasScanTicket(activity, false) && MISACommon.isAllowScan()
        val isAllowViewHistory = PermissionUtil.isViewListInvoice(activity, false)
        val isAllowPublish = PermissionUtil.isPublishInvoice(activity, false)

        // The call order fixes the page order. The checked page is always hidden. The scan page is
        // added when scanning is allowed, or as a fallback when neither history nor publish is
        // allowed. For example, scan false, history true, publish false gives issue, issued, more.
        setUpItemNav(ticketsCheckedFragment, false)
        setUpItemNav(issueTicketFragment, true)
        setUpItemNav(
            qrCodeFragment,
            isAllowScanTicket || (!isAllowViewHistory && !isAllowPublish)
        )
        setUpItemNav(ticketsIssuedHolderFragment, true)
        setUpItemNav(moreFragment, true)
    }

    /**
     * check fragment nếu được phép truy cập thì set giao diện bật tính năng
     */
    private fun setUpItemNav(fragment: BaseFragment?, isAllowAccess: Boolean) {
        // The parameter only picks the branch; the class field of that type is what gets added.
        // Each call adds one entry, so calling setUpBottomNav again would add the pages a second
        // time.
        when (fragment) {
            is TicketsCheckedFragment -> {
                if (isAllowAccess) {
                    listFragment.add(ticketsCheckedFragment)
                    binding?.tabChecked?.visibility = View.VISIBLE
                } else {
                    binding?.tabChecked?.visibility = View.GONE
                }
            }
            is IssueTicketHolderFragment -> {
                if (isAllowAccess) {
                    listFragment.add(issueTicketFragment)
                    binding?.tabIssue?.visibility = View.VISIBLE
                } else {
                    binding?.tabIssue?.visibility = View.GONE
                }
            }
            is QrCodeFragment -> {
                if (isAllowAccess) {
                    listFragment.add(qrCodeFragment)
                    binding?.tabScan?.visibility = View.VISIBLE
                } else {
                    binding?.tabScan?.visibility = View.GONE
                }
            }
            is TicketsIssuedHolderFragment -> {
                if (isAllowAccess) {
                    listFragment.add(ticketsIssuedHolderFragment)
                    binding?.tabIssued?.visibility = View.VISIBLE
                } else {
                    binding?.tabIssued?.visibility = View.GONE
                }
            }
            is MoreFragment -> {
                if (isAllowAccess) {
                    listFragment.add(moreFragment)
                    binding?.tabMore?.visibility = View.VISIBLE
                } else {
                    binding?.tabMore?.visibility = View.GONE
                }
            }
        }
    }

    /*
     * cập nhật ds vé và số tiền hóa đơn
     * */
    @SuppressLint("SetTextI18n")
    fun onUpdateLayoutChooseTicket(totalTicket: Int, totalAmount: Double) {
        // Zero or negative totals hide the panel with INVISIBLE, so it still takes up its layout
        // space. For example, 3 tickets pass 3.0 to formatStringNonFraction.
        if (totalTicket > 0) {
            binding?.clChooseTicket?.visibility = View.VISIBLE
            binding?.tvMainQuantityOfTicket?.text = totalTicket.toDouble().formatStringNonFraction()
            // Uses the same BL51/BL123 test as setTextButtonPrint to choose the amount formatter.
            val formatTotalAmount =
                if (MISACache.getIssueMode() == IssueModeTicketEnum.ISSUE_BL51 || MISACache.getIssueMode() == IssueModeTicketEnum.ISSUE_BL123) MISACommon.getFormatTotalAmount51(
                    totalAmount
                ) else MISACommon.getFormatTotalAmount(totalAmount)
            binding?.tvMainAmountOfTicket?.text = formatTotalAmount
        } else {
            binding?.clChooseTicket?.visibility = View.INVISIBLE
        }
    }

    /**
     * Xử lý các sự kiện trong page
     */
    @Subscribe
    fun onEvent(event: ChangeIssueQuantityEvent) {
        // Relays the selection totals posted from the issue page into the bottom panel.
        onUpdateLayoutChooseTicket(event.totalTicket, event.totalAmount)
    }

    @Subscribe
    fun onEvent(event: EventNeedSyncTicket?) {
        try {
            setTotalTicketSyncError()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    @Subscribe
    fun onEvent(event: EventSyncOfflineTicketSuccess?) {
        setTotalTicketSyncError()
    }

    @Subscribe
    fun onEvent(event: EventSyncOfflineTicketFail?) {
        setTotalTicketSyncError()
    }

    @Subscribe
    fun onEvent(event: EventSyncingOfflineTicket?) {
        setTotalTicketSyncError()
    }

    @Subscribe
    fun onEvent(event: EventChangeIssueMode?) {
        // A change of issue mode can switch between the receipt and ticket wording, so the labels
        // are rebuilt.
        setTextButtonPrint()
    }

    @Subscribe
    fun onEvent(event: ShowTourGuideEvent?) {
        // The event is always stored; it is shown now only if the issue page is current, and
        // otherwise when the issue tab is next clicked.
        showTourGuideEvent = event
        if (binding?.mainViewPager?.currentItem == listFragment.indexOf(issueTicketFragment)) showTourGuide()
    }

    private fun showTourGuide() {
        try {
            // The view is shown before the null check. If the event has no mode or modes, the old
            // text and the tvUnderstand visibility stay as they were and the event is not cleared.
            binding?.tourGuide?.visibility = View.VISIBLE
            val issueMode = showTourGuideEvent?.issueMode
            val issueModes = showTourGuideEvent?.issueModes
            if (issueMode == null || issueModes == null) {
                return
            }
            // Leaves out the current mode, maps the rest to display text, and joins them with ", "
            // plus " hoặc " before the last. For example, others A, B, C give "A, B hoặc C"; one
            // gives "A"; none gives an empty string.
            val tourGuideModesText = issueModes.filter { it != issueMode }
                .map { it.getContentText2(activity) }
                .let {
                    return@let if (it.size > 1) {
                        it.subList(0, it.size - 1).joinToString(", ") + " hoặc ${it.last()}"
                    } else {
                        it.joinToString(", ")
                    }
                }
            val tourGuideText = "Bấm vào đây để chuyển đổi xuất $tourGuideModesText"
            // Cleared so a later issue-tab click does not show the same hint again until a new
            // event arrives.
            showTourGuideEvent = null
            binding?.tourGuide?.setText(tourGuideText)
            binding?.tvUnderstand?.visibility = View.VISIBLE
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    @Subscribe
    fun gotoTicketIssued(event: OnGotoTicketIssued?) {
        // The issued page is looked up in listFragment, so it is found whether or not the scan page is present.
        binding?.mainViewPager?.setCurrentItem(listFragment.indexOf(ticketsIssuedHolderFragment), false)
    }

    /*
    * hiển thị dialog chọn chế độ phát hành / phát hành và in
    */
    private fun showBottomChooseSetting() {
        // Only OptionTypeInvoice picks are handled. KEY_PUBLISH_PRINT becomes true exactly when
        // the picked mode equals PUBLISH_PRINT_TICKET's value, and the button label is rebuilt at
        // once. When the activity is null, the `?: return` skips showing the dialog.
        ListBottomDialog.newInstance(null) { item ->
            try {
                if (item is OptionTypeInvoice) {
                    MISACache.getInstance()
                        .putBoolean(
                            "KEY_PUBLISH_PRINT",
                            item.mode == CommonEnum.EModePublishTicket.PUBLISH_PRINT_TICKET.value
                        )
                    setTextButtonPrint()
                }
            } catch (e: Exception) {
                MISACommon.handleException(e)
            }
        }.apply {
            // The options come from MISACommon.getListItemPublishOrPrint and are set in apply,
            // before show is called.
            setListData(MISACommon.getListItemPublishOrPrint(this@MainTicketFragment.activity))
        }.show(activity?.supportFragmentManager ?: return, "")
    }
}
