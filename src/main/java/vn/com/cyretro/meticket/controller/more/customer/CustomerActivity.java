/*
 * Hosts the customer screens in frmContainer. Intent extras choose the starting fragment: the
 * customer list, or the add/edit form. addFragment stacks further fragments with back navigation.
 * dispatchTouchEvent watches for an upward drag and then hides the keyboard from a focused
 * EditText.
 */
package vn.com.cyretro.meticket.controller.more.customer;

import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseActivity;
import vn.com.cyretro.meticket.base.BaseFragment;
import vn.com.cyretro.meticket.common.MISACommon;

public class CustomerActivity extends BaseActivity {

    /**
     * The extra's key string is "IS_ADD_INVENTORY", so callers must use this constant rather than
     * writing the key by hand.
     */
    public static final String IS_ADD_CUSTOMER = "IS_ADD_INVENTORY";
    public static final String IS_ALLOW_EDIT_DELETE = "IS_ALLOW_EDIT_DELETE";

    @Override
    public void onViewCreated() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_none_fitsystem;
    }

    @Override
    public void initView() {
        try {
            // Both extras default to false, so an intent without them opens the list with edit and
            // delete turned off.
            boolean isAddFragment = getIntent().getBooleanExtra(IS_ADD_CUSTOMER, false);
            boolean isAllowEditDelete = getIntent().getBooleanExtra(IS_ALLOW_EDIT_DELETE, false);
            MISACommon.setFullStatusBarLight(this);

            if (!isAddFragment) {
                addCustomerFragment(CustomerFragment.newInstance(isAllowEditDelete));
            } else {
                addAddCustomerFragment(new AddEditCustomerFragment());
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void initData() {

    }


    /**
     * show add customer fragment
     *
     * @param addCustomerFragment fragment to show
     */
    private void addAddCustomerFragment(AddEditCustomerFragment addCustomerFragment) {
        try {
            // Uses replace with no back stack, so the starting fragment is the base of the
            // container. commitAllowingStateLoss still commits after the state is saved, but the
            // transaction can be lost if that state is restored.
            getSupportFragmentManager().beginTransaction().replace(R.id.frmContainer,
                    addCustomerFragment, addCustomerFragment.getTAG()).commitAllowingStateLoss();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * show customer fragment
     *
     * @param customerFragment fragment to show
     */
    private void addCustomerFragment(CustomerFragment customerFragment) {
        try {
            getSupportFragmentManager().beginTransaction().replace(R.id.frmContainer,
                    customerFragment, customerFragment.getTAG()).commitAllowingStateLoss();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * add fragment into activity and back stack
     *
     * @param fragment fragment to add
     */
    public void addFragment(BaseFragment fragment) {
        try {
            // Adds on top of the current fragment and records the step in the back stack, so Back
            // returns to the fragment underneath.
            getSupportFragmentManager().beginTransaction().add(R.id.frmContainer, fragment, fragment.getClass().getSimpleName()).addToBackStack(null).commitAllowingStateLoss();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Y position of the latest ACTION_DOWN, used to measure how far the finger moved before
     * ACTION_UP.
     */
    private float dy = 0;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // For example, a press at y=900 released at y=650 gives d=-250, which is below -200,
            // so the focused EditText loses focus and the keyboard closes. Every event is still
            // passed on to super.
            float d = ev.getY() - dy;
            if (d < -200) {
                View focusView = getCurrentFocus();
                if (focusView instanceof EditText) {
                    focusView.clearFocus();

                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
                }
            }
        } else if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            dy = ev.getY();
        }
        return super.dispatchTouchEvent(ev);
    }

}
