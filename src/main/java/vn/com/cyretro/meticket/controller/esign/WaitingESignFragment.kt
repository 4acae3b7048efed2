package vn.com.cyretro.meticket.controller.esign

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
import vn.com.cyretro.meticket.databinding.ActivityWaittingForEsignBinding
import vn.com.cyretro.meticket.entity.ESignNotificationData
import vn.com.cyretro.meticket.entity.ResultEntityBase
import vn.com.cyretro.meticket.entity.SignConfig
import vn.com.cyretro.meticket.enums.ESignNotifyType
import vn.com.cyretro.meticket.extensions.onClickView
import vn.com.cyretro.meticket.service.MeInvoiceService

/**
 * Fragment waiting e-sign
 */
class WaitingESignFragment : Fragment() {

    // View binding for the fragment
    var binding: ActivityWaittingForEsignBinding? = null

    // JSON data
    var jsSonData: String? = null

    // Message ID for e-signature
    var messageID: String? = null

    // Request code for e-signature
    var requestCode: String? = null

    // Document type name
    var documentTypeName: String? = null

    // Sign configuration
    var signConfig: SignConfig? = null

    // Countdown timer for signing
    private var timer: WaitingCountDownTimer? = null

    // Check if sign status is getting
    private var isGettingSignStatus = false

    // Callback function for e-sign notification
    internal var callBack: ((ESignNotifyType) -> Unit)? = null

    // List of items to be displayed in the adapter
    private val mItems = Items()

    // Adapter for the recycler view
    private val mAdapter = MultiTypeAdapter(mItems)

    // Queue for UI tasks
    private val mUITaskQueue: Queue<UITask> = LinkedList()

    /**
     * Method to create a new instance of the fragment
     * @param jsSonData JSON data
     * @param messageID Message ID for e-signature
     * @param requestCode Request code for e-signature
     * @param documentTypeName Document type name
     * @param config Sign configuration
     * @param callBack Callback function for e-sign notification
     * @return New instance of the fragment
     */
    companion object {
        fun newInstance(
            jsSonData: String? = null,
            messageID: String? = null,
            requestCode: String? = null,
            documentTypeName: String? = null,
            config: SignConfig? = null,
            callBack: ((ESignNotifyType) -> Unit)? = null
        ): WaitingESignFragment {
            val fragment = WaitingESignFragment()
            fragment.jsSonData = jsSonData
            fragment.messageID = messageID
            fragment.requestCode = requestCode
            fragment.documentTypeName = documentTypeName
            fragment.signConfig = config
            fragment.callBack = callBack
            return fragment
        }
    }

    /**
     * Method to create the view
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ActivityWaittingForEsignBinding.inflate(inflater, container, false)
        // Non-null here because it was assigned on the previous line.
        return binding!!.root
    }

    /**
     * Method to be called when the fragment is resumed
     */
    override fun onResume() {
        super.onResume()
        // Every resume triggers a status poll. Backlogged dialogs are posted after the poll has
        // started.
        callServiceGetSignStatusIfNeed()
        handleUIBacklog()
    }

