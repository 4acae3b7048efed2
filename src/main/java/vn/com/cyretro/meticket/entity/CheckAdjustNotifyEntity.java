/*
 * Wraps a raw, unchecked List of transaction ids, kept as the same reference that was passed to
 * the constructor or setter.
 */
package vn.com.cyretro.meticket.entity;

import java.util.List;

public class CheckAdjustNotifyEntity {
    private List transIds;

    public CheckAdjustNotifyEntity() {
    }

    public CheckAdjustNotifyEntity(List transIds) {
        this.transIds = transIds;
    }

    public List getTransIds() {
        return transIds;
    }

    public void setTransIds(List transIds) {
        this.transIds = transIds;
    }
}
