/*
 * Serializable name/value pair for one custom field of a ticket, with its data type kept as a
 * string. The setters store values unchanged, with no parsing or checks.
 */
package vn.com.cyretro.meticket.entity;

import java.io.Serializable;

public class TicketCustomData implements Serializable {

    private String FieldName;

    private String FieldValue;

    private String DataType;

    public String getDataType() {
        return DataType;
    }

    public String getFieldName() {
        return FieldName;
    }

    public String getFieldValue() {
        return FieldValue;
    }

    public void setDataType(String dataType) {
        DataType = dataType;
    }

    public void setFieldName(String fieldName) {
        FieldName = fieldName;
    }

    public void setFieldValue(String fieldValue) {
        FieldValue = fieldValue;
    }
}
