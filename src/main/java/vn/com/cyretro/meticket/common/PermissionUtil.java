package vn.com.cyretro.meticket.common;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.customview.CustomToast;
import vn.com.cyretro.meticket.entity.PermissionEntity;
import vn.com.cyretro.meticket.enums.ToastType;

public class PermissionUtil {
    // chức năng hóa đơn điện tử
    public static String EInvoice_Ticket = "Einvoice";

    /**
     * Kiểm tra thêm mới hóa đơn
     *
     * @param context
     * @param isShowMessage
     * @return
     */
    public static boolean isAddInvoice(Context context, boolean isShowMessage) {
        boolean hasPermission = isHasPermission("Einvoice", "AddEinvoiceOrg");
        if (!hasPermission && isShowMessage) {
            CustomToast.showToast(context, context.getString(R.string.toast_permission_warning), ToastType.WARNING);
        }
        return hasPermission;
    }

    /**
     * Kiểm tra quyền thêm hoặc sửa hóa đơn xăng dầu
     *
     * @param context
     * @param isShowMessage
     * @return
     */
    public static boolean isAddOrEditPetrolPermission(Context context, boolean isShowMessage) {
        boolean hasPermission = isHasPermission("Einvoice", "EditEinvoiceOrg") || isHasPermission("Einvoice", "AddEinvoiceOrg");
        if (!hasPermission && isShowMessage) {
            CustomToast.showToast(context, context.getString(R.string.toast_permission_warning), ToastType.WARNING);
        }
        return hasPermission;
    }

    /**
     * Kiểm tra thêm mới hóa đơn   51
     *
     * @param context
     * @param isShowMessage
     * @return
     */
    public static boolean isAddReceipt(Context context, boolean isShowMessage) {
        boolean hasPermission = isHasPermission51("Einvoice", "AddEinvoiceOrg");
        if (!hasPermission && isShowMessage) {
            CustomToast.showToast(context, context.getString(R.string.toast_permission_warning), ToastType.WARNING);
        }
        return hasPermission;
    }

    /**
     * Kiểm tra thêm mới hóa đơn   hack 123
     *
     * @param context
     * @param isShowMessage
     * @return
     */
    public static boolean isAddReceipt123(Context context, boolean isShowMessage) {
        return isHasPermission(context, "Einvoice", "AddEinvoiceOrg", isShowMessage);
    }

    /**
     * Kiểm tra sửa hóa đơn 51
     *
     * @param context
     * @param isShowMessage
     * @return
     */
    public static boolean isEditReceipt(Context context, boolean isShowMessage) {
        boolean hasPermission = isHasPermission51("Einvoice", "EditEinvoiceOrg");
        if (!hasPermission && isShowMessage) {
            CustomToast.showToast(context, context.getString(R.string.toast_permission_warning), ToastType.WARNING);
        }
        return hasPermission;
    }

    /**
     * Kiểm tra sửa hóa đơn hack 123
     *
     * @param context
     * @param isShowMessage
     * @return
     */
    public static boolean isEditReceipt123(Context context, boolean isShowMessage) {
        return isHasPermission(context, "Einvoice", "EditEinvoiceOrg", isShowMessage);
    }

    /**
     * Kiểm tra xóa hóa đơn
     *
     * @param context
     * @param isShowMessage
     * @return
     */
    public static boolean isDeleteInvoice(Context context, boolean isShowMessage) {
        boolean hasPermission = isHasPermission("Einvoice", "DeleteEinvoiceOrg");
        if (!hasPermission && isShowMessage) {
            CustomToast.showToast(context, context.getString(R.string.toast_permission_warning), ToastType.WARNING);
        }
        return hasPermission;
    }

    /**
     * Kiểm tra xóa hóa đơn 51
     *
     * @param context
     * @param isShowMessage
     * @return
     */
    public static boolean isDeleteReceipt(Context context, boolean isShowMessage) {
        boolean hasPermission = isHasPermission51("Einvoice", "DeleteEinvoiceOrg");
        if (!hasPermission && isShowMessage) {
            CustomToast.showToast(context, context.getString(R.string.toast_permission_warning), ToastType.WARNING);
        }
        return hasPermission;
    }

    /**
     * Kiểm tra xóa hóa đơn hack 123
     *
     * @param context
     * @param isShowMessage
     * @return
     */
    public static boolean isDeleteReceipt123(Context context, boolean isShowMessage) {
        return isHasPermission(context, "Einvoice", "DeleteEinvoiceOrg", isShowMessage);
    }

