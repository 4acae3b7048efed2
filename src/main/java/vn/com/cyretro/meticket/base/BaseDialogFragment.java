/*
 * Base for the app's dialogs. onCreateView strips the title and background from the dialog window,
 * inflates getLayout() and hands the view to initView. onStart then sizes the window to
 * getDialogWidth() wide, with a height that wraps the content.
 */
package vn.com.cyretro.meticket.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import vn.com.cyretro.meticket.common.MISACommon;

public abstract class BaseDialogFragment extends DialogFragment implements View.OnClickListener {

    protected String TAG;

    @Override
    public void onAttach(Context context) {
        try {
            // If the language-config wrapper throws, attach falls back to the plain context, so
            // super.onAttach is still called exactly once.
            super.onAttach(MISACommon.updateLanguageConfig(context));
        } catch (Exception ex) {
            //Handle exception
            super.onAttach(context);
            MISACommon.handleException(ex);
        }
    }

    /**
     * Lấy layout
     */
    public abstract int getLayout();

    /**
     * Khởi tạo view
     */
    public abstract void initView(View view);


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = getTAG();
    }

    /**
     * Lấy tên TAG
     */
    public abstract String getTAG();

    public abstract int getDialogWidth();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // requestFeature has to run before any content is set on the window, which is why it comes
        // before inflating. The transparent background lets the layout draw its own shape.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View view = getActivity().getLayoutInflater().inflate(getLayout(), container, false);
        try {
            //inOn CreateView
            initView(view);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return view;
    }

    /**
     * Hàm mới vào fragment
     */
    public void show(FragmentManager manager) {
        // getTAG() becomes the fragment tag, so findFragmentByTag with that value can locate a
        // dialog shown this way.
        super.show(manager, getTAG());
    }


    @Override
    public void onStart() {
        super.onStart();
        try {
            if (getDialog() != null && getDialog().getWindow() != null) {
                // The size is applied here because super.onStart has just shown the dialog and its
                // window. The width comes from the subclass and the height wraps the content.
                getDialog().getWindow().setLayout(getDialogWidth(),
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
        setCancelable(true);
    }
}
