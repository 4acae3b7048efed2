/*
 * Shows the settings menu and opens the matching settings screen for each row. It also fetches
 * petroleum ticket templates to decide which petroleum rows appear. onCreate inflates the binding,
 * wires the click handlers, may reveal the print-machine row, then starts the template request. A
 * non-empty response refills the application-wide lstPetroleumTemplates and calls
 * checkVisibleWarningPetrol. That method sets three rows in a chain, each reading the visibility
 * just given to the one before it. The progress dialog is created lazily, reused, and dismissed on
 * response, on error and in onDestroy.
 */
package vn.com.cyretro.meticket.controller.more.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.reflect.TypeToken
import vn.com.cyretro.meticket.application.MEInvoiceApplication
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.common.MeInvoiceCommon
import vn.com.cyretro.meticket.common.PermissionUtil
import vn.com.cyretro.meticket.controller.more.autoinputpetrol.AutoInputPetrolActivity
import vn.com.cyretro.meticket.controller.more.billpetrol.BillSettingPetrolActivity
import vn.com.cyretro.meticket.controller.more.printseting.PrintSettingActivity
import vn.com.cyretro.meticket.controller.more.printseting.PrinterDeviceSetupActivity
import vn.com.cyretro.meticket.controller.more.publishsetting.PublishSettingActivity
import vn.com.cyretro.meticket.controller.more.scansetting.ScanSettingActivity
import vn.com.cyretro.meticket.controller.more.warningpetrol.WarningPetrolActivity
import vn.com.cyretro.meticket.customview.CustomProgressDialog
import vn.com.cyretro.meticket.databinding.ActivitySettingBinding
import vn.com.cyretro.meticket.entity.ResultEntityBase
import vn.com.cyretro.meticket.entity.TicketTemplate
import vn.com.cyretro.meticket.enums.ETempPetroleum
import vn.com.cyretro.meticket.extensions.onClick
import vn.com.cyretro.meticket.extensions.visible
import vn.com.cyretro.meticket.service.MeInvoiceService
import vn.com.cyretro.printerlib.sunmi.SunMiPrintDriver

class SettingActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate and read only through safe calls, so click and visibility code does
     * nothing if it is still null.
     */
    var binding: ActivitySettingBinding? = null

    /**
     * Null until the first showLoading; hideLoading tolerates that.
     */
    var progressDialog: CustomProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            this.binding = ActivitySettingBinding.inflate(layoutInflater)
            setContentView(binding?.root)

            MISACommon.setFullStatusBarLight(this)
            // Sizes the spacer view to the status bar height, so content starts below the bar
            // under the full-screen light style.
            binding?.viewStatusBar?.layoutParams?.height = MISACommon.getHeightStatusBar(this)
            initListener()

            // The print-machine row is shown only when this app config, the scan-ticket permission
            // and MISACommon.isAllowScan all agree. Otherwise this code leaves its visibility
            // untouched.
            if (MEInvoiceApplication.appConfig.is123()) {
                if (PermissionUtil.isHasScanTicket(this@SettingActivity, false) && MISACommon.isAllowScan()) {
                    binding?.lnPrintMachine?.visible()
                }
            }

            // Runs after initListener, so the petroleum rows already have handlers when they
            // become visible.
            callApiPetrolTemples()

        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * gọi api xăng dầu
     */
    private fun callApiPetrolTemples() {
        try {
            showLoading()
            // Asks for templates of every kind using the All enum value. Both callbacks close the
            // loading dialog before doing anything else.
            MeInvoiceService.getTempPetroleum(ETempPetroleum.All.value, object : MeInvoiceService.OnResponse() {
                override fun <T> onResponse(response: T) {
                    hideLoading()

                    (response as? ResultEntityBase)?.run {
                        // A null or empty payload keeps the previous shared list and row
                        // visibility. Only a non-empty payload replaces them and reruns the
                        // visibility check.
                        if (data.isNullOrEmpty().not()) {
                            val oldList = MEInvoiceApplication.getInstance().lstPetroleumTemplates
                            // The application-wide list is cleared in place, so the new series
                            // replace the old ones instead of being appended.
                            oldList.clear()
                            val array = MISACommon.convertJsonToList<TicketTemplate>(data, object : TypeToken<ArrayList<TicketTemplate>>() {}.type)
                            array.forEach {
                                // Only each template's InvSeries is kept, so the shared list holds
                                // series values, not whole templates.
                                oldList.add(it.`realmGet$InvSeries`())
                            }
                            checkVisibleWarningPetrol()
                        }
                    }
                }

                override fun onError(t: Throwable?) {
                    hideLoading()
                }

            })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Kiểm tra hiển thị cảnh báo xăng dầu
     */
    private fun checkVisibleWarningPetrol() {
        try {
            binding?.lnWarning?.let {
                val list = MEInvoiceApplication.getInstance().lstPetroleumTemplates
                // A response with two templates leaves two entries and shows the warning row. With
                // no entries it is hidden.
                it.visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            binding?.lnAutoInputPetrol?.let {
                // Reads the warning row's visibility set just above, so this block must stay after
                // it. The auto-input row needs that visibility plus the add-or-edit petrol
                // permission.
                val visible = binding?.lnWarning?.visibility == View.VISIBLE
                it.visibility = if (visible && PermissionUtil.isAddOrEditPetrolPermission(this@SettingActivity, false)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            binding?.lnBill?.let {
                // The bill row mirrors the auto-input row. With templates present but no
                // permission, the warning row shows while auto-input and bill are both gone.
                val visible = binding?.lnAutoInputPetrol?.visibility == View.VISIBLE
                it.visibility = if (visible) View.VISIBLE else View.GONE
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Ẩn màn hình loading
     */
    private fun hideLoading() {
        try {
            // Does nothing when showLoading was never called.
            progressDialog?.dismiss()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun onDestroy() {
        // Dismisses the dialog before super.onDestroy, so it is not left attached to the window
        // being destroyed.
        hideLoading()
        super.onDestroy()
    }

    /**
     * Khai báo các sự kiện cho view
     */
    private fun initListener() {
        try {
            binding?.run {
                lnIssueTicket.onClick {
                    navigateIssueTicket()
                }

                lnTicketChecked.onClick {
                    navigateTicketCheck()
                }

                lnPrintMachine.onClick {
                    navigatePrintMachine()
                }

                lnWarning.onClick {
                    navigateWarningPetrol()
                }

                lnAutoInputPetrol.onClick {
                    navigateAutoInputPetrol()
                }

                lnBill.onClick {
                    navigateBillSetting()
                }

                // Back only finishes this activity; no result is set.
                ivBack.onClick {
                    finish()
                }
            }

        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Tự nhập chứng từ xăng dầu
     */
    private fun navigateAutoInputPetrol() {
        try {
            val intent = Intent(this@SettingActivity, AutoInputPetrolActivity::class.java)
            startActivity(intent)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Thiết lập chứng từ xăng dầu
     */
    private fun navigateBillSetting() {
        try {
            val intent = Intent(this@SettingActivity, BillSettingPetrolActivity::class.java)
            startActivity(intent)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Điều hướng đến activity thiết lập phát hành
     */
    private fun navigateIssueTicket() {
        try {
            val intent = Intent(this@SettingActivity, PublishSettingActivity::class.java)
            startActivity(intent)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Điều hướng đên activity thiết lập máy in
     */
    private fun navigatePrintMachine() {
        try {
            // The publish permission is checked first. Then the device type picks the screen:
            // Sunmi hardware gets PrintSettingActivity, any other device
            // PrinterDeviceSetupActivity.
            if (PermissionUtil.isPublishInvoice(this@SettingActivity, true)) {
                if (SunMiPrintDriver.isSunMiDevice(MEInvoiceApplication.getInstance())) {
                    startActivity(Intent(this@SettingActivity, PrintSettingActivity::class.java))
                }else{
                    startActivity(Intent(this@SettingActivity, PrinterDeviceSetupActivity::class.java))
                }
            }
        } catch (ex: Exception) {
            // Here, and in navigateTicketCheck, failures are only printed, not passed to
            // MISACommon.handleException.
            ex.printStackTrace()
        }
    }

    /**
     * Điều hướng đến activity thiết lập quét vé
     */
    private fun navigateTicketCheck() {
        try {
            val intent = Intent(this@SettingActivity, ScanSettingActivity::class.java)
            startActivity(intent)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    /**
     * Điều hướng cảnh báo xăng dầu
     */
    private fun navigateWarningPetrol() {
        try {
            val intent = Intent(this@SettingActivity, WarningPetrolActivity::class.java)
            startActivity(intent)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Hiển thị màn hình loading
     */
    private fun showLoading() {
        try {
            // Built once and made cancelable so the user can dismiss it. Later calls only show the
            // same instance again.
            if (progressDialog == null) {
                progressDialog = MeInvoiceCommon.showProgressDialog(this)
                progressDialog?.setCancelable(true)
            }
            progressDialog?.show()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }
}
