/*
 * A bottom sheet that edits one offset rule and hands the result to IChooseListener. onCreateView
 * presets the type and offset from the given extension and wires the three type rows to
 * selectType. On save it passes selectedType and the picker's string to onClickSelect. Every way
 * of closing, save included, ends in onDismiss, which calls listener.onDismiss, so a save produces
 * onClickSelect followed by onDismiss.
 */
package vn.com.cyretro.meticket.controller.more.settingautoinput

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import vn.com.cyretro.meticket.base.BaseBottomSheetDialogFragment
import vn.com.cyretro.meticket.common.CommonEnum
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.databinding.FragmentInputDateTimeSettingRuleBottomBinding
import vn.com.cyretro.meticket.entity.TemplateAutoInputExtension
import vn.com.cyretro.meticket.enums.AutoInputDataType

/**
 * Rule "current date/time plus an offset": the user picks date, time or date with time, and an
 * offset in hours and minutes (HH:mm) that issuing adds to the current time (MISAUtils.getDiffTime).
 * Reports SETTING_DATE, SETTING_TIME or SETTING_DATE_TIME with the offset as the rule data.
 */
class InputDateTimeSettingRuleBottomFragment : BaseBottomSheetDialogFragment() {

    /**
     * onClickSelect fires only from tvSave; onDismiss fires on every close, cancel and back
     * included.
     */
    interface IChooseListener {
        fun onClickSelect(type: Int, ruleData: String)

        fun onDismiss()
    }

    private var binding: FragmentInputDateTimeSettingRuleBottomBinding? = null
    private var extension: TemplateAutoInputExtension? = null
    private var listener: IChooseListener? = null
    /**
     * The type shown when no matching rule is given, e.g. a null extension opens with date checked
     * and the picker untouched.
     */
    private var selectedType = AutoInputDataType.SETTING_DATE

    companion object {
        /**
         * Like the other rule sheets, extension and listener are kept in fields only.
         */
        fun newInstance(extension: TemplateAutoInputExtension?, listener: IChooseListener?): InputDateTimeSettingRuleBottomFragment {
            val fragment = InputDateTimeSettingRuleBottomFragment()
            fragment.arguments = Bundle()
            fragment.extension = extension
            fragment.listener = listener
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val viewBinding = FragmentInputDateTimeSettingRuleBottomBinding.inflate(inflater, container, false)
        binding = viewBinding
        try {
            // An existing offset rule opens with its type and offset selected.
            extension?.let {
                // Only a saved type from SETTING_DATE through SETTING_DATE_TIME inclusive loads
                // its type and offset; any other type leaves the defaults.
                if (it.`realmGet$DataType`() in AutoInputDataType.SETTING_DATE..AutoInputDataType.SETTING_DATE_TIME) {
                    selectedType = it.`realmGet$DataType`()
                    viewBinding.timePicker.setValue(it.`realmGet$DefaultValue`())
                }
                // A DATE field takes a date only.
                if (it.`realmGet$ExtensionFieldEnum`() == CommonEnum.ExtensionFieldnum.DATE.getDataType()) {
                    selectedType = AutoInputDataType.SETTING_DATE
                    viewBinding.lnTime.visibility = View.GONE
                    viewBinding.lnDateTime.visibility = View.GONE
                }
            }
            viewBinding.lnDate.setOnClickListener { selectType(AutoInputDataType.SETTING_DATE) }
            viewBinding.lnTime.setOnClickListener { selectType(AutoInputDataType.SETTING_TIME) }
            viewBinding.lnDateTime.setOnClickListener { selectType(AutoInputDataType.SETTING_DATE_TIME) }
            viewBinding.ivBack.setOnClickListener { dismiss() }
            viewBinding.tvCancel.setOnClickListener { dismiss() }
            // The value is reported before dismiss, so the listener gets it ahead of onDismiss.
            viewBinding.tvSave.setOnClickListener {
                listener?.onClickSelect(selectedType, viewBinding.timePicker.getStringValue())
                dismiss()
            }
            // Draws the check mark for the preset type; without this call no mark shows until a
            // tap.
            selectType(selectedType)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
        return viewBinding.root
    }

    /**
     * Stores the type and shows only its check mark. After onDestroyView the binding is null and
     * only the field changes.
     */
    private fun selectType(type: Int) {
        selectedType = type
        binding?.apply {
            ivDateCheck.visibility = if (type == AutoInputDataType.SETTING_DATE) View.VISIBLE else View.INVISIBLE
            ivTimeCheck.visibility = if (type == AutoInputDataType.SETTING_TIME) View.VISIBLE else View.INVISIBLE
            ivDateTimeCheck.visibility = if (type == AutoInputDataType.SETTING_DATE_TIME) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // With a null listener, closing reports nothing.
        listener?.onDismiss()
    }
}
