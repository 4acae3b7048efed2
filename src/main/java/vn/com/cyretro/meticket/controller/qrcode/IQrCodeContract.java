package vn.com.cyretro.meticket.controller.qrcode;

import vn.com.cyretro.meticket.base.IBasePresenter;
import vn.com.cyretro.meticket.base.IBaseView;

/**
 * Pairs the QR scan screen with its presenter; neither adds members.
 */
public interface IQrCodeContract {
    interface View extends IBaseView {

    }

    interface Presenter extends IBasePresenter {

    }
}
