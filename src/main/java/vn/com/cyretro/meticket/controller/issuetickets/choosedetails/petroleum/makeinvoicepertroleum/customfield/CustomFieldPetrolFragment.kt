/*
 * Shows a list of custom fields in a RecyclerView and fills two kinds of field through outside
 * pickers: licence-plate fields through a plate-recognition activity, and all others through a
 * single-date calendar dialog. The host creates the fragment with newInstance, which stores the
 * list and the receipt flag. onViewCreated then registers a CustomFieldBinder on the presenter's
 * adapter and attaches that adapter. A tap on a row reaches onClickMenuItem through the binder. A
 * plate scan first stores the entity and its EditText, because the result comes back later in the
 * launcher callback, which writes the plate into both. A date choice writes the entity and redraws
 * the adapter.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.customfield

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Calendar
import vn.com.cyretro.meticket.util.LoadingHelper
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.base.BaseBindingFragment
import vn.com.cyretro.meticket.common.ContextCommon
import vn.com.cyretro.meticket.common.DateTimeUtils
import vn.com.cyretro.meticket.common.FirebaseAnalyticsCommon
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.adapter.CustomFieldBinder
import vn.com.cyretro.meticket.customview.dialog.SingleCalendarDialog
import vn.com.cyretro.meticket.databinding.FragmentCustomFieldPetrolBinding
import vn.com.cyretro.meticket.entity.petrols.customfield.CustomFieldEntity
import vn.com.cyretro.meticket.entity.petrols.customfield.isLicensePlate
import vn.com.cyretro.mlpr.MobileLicensePlateRecognitionActivity

class CustomFieldPetrolFragment :
    BaseBindingFragment<FragmentCustomFieldPetrolBinding, CustomFieldPetrolPresenter>(
        FragmentCustomFieldPetrolBinding::inflate
    ),
    ICustomFieldPetrolContact.ICustomFieldPetrolView {

    /**
     * Entities handed to the adapter; newInstance turns a null list into an empty one, so the
     * screen shows no rows instead of failing.
     */
    var listCustomField: ArrayList<CustomFieldEntity> = arrayListOf()
    /**
     * Passed to each CustomFieldBinder; it must be set before onViewCreated, because the binder is
     * built only there.
     */
    var isReceipt: Boolean = false
    /**
     * Keep the tapped field and its editor across the scanner launch, since the result arrives in
     * a separate callback; both are null until the first scan and are not cleared afterwards.
     */
    private var mSelectedExtension: CustomFieldEntity? = null
    private var mSelectedEditText: EditText? = null

    companion object {
        fun newInstance(listCustomField: ArrayList<CustomFieldEntity>?) =
            CustomFieldPetrolFragment().apply {
                this.listCustomField = listCustomField ?: arrayListOf()
            }


        fun newInstance(listCustomField: ArrayList<CustomFieldEntity>?, isReceipt: Boolean) =
            CustomFieldPetrolFragment().apply {
                this.listCustomField = listCustomField ?: arrayListOf()
                this.isReceipt = isReceipt
            }

    }


    // Puts the recognized plate into the selected field, or returns focus to it when nothing was read
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Any other result code, such as the user leaving the scanner, leaves the field
            // unchanged and its focus off.
            if (it.resultCode == Activity.RESULT_OK) {
                val data = it.data?.getStringExtra("Data")
                if (data.isNullOrEmpty()) {
                    mSelectedEditText?.requestFocus()
                    ContextCommon.showKeyBoard(context)
                    return@registerForActivityResult
                }
                MISACommon.playSound(context, R.raw.soat_thanh_cong)
                // The entity gets the value to keep and the EditText gets it for display;
                // formatLicensePlate currently returns the text unchanged.
                mSelectedExtension?.value = mPresenter?.formatLicensePlate(data)
                mSelectedEditText?.setText(mPresenter?.formatLicensePlate(data))
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            initRecyclerView()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun getPresenter() = CustomFieldPetrolPresenter(this)

    /**
     * Runs on each view creation; the binder's click callback is the only path into
     * onClickMenuItem.
     */
    private fun initRecyclerView() {
        try {
            mPresenter?.apply {
                binding?.rvCustomField?.let { rv ->
                    rv.layoutManager = LinearLayoutManager(context)
                    adapter.register(
                        CustomFieldEntity::class.java,
                        CustomFieldBinder(isReceipt) { it, editText ->
                            onClickMenuItem(it, editText)
                        })
                    adapter.setItems(listCustomField)
                    rv.adapter = adapter
                }
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Every field that is not a licence plate is treated as a date field; there is no third
     * branch.
     */
    private fun onClickMenuItem(it: CustomFieldEntity, editText: EditText? = null) {
        if (it.isLicensePlate()) {
            onScanLicensePlate(it, editText)
        } else {
            chooseDate(it)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun chooseDate(it: CustomFieldEntity) {
        try {
            // A non-null current value wins over the default even when only the default is a valid
            // dd/MM/yyyy date; if parsing gives null, the dialog opens on the current day.
            val value = it.value ?: it.defaultValue ?: ""
            val date = DateTimeUtils.paseStringToDate("dd/MM/yyyy", value)
            val calendar = Calendar.getInstance()
            date?.let { calendar.timeInMillis = it.time }
            SingleCalendarDialog.newInstance(calendar) { calendarChoose ->
                it.value = DateTimeUtils.convertDateToString(calendarChoose.time, "dd/MM/yyyy")
                mPresenter?.adapter?.notifyDataSetChanged()
            }.show(parentFragmentManager)
        } catch (e: Exception) {
            try {
                MISACommon.handleException(e)
            } catch (e1: Exception) {
                MISACommon.handleException(e1)
            }
        }
    }

    private fun onScanLicensePlate(it: CustomFieldEntity, editText: EditText? = null) {
        try {
            mSelectedExtension = it
            mSelectedEditText = editText
            // Focus leaves the field while the scanner runs; the result handler gives it back only
            // when no plate was read.
            editText?.clearFocus()
            val intentScan = Intent(requireActivity(), MobileLicensePlateRecognitionActivity::class.java)
            intentScan.putExtra("isScanLicense", true)
            activityResultLauncher.launch(intentScan)
            // The analytics event is logged after the launch, so a launch that throws skips it and
            // only prints the stack trace.
            FirebaseAnalyticsCommon.logKeyEventFirebase(
                requireActivity(),
                "Action_Scan_Plate_RecognitionPetrol"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Lets the host redraw every row after it changes field values from outside this fragment.
     */
    fun notifyDataSetChanged() {
        mPresenter?.adapter?.notifyDataSetChanged()
    }

    override fun onLoading(isLoading: Boolean) {
        LoadingHelper.setLoading(this, isLoading)
    }
}
