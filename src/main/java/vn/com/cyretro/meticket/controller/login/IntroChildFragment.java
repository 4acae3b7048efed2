/*
 * Builds one intro page; its index, 0 to 2, chooses the pair of images and the corner that the
 * second image sits in. newInstance stores page and title both in fields and in the fragment
 * arguments. initView reads them back from the arguments, so a fragment that the system recreates
 * with its empty constructor still shows the right page. IntroActivity creates three of these for
 * its pager.
 */
package vn.com.cyretro.meticket.controller.login;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseFragment;
import vn.com.cyretro.meticket.common.MISACommon;

public class IntroChildFragment extends BaseFragment {
    @BindView(R.id.ivIntro)
    AppCompatImageView ivIntro;
    @BindView(R.id.ivIntro2)
    AppCompatImageView ivIntro2;
    private int page;
    private String title;

    /**
     * page and title are set as fields and kept as fragment arguments. newInstance must be used for
     * the images to be chosen.
     */
    public static IntroChildFragment newInstance(int page, String title) {
        IntroChildFragment introChildFragment = new IntroChildFragment();
        introChildFragment.page = page;
        introChildFragment.title = title;
        Bundle args = new Bundle();
        args.putInt("page", page);
        args.putString("title", title);
        introChildFragment.setArguments(args);
        return introChildFragment;
    }

    @Override
    public void initView(View view) {
        try {
            ButterKnife.bind(view);
            if (getArguments() != null) {
                // The current field values are the fallbacks, used when a key is missing from the
                // arguments.
                page = getArguments().getInt("page", page);
                title = getArguments().getString("title", title);
            }
            // A page outside 0 to 2 matches no case, and the images stay as the layout defines
            // them.
            switch (page) {
                case 0:
                    ivIntro.setImageResource(R.drawable.ic_intro_1_1);
                    ivIntro2.setImageResource(R.drawable.ic_intro_1_2);
                    // The cast requires ivIntro2's parent to be a FrameLayout; otherwise a
                    // ClassCastException is thrown and caught below. Pages 0 and 2 pin the second
                    // image to the top start and page 1 pins it to the top end, so it alternates
                    // sides as the user swipes.
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ivIntro2.getLayoutParams();
                    params.gravity = Gravity.TOP | Gravity.START;
                    ivIntro2.setLayoutParams(params);
                    break;
                case 1:
                    ivIntro.setImageResource(R.drawable.ic_intro_2_1);
                    ivIntro2.setImageResource(R.drawable.ic_intro_2_2);
                    FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) ivIntro2.getLayoutParams();
                    params2.gravity = Gravity.TOP | Gravity.END;
                    ivIntro2.setLayoutParams(params2);
                    break;
                case 2:
                    ivIntro.setImageResource(R.drawable.ic_intro_3_1);
                    ivIntro2.setImageResource(R.drawable.ic_intro_3_2);
                    FrameLayout.LayoutParams params3 = (FrameLayout.LayoutParams) ivIntro2.getLayoutParams();
                    params3.gravity = Gravity.TOP | Gravity.START;
                    ivIntro2.setLayoutParams(params3);
                    break;
            }


        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_intro_child;
    }

    @Override
    public String getTAG() {
        return IntroChildFragment.class.getSimpleName();
    }

    /**
     * Left empty, so a back press gets no extra handling from this page.
     */
    @Override
    public void onBackPressed() {

    }
}
