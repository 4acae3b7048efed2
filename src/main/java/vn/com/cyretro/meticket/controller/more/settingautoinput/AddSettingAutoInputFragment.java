/*
 * Screen for creating or editing one auto-input rule: the user picks a ticket template, then sets
 * a rule for each of its extra fields, and the result is stored through RealmDB. newInstance fills
 * isEdit, currentTemplate and oldInvSeries. initView then wires the click listeners, sets the add
 * or edit labels and draws the template. Picking a template replaces currentTemplate and redraws
 * the field list, while tapping a field row opens ChooseInputRuleBottomFragment, whose choice is
 * written into that field's extension object. Done saves currentTemplate, posts
 * OnAddUpdateSettingAutoInputDone on the default EventBus and pops back.
 */
package vn.com.cyretro.meticket.controller.more.settingautoinput;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseFragment;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.db.RealmDB;
import vn.com.cyretro.meticket.entity.AutoInputTemplate;
import vn.com.cyretro.meticket.entity.TemplateAutoInputExtension;
import vn.com.cyretro.meticket.entity.TicketTemplate;
import vn.com.cyretro.meticket.enums.AutoInputDataType;
import vn.com.cyretro.meticket.event.OnAddUpdateSettingAutoInputDone;

public class AddSettingAutoInputFragment extends BaseFragment {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivDone)
    ImageView ivDone;
    @BindView(R.id.tvDone)
    TextView tvDone;
    @BindView(R.id.lnChooseTemplate)
    LinearLayout lnChooseTemplate;
    @BindView(R.id.tvValue)
    TextView tvValue;
    @BindView(R.id.lnExtension)
    LinearLayout lnExtension;
    /**
     * Chooses the labels in initView and is required before onDone may delete the record under the
     * old series.
     */
    private boolean isEdit = false;
    private AutoInputTemplate currentTemplate;
    /**
     * InvSeries of the template passed to newInstance, kept so onDone can tell whether editing
     * moved the rule to a different series.
     */
    private String oldInvSeries;
    /**
     * Hides the keyboard first, then saves only when validateData returns true; any exception goes
     * to MISACommon.handleException instead of escaping the click handler.
     */
    private View.OnClickListener doneListener = v -> {
        try {
            ContextCommon.hideKeyBoard(getActivity());
            boolean isValid = validateData();
            if (isValid) {
                onDone();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    };
    private View.OnClickListener onChooseTemplateListener = v -> {
        try {
            ContextCommon.hideKeyBoard(getActivity());
            // The template picker is shown on the child fragment manager, and its selection
            // callback goes to onTemplateSelected.
            ChooseTemplateBottomDialog
                    .newInstance(true, ticketTemplate -> {
                        onTemplateSelected(ticketTemplate);
                    })
                    .show(getChildFragmentManager(), null);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    };

    /**
     * Wraps the chosen TicketTemplate in a new AutoInputTemplate that replaces the current one,
     * then redraws so the name line and the field rows match the new template.
     */
    private void onTemplateSelected(TicketTemplate ticketTemplate) {
        currentTemplate = new AutoInputTemplate(ticketTemplate);
        bindDataToView();
    }

    /**
     * Inflates one row for an extension with no parent and attach set to false, then appends it to
     * lnExtension; tvTitle and tvValue here are the row's own views and shadow the fields of the
     * same name.
     */
    private void addViewExtension(TemplateAutoInputExtension extension) {
        try {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_extension_add_auto_input, null, false);
            TextView tvTitle = view.findViewById(R.id.tvTitle);
            TextView tvValue = view.findViewById(R.id.tvValue);
            View lnItem = view.findViewById(R.id.lnItem);
            tvTitle.setText(extension.realmGet$Lable());
            // The row text comes from the extension's data type together with its default value,
            // through AutoInputDataType.getStringByType.
            tvValue.setText(AutoInputDataType.getStringByType(getActivity(), extension.realmGet$DataType(), extension.realmGet$DefaultValue()));
            // The listener captures this row's extension and its tvValue, so a rule picked later
            // changes only this row's text.
            lnItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickItemExtension(extension, tvValue);
                }
            });
            lnExtension.addView(view);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void bindDataToView() {
        try {
            if (currentTemplate != null) {
                // For a template named A with series B, the line reads "A (B)".
                tvValue.setText(currentTemplate.realmGet$TemplateName() + " (" + currentTemplate.realmGet$InvSeries() + ")");
                // Clearing first keeps rows from a previous template from piling up when another
                // template is picked.
                lnExtension.removeAllViews();
                for (TemplateAutoInputExtension extension : currentTemplate.getListOtherInfo()) {
                    addViewExtension(extension);
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private View.OnClickListener backListener = v -> {
        try {
            ContextCommon.hideKeyBoard(getActivity());
            // Leaves without saving; onDone is the only path here that writes to RealmDB.
            getFragmentManager().popBackStack();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    };

    private void initListener() {
        try {
            ivBack.setOnClickListener(backListener);
            ivDone.setOnClickListener(doneListener);
            tvDone.setOnClickListener(doneListener);
            lnChooseTemplate.setOnClickListener(onChooseTemplateListener);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * The fields are set directly rather than through arguments; autoInputTemplate must not be
     * null, because its InvSeries is read here.
     */
    public static AddSettingAutoInputFragment newInstance(boolean isEdit, AutoInputTemplate autoInputTemplate) {
        AddSettingAutoInputFragment addSettingAutoInputFragment = new AddSettingAutoInputFragment();
        addSettingAutoInputFragment.isEdit = isEdit;
        addSettingAutoInputFragment.currentTemplate = autoInputTemplate;
        addSettingAutoInputFragment.oldInvSeries = autoInputTemplate.realmGet$InvSeries();
        return addSettingAutoInputFragment;
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void initView(View view) {
        try {
            ButterKnife.bind(view);
            initListener();
            // Edit mode shows the edit title with a Save button, and add mode shows the add title
            // with an Add button.
            if (isEdit) {
                tvTitle.setText(getString(R.string.edit_rule_title));
                tvDone.setText(getString(R.string.save));
            } else {
                tvTitle.setText(getString(R.string.add_rule_title));
                tvDone.setText(getString(R.string.add));
            }
            // Draws the template given to newInstance, so an existing rule opens with its current
            // field values.
            bindDataToView();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Opens the rule picker for one field on the parent fragment manager, unlike the template
     * picker, which uses the child manager.
     */
    private void onClickItemExtension(TemplateAutoInputExtension extension, TextView tvValue) {
        ChooseInputRuleBottomFragment
                .newInstance(extension, new ChooseInputRuleBottomFragment.ChooseListener() {
                    @Override
                    public void onClickSelect(int type, String value) {
                        try {
                            // Type and value are stored on the extension object itself, and the
                            // row text is then rebuilt from them the same way addViewExtension
                            // builds it.
                            extension.realmSet$DataType(type);
                            extension.realmSet$DefaultValue(value);
                            tvValue.setText(AutoInputDataType.getStringByType(getActivity(), extension.realmGet$DataType(), extension.realmGet$DefaultValue()));
                            currentTemplate.setLstOtherInfo(currentTemplate.getListOtherInfo());
                        } catch (Exception e) {
                            MISACommon.handleException(e);
                        }
                    }

                    @Override
                    public void onDismiss() {

                    }
                })
                .show(getParentFragmentManager(), null);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_add_setting_auto_input;
    }

    @Override
    public String getTAG() {
        return AddSettingAutoInputFragment.class.getSimpleName();
    }

    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * validate du lieu trong cac truong
     */
    private boolean validateData() {
        return true;
    }

    /**
     * Luu quy tac nhap tu dong va quay lai
     */
    private void onDone() {
        try {
            // Only when editing, and only when the old series was set and now differs, is the
            // record under the old series removed. For example, a rule moved from series X to
            // series Y is deleted under X before the save below stores it under Y.
            if (isEdit && !MISACommon.isNullOrEmpty(oldInvSeries) && !oldInvSeries.equals(currentTemplate.realmGet$InvSeries())) {
                RealmDB.getInstance().deleteAutoInputTemplate(oldInvSeries);
            }
            RealmDB.getInstance().saveAutoInputTemplate(currentTemplate);
            // The event is posted after the save and before the fragment is popped, and it carries
            // the same currentTemplate object that was saved.
            OnAddUpdateSettingAutoInputDone event = new OnAddUpdateSettingAutoInputDone();
            event.setAutoInputTemplate(currentTemplate);
            event.setAdd(true);
            EventBus.getDefault().post(event);
            getFragmentManager().popBackStack();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
