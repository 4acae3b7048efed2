package vn.com.cyretro.meticket.entity;

/**
 * A way to receive the second login factor: type is a CommonEnum.AuthMethodEnum value, value the
 * address (e-mail, phone number or user name) it goes to.
 */
public class AuthMethod {
    private int type;
    private String value;

    public AuthMethod(int type, String value) {
        this.type = type;
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
