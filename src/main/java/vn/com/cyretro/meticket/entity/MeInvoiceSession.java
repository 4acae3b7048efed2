package vn.com.cyretro.meticket.entity;

public class MeInvoiceSession {
    public Registration registration;


    /**
     * @signConfig :  Kí số hóa đơn cho tất cả các mẫu
     * @signConfigMtt :  Kí số hóa đơn riêng cho mẫu UCTT
     */
    public SignConfig signConfig = null;
    /**
     * Checked on its own, with no fallback to signConfig, so a null here makes both Mtt checks
     * false even when signConfig is set.
     */
    public SignConfig signConfigMtt = null;

    /**
     * @isSendFullInvoice : Phát hành thì mặc định sẽ k gửi hóa đơn đầy đủ
     * @hasPublishReceiptAnnouncement: đăng kí phát hành UNC
     */

    public boolean isSendFullInvoice = false;
    /**
     * Defaults to true, while hasPublishReceiptAnnouncement123 below defaults to false.
     */
    public boolean hasPublishReceiptAnnouncement = true;

    public boolean hasPublishReceiptAnnouncement123 = false;

    /**
     * @return kiểm tra kí số bằng MISA
     */
    public boolean isMisaESign() {
        return signConfig != null && signConfig.isMisaESign();
    }

    /**
     * @return kí riêng cho UCTT
     */
    public boolean isMisaESignMtt() {
        return this.signConfigMtt != null && this.signConfigMtt.isMisaESign();
    }

    /**
     * @return kiểm tra PublishMisaESign
     */
    public boolean isPublishMisaESign() {
        return signConfig != null && signConfig.isPublishESign();
    }

    /**
     * @return kiểm tra PublishMisaESignMtt
     */
    public boolean isPublishMisaESignMtt() {
        return this.signConfigMtt != null && this.signConfigMtt.isPublishESign();
    }

    /**
     * @return kiểm tra PublishVNPT
     */
    public boolean isPublishVNPT() {
        // Reads only signConfig. There is no Mtt counterpart.
        return this.signConfig != null && this.signConfig.isVNPT();
    }
}
