/*
 * Pairs a data string with a Date in a mutable holder; the constructor and setters store the Date
 * reference as given, without copying.
 */
package vn.com.cyretro.meticket.entity;

import java.util.Date;

public class ValidateTemplate {
    String Data;
    Date Time;

    public ValidateTemplate(String data, Date time) {
        Data = data;
        Time = time;
    }

    public String getData() {
        return Data;
    }

    public Date getTime() {
        return Time;
    }

    public void setData(String data) {
        Data = data;
    }

    public void setTime(Date time) {
        Time = time;
    }
}
