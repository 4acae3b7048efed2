/*
 * Shows a feedback menu with a back arrow and three rows. Two rows start FeedbackFormActivity,
 * each putting its own value under the KEY_TYPE extra, and the third opens a support web page.
 * initView binds and then calls initListener, which attaches every handler inside one try block,
 * so an exception while attaching one handler leaves the handlers after it unset.
 */
package vn.com.cyretro.meticket.controller.more;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseFragment;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.controller.more.rating.FormFeedBackActivity;
import vn.com.cyretro.meticket.enums.FeedbackType;

public class FeedbackFragmentV2 extends BaseFragment {


    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.rlChange)
    RelativeLayout rlChange;
    @BindView(R.id.rlSupport)
    RelativeLayout rlSupport;
    @BindView(R.id.rlError)
    RelativeLayout rlError;

    /**
     * Listener forum
     */
    private View.OnClickListener forumListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Disabling and launching share one try, so a failed launch is reported through the
            // exception handler rather than thrown out of the click.
            try {
                MISACommon.disableView(view);
                MISACommon.launchUri(getContext(), "http://www.vendor.example/forum");
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }
    };

    /**
     * Khoi tao listener
     */
    private void initListener() {
        try {
            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the rows, the back arrow finishes the host activity without first
                    // disabling the tapped view.
                    getActivity().finish();
                }
            });
            rlChange.setOnClickListener((view) -> {
                MISACommon.disableView(view);
                Intent intent = new Intent(getActivity(), FormFeedBackActivity.class);
                // This row sends the integer 0 under KEY_TYPE, while the error row below sends the
                // FeedbackType.ERROR value under the same key.
                intent.putExtra("KEY_TYPE", 0);
                startActivity(intent);
            });

            rlError.setOnClickListener((view) -> {
                MISACommon.disableView(view);
                Intent intent = new Intent(getActivity(), FormFeedBackActivity.class);
                intent.putExtra("KEY_TYPE", FeedbackType.ERROR);
                startActivity(intent);
            });
            rlSupport.setOnClickListener((view) -> {
                // This try runs at tap time; the outer try only covers attaching the listeners, so
                // without it a failure opening the support page would escape the click handler.
                try {
                    MISACommon.disableView(view);
                    MISACommon.launchUri(getContext(), "https://www.vendor.example/tong-dai/");
                } catch (Exception ex) {
                    MISACommon.handleException(ex);
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * khoi tao View
     *
     * @param view
     */
    @Override
    public void initView(View view) {
        try {
            ButterKnife.bind(view);
            // Listeners are attached only if binding completes without an exception.
            initListener();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * getLayout
     *
     * @return
     */
    @Override
    public int getLayout() {
        return R.layout.fragment_feedback;
    }

    /**
     * Lay tag cua man hinh
     *
     * @return
     */
    @Override
    public String getTAG() {
        // The tag is the plain class name, FeedbackFragmentV2.
        return FeedbackFragmentV2.class.getSimpleName();
    }

    @Override
    public void onBackPressed() {

    }

    /**
     * Su kien onDestroy
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
