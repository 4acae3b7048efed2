/*
 * A confirmation dialog that shows caller-supplied text and two buttons, one to go back and one to
 * open settings, and reports each choice to an IActionListener. Callers chain setTextContent and
 * setListener before the dialog's view is built, because initView copies the text only once and
 * the click handlers call the listener directly.
 */
package vn.com.cyretro.meticket.controller.qrcode;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseDialogFragment;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.MISACommon;

public class DialogRequestPermission extends BaseDialogFragment {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvNo)
    TextView tvNo;
    @BindView(R.id.tvOpenSetting)
    TextView tvOpenSetting;
    @BindView(R.id.llButton)
    LinearLayout llButton;
    private IActionListener iActionListener;
    private String textContent;

    /**
     * The width is the screen width minus the size_30dp dimension in pixels; a 1080 px screen with
     * a 90 px dimension gives a 990 px wide dialog.
     */
    @Override
    public int getDialogWidth() {
        return ContextCommon.getScreenWidth(getActivity()) - getContext().getResources().getDimensionPixelOffset(R.dimen.size_30dp);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_request_permission;
    }

    @Override
    public void initView(View view) {
        try {
            ButterKnife.bind(this, view);
            // Taps outside the dialog do not close it.
            getDialog().setCanceledOnTouchOutside(false);
            // Back notifies the listener before dismissing, while Open Setting dismisses first;
            // dismissAllowingStateLoss lets either run after the host state is saved.
            tvNo.setOnClickListener(v -> {
                iActionListener.onBack();
                dismissAllowingStateLoss();
            });
            tvOpenSetting.setOnClickListener(v -> {
                dismissAllowingStateLoss();
                iActionListener.onOpenSetting();
            });
            tvTitle.setText(textContent);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public String getTAG() {
        return DialogRequestPermission.class.getSimpleName();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public DialogRequestPermission setListener(IActionListener iActionListener) {
        this.iActionListener = iActionListener;
        return this;
    }

    public DialogRequestPermission setTextContent(String textContent) {
        this.textContent = textContent;
        return this;
    }

    public interface IActionListener {
        void onOpenSetting();

        void onBack();
    }
}
