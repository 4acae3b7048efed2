/*
 * Presenter for the QR code contract that only hands its view to BasePresenter.
 */
package vn.com.cyretro.meticket.controller.qrcode;

import vn.com.cyretro.meticket.base.BasePresenter;

public class QrCodePresenter extends BasePresenter<IQrCodeContract.View> implements IQrCodeContract.Presenter {

    public QrCodePresenter(IQrCodeContract.View v) {
        super(v);
    }
}
