/*
 * Shows a text tooltip: the constructor inflates the tooltip layout, binds its views with
 * ButterKnife, and writes the given text. If any step throws, the exception is passed to
 * MISACommon.handleException and the window keeps whatever content was set before the failure.
 */
package vn.com.cyretro.meticket.customview.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.common.MISACommon;

public class TooltipWindow extends PopupWindow {
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.ivArrow)
    ImageView ivArrow;

    public TooltipWindow(Context context, String content) {
        super(context);
        try {
            View view = LayoutInflater.from(context).inflate(R.layout.popup_tool_tip, null);
            setContentView(view);
            ButterKnife.bind(this, view);
            // Must follow ButterKnife.bind, because tvContent is null until binding fills it.
            tvContent.setText(content);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
