package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import org.greenrobot.eventbus.EventBus
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.base.BaseBindingFragment
import vn.com.cyretro.meticket.base.Navigator
import vn.com.cyretro.meticket.common.FirebaseAnalyticsCommon
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.controller.detailticket.DetailPetroInvoiceActivity
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.dialog.MessageDialog
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.dialog.WarningPublishMoneyDialog
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.dialog.WarningPublishMoneyDialogEntity
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.customfield.CustomFieldPetrolFragment
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.models.CreatePetrolInvoiceParam
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.models.CreatePetrolInvoiceState
import vn.com.cyretro.meticket.controller.petrols.usecases.PetrolInvoiceCreateUseCase
import vn.com.cyretro.meticket.controller.petrols.usecases.PetrolInvoiceHandlerPublishUserCase
import vn.com.cyretro.meticket.customview.CustomToast
import vn.com.cyretro.meticket.customview.multitype.MultiTypeAdapter
import vn.com.cyretro.meticket.databinding.FragmentChoosePetroleumBinding
import vn.com.cyretro.meticket.entity.InventoryItemEntity
import vn.com.cyretro.meticket.entity.ResultEntityBase
import vn.com.cyretro.meticket.entity.SignConfig
import vn.com.cyretro.meticket.entity.petrols.PetrolInvoiceEntity
import vn.com.cyretro.meticket.enums.ToastType
import vn.com.cyretro.meticket.event.ReloadPublishInvoiceEvent
import vn.com.cyretro.meticket.extensions.gone
import vn.com.cyretro.meticket.extensions.visible

