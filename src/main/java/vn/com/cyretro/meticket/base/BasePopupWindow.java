/*
 * Builds a focusable popup that closes on outside touches from the layout id given by the
 * subclass. The constructor updates the language configuration, inflates and sets the content
 * view, then calls onCreate, initView and onViewCreated in that order.
 */
package vn.com.cyretro.meticket.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import vn.com.cyretro.meticket.common.MISACommon;

public abstract class BasePopupWindow extends PopupWindow implements View.OnClickListener {
    public Context context;
    public View rootView;
    public LayoutInflater inflater;

    public abstract void initView(View view);

    public abstract void onViewCreated(View view);

    public abstract void onCreate();

    public abstract int getLayout();


    public BasePopupWindow(Context context) {
        super(context);
        try {
            // A failure to update the language configuration is only printed, and construction
            // continues.
            MISACommon.updateLanguageConfig(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // getLayout and the three hooks run inside the super-constructor chain, before the
        // subclass's own field initializers have run, so they must not rely on those fields.
        rootView = inflater.inflate(getLayout(), null, false);
        setContentView(rootView);

        onCreate();

        initView(rootView);

        onViewCreated(rootView);

        setOutsideTouchable(true);
        setFocusable(true);
    }
}