    /**
     * Kiểm tra sửa hóa đơn
     *
     * @param context
     * @param isShowMessage
     * @return
     */
    public static boolean isEditInvoice(Context context, boolean isShowMessage) {
        boolean hasPermission = isHasPermission("Einvoice", "EditEinvoiceOrg");
        if (!hasPermission && isShowMessage) {
            CustomToast.showToast(context, context.getString(R.string.toast_permission_warning), ToastType.WARNING);
        }
        return hasPermission;
    }

    /**
     * Kiểm tra xem hoa don
     *
     * @param context
     * @param isShowMessage
     * @return
     */
    public static boolean isViewListInvoice(Context context, boolean isShowMessage) {
        boolean hasPermission = isHasPermission("Einvoice", "ViewEinvoice");
        if (!hasPermission && isShowMessage) {
            CustomToast.showToast(context, context.getString(R.string.toast_permission_warning), ToastType.WARNING);
        }
        return hasPermission;
    }

    /**
     * Kiểm tra phát hành hóa đơn
     *
     * @param context
     * @param isShowMessage
     * @return
     */
    public static boolean isPublishInvoice(Context context, boolean isShowMessage) {
        boolean hasPermission = isHasPermission("Einvoice", "PublishEinvoiceOrg");
        if (!hasPermission && isShowMessage) {
            CustomToast.showToast(context, context.getString(R.string.toast_permission_warning), ToastType.WARNING);
        }
        return hasPermission;
    }

    /**
     * Kiểm tra phát hành hóa đơn 51
     *
     * @param context
     * @param isShowMessage
     * @return
     */
    public static boolean isPublishReceiptA5(Context context, boolean isShowMessage) {
        boolean hasPermission = isHasPermission51("Einvoice", "PublishEinvoiceOrg");
        if (!hasPermission && isShowMessage) {
            CustomToast.showToast(context, context.getString(R.string.toast_permission_warning), ToastType.WARNING);
        }
        return hasPermission;
    }

    /**
     * Kiểm tra phát hành hóa đơn  hack 123
     *
     * @param context
     * @param isShowMessage
     * @return
     */
    public static boolean isPublishReceiptA5123(Context context, boolean isShowMessage) {
        return isHasPermission(context, "Einvoice", "PublishEinvoiceOrg", isShowMessage);
    }

    /**
     * Kiểm tra thay thế hóa đơn
     *
     * @param context
     * @param isShowMessage
     * @return
     */
    public static boolean isReplaceInvoice(Context context, boolean isShowMessage) {
        boolean hasPermission = isHasPermission("Einvoice", "ReplaceEinvoice");
        if (!hasPermission && isShowMessage) {
            CustomToast.showToast(context, context.getString(R.string.toast_permission_warning), ToastType.WARNING);
        }
        return hasPermission;
    }

    /**
     * Kiểm tra điều chỉnh hóa đơn
     *
     * @param context
     * @param isShowMessage
     * @return
     */
    public static boolean isAdjustInvoice(Context context, boolean isShowMessage) {
        boolean hasPermission = isHasPermission("Einvoice", "AdjustEinvoice");
        if (!hasPermission && isShowMessage) {
            CustomToast.showToast(context, context.getString(R.string.toast_permission_warning), ToastType.WARNING);
        }
        return hasPermission;
    }

    /**
     * Kiểm tra copy hoa don
     *
     * @param context
     * @param isShowMessage
     * @return
     */
    public static boolean isHasPermissionCopy(Context context, boolean isShowMessage, int sate) {
        switch (sate) {
            case 3:
                return PermissionUtil.isAddInvoice(context, isShowMessage) && PermissionUtil.isReplaceInvoice(context, isShowMessage);
            case 4:
                return PermissionUtil.isAddInvoice(context, isShowMessage) && PermissionUtil.isAdjustInvoice(context, isShowMessage);
            default:
                return PermissionUtil.isAddInvoice(context, isShowMessage);
        }
    }

    /**
     * Kiểm tra hóa đơn khác
     *
     * @param context
     * @param isShowMessage
     * @return
     */
    public static boolean isHasPermissionOtherInvoice(Context context, boolean isShowMessage, int sate) {
        return isHasPermissionPublishInvoice(context, isShowMessage, sate);
    }

