/*
 * Opens a screen that shows a list of checked tickets inside a single fragment container. A caller
 * uses startNewActivity, which writes the list into the intent as JSON. When the base activity
 * calls initView, that JSON is parsed back into a list and handed to TicketConvertFragment, which
 * replaces whatever is in R.id.frmContainer. addFragment stacks further fragments over it with a
 * back-stack entry, so Back returns to the list.
 */
package vn.com.cyretro.meticket.controller.invoice.add;

import android.content.Context;
import android.content.Intent;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseActivity;
import vn.com.cyretro.meticket.base.BaseFragment;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.controller.invoice.TicketConvertFragment;
import vn.com.cyretro.meticket.entity.TicketChecked;

/**
 * Activity hiển thị danh sách các vé cần đề nghị chuyển đổi
 * */
public class ConvertTicketActivity extends BaseActivity {

    //Key danh sách vé
    public static final String LIST_TICKET = "LIST_TICKET";

    /**
     * Thực hiện replace Fragment vào màn hình
     * */
    private void replaceFragment(BaseFragment baseFragment) {
        // No back-stack entry is added, so Back leaves the activity instead of returning to an
        // earlier fragment. commitAllowingStateLoss lets the commit go through even after state is
        // saved, at the risk of losing it on restore.
        try {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.frmContainer, baseFragment,
                            baseFragment.getClass().getSimpleName())
                    .commitAllowingStateLoss();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
    /**
     * Thực hiện startActivity vào màn hình
     * */
    public static void startNewActivity(Context context, ArrayList<TicketChecked> listTicketChecked) {
        Intent intent = new Intent(context, ConvertTicketActivity.class);
        // The list travels as a JSON string under LIST_TICKET, which initView reads back with the
        // same key.
        intent.putExtra(ConvertTicketActivity.LIST_TICKET,
                MISACommon.convertObjectToJson(listTicketChecked));
        context.startActivity(intent);
    }


    /**
     * Thực hiện add Fragment vào màn hình
     * */
    public void addFragment(BaseFragment baseFragment) {
        try {
            // The back-stack entry has no name, so one Back press removes just this added
            // fragment.
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.frmContainer, baseFragment,
                            baseFragment.getClass().getSimpleName())
                    .addToBackStack(null)
                    .commitAllowingStateLoss();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void initView() {
        try {
            // The anonymous TypeToken subclass keeps the generic element type that erasure would
            // drop, so the parsed list holds TicketChecked objects.
            Type listType = new TypeToken<ArrayList<TicketChecked>>() {
            }.getType();

            replaceFragment(TicketConvertFragment.newInstance(
                    MISACommon.convertJsonToList(getIntent().getStringExtra(LIST_TICKET), listType),
                    false
            ));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_none;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onViewCreated() {

    }
}
