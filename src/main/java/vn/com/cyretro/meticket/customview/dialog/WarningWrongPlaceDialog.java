package vn.com.cyretro.meticket.customview.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseDialogFragment;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.databinding.DialogWarningBinding;

/**
 * Tells the user that the saved checkpoint is no longer among the company's checkpoints. Its
 * button closes the dialog and calls the listener, which opens the place picker again. The
 * activity, place and listener live only in fields, so a dialog the system recreates has none of
 * them and onCreate closes it.
 */
public class WarningWrongPlaceDialog extends BaseDialogFragment {
    private FragmentActivity activity;
    private String placeName;
    private Listener listener;

    public static WarningWrongPlaceDialog newInstance(FragmentActivity activity, String placeName, Listener listener) {
        WarningWrongPlaceDialog dialog = new WarningWrongPlaceDialog();
        dialog.activity = activity;
        dialog.placeName = placeName;
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (listener == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_warning;
    }

    @Override
    public void initView(View view) {
        DialogWarningBinding binding = DialogWarningBinding.bind(view);
        binding.tvDescription.setText(getString(R.string.warning_wrong_place, placeName));
        binding.tvClose.setText(R.string.choose_place_again);
        binding.tvClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        try {
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.onChoosePlace();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public String getTAG() {
        return WarningWrongPlaceDialog.class.getSimpleName();
    }

    @Override
    public int getDialogWidth() {
        return ContextCommon.getScreenWidth(activity) - activity.getResources().getDimensionPixelOffset(R.dimen.size_30dp);
    }

    public interface Listener {
        void onChoosePlace();
    }
}
