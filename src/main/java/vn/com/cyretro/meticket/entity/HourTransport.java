/*
 * Holds an id, an hour label as a String and a selection flag. The two-argument constructor leaves
 * isSelect false, and the empty one leaves all fields at null and false. The hour is not parsed or
 * checked.
 */
package vn.com.cyretro.meticket.entity;

public class HourTransport {
    private String id;
    private String hour;
    private boolean isSelect;

    public HourTransport() {
    }

    public HourTransport(String id, String hour) {
        this.id = id;
        this.hour = hour;
    }

    public HourTransport(String id, String hour, boolean isSelect) {
        this.id = id;
        this.hour = hour;
        this.isSelect = isSelect;
    }

    public String getHour() {
        return hour;
    }

    public String getId() {
        return id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
