/*
 * Holds one user's account details read from JSON with Gson: three fields take their JSON keys
 * from SerializedName, while the others map by their own field names, capitals included. Those
 * three annotated fields have getters but no setters, so only reflective filling such as Gson's
 * sets them.
 */
package vn.com.cyretro.meticket.entity;

import com.google.gson.annotations.SerializedName;

public class UserInfoEntity {

    @SerializedName("Email")
    private String email;
    private String FullName;
    @SerializedName("MisaId")
    private String misaId;
    @SerializedName("MobilePhone")
    private String mobilePhone;
    /**
     * RoleType and Inactive are primitives, so a missing JSON value leaves 0 and false rather than
     * null.
     */
    private int RoleType;
    private String UserID;
    private String UserName;
    private boolean Inactive;

    public String getEmail() {
        return email;
    }

    public String getFullName() {
        return FullName;
    }

    public String getMisaId() {
        return misaId;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public int getRoleType() {
        return RoleType;
    }

    public String getUserID() {
        return UserID;
    }

    public String getUserName() {
        return UserName;
    }

    public boolean isInactive() {
        return Inactive;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public void setInactive(boolean inactive) {
        Inactive = inactive;
    }

    public void setRoleType(int roleType) {
        RoleType = roleType;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }
}
