/*
 * Hosts the ticket-cancel screen. It reads a serialized list of TicketChecked and a mode flag from
 * the launching Intent, then puts either the multi-ticket or the single-ticket cancel fragment
 * into R.id.frmContainer. Callers must put their extras under the exact LIST_DATA_SELECT and
 * STATUS_CANCEL_BILL keys. All the work happens in initView; initData and onViewCreated are empty.
 */
package vn.com.cyretro.meticket.controller.invoice.delete;

import android.content.Intent;

import java.util.ArrayList;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseActivity;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.entity.TicketChecked;

/**
 * Chứa Fragment huỷ hoá đơn/vé
 */
public class DeleteTicketActivity extends BaseActivity {

    public static String LIST_DATA_SELECT = "LIST DATA SELECT";
    public static String STATUS_CANCEL_BILL = "STATUS CANCEL BILL";
    public static int MULTIPLE_CANCEL_BILL = 1;
    public static int SINGLE_CANCEL_BILL = 0;

    @Override
    public int getLayout() {
        return R.layout.activity_ticket_cancel;
    }


    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        try {
            Intent intent = getIntent();

            ArrayList<TicketChecked> listData = (ArrayList<TicketChecked>) intent.getSerializableExtra(LIST_DATA_SELECT);

            // A missing STATUS_CANCEL_BILL extra defaults to SINGLE_CANCEL_BILL, so any value
            // other than 1 takes the single-ticket branch.
            int status = intent.getIntExtra(STATUS_CANCEL_BILL, SINGLE_CANCEL_BILL);

            if(status  == MULTIPLE_CANCEL_BILL){
                V2TicketMultiDeleteFragment fragment = V2TicketMultiDeleteFragment.newInstance(listData);
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.frmContainer, fragment, fragment.getClass().getSimpleName())
                        .commitAllowingStateLoss();
            } else {
                // Only the first ticket is used. A null or empty list throws inside the try and
                // goes to handleException, and then no fragment is added.
                V2TicketDeleteFragment mTicketDeleteFragment = V2TicketDeleteFragment.newInstance(listData.get(0));
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.frmContainer, mTicketDeleteFragment, mTicketDeleteFragment.getClass().getSimpleName())
                        .commitAllowingStateLoss();
            }

        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }


    @Override
    public void onViewCreated() {

    }
}
