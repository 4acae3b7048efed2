/*
 * Base fragment that passes activity results on to its child fragments and keeps two flags,
 * isHideTab and viewPagerMode, which are set through their setters. The onActivityResult override
 * forwards each result to every child that is neither detached nor being removed.
 */
package vn.com.cyretro.meticket.base;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import vn.com.cyretro.meticket.common.MISACommon;

public abstract class MISAFragment extends Fragment {

    private static final boolean D = false;

    private static final String STATE_VIEW_PAGER_MODE = "toro:fragment:state:view_pager_mode";

    protected String TAG = "Toro:" + getClass().getSimpleName();


    public boolean isHideTab;

    /**
     * This class only stores the value set through setViewPagerMode and never reads it.
     */
    protected boolean viewPagerMode = false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // forward the result to the child fragments
            FragmentManager fm = getChildFragmentManager();
            if (fm != null) {
                List<Fragment> fragments = fm.getFragments();
                // With no child fragments there is nothing to forward.
                if (fragments == null || fragments.size() == 0)
                    return;
                for (Fragment childFragment : fragments) {
                    // Skipping children that are detached or being removed keeps results away from
                    // fragments that are leaving.
                    if (childFragment != null && !childFragment.isDetached()
                            && !childFragment.isRemoving()) {
                        childFragment.onActivityResult(requestCode, resultCode, data);
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * A callback with a single completion hook.
     */
    public interface CheckLisenceTeacherCallBack {
        void onDone();
    }

    public void setHideTab(boolean hideTab) {
        isHideTab = hideTab;
    }

    public void setViewPagerMode(boolean viewPagerMode) {
        this.viewPagerMode = viewPagerMode;
    }

}
