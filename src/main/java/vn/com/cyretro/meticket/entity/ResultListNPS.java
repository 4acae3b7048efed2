/*
 * Holds a success flag and a list payload for NPS list results. The element type T is fixed by the
 * caller; nothing here checks the list's contents, and the list stays null until set.
 */
package vn.com.cyretro.meticket.entity;

import java.util.List;

public class ResultListNPS<T> {
    private boolean Success;
    private List<T> Data;

    public List<T> getData() {
        return Data;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setData(List<T> data) {
        this.Data = data;
    }

    public void setSuccess(boolean success) {
        this.Success = success;
    }
}
