/*
 * Lets the user choose which signing configuration to use, either for the normal flow or, when
 * isSettingMtt is set, for the MTT flow. On view creation it wires a multi-type RecyclerView
 * adapter and fills it from the cached config list. It then rebuilds that list again when
 * MeInvoiceService.getListSignConfigFromDB answers. Tapping a row stores it in selectedConfig and
 * re-marks selection by certificateSN. Accepting writes the chosen SignConfig as JSON to
 * MISACache, sets it on the current session, posts ChangeSignConfigEvent and navigates back.
 */
package vn.com.cyretro.meticket.controller.more.publishsetting

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.application.MEInvoiceApplication
import vn.com.cyretro.meticket.common.MISACache
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.controller.esign.ConnectESignErrorDialog
import vn.com.cyretro.meticket.controller.more.publishsetting.adapters.ESignConfigItemBinder
import vn.com.cyretro.meticket.controller.more.publishsetting.adapters.HSMConfigItemBinder
import vn.com.cyretro.meticket.controller.more.publishsetting.adapters.NoConfigItemBinder
import vn.com.cyretro.meticket.controller.more.publishsetting.adapters.VNPTConfigItemBinder
import vn.com.cyretro.meticket.controller.more.publishsetting.models.BaseConfigEntity
import vn.com.cyretro.meticket.controller.more.publishsetting.models.ESignConfigEntity
import vn.com.cyretro.meticket.controller.more.publishsetting.models.HSMConfigEntity
import vn.com.cyretro.meticket.controller.more.publishsetting.models.NoConfigEntity
import vn.com.cyretro.meticket.controller.more.publishsetting.models.VNPTConfigEntity
import vn.com.cyretro.meticket.customview.CustomDividerItemDecoration
import vn.com.cyretro.meticket.customview.dialog.hsmwarning.HSMWarningManager
import vn.com.cyretro.meticket.customview.multitype.MultiTypeAdapter
import vn.com.cyretro.meticket.databinding.FragmentPublishSettingBinding
import vn.com.cyretro.meticket.entity.SignConfig
import vn.com.cyretro.meticket.service.MeInvoiceService

class PublishSettingFragmentV2 : Fragment() {
    companion object {
        /**
         * The flag is set on the field and also stored in arguments, so onCreateView can read it
         * back from arguments when the fragment is recreated without going through newInstance.
         */
        fun newInstance(isSettingMtt: Boolean): PublishSettingFragmentV2 {
            return PublishSettingFragmentV2().apply {
                this.isSettingMtt = isSettingMtt
                arguments = Bundle().apply { putBoolean("IS_SETTING_MTT", isSettingMtt) }
            }
        }
    }

