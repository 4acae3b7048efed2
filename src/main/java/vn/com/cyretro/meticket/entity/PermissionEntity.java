/*
 * Mutable record pairing a user id with one function detail and one action, each given as a code
 * and a display name. Accessors only store and return strings; no method compares or checks
 * permissions.
 */
package vn.com.cyretro.meticket.entity;

public class PermissionEntity {
    public String getActionCode() {
        return ActionCode;
    }

    public String getActionName() {
        return ActionName;
    }

    public String getFunctionDetailCode() {
        return FunctionDetailCode;
    }

    public String getFunctionDetailName() {
        return FunctionDetailName;
    }

    public String getUserid() {
        return Userid;
    }

    public void setActionCode(String actionCode) {
        ActionCode = actionCode;
    }

    public void setActionName(String actionName) {
        ActionName = actionName;
    }

    public void setFunctionDetailCode(String functionDetailCode) {
        FunctionDetailCode = functionDetailCode;
    }

    public void setFunctionDetailName(String functionDetailName) {
        FunctionDetailName = functionDetailName;
    }

    public void setUserid(String userid) {
        Userid = userid;
    }

    /**
     * All five fields stay null until their setters are called.
     */
    private String ActionCode;
    private String ActionName;
    private String FunctionDetailCode;
    private String FunctionDetailName;
    private String Userid;
}
