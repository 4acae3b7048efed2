package vn.com.cyretro.meticket.controller.more.publishsetting;

/**
 * Event thay đổi sign config
 */
public class ChangeSignConfigEvent {
    /**
     * True when the MTT declaration config changed and false for the ticket config, so subscribers
     * redraw only that section.
     */
    public boolean isSettingMtt;

    /**
     * constructer của eventbus
     *
     * @param isSettingMtt có phải thiết lập ký số cho tờ khai mtt hay không
     */

    public ChangeSignConfigEvent(boolean isSettingMtt) {
        this.isSettingMtt = isSettingMtt;
    }
}