class MakeInvoicePetroleumFragment : BaseBindingFragment<FragmentChoosePetroleumBinding, MakeInvoicePetroleumPresenter>(),
    IMakeInvoicePetroleumContact.IChoosePetroleumView {
    private var customFieldFragment: CustomFieldPetrolFragment? = null

    private var navigator: Navigator? = null

    private val inventoryItemAdapter: MultiTypeAdapter = MultiTypeAdapter()

    /**
     * Replaced only by newInstance. A fragment built any other way keeps this default, whose param
     * has a null template.
     */
    private var state = CreatePetrolInvoiceState(param = CreatePetrolInvoiceParam(null))

    override fun onPublishError(error: ResultEntityBase?) {
        try {
            PetrolInvoiceHandlerPublishUserCase().handlerError(
                currentPetrolInvoiceEntity = mPresenter?.state?.petrolInvoice,
                resultEntityBase = error,
                activity
            )

            FirebaseAnalyticsCommon.logKeyEventFirebase(
                context,
                "Action_Publish_Petro_Invoice_Fail"
            )
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun onSaveError(error: ResultEntityBase?) {
        try {

            FirebaseAnalyticsCommon.logKeyEventFirebase(
                context,
                "Action_Save_Petro_Invoice_Fail"
            )

            CustomToast.showToast(
                activity,
                getString(R.string.error),
                ToastType.ERROR
            )
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onSuccessListProductPetro() {
        try {
            // A null list from the presenter is shown as an empty list.
            inventoryItemAdapter.setItems(mPresenter?.state?.inventoryItems ?: arrayListOf())
            inventoryItemAdapter.notifyDataSetChanged()
            // The empty message is shown only when there are no inventory items
            binding?.tvNoDataInventory?.apply {
                visibility = if (mPresenter?.state?.inventoryItems.isNullOrEmpty()) View.VISIBLE else View.GONE
            }

            // Returns to the top after each reload, so the list does not keep an offset from the
            // previous data.
            binding?.rvType?.scrollToPosition(0)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun onSuccessPublishInvoice(invoice: PetrolInvoiceEntity, eSignConfig: SignConfig?, isPrintNow: Boolean) {
        try {

            FirebaseAnalyticsCommon.logKeyEventFirebase(
                context,
                "Action_Publish_Petro_Invoice_Success"
            )

            // With e-signing on, the handler takes over the rest of the flow. The reload event,
            // the toast and the print or close step below run only for direct publishing.
            if (eSignConfig != null && eSignConfig.isPublishESign) {
                PetrolInvoiceHandlerPublishUserCase().handlerWaitingEsign(
                    currentPetrolInvoiceEntity = invoice,
                    eSignConfig,
                    mActivity = activity,
                    isPrintNow = isPrintNow
                )
            } else {
                EventBus.getDefault().post(ReloadPublishInvoiceEvent())

                CustomToast.showToast(
                    activity,
                    getString(R.string.publish_petrol_invoice_success), ToastType.SUCCESS
                )

                // Print-now opens the detail screen whatever the mode. Otherwise only an edit
                // closes the screen, and a new invoice stays open.
                if (isPrintNow) {
                    startActivity(
                        DetailPetroInvoiceActivity.makeIntentForPublish(
                            activity,
                            MISACommon.convertPetrolInvoiceToListTicketChecked(
                                activity,
                                arrayListOf(invoice)
                            ),
                            false
                        )
                    )
                } else {
                    if (mPresenter?.state?.param?.isEdit == true) {
                        activity?.finish()
                    }
                }
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun onSuccessSaveInvoice(invoice: PetrolInvoiceEntity) {
        try {

            EventBus.getDefault().post(ReloadPublishInvoiceEvent())

            FirebaseAnalyticsCommon.logKeyEventFirebase(
                context,
                "Action_Save_Petro_Invoice_Success"
            )

            CustomToast.showToast(
                activity,
                getString(R.string.save_invoice_success),
                ToastType.SUCCESS
            )

            // Only an edit closes the screen after saving. A new invoice stays open.
            if (mPresenter?.state?.param?.isEdit == true) {
                activity?.finish()
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            navigator = Navigator(this)

            // Builds a new invoice only when the caller gave none, so an invoice passed in for
            // editing is kept as it is.
            if (state.petrolInvoice == null) {
                state.petrolInvoice =
                    PetrolInvoiceCreateUseCase().createPetrolInvoiceEntity(state.param.template)
            }

            // Default data is created before loading, so the load runs on top of those defaults.
            mPresenter?.createDefaultData()
            mPresenter?.loadData()

            setupView()

            // The empty message stays hidden until onSuccessListProductPetro knows whether the
            // list is empty.
            binding?.tvNoDataInventory?.gone()
            binding?.apply {

            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun showAlertChangePrice(isPublish: Boolean, item: InventoryItemEntity) {
        try {
            // Declining re-selects the item through the presenter. Accepting marks the changed
            // price as accepted and repeats the action that raised this alert.
            MessageDialog.newInstance(
                message = getString(R.string.inventory_item_price_change_message),
                title = getString(R.string.notification),
                labelNegativeBtn = getString(R.string.no),
                labelPositiveBtn = getString(R.string.yes),
                onNegativeCallback = { mPresenter?.selectInventory(item) },
                onPositiveCallback = {
                    mPresenter?.state?.acceptUnitPriceChanged = true

                    if (isPublish) {
                        binding?.tvDone?.performClick()
                    } else {
                        binding?.tvSave?.performClick()
                    }
                }
            ).show(parentFragmentManager, null)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun showAlertWarningData(isPublish: Boolean, data: WarningPublishMoneyDialogEntity) {
        try {
            WarningPublishMoneyDialog.newInstance(
                data,
                isPublish,
                onPositiveCallback = PublishOrSaveAction(isPublish, this),
                onExtensionCallback = {
                    navigateWarningPetrol()
                }
            ).show(parentFragmentManager, null)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun showCustomField() {
        binding?.line?.gone()
        binding?.lnCustomField?.visible()

        val transaction = parentFragmentManager.beginTransaction()

        customFieldFragment = CustomFieldPetrolFragment.newInstance(mPresenter?.listCustomField)
        val extensionDataMap = getExtensionDataMap()

        customFieldFragment?.listCustomField?.forEach { field ->
            val fieldName = field.fieldName ?: ""
            // A stored extension value wins over the field default. A field with a null name is
            // looked up under "".
            field.value = extensionDataMap[fieldName] ?: field.defaultValue
        }

        transaction.replace(R.id.frmCustomField, customFieldFragment!!, tag)

        // This does not throw if the state was already saved. The replace may then be lost when
        // the activity is restored.
        transaction.commitAllowingStateLoss()

        updateVisibleCustomerInfoView()
    }


    override fun showError(string: Int, vararg args: Any?) {
        try {
            // The format string in the resource must have as many placeholders as there are args
            // passed, or String.format throws and the exception is handled below.
            val message = String.format(getString(string), *args)
            MessageDialog.newInstance(message, getString(R.string.notification), false)
                .show(parentFragmentManager, null)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun showErrorAfterTax(string: Int, isPublish: Boolean) {
        try {
            MessageDialog.newInstance(message = getString(string),
                title = getString(R.string.notification),
                labelNegativeBtn = null,
                labelPositiveBtn = when {
                    isPublish -> getString(R.string.continues_publish)
                    else -> getString(R.string.save)
                },
                onPositiveCallback = {
                    mPresenter?.state?.acceptAfterTax = true

                    if (isPublish) {
                        binding?.tvDone?.performClick()
                    } else {
                        binding?.tvSave?.performClick()
                    }
                },
                isHtml = false
            ).show(parentFragmentManager, null)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun showErrorMissingInfo(missingInfo: List<Int>, isPublish: Boolean) {
        try {
            val message = getString(
                R.string.missing_info_message,
                missingInfo.map { getString(it) }.joinToString(", ")
            )

            MessageDialog.newInstance(
                message = message,
                title = getString(R.string.notification),
                labelNegativeBtn = getString(R.string.no),
                labelPositiveBtn = getString(R.string.yes),
                onPositiveCallback = {
                    mPresenter?.state?.acceptMissingInfo = true

                    if (isPublish) {
                        binding?.tvDone?.performClick()
                    } else {
                        binding?.tvSave?.performClick()
                    }
                },
            ).show(parentFragmentManager, null)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    companion object {
        fun newInstance(state: CreatePetrolInvoiceState): MakeInvoicePetroleumFragment {
            return MakeInvoicePetroleumFragment().apply {
                this.state = state
            }
        }
    }
}
