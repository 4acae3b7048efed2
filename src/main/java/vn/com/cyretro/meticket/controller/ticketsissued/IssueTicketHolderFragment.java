/*
 * Hosts one child screen inside the frmContainer view. initView first builds a Navigator over this
 * fragment, then puts a lazily created IssueTicketFragment into the container through the child
 * fragment manager. replaceFragment swaps the container's content directly, while addFragment goes
 * through the Navigator, so addFragment may only be called after initView has assigned it. Errors
 * during setup or replacement go to MISACommon.handleException instead of propagating.
 */
package vn.com.cyretro.meticket.controller.ticketsissued;

import android.view.View;

import androidx.fragment.app.Fragment;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseFragment;
import vn.com.cyretro.meticket.base.Navigator;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.controller.issuetickets.IssueTicketFragment;

public class IssueTicketHolderFragment extends BaseFragment {

    /**
     * Cached child fragment, created on first request and reused afterwards.
     */
    private IssueTicketFragment issueTicketFragment;
    private Navigator navigator;

    public IssueTicketFragment getIssueTicketHolderFragment() {
        // Creating the child only when the field is null means repeated initView calls put back
        // the same instance instead of a fresh one.
        if (issueTicketFragment == null) {
            issueTicketFragment = new IssueTicketFragment();
        }
        return issueTicketFragment;
    }


    @Override
    public int getLayout() {
        return R.layout.fragment_ticket_issued_holder;
    }

    @Override
    public String getTAG() {
        return null;
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void initView(View rootView) {
        try {
            // The Navigator is assigned before the replace so that addFragment has a navigator as
            // soon as the view is set up.
            navigator = new Navigator(this);
            replaceFragment(getIssueTicketHolderFragment());
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Tags the entry with the fully qualified class name; the commit is allowed even after the
     * host's state was saved, in which case the change can be lost on restore.
     */
    public void replaceFragment(BaseFragment fragment) {
        try {
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.frmContainer, fragment, fragment.getClass().getName())
                    .commitAllowingStateLoss();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public void addFragment(Fragment fragment) {
        // Tags with the simple class name, unlike replaceFragment's full name, so tag lookups must
        // use the matching form.
        this.navigator.addFragment(R.id.frmContainer, fragment, true, 1, fragment.getClass().getSimpleName());
    }
}
