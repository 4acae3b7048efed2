/*
 * Holds five string fields, CustomField3 to CustomField7, each with a getter and a setter, in a
 * Serializable bean. No serialVersionUID is declared, so the JVM computes one from the class
 * shape, and adding or renaming a field changes it.
 */
package vn.com.cyretro.meticket.entity;

import java.io.Serializable;

public class CustomData implements Serializable{
    private String CustomField3;
    private String CustomField4;
    private String CustomField5;
    private String CustomField6;
    private String CustomField7;

    public String getCustomField3() {
        return CustomField3;
    }

    public String getCustomField4() {
        return CustomField4;
    }

    public String getCustomField5() {
        return CustomField5;
    }

    public String getCustomField6() {
        return CustomField6;
    }

    public String getCustomField7() {
        return CustomField7;
    }

    /**
     * These setters rely on the parameter name differing in case from the field, because matching
     * it exactly would make the assignment a no-op.
     */
    public void setCustomField3(String customField3) {
        CustomField3 = customField3;
    }

    public void setCustomField4(String customField4) {
        CustomField4 = customField4;
    }

    public void setCustomField5(String customField5) {
        CustomField5 = customField5;
    }

    public void setCustomField6(String customField6) {
        CustomField6 = customField6;
    }

    public void setCustomField7(String customField7) {
        CustomField7 = customField7;
    }
}
