/*
 * Lets the user choose between Vietnamese and English. initView binds the annotated fields through
 * ButterKnife, which also routes taps on the two rows to onClickDialog, and then checks the radio
 * button that matches the cached language. Tapping a row whose language is not yet selected passes
 * "vi" or "en" to the listener and dismisses the dialog. Tapping the current language does
 * nothing.
 */
package vn.com.cyretro.meticket.customview.dialog;

import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseDialogFragment;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.MISACommon;

public class DialogChangeLanguage extends BaseDialogFragment {
    @BindView(R.id.rbVie)
    RadioButton rbVie;

    @BindView(R.id.rbEng)
    RadioButton rbEng;

    /**
     * Optional callback set through setDialogListener before showing; when it is null, a language
     * tap still dismisses but reports nothing.
     */
    private DialogListener dialogListener;

    @Override
    public void initView(View view) {
        try {
            ButterKnife.bind(this, view);

            // The constant-first equals also handles a null cache value, so any code other than
            // "vi", including null, checks English.
            if ("vi".equals(MISACommon.getCacheLanguage(getContext())))
                rbVie.setChecked(true);
            else rbEng.setChecked(true);

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @OnClick({R.id.lnVie, R.id.lnEng})
    public void onClickDialog(View view) {
        try {
            switch (view.getId()) {
                case R.id.lnVie:
                    // A tap on the language that is already selected is ignored: there is no
                    // callback and the dialog stays open.
                    if (!rbVie.isChecked()) {
                        if (dialogListener != null)
                            dialogListener.onChangeLanguage("vi");
                        // dismissAllowingStateLoss does not throw when the host state has already
                        // been saved, unlike a plain dismiss.
                        dismissAllowingStateLoss();
                    }
                    break;
                case R.id.lnEng:
                    if (!rbEng.isChecked()) {
                        if (dialogListener != null)
                            dialogListener.onChangeLanguage("en");
                        dismissAllowingStateLoss();
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public int getDialogWidth() {
        // Screen width minus the size_30dp dimension in pixels; on a 1080 px wide screen where
        // that dimension resolves to 90 px, the dialog is 990 px wide.
        return ContextCommon.getScreenWidth(getActivity()) - getContext().getResources().getDimensionPixelOffset(R.dimen.size_30dp);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_option_language;
    }

    @Override
    public String getTAG() {
        return null;
    }

    /**
     * Returns this so a caller can chain the setter onto construction.
     */
    public DialogChangeLanguage setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
        return this;
    }

    public interface DialogListener {
        /**
         * Change language
         * @param languageCode
         */
        void onChangeLanguage(String languageCode);
    }
}
