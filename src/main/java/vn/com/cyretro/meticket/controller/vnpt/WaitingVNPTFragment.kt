/*
 * Shows a waiting screen while an electronic signature request is confirmed in a separate signing
 * app, lists the request details and counts down 300 seconds. SignTimer drives the countdown, and
 * on ticks at whole multiples of ten seconds it calls callServiceGetSignStatusIfNeed; onResume
 * also calls it once. A status of "1" or "4002" from the service, or the timer finishing, reaches
 * showESignNotify, which sends the result through handleUITask to ShowNotifyTask on a Handler. If
 * the activity is not resumed, the task waits in mUITaskQueue until onResume drains it with
 * handleUIBacklog; the dialog then opens and its action passes the type to callBack.
 */
package vn.com.cyretro.meticket.controller.vnpt

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.Queue
import vn.com.cyretro.meticket.util.UITask
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.customview.multitype.ItemViewBinder
import vn.com.cyretro.meticket.customview.multitype.Items
import vn.com.cyretro.meticket.customview.multitype.MultiTypeAdapter
import vn.com.cyretro.meticket.databinding.FragmentWaittingForVnptBinding
import vn.com.cyretro.meticket.entity.ESignNotificationData
import vn.com.cyretro.meticket.entity.ResultEntityBase
import vn.com.cyretro.meticket.enums.ESignNotifyType
import vn.com.cyretro.meticket.extensions.onClickView
import vn.com.cyretro.meticket.service.MeInvoiceService

class WaitingVNPTFragment : Fragment() {
    companion object {
        /**
         * Sets state and callBack directly on the new instance rather than through arguments; when
         * callBack is null, nothing is invoked from ShowNotifyTask's dialog lambda.
         */
        fun newInstance(
            state: WaitingVNPTState,
            callBack: ((ESignNotifyType) -> Unit)? = null,
        ): WaitingVNPTFragment {
            return WaitingVNPTFragment().apply {
                this.state = state
                this.callBack = callBack
            }
        }
    }

    /**
     * Set in onCreateView and read only through safe calls by initView and SignTimer, so UI
     * updates are skipped while it is null.
     */
    var binding: FragmentWaittingForVnptBinding? = null
    /**
     * Supplies the message ID used for polling and the values shown as rows; the default instance
     * has every field null.
     */
    private var state = WaitingVNPTState()
    private var callBack: ((ESignNotifyType) -> Unit)? = null
    /**
     * Backing list shared with mAdapter; it is only replaced inside initView's posted block, which
     * then calls notifyDataSetChanged.
     */
    private val mItems: Items = Items()
    private val mAdapter = MultiTypeAdapter(mItems)
    /**
     * Current countdown; initView cancels any earlier one before replacing it, and onDestroy
     * cancels and clears it.
     */
    private var timer: SignTimer? = null
    /**
     * True while a status request is in flight, so timer ticks and onResume cannot start a second
     * one; onResponse and onError both clear it.
     */
    private var isGettingSignStatus = false

    /**
     * Holds a notification task that arrived while the activity was below RESUMED, until
     * handleUIBacklog empties it.
     */
    private val mUITaskQueue: Queue<UITask> = LinkedList()

    /**
     * One title/value row of the info list; either text may be null, which leaves that TextView
     * empty.
     */
    class InfoItem {
        var title: String? = null
        var content: String? = null
    }

    /**
     * Binds InfoItem rows to the item_esign_info layout; initView registers it with mAdapter.
     */
    class ESignInfoViewBinder :
        ItemViewBinder<InfoItem, ESignInfoViewBinder.ViewHolder>() {
        override fun onBindViewHolder(holder: ViewHolder, item: InfoItem) {
            holder.bind(item)
        }

        override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
        ): ViewHolder {
            val view = inflater.inflate(R.layout.item_esign_info, parent, false)
            return ViewHolder(view)
        }

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
            var tvContent: TextView = itemView.findViewById(R.id.tvValue)