    private var adapter: MultiTypeAdapter? = null
    /**
     * Rows shown in the list, rebuilt from scratch by each initSelected call in this order: the
     * "no config" row (MTT only), HSM rows, eSign rows, then one grouped VNPT row (normal mode
     * only).
     */
    private var signConfigs = mutableListOf<BaseConfigEntity>()
    /**
     * Row whose config onAccept saves; set by row taps and by initSelected, and stays null when no
     * row matches the stored selection.
     */
    private var selectedConfig: BaseConfigEntity? = null
    private var isSettingMtt = false
    var binding: FragmentPublishSettingBinding? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        isSettingMtt = arguments?.getBoolean("IS_SETTING_MTT", isSettingMtt) ?: isSettingMtt
        binding = FragmentPublishSettingBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here; every other use of
        // binding is null-safe through ?.apply.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initAdapter must run first because initSelected hands its rows to the adapter.
        // initSelected(false) shows cached data straight away, while loadData's callback may
        // rebuild the list later.
        try {
            initAdapter()
            initView()
            loadData()
            initListener()
            initSelected(false)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    private fun initListener() {
        binding?.apply {
            imgBack.setOnClickListener {
                activity?.onBackPressed()
            }
            tvCancel.setOnClickListener {
                activity?.onBackPressed()
            }
            tvAccept.setOnClickListener {
                onAccept()
            }
        }
    }

    private fun loadData() {
        // Both outcomes rebuild the list from cache; only success passes true, which is the only
        // way the missing-selection dialog can appear.
        MeInvoiceService.getListSignConfigFromDB(object : MeInvoiceService.OnResponse() {
            override fun onError(throwable: Throwable) {
                initSelected(false)
            }

            override fun <T : Any?> onResponse(response: T) {
                initSelected(true)
            }

        })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initSelected(isLoadData: Boolean) {
        try {
            // Cleared first so repeated calls (the initial one plus the load callback) do not
            // duplicate rows.
            signConfigs.clear()
            val signConfigCached = object : TypeToken<List<SignConfig>>() {}.type
            // A null result from the JSON conversion becomes an empty list, which skips the whole
            // rebuild block below.
            val signConfigList = MISACommon.convertJsonToList<SignConfig>(
                MISACache.getInstance().getString("CACHE_LIST_SIGN_CONFIG"),
                signConfigCached
            ) ?: arrayListOf()
            // Each mode keeps its own stored selection under a separate cache key.
            val signConfigSelected = if (isSettingMtt) {
                MISACommon.convertJsonToObject(
                    MISACache.getInstance().getString("CACHE_SIGN_CONFIG_MTT_SELECTED"),
                    SignConfig::class.java
                )
            } else {
                MISACommon.convertJsonToObject(
                    MISACache.getInstance().getString("CACHE_SIGN_CONFIG_SELECTED"),
                    SignConfig::class.java
                )
            }
            if (!signConfigList.isNullOrEmpty()) {
                if (isSettingMtt) {
                    // In MTT mode this row starts selected exactly when nothing has been stored
                    // yet.
                    signConfigs.add(0, NoConfigEntity(null, signConfigSelected == null))
                }
                // A row is pre-selected when its certificateSN equals the stored one.
                val listHSM = signConfigList.map {
                    if (it.isHSM) {
                        HSMConfigEntity(it, signConfigSelected?.certificateSN == it.certificateSN)
                    } else null
                }.filterNotNull()
                signConfigs.addAll(listHSM)

                val listESign = signConfigList.map {
                    if (it.isMisaESign) {
                        ESignConfigEntity(it, signConfigSelected?.certificateSN == it.certificateSN)
                    } else null
                }.filterNotNull()
                signConfigs.addAll(listESign)
                if (!isSettingMtt) {
                    // All VNPT configs are collapsed into a single row that holds the whole list,
                    // starts unselected, and carries the stored selection as its config.
                    val listVNPT = signConfigList.map {
                        if (it.isVNPT) it
                        else null
                    }.filterNotNull()
                    if (listVNPT.isNotEmpty()) {
                        signConfigs.add(
                            VNPTConfigEntity(
                                signConfigSelected,
                                listVNPT,
                                false
                            )
                        )
                    }
                }
                // With no stored selection the comparison is null against each row's
                // certificateSN, so the first row whose config or certificateSN is null is chosen.
                selectedConfig = signConfigs.firstOrNull {
                    it.config?.certificateSN == signConfigSelected?.certificateSN
                }
                adapter?.setItems(signConfigs)
                adapter?.notifyDataSetChanged()
            }

            // Shown only after a successful load, in normal mode, when no selection was stored.
            if (isLoadData && !isSettingMtt && signConfigSelected == null) {
                val dialog = ConnectESignErrorDialog.newInstance()
                dialog.show(childFragmentManager, null)
            }
        } catch (ex: Exception) {
            // Errors here are only printed, unlike the handleException reporting used elsewhere.
            ex.printStackTrace()
        }
    }

    /**
     * Every binder gets the same kind of click callback: remember the tapped row, then refresh the
     * selection marks.
     */
    private fun initAdapter() {
        adapter = MultiTypeAdapter().apply {
            register(
                NoConfigEntity::class.java, NoConfigItemBinder(
                    requireActivity()
                ) { item: NoConfigEntity ->
                    selectedConfig = item
                    updateView(item)
                }
            )
            register(
                HSMConfigEntity::class.java, HSMConfigItemBinder(
                    requireActivity()
                ) { item: HSMConfigEntity ->
                    selectedConfig = item
                    updateView(item)
                }
            )
            register(
                ESignConfigEntity::class.java, ESignConfigItemBinder(
                    requireActivity()
                ) { item: ESignConfigEntity ->
                    selectedConfig = item
                    updateView(item)
                }
            )
            register(
                VNPTConfigEntity::class.java, VNPTConfigItemBinder(
                    requireActivity()
                ) { item: VNPTConfigEntity ->
                    selectedConfig = item
                    updateView(item)
                }
            )
        }
        binding?.apply {
            rcvData.addItemDecoration(
                CustomDividerItemDecoration(
                    requireActivity(),
                    R.color.background_petrol,
                    2
                )
            )
            // The layout manager and adapter are attached here, so the adapter already exists when
            // initSelected later calls setItems.
            rcvData.layoutManager = LinearLayoutManager(context)
            rcvData.adapter = adapter
        }
    }

    private fun initView() {
        binding?.apply {
            // The title follows the same flag that picks the cache keys.
            if (isSettingMtt) {
                tvTitle.setText(R.string.sign_ticket_invoice_mtt_2)
            } else {
                tvTitle.setText(R.string.sign_ticket_invoice)
            }
        }
    }

    private fun onAccept() {
        // Normal mode requires a row with a config. MTT mode also accepts a null config (e.g. the
        // "no config" row), which stores the serialized null and clears the session's MTT config.
        if (selectedConfig?.config == null && !isSettingMtt) return
        // Check cảnh báo lựa chọn hsm
        if (HSMWarningManager.showHSMWarningFromSetting(
                selectedConfig?.config,
                activity
            )
        ) return
        // Reached only when the HSM warning was not shown; when it is shown, nothing is saved and
        // the screen stays open.
        try {
            if (isSettingMtt) {
                MISACache.getInstance().putString(
                    "CACHE_SIGN_CONFIG_MTT_SELECTED",
                    MISACommon.convertObjectToJson(selectedConfig?.config)
                )
                MEInvoiceApplication.currentSession.signConfigMtt = selectedConfig?.config
                // Marks that the MTT choice was made by hand from this screen.
                MISACache.getInstance()
                    .putBoolean("CACHE_SIGN_CONFIG_MTT_MANUAL_SETTING", true)
            } else {
                MISACache.getInstance().putString(
                    "CACHE_SIGN_CONFIG_SELECTED",
                    MISACommon.convertObjectToJson(selectedConfig?.config)
                )
                MEInvoiceApplication.currentSession.signConfig = selectedConfig?.config
            }
            // Posted after both cache and session are updated, so subscribers read the new value.
            EventBus.getDefault().post(ChangeSignConfigEvent(isSettingMtt))
            activity?.onBackPressed()
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateView(selectedConfig: BaseConfigEntity) {
        try {
            signConfigs.forEach {
                it.isSelected = it.config?.certificateSN == selectedConfig.config?.certificateSN
                if (it is VNPTConfigEntity)
                    it.config = this@PublishSettingFragmentV2.selectedConfig?.config
            }
            // The full refresh redraws every row because any row's flag may have changed.
            adapter?.notifyDataSetChanged()
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }
}
