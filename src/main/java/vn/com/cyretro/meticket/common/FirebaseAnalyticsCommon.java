/*
 * Keeps a table from user-facing screen labels to the simple class names of the activities,
 * fragments and dialogs that show them, and sends Firebase Analytics events tagged with the
 * account's tax code, an app version string and a device description. getScreenName turns a screen
 * class name into its label by searching that table, so callers can pass the result as the screen
 * name to logScreenFirebase. Both logging methods build their event Bundle the same way and hand
 * any exception to the shared handler instead of throwing.
 */
package vn.com.cyretro.meticket.common;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import vn.com.cyretro.meticket.controller.checktickets.TicketsCheckedFragment;
import vn.com.cyretro.meticket.controller.detailticket.DetailTicketActivity;
import vn.com.cyretro.meticket.controller.esign.WaitingForESignActivity;
import vn.com.cyretro.meticket.controller.esign.WaitingForESignSendDataActivity;
import vn.com.cyretro.meticket.controller.filtertickets.TicketFilterFragment;
import vn.com.cyretro.meticket.controller.historycheckticket.HistoryCheckTicketActivity;
import vn.com.cyretro.meticket.controller.invoice.TicketConvertFragment;
import vn.com.cyretro.meticket.controller.invoice.TicketSendFragment;
import vn.com.cyretro.meticket.controller.invoice.V2TicketMultiSendFragment;
import vn.com.cyretro.meticket.controller.invoice.V2TicketSendFragment;
import vn.com.cyretro.meticket.controller.invoice.add.EditCustomerInfoFragment;
import vn.com.cyretro.meticket.controller.invoice.add.InvoiceHistoryDetailFragment;
import vn.com.cyretro.meticket.controller.invoice.add.InvoiceHistoryFragment;
import vn.com.cyretro.meticket.controller.invoice.delete.V2TicketDeleteFragment;
import vn.com.cyretro.meticket.controller.invoice.delete.V2TicketMultiDeleteFragment;
import vn.com.cyretro.meticket.controller.issuetickets.IssueTicketFragment;
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.ChooseDetailTicketActivity;
import vn.com.cyretro.meticket.controller.login.AuthTwoLayerActivity;
import vn.com.cyretro.meticket.controller.login.ChooseAuthMethodActivity;
import vn.com.cyretro.meticket.controller.login.IntroActivity;
import vn.com.cyretro.meticket.controller.login.LoginActivity;
import vn.com.cyretro.meticket.controller.more.AppInfoFragment;
import vn.com.cyretro.meticket.controller.more.FeedbackFragmentV2;
import vn.com.cyretro.meticket.controller.more.MoreFragment;
import vn.com.cyretro.meticket.controller.more.customer.AddEditCustomerFragment;
import vn.com.cyretro.meticket.controller.more.customer.CustomerDetailFragment;
import vn.com.cyretro.meticket.controller.more.customer.CustomerFragment;
import vn.com.cyretro.meticket.controller.more.printseting.ChoosePrinterDeviceFragment;
import vn.com.cyretro.meticket.controller.more.printseting.PrinterDeviceSettingFragment;
import vn.com.cyretro.meticket.controller.more.publishsetting.PublishSettingFragment;
import vn.com.cyretro.meticket.controller.more.reportticket.ReportTicketIssuedActivity;
import vn.com.cyretro.meticket.controller.more.scansetting.ScanSettingFragment;
import vn.com.cyretro.meticket.controller.more.senddata2tax.SendData2TaxFragment;
import vn.com.cyretro.meticket.controller.more.senddata2tax.sendlistinvoice.SendListInvoiceFragment;
import vn.com.cyretro.meticket.controller.more.senddata2tax.sendlistticket.SendListTicketFragment;
import vn.com.cyretro.meticket.controller.noteticket.NoteTicketActivity;
import vn.com.cyretro.meticket.controller.qrcode.DialogScanQRCode;
import vn.com.cyretro.meticket.controller.qrcode.QrCodeFragment;
import vn.com.cyretro.meticket.controller.ticketsissued.TicketsIssuedHolderFragment;
import vn.com.cyretro.meticket.controller.transporttickets.TransportTicketsActivity;