            fun bind(item: InfoItem) {
                tvTitle.text = item.title
                tvContent.text = item.content
            }
        }
    }

    /**
     * Gọi api check trạng thái ký
     */
    private fun callServiceGetSignStatusIfNeed() {
        // Returns at once if a request is already pending; otherwise it sets the flag, sends
        // state.messageID to the service and maps the reply in onResponse.
        try {
            if (isGettingSignStatus) {
                return
            }
            isGettingSignStatus = true
            val onResponse = object : MeInvoiceService.OnResponse() {
                override fun <T> onResponse(response: T) {
                    try {
                        isGettingSignStatus = false
                        //Xử lý trạng thái
                        when (response) {
                            is ResultEntityBase -> {
                                // When content is empty, the error text goes through the same
                                // status mapping instead, and a null error becomes an empty string
                                // that matches nothing.
                                val content = response.content
                                val contentError = response.error
                                if (content.isNullOrEmpty()) {
                                    handleNotification(contentError.orEmpty())
                                    return
                                }
                                // Parses content into ESignNotificationData; when SigningStatus is
                                // present, a non-null error text takes precedence over it.
                                // Example: error null and a SigningStatus whose string is "1"
                                // gives "1", which maps to CONFIRMED.
                                val signResult = MISACommon.convertJsonToObject(content, ESignNotificationData::class.java)
                                if (signResult?.SigningStatus != null) {
                                    handleNotification(contentError ?: signResult.SigningStatus.toString())
                                }
                            }

                            else -> {
                            }
                        }
                    } catch (ex: Exception) {
                        MISACommon.handleException(ex)
                    }
                }

                // Only clears the flag, so the next ten-second tick or the next onResume retries.
                override fun onError(throwable: Throwable) {
                    isGettingSignStatus = false
                }
            }
            MeInvoiceService.checksignvnptstatus(
                state.messageID,
                "8",
                onResponse
            )
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }


    /**
     * Maps the status string: "1" gives CONFIRMED, "4002" gives REJECTED, and anything else,
     * including an empty string, shows nothing and leaves the countdown running.
     */
    private fun handleNotification(signingStatusCode: String) {
        try {
            val result = when {
                signingStatusCode.equals("1", true) -> ESignNotifyType.CONFIRMED
                signingStatusCode.equals("4002", true) -> ESignNotifyType.REJECTED
                else -> null
            }
            result?.let { showESignNotify(it) }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Takes the head of the queue, sends its parameter to its handler as a message with what 0,
     * then recurses until poll returns null.
     */
    private fun handleUIBacklog() {
        try {
            val task = mUITaskQueue.poll()
            task?.let {
                it.handler.sendMessage(it.handler.obtainMessage(0, it.param))
                handleUIBacklog()
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Đặt handle vào hàng đợi để thực hiện thay đổi giao diện người dùng trong hàm onResume
     */
    private fun handleUITask(
        handler: Handler,
        param: Any?,
    ) {
        try {
            // Checks the hosting activity's lifecycle, not the fragment's; a detached fragment has
            // no activity and counts as not resumed.
            val isResume =
                activity?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true
            if (isResume) {
                handler.sendMessage(handler.obtainMessage(0, param))
            } else if (mUITaskQueue.isEmpty()) {
                // Only the first task is queued; later ones are dropped.
                mUITaskQueue.add(UITask(handler, param))
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Handle UI trên luồng UI
     */
    class ShowNotifyTask(weakSelf: WaitingVNPTFragment?) :
        UITaskFragment<WaitingVNPTFragment?>(weakSelf) {
        override fun handleMessage(
            msg: Message,
            self: WaitingVNPTFragment?,
        ) {
            try {
                if (self == null) {
                    return
                }
                // Stopping the countdown first keeps onTick from polling again and onFinish from
                // raising TIMEOUT after a result has been shown.
                self.timer?.cancel()
                // Only an ESignNotifyType payload opens the dialog; a null payload still stops the
                // timer.
                if (msg.obj is ESignNotifyType) {
                    val notifyType = msg.obj as ESignNotifyType
                    VNPTNotificationDialog
                        .newInstanceSendData(
                            notifyType,
                            {
                                // The dialog's action forwards the same type to the callBack given
                                // to newInstance.
                                self.callBack?.invoke(notifyType)
                            },
                        ).show(self.parentFragmentManager)
                }
            } catch (ex: Exception) {
                MISACommon.handleException(ex)
            }
        }
    }

    /**
     * Counts down delayCloseTime seconds in one-second ticks and holds the fragment through a
     * WeakReference, so a running timer does not keep it strongly reachable.
     */
    class SignTimer(dialog: WaitingVNPTFragment, delayCloseTime: Long) :
        CountDownTimer(delayCloseTime * 1000L, 1000L) {
        val fragmentRef = WeakReference(dialog)

        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            fragmentRef.get()?.let {
                // Whole seconds left, rounded down; the label adds one. Example: 280,400 ms gives
                // child 280, which triggers a poll and shows "281s".
                val child = millisUntilFinished / 1000
                // Cứ 10 giây gọi lấy thông tin trạng thái ký 1 lần
                if (child % 10L == 0L && child >= 10 && child < 300) {
                    it.callServiceGetSignStatusIfNeed()
                }
                it.binding?.tvCountDownTime?.text = "${child + 1}s"
            }
        }

        @SuppressLint("SetTextI18n")
        override fun onFinish() {
            fragmentRef.get()?.let {
                it.binding?.tvCountDownTime?.text = "0s"
                // Reaching zero without a mapped status shows TIMEOUT through the same queued path
                // as the other results.
                it.showESignNotify(ESignNotifyType.TIMEOUT)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initView() {
        try {
            // Nothing is wired when binding is null, but the timer below still starts.
            binding?.let { bnd ->
                // Back
                bnd.ivBack.onClickView {
                    activity?.supportFragmentManager?.popBackStack()
                }

                // Mở App VNPT
                bnd.btnOpenESign.onClickView {
                    MISACommon.openAnotherApp(activity, "com.vnptit.vnpt_kyso_v2")
                }
                // RecyclerView
                with(bnd) {
                    // Rows are collected in a temporary list and swapped into mItems in a posted
                    // block, so the adapter sees the change together with notifyDataSetChanged.
                    mAdapter.register(InfoItem::class.java, ESignInfoViewBinder())
                    rcvESignInfo.adapter = mAdapter
                    tvTitle.setText(R.string.esign_confirm)
                    // Build list item
                    val tmpItems = arrayListOf<InfoItem>()
                    tmpItems.add(
                        InfoItem().apply {
                            title = getString(R.string.esign_info_app)
                            content = "V\u00e9 meInvoice"
                        },
                    )
                    // Without signConfig, only the app row is shown and tvESignMessage keeps the
                    // text from its layout.
                    if (state.signConfig != null) {
                        tvESignMessage.text = getString(R.string.esign_vnpt_message)
                        // The request code row appears only when the code is non-empty.
                        if (!MISACommon.isNullOrEmpty(state.requestCode)) {
                            tmpItems.add(
                                InfoItem().apply {
                                    title = getString(R.string.esign_info_request_code)
                                    content = state.requestCode
                                },
                            )
                        }
                        // Nếu không tồn tại tên loại hóa đơn, hiển thị tổng quát lên
                        tmpItems.add(
                            InfoItem().apply {
                                title = getString(R.string.esign_info_doc_type)
                                content =
                                    state.documentTypeName
                                        ?: getString(R.string.receipt_electronic)
                            },
                        )
                        tmpItems.add(
                            InfoItem().apply {
                                title = getString(R.string.esign_info_account)
                                content = state.signConfig?.userName
                            },
                        )
                        tmpItems.add(
                            InfoItem().apply {
                                title = getString(R.string.vnpt_info_auth_organize_name)
                                content = state.signConfig?.authOrganizeName
                            },
                        )
                    }
                    rcvESignInfo.post {
                        mItems.clear()
                        mItems.addAll(tmpItems)
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }
            // Đếm ngược thời gian
            val timeCountDown = 300L
            binding?.tvCountDownTime?.text = "${timeCountDown}s"
            // Cancelling first means a recreated view does not leave an older timer ticking
            // alongside the new one.
            timer?.cancel()
            timer = SignTimer(this, timeCountDown)
            timer?.start()
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Stores the binding before onViewCreated runs initView, which reads it.
        val bind = FragmentWaittingForVnptBinding.inflate(inflater, container, false).apply {
            binding = this
        }
        return bind.root
    }

    override fun onResume() {
        super.onResume()
        // Polls once on each resume, then delivers any notification that was queued while the
        // activity was not resumed.
        callServiceGetSignStatusIfNeed()
        handleUIBacklog()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        initView()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroy() {
        // Stops the countdown so no tick or finish callback runs against a destroyed fragment.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    /**
     * Hiển thị thông báo trạng thái ký
     */
    fun showESignNotify(notifyType: ESignNotifyType?) {
        // Wraps this fragment in a new ShowNotifyTask on each call and passes the type as the
        // message payload.
        handleUITask(ShowNotifyTask(this), notifyType)
    }
}