    /**
     * Kiểm tra Xóa hoa don
     *
     * @param context
     * @param isShowMessage
     * @return
     */
    public static boolean isHasPermissionDeleteInvoice(Context context, Boolean isShowMessage, int sate) {
        switch (sate) {
            case 3:
                return PermissionUtil.isReplaceInvoice(context, isShowMessage);
            case 4:
                return PermissionUtil.isAdjustInvoice(context, isShowMessage);
            default:
                return PermissionUtil.isDeleteInvoice(context, isShowMessage);
        }
    }

    /**
     * Kiểm tra Sửa hoa don
     *
     * @param context
     * @param isShowMessage
     * @return
     */
    public static boolean isHasPermissionEditInvoice(Context context, Boolean isShowMessage, int sate) {
        switch (sate) {
            case 3:
                return PermissionUtil.isReplaceInvoice(context, isShowMessage);
            case 4:
                return PermissionUtil.isAdjustInvoice(context, isShowMessage);
            default:
                return PermissionUtil.isEditInvoice(context, isShowMessage);
        }
    }

    /**
     * Kiểm tra Phát hành hoa don
     *
     * @param context
     * @param isShowMessage
     * @return
     */
    public static boolean isHasPermissionPublishInvoice(Context context, Boolean isShowMessage, int sate) {
        switch (sate) {
            case 3:
                return PermissionUtil.isReplaceInvoice(context, isShowMessage);
            case 4:
                return PermissionUtil.isAdjustInvoice(context, isShowMessage);
            default:
                return PermissionUtil.isPublishInvoice(context, isShowMessage);
        }
    }

    /**
     * Kiểm tra danh sách khách hàng
     *
     * @param context
     * @param isShowMessage
     * @return
     */
    public static boolean isViewListCustomer(Context context, boolean isShowMessage) {
        boolean hasPermission = isHasPermission("AccountObject", "ViewEinvoice");
        if (!hasPermission && isShowMessage) {
            CustomToast.showToast(context, context.getString(R.string.toast_permission_warning), ToastType.WARNING);
        }
        return hasPermission;
    }

    /**
     * Kiểm tra Thêm khách hàng
     *
     * @param context
     * @param isShowMessage
     * @return
     */
    public static boolean isAddCustomer(Context context, boolean isShowMessage) {
        boolean hasPermission = isHasPermission("AccountObject", "Add");
        if (!hasPermission && isShowMessage) {
            CustomToast.showToast(context, context.getString(R.string.toast_permission_warning), ToastType.WARNING);
        }
        return hasPermission;
    }

    /**
     * Kiểm tra Sửa khách hàng
     *
     * @param context
     * @param isShowMessage
     * @return
     */
    public static boolean isEditCustomer(Context context, boolean isShowMessage) {
        boolean hasPermission = isHasPermission("AccountObject", "Edit");
        if (!hasPermission && isShowMessage) {
            CustomToast.showToast(context, context.getString(R.string.toast_permission_warning), ToastType.WARNING);
        }
        return hasPermission;
    }

    /**
     * Kiểm tra Xóa khách hàng
     *
     * @param context
     * @param isShowMessage
     * @return
     */
    public static boolean isDeleteCustomer(Context context, boolean isShowMessage) {
        boolean hasPermission = isHasPermission("AccountObject", "Delete");

        if (!hasPermission && isShowMessage) {
            CustomToast.showToast(context, context.getString(R.string.toast_permission_warning), ToastType.WARNING);
        }
        return hasPermission;
    }

    /**
     * Kiểm tra tải hóa đơn
     *
     * @param context
     * @param isShowMessage
     * @return
     */
    public static boolean isDownloadEinvoice(Context context, boolean isShowMessage) {
        boolean hasPermission = isHasPermission("Einvoice", "DownloadEinvoice");
        if (!hasPermission && isShowMessage) {
            CustomToast.showToast(context, context.getString(R.string.toast_permission_warning), ToastType.WARNING);
        }
        return hasPermission;
    }

    /**
     * Kiểm tra Gửi đến khách hàng
     *
     * @param context
     * @param isShowMessage
     * @return
     */
    public static boolean isSendEinvoice(Context context, boolean isShowMessage) {
        boolean hasPermission = isHasPermission("Einvoice", "SendEinvoice");
        if (!hasPermission && isShowMessage) {
            CustomToast.showToast(context, context.getString(R.string.toast_permission_warning), ToastType.WARNING);
        }
        return hasPermission;
    }