/**
 * Has only static members, so no instance state is shared between calls beyond the screenNames
 * table, which is filled once when the class loads.
 */
public class FirebaseAnalyticsCommon {

  /**
   * Double-brace initialisation builds an anonymous HashMap subclass and fills it at class load.
   * Keys are labels and values list every simple class name that counts as that screen, so lookups
   * run from value to key.
   */
  private static final Map<String, String[]> screenNames = new HashMap<String, String[]>() {{
    put("Intro", new String[]{IntroActivity.class.getSimpleName()});
    // Three labels share LoginActivity. Because getScreenName walks a HashMap, which of these
    // three comes back for that class depends on hash iteration order, not on the order of these
    // puts.
    put("Đăng nhập", new String[]{LoginActivity.class.getSimpleName()});
    put("Nhập mã kích hoạt", new String[]{LoginActivity.class.getSimpleName()});
    put("Thiết lập mật khẩu", new String[]{LoginActivity.class.getSimpleName()});
    put("Xác thực hai lớp", new String[]{AuthTwoLayerActivity.class.getSimpleName()});
    put("Chọn phương thức xác thực hai lớp",
        new String[]{ChooseAuthMethodActivity.class.getSimpleName()});

    put("Xuất vé", new String[]{IssueTicketFragment.class.getSimpleName()});
    put("Nhập chi tiết vé dịch vụ/công ích",
        new String[]{ChooseDetailTicketActivity.class.getSimpleName()});
    put("Nhập chi tiết vé vận tải",
        new String[]{TransportTicketsActivity.class.getSimpleName()});
    put("Sửa thông tin khách hàng trên vé",
        new String[]{EditCustomerInfoFragment.class.getSimpleName()});

    put("Quét vé", new String[]{QrCodeFragment.class.getSimpleName()});
    put("Nhập mã tra cứu",
        new String[]{TicketFilterFragment.class.getSimpleName()});
    put("Vé đã soát", new String[]{TicketsCheckedFragment.class.getSimpleName()});
    put("Lịch sử soát vé",
        new String[]{HistoryCheckTicketActivity.class.getSimpleName()});

    put("Vé đã xuất", new String[]{TicketsIssuedHolderFragment.class.getSimpleName()});
    put("Xem vé", new String[]{DetailTicketActivity.class.getSimpleName()});
    // One label can cover several classes: any of these three send fragments resolves to the same
    // label, so their screen views are grouped together in analytics.
    put("Gửi vé", new String[]{
        TicketSendFragment.class.getSimpleName(),
        V2TicketSendFragment.class.getSimpleName(),
        V2TicketMultiSendFragment.class.getSimpleName()
    });
    put("Ghi chú", new String[]{NoteTicketActivity.class.getSimpleName()});
    put("Huỷ vé", new String[]{
        V2TicketDeleteFragment.class.getSimpleName(),
        V2TicketMultiDeleteFragment.class.getSimpleName()
    });
    put("Nhật ký vé",
        new String[]{InvoiceHistoryFragment.class.getSimpleName()});
    put("Chi tiết nhật ký",
        new String[]{InvoiceHistoryDetailFragment.class.getSimpleName()});

    put("Tab Khác", new String[]{MoreFragment.class.getSimpleName()});
    put("Danh sách KH",
        new String[]{CustomerFragment.class.getSimpleName()});
    put("Chi tiết KH",
        new String[]{CustomerDetailFragment.class.getSimpleName()});
    put("Thêm/sửa KH",
        new String[]{AddEditCustomerFragment.class.getSimpleName()});
    put("Bảng kê vé đã sử dụng",
        new String[]{ReportTicketIssuedActivity.class.getSimpleName()});
    put("Thiết lập xuất vé",
        new String[]{PublishSettingFragment.class.getSimpleName()});
    put("Thiết lập soát vé",
        new String[]{ScanSettingFragment.class.getSimpleName()});
    put("Chọn máy in muốn kết nối",
        new String[]{ChoosePrinterDeviceFragment.class.getSimpleName()});
    put("Thiết lập máy in",
        new String[]{PrinterDeviceSettingFragment.class.getSimpleName()});
    put("Góp ý với nhà phát triển",
        new String[]{FeedbackFragmentV2.class.getSimpleName()});
    put("Thông tin sản phẩm",
        new String[]{AppInfoFragment.class.getSimpleName()});

    put("Gửi dữ liệu MTT đến CQT",
        new String[]{SendData2TaxFragment.class.getSimpleName()});
    put("Danh sách hoá đơn gửi CQT",
        new String[]{SendListInvoiceFragment.class.getSimpleName()});
    put("Danh sách vé gửi CQT",
        new String[]{SendListTicketFragment.class.getSimpleName()});
    put("Chi tiết vé",
        new String[]{DialogScanQRCode.class.getSimpleName()});

    put("Chuyển thành vé giấy",
        new String[]{TicketConvertFragment.class.getSimpleName()});
    put("Chờ kí esign", new String[]{
        WaitingForESignActivity.class.getSimpleName(),
        WaitingForESignSendDataActivity.class.getSimpleName()
    });
  }};

