/*
 * Hosts the ticket-sending screen. initView reads three intent extras: the selected tickets as a
 * serialized ArrayList, the issue mode as a string turned into IssueModeTicketEnum, and the user
 * config as JSON parsed into UserConfigEntity. With more than one ticket it places the multi-send
 * fragment in frmContainer. Otherwise it places the single-send fragment for the first ticket
 * together with the parsed config.
 */
package vn.com.cyretro.meticket.controller.invoice;

import android.content.Intent;

import java.io.Serializable;
import java.util.ArrayList;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseActivity;
import vn.com.cyretro.meticket.common.IssueModeTicketEnum;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.entity.TicketChecked;
import vn.com.cyretro.meticket.entity.UserConfigEntity;

/**
 * Màn hình gửi vé
 */
public class SendTicketActivity extends BaseActivity {

    /**
     * Mô tả: key lấy model danh sách
     */
    public static String LIST_DATA_SELECT = "LIST DATA SELECT";

    /**
     * mô tả: key viewModel
     * */
    public static final String KEY_VIEW_MODE = "KEY_VIEW_MODE";
    /**
     * Intent key for the user configuration JSON string. Only the single-send path uses the parsed
     * result.
     */
    public static final String EMAIL_CONFIG = "EMAIL_CONFIG";

    @Override
    public int getLayout() {
        return R.layout.activity_send_ticket;
    }

    @Override
    public void initView() {
        try {

            // khởi tạo
            Intent intent = getIntent();
            //lấy danh sách dữ liệu
            Serializable listDataInsert = intent.getSerializableExtra(LIST_DATA_SELECT);
            // The mode arrives as a string extra and is mapped through IssueModeTicketEnum.enumOf.
            IssueModeTicketEnum issueModeTicketEnum= IssueModeTicketEnum.enumOf(intent.getStringExtra(KEY_VIEW_MODE));
            String emailUserConfig = intent.getStringExtra(EMAIL_CONFIG);
            //Tạo emailConfig
            UserConfigEntity userConfigEntity = MISACommon.convertJsonToObject(emailUserConfig, UserConfigEntity.class);
            //kiểm tra list dữ liệu
            if (((ArrayList<TicketChecked>) listDataInsert).size() > 1) {
                //khởi tạo màn hình gửi nhiều vé
                V2TicketMultiSendFragment v2TicketMultiSendFragment = V2TicketMultiSendFragment.newInstance(((ArrayList<TicketChecked>) listDataInsert), issueModeTicketEnum);
                // commitAllowingStateLoss lets the transaction commit even after state has been
                // saved, but the change may then be lost on restore.
                getSupportFragmentManager().beginTransaction().replace(R.id.frmContainer, v2TicketMultiSendFragment, v2TicketMultiSendFragment.getClass().getSimpleName()).commitAllowingStateLoss();
            }
            else {
                //khởi tạo màn hình gửi một vé
                V2TicketSendFragment v2TicketSendFragment = V2TicketSendFragment.newInstance(((ArrayList<TicketChecked>) listDataInsert).get(0), issueModeTicketEnum,userConfigEntity);
                // A list of size 1 uses get(0). An empty list also reaches this branch, where
                // get(0) throws; the catch below handles it and the container stays empty.
                getSupportFragmentManager().beginTransaction().replace(R.id.frmContainer, v2TicketSendFragment, v2TicketSendFragment.getClass().getSimpleName()).commitAllowingStateLoss();
            }

        } catch (Exception ex) {
            // Also catches a missing list extra: casting null and calling size() throws
            // NullPointerException.
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onViewCreated() {

    }

    @Override
    public void initData() {

    }
}