    /**
     * Method to be called after the view is created
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Rows and the timer are set up before the base call.
        initView()
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Method to be called when the fragment is destroyed
     */
    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    /**
     * Method to call the service to get the sign status if needed
     */
    private fun callServiceGetSignStatusIfNeed() {
        try {
            // Prevents overlapping requests. The flag is cleared only in onError or onResponse, so
            // at most one request is in flight.
            if (isGettingSignStatus) return
            isGettingSignStatus = true
            val onResponse: MeInvoiceService.OnResponse = object : MeInvoiceService.OnResponse() {
                override fun onError(throwable: Throwable) {
                    isGettingSignStatus = false
                }

                override fun <T> onResponse(response: T) {
                    try {
                        isGettingSignStatus = false
                        if (response is ResultEntityBase) {
                            val signingStatus: ESignNotificationData? = MISACommon.convertJsonToObject(
                                response.data,
                                ESignNotificationData::class.java
                            )
                            if (signingStatus != null) {
                                // Any response that does not parse to ESignNotificationData is
                                // ignored and the countdown continues.
                                handleNotification(signingStatus.SigningStatusCode)
                            }
                        }
                    } catch (e: Exception) {
                        MISACommon.handleException(e)
                    }
                }
            }
            MeInvoiceService.getInvoicePublishESignStatus(
                messageID,
                signConfig!!.certificateSN,
                true,
                onResponse
            )
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Method to handle the notification
     * @param signingStatusCode Signing status code
     */
    private fun handleNotification(signingStatusCode: String?) {
        try {
            // Only SUCCESS and FAILED, in any case, end the wait. Null or other codes yield no
            // notification, so polling and the countdown go on.
            val type: ESignNotifyType? =
                if (signingStatusCode != null && signingStatusCode.equals(
                        "SUCCESS",
                        ignoreCase = true
                    )
                ) {
                    ESignNotifyType.CONFIRMED
                } else if (signingStatusCode != null && signingStatusCode.equals(
                        "FAILED",
                        ignoreCase = true
                    )
                ) {
                    ESignNotifyType.REJECTED
                } else {
                    null
                }
            if (type != null) {
                showESignNotify(type)
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Method to show the e-sign notification
     * @param type Type of the e-sign notification
     */
    fun showESignNotify(type: ESignNotifyType?) {
        handleUITask(ShowESignNotificationTask(this), type)
    }

    /**
     * Method to handle the UI backlog
     */
    private fun handleUIBacklog() {
        try {
            // Drains the queue first-in first-out, one task per recursive call. Each task is
            // removed before it is sent, so it is delivered once.
            var uiTask = mUITaskQueue.poll()
            if (uiTask != null) {
                uiTask.handler.sendMessage(uiTask.handler.obtainMessage(0, uiTask.param))
                handleUIBacklog()
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Method to handle the UI task
     * @param handler Handler of the UI task
     * @param param Parameter of the UI task
     */
    private fun handleUITask(handler: Handler, param: Any?) {
        try {
            // Checks the host activity's lifecycle, not the fragment's. Below RESUMED, the task is
            // queued and replayed from onResume instead of showing a dialog while paused.
            val isResumed: Boolean? = activity?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED)
            if (isResumed == true) {
                handler.sendMessage(handler.obtainMessage(0, param))
            } else if (mUITaskQueue.isEmpty()) {
                // Only the first task is queued and later ones are dropped. It is replayed only by
                // handleUIBacklog, so nothing runs until the next onResume.
                mUITaskQueue.add(UITask(handler, param))
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Method to initialize the view
     */
    private fun initView() {
        try {
            binding?.apply {
                ivBack.onClickView {
                    activity?.supportFragmentManager?.popBackStack()
                }
                btnOpenESign.onClickView {
                    MISACommon.openAnotherApp(activity, "vn.com.cyretro.esignrm")
                }
                mAdapter.register(SignInfoItem::class.java, ESignInfoViewBinder())
                rcvESignInfo.adapter = mAdapter
                tvTitle.setText(R.string.esign_confirm)
                val signInfos = mutableListOf<SignInfoItem>()
                signInfos.add(SignInfoItem().apply {
                    title = getString(R.string.esign_info_app)
                    value = "Vé meInvoice"
                })
                // Without a sign config only the app row is listed, and the message text keeps its
                // layout default.
                signConfig?.let {
                    tvESignMessage.text = getString(R.string.esign_info_message, it.deviceName)
                    // The request code row is omitted when the code is null or empty.
                    if (!MISACommon.isNullOrEmpty(requestCode)) {
                        signInfos.add(SignInfoItem().apply {
                            title = getString(R.string.esign_info_request_code)
                            value = requestCode
                        })
                    }
                    signInfos.add(SignInfoItem().apply {
                        title = getString(R.string.esign_info_doc_type)
                        // When no document type is given, the electronic receipt label is used.
                        value = documentTypeName ?: getString(R.string.receipt_electronic)
                    })
                    signInfos.add(SignInfoItem().apply {
                        title = getString(R.string.esign_info_account)
                        value = signConfig?.userName
                    })
                    signInfos.add(SignInfoItem().apply {
                        title = getString(R.string.esign_info_auth_organize_name)
                        value = signConfig?.authOrganizeName
                    })
                }
                // Items are added on the view's message queue, after the adapter is attached, and
                // then refreshed in one pass.
                rcvESignInfo.post {
                    mItems.clear()
                    mItems.addAll(signInfos)
                    mAdapter.notifyDataSetChanged()
                }
            }
            val secondOfOneMinute = 60
            // Two minutes, 120 seconds. The timer receives this in seconds and converts it to
            // milliseconds.
            val timeCountDown: Int = secondOfOneMinute * 2
            // Shows the full time before the first tick arrives.
            binding?.tvCountDownTime?.text = "${timeCountDown}s"
            // Each view creation starts a new countdown. The timer holds the fragment only weakly.
            timer?.cancel()
            timer = WaitingCountDownTimer(this, timeCountDown.toLong())
            timer?.start()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Class to represent a sign info item
     */
    class SignInfoItem {
        var title: String? = null
        var value: String? = null
    }

    /**
     * Binder class to bind the sign info item to the view holder
     */
    class ESignInfoViewBinder : ItemViewBinder<SignInfoItem, ESignInfoViewBinder.ViewHolder>() {
        /**
         * Method to bind the view holder
         * @param holder View holder
         * @param item Item to bind
         */
        public override fun onBindViewHolder(holder: ViewHolder, item: SignInfoItem) {
            holder.bind(item)
        }

        /**
         * Method to create the view holder
         * @param inflater Layout inflater
         * @param parent Parent view group
         * @return Created view holder
         */
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
            val view: View = inflater.inflate(R.layout.item_esign_info, parent, false)
            return ViewHolder(view)
        }

        /**
         * View holder class
         */
        class ViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
            var tvContent: TextView = itemView.findViewById(R.id.tvValue)
            fun bind(item: SignInfoItem) {
                tvTitle.text = item.title
                tvContent.text = item.value
            }
        }
    }

    /**
     * Task class to show the e-sign notification
     */
    class ShowESignNotificationTask internal constructor(weakSelf: WaitingESignFragment?) :
        UITaskFragment<WaitingESignFragment?>(weakSelf) {
        /**
         * Method to handle the message
         * @param msg Message to handle
         * @param self Fragment instance
         */
        override fun handleMessage(msg: Message, self: WaitingESignFragment?) {
            if (self != null) {
                try {
                    // Stops the countdown so a TIMEOUT cannot follow a server result. For TIMEOUT
                    // itself the timer has already finished.
                    if (self.timer != null) {
                        self.timer!!.cancel()
                    }
                    // Messages whose obj is not an ESignNotifyType still cancel the timer but show
                    // nothing.
                    if (msg.obj is ESignNotifyType) {
                        val type = msg.obj as ESignNotifyType
                        val dialog: ESignNotificationDialog = ESignNotificationDialog.newInstanceSendData(
                            type,
                            object : ESignNotificationDialog.DismissCallback {
                                override fun onDismiss() {
                                    // The caller is told the outcome only after the user dismisses
                                    // the dialog.
                                    self.callBack?.invoke(type)
                                }
                            }
                        )
                        dialog.show(self.parentFragmentManager)
                    }
                } catch (e: Exception) {
                    MISACommon.handleException(e)
                }
            }
        }
    }

    /**
     * Class to represent a waiting count down timer
     */
    class WaitingCountDownTimer(fragment: WaitingESignFragment, delayCloseTime: Long) :
        CountDownTimer(delayCloseTime * 1000, 1000) {
        /**
         * Weak so a running timer does not keep a destroyed fragment alive. Ticks after collection
         * do nothing.
         */
        val fragmentRef: WeakReference<WaitingESignFragment>

        /**
         * Method to be called when the timer finishes
         */
        @SuppressLint("SetTextI18n")
        override fun onFinish() {
            val fragment = fragmentRef.get()
            if (fragment != null) {
                fragment.binding?.tvCountDownTime?.text = "0s"
                // Timeout goes through the same queue as server results, so its dialog waits until
                // the host is resumed.
                fragment.showESignNotify(ESignNotifyType.TIMEOUT)
            }
        }

        /**
         * Method to be called when the timer ticks
         * @param millisUntilFinished Milliseconds until the timer finishes
         */
        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            val fragment = fragmentRef.get()
            if (fragment != null) {
                val second: Long = millisUntilFinished / 1000
                // Polls the status every 10 seconds of the countdown. With 120 s, second runs from
                // 119 down to 0, so polls happen at 110, 100, …, 10 (11 calls). The last second
                // and the final zero are skipped.
                if (second % 10 == 0L && second >= 10 && second < 120) {
                    fragment.callServiceGetSignStatusIfNeed()
                }
                // Integer division floors the remaining time, so the value is shifted by one. For
                // example, 119999 ms gives 119 and is shown as "120s".
                fragment.binding?.tvCountDownTime?.text = "${second + 1}s"
            }
        }

        /**
         * Constructor for the waiting count down timer
         * @param fragment Fragment instance
         * @param delayCloseTime Delay close time
         */
        init {
            fragmentRef = WeakReference(fragment)
        }
    }
}
