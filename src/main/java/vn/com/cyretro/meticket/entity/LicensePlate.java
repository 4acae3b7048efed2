package vn.com.cyretro.meticket.entity;

/**
 * chứa các biển số xe để chọn khi Add thêm mới hoặc edit hóa đơn
 */
public class LicensePlate {
    /**
     * @id : id quick của biển xe
     * @isSelect : true: nếu là biển xe được chọn, false: không chọn
     * @license: giá trị biển xe, ví dụ "59K2"
     * end
     */
    private String id;
    private String license;
    private boolean isSelect;

    /**
     * Leaves id and license null and isSelect false.
     */
    public LicensePlate() {
    }

    /**
     * isSelect stays false. Use the three-argument form to mark a plate selected.
     */
    public LicensePlate(String id, String license) {
        this.id = id;
        this.license = license;
    }

    public LicensePlate(String id, String license, boolean isSelect) {
        this.id = id;
        this.license = license;
        this.isSelect = isSelect;
    }

    public String getId() {
        return id;
    }

    public String getLicense() {
        return license;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