    /**
     * Kiểm tra Gửi đến khách hàng 51
     *
     * @param context
     * @param isShowMessage
     * @return
     */
    public static boolean isSendReceipt(Context context, boolean isShowMessage) {
        return isHasPermission51(context, "Einvoice", "SendEinvoice", isShowMessage);
    }

    /**
     * Kiểm tra Gửi đến khách hàng hack 123
     *
     * @param context
     * @param isShowMessage
     * @return
     */
    public static boolean isSendReceipt123(Context context, boolean isShowMessage) {
        return isHasPermission(context, "Einvoice", "SendEinvoice", isShowMessage);
    }

    /**
     * Kiểm tra chuyển đổi hóa đơn
     *
     * @param context
     * @param isShowMessage
     * @return
     */
    public static boolean isConvertEinvoice(Context context, boolean isShowMessage) {
        boolean hasPermission = isHasPermission("Einvoice", "ConvertEinvoice");
        if (!hasPermission && isShowMessage) {
            CustomToast.showToast(context, context.getString(R.string.toast_permission_warning), ToastType.WARNING);
        }
        return hasPermission;
    }

    /**
     * Kiểm tra Xóa hoa don
     *
     * @param context
     * @param isShowMessage
     * @return
     */
    public static boolean isRemoveInvoice(Context context, boolean isShowMessage) {
        boolean hasPermission = isHasPermission("Einvoice", "DeleteEinvoice");
        if (!hasPermission && isShowMessage) {
            CustomToast.showToast(context, context.getString(R.string.toast_permission_warning), ToastType.WARNING);
        }
        return hasPermission;
    }

    /**
     * Kiểm tra gửi hóa đơn máy tính tiền
     *
     * @return
     */
    public static boolean sendInvoiceCashRegister(Context context, boolean isShowMessage) {
        boolean hasPermission = isHasPermission("Einvoice", "SendCashRegister");
        if (!hasPermission && isShowMessage) {
            CustomToast.showToast(context, context.getString(R.string.toast_permission_warning), ToastType.WARNING);
        }
        return hasPermission;
    }

    /**
     * Kiểm tra send TicketCashRegister
     *
     * @return
     */
    public static boolean sendTicketCashRegister(Context context, boolean isShowMessage) {
        boolean hasPermission = isHasPermission("Einvoice", "SendTicketCashRegister");

        if (!hasPermission && isShowMessage) {
            CustomToast.showToast(context, context.getString(R.string.toast_permission_warning), ToastType.WARNING);
        }
        return hasPermission;
    }

    /**
     * Kiểm tra xem qr code
     *
     * @param context
     * @param isShowMessage
     * @return
     */
    public static boolean isHasScanTicket(Context context, boolean isShowMessage) {
        boolean hasPermission = isHasPermission(EInvoice_Ticket, "Ticket");
        if (!hasPermission && isShowMessage) {
            CustomToast.showToast(context, context.getString(R.string.toast_permission_warning), ToastType.WARNING);
        }
        return hasPermission;
    }

    /**
     * Kiểm tra hàng  hóa
     *
     * @return
     */
    public static boolean isViewListInventoryItem(Context context, boolean isShowMessage) {
        return isHasPermission(context, "InventoryItem", "ViewEinvoice", isShowMessage);
    }

    /**
     * Kiểm tra them mới
     *
     * @return
     */
    public static boolean isAddInventoryItem(Context context, boolean isShowMessage) {
        return isHasPermission(context, "InventoryItem", "Add", isShowMessage);
    }

    /**
     * Kiểm tra sửa
     *
     * @return
     */
    public static boolean isEditInventoryItem(Context context, boolean isShowMessage) {
        return isHasPermission(context, "InventoryItem", "Edit", isShowMessage);
    }

    /**
     * Kiểm tra xóa
     *
     * @return
     */
    public static boolean isDeleteInventoryItem(Context context, boolean isShowMessage) {
        return isHasPermission(context, "InventoryItem", "Delete", isShowMessage);
    }


    /**
     * Kiểm tra báo cáo
     *
     * @return
     */
    public static boolean isPetrolReport() {
        return isHasPermission("TotalByInventoryItem", "ViewEinvoice");
    }

