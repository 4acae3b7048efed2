/*
 * Exposes a checkpoint's data as public fields. The checked field, the only lower-case one, is
 * false until code sets it.
 */
package vn.com.cyretro.meticket.entity;

public class CheckpointResponse {
    public String CheckPointID;
    public String CheckPointName;
    public String CompanyID;
    public String CreatedBy;
    public String CreatedDate;
    public String Description;
    public boolean Inactive;
    public String ModifiedBy;
    public String ModifiedDate;
    public boolean checked;
}