  /**
   * Returns the first label whose class list contains screenClass. If none matches, or the search
   * throws, it returns screenClass unchanged. For example, passing the simple name of
   * QrCodeFragment yields its label, while an unlisted class name comes back as is.
   */
  public static String getScreenName(String screenClass) {
    try {
      for (Map.Entry<String, String[]> entry : screenNames.entrySet()) {
        // Arrays.asList wraps the array and contains compares with equals, so matching is exact
        // and case-sensitive on simple names. A null screenClass matches nothing here and is
        // returned as null.
        if (Arrays.asList((entry.getValue())).contains(screenClass)) {
          return entry.getKey();
        }
      }
    } catch (Exception ex) {
      // Any failure is logged through the common handler and the method falls through to the raw
      // class name.
      MISACommon.handleException(ex);
    }
    return screenClass;
  }

  /**
   * Sends a custom event named by eventKey. Firebase itself decides whether that name is accepted,
   * and any exception it raises is caught below.
   */
  public static void logKeyEventFirebase(Context context, String eventKey) {
    try {
      Bundle bundle = new Bundle();
      // The tax code is read from the cache singleton on every call, so events always carry
      // whatever value is stored at logging time, including an empty or missing one.
      bundle.putString("tax_code", MISACache.getInstance().getString("TAX_CODE"));
      bundle.putString("version", "49.1.0");
      // The device string joins OS release, brand and model with underscores, e.g. release 12,
      // brand "acme", model "x1" gives "Android_12_acme_x1".
      bundle.putString("device", "Android_" + Build.VERSION.RELEASE + "_" + Build.BRAND + "_" + Build.MODEL);
      // FirebaseAnalytics.getInstance needs a Context; a null context fails here and is caught
      // rather than crashing the caller.
      FirebaseAnalytics.getInstance(context).logEvent(eventKey, bundle);
    } catch (Exception e) {
      MISACommon.handleException(e);
    }
  }

  /**
   * Logs the standard screen_view event with the same common parameters as logKeyEventFirebase,
   * plus the given screen name and class. screenName is usually the label obtained from
   * getScreenName.
   */
  public static void logScreenFirebase(Context context, String screenName, String screenClass) {
    try {
      Bundle bundle = new Bundle();
      bundle.putString("tax_code", MISACache.getInstance().getString("TAX_CODE"));
      bundle.putString("version", "49.1.0");
      bundle.putString("device", "Android_" + Build.VERSION.RELEASE + "_" + Build.BRAND + "_" + Build.MODEL);
      // These keys match the parameter names Firebase uses for screen_view, so the values appear
      // as screen name and screen class in the analytics reports.
      bundle.putString("screen_name", screenName);
      bundle.putString("screen_class", screenClass);
      FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    } catch (Exception e) {
      // Errors in building or sending the event are only reported, so screen tracking can never
      // break the screen that calls it.
      MISACommon.handleException(e);
    }
  }
}
