package vn.com.cyretro.meticket.enums;

/**
 * Backend the app works against: the live one, the test one or the pilot ("demo") one.
 */
public enum EnvironmentType {
    RELEASE(0),
    TEST(1),
    DEMO(2);

    public final int rawValue;

    EnvironmentType(int rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Unknown values fall back to RELEASE.
     */
    public static EnvironmentType fromValue(int value) {
        for (EnvironmentType type : values()) {
            if (type.rawValue == value) {
                return type;
            }
        }
        return RELEASE;
    }
}