    /**
     * Kiểm tra quyền sửa thông tin công ty
     *
     * @param context
     * @param isShowMessage
     * @return
     */
    public static boolean iEditOrganizationInfo(Context context, boolean isShowMessage) {
        boolean hasPermission = isHasPermission("Einvoice", "OrganizationInfo_Edit");
        if (!hasPermission && isShowMessage) {
            CustomToast.showToast(context, context.getString(R.string.toast_permission_warning), ToastType.WARNING);
        }
        return hasPermission;
    }

    /**
     * Kiểm tra xem hóa đơn khác
     *
     * @param context
     * @param isShowMessage
     * @return
     */
    public static boolean isViewOtherTicket(Context context, boolean isShowMessage) {
        boolean hasPermission = isHasPermission("Einvoice", "IncludeOtherInv");
        if (!hasPermission && isShowMessage) {
            CustomToast.showToast(context, context.getString(R.string.toast_permission_warning), ToastType.WARNING);
        }
        return hasPermission;
    }

    /**
     * Phương thức kiểm tra sự tồn tại của quyền
     *
     * @param functionCode   mã của chức năng (view hoặc activity)
     * @param permissionCode mã của quyền
     * @return Permission tồn tại hay không
     */
    private static boolean isHasPermission(String functionCode, String permissionCode) {
        try {
            MISACache misaCache = MISACache.getInstance();
            String listPermissionString = misaCache.getString("PERMISSION_CACHE");
            Type listPermissionType = new TypeToken<List<PermissionEntity>>() {
            }.getType();
            List<PermissionEntity> listPermission = MISACommon.convertJsonToList(listPermissionString, listPermissionType);
            if (listPermission != null && listPermission.size() > 0) {
                for (PermissionEntity per : listPermission) {
                    if (per != null) {
                        if (per.getFunctionDetailCode().equals(functionCode) && per.getActionCode().equals(permissionCode)) {
                            return true;
                        }
                    }
                }
                return false;
            } else {
                // Trường hợp không tìm thấy list permission trong local sẽ cho phép sử dụng chức năng
                return true;
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return true;
    }

    /**
     * Kiểm tra cho hoa đơn 51
     *
     * @param functionCode
     * @param permissionCode
     * @return
     */
    private static boolean isHasPermission51(String functionCode, String permissionCode) {
        try {
            MISACache misaCache = MISACache.getInstance();
            String listPermissionString = misaCache.getString("PERMISSION_CACHE_51");
            Type listPermissionType = new TypeToken<List<PermissionEntity>>() {
            }.getType();
            List<PermissionEntity> listPermission = MISACommon.convertJsonToList(listPermissionString, listPermissionType);
            if (listPermission != null && !listPermission.isEmpty()) {
                for (PermissionEntity per : listPermission) {
                    if (per != null) {
                        if (per.getFunctionDetailCode().equals(functionCode) && per.getActionCode().equals(permissionCode)) {
                            return true;
                        }
                    }
                }
                return false;
            } else {
                // Trường hợp không tìm thấy list permission trong local sẽ cho phép sử dụng chức năng
                return true;
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return true;
    }

    /**
     * Kiem tra quyen hack hoa don 123
     *
     * @param context
     * @param functionCode
     * @param permissionCode
     * @param isShowMessage
     * @return
     */
    public static boolean isHasPermission(Context context, String functionCode, String permissionCode, boolean isShowMessage) {
        boolean hasPermission = isHasPermission(functionCode, permissionCode);
        if (!hasPermission && isShowMessage) {
            CustomToast.showToast(context, context.getString(R.string.toast_permission_warning), ToastType.WARNING);
        }
        return hasPermission;
    }

    /**
     * Phương thức kiểm tra sự tồn tại của quyền
     *
     * @param context        Context hiện tại
     * @param functionCode   mã của chức năng (view hoặc activity)
     * @param permissionCode mã của quyền
     * @param isShowMessage  có hiển thị thông báo khi không có quyền hay không
     * @return Permission tồn tại hay không
     */
    public static boolean isHasPermission51(Context context, String functionCode, String permissionCode, boolean isShowMessage) {
        boolean hasPermission = isHasPermission51(functionCode, permissionCode);
        if (!hasPermission && isShowMessage) {
            CustomToast.showToast(context, context.getString(R.string.toast_permission_warning), ToastType.WARNING);
        }
        return hasPermission;
    }
}
