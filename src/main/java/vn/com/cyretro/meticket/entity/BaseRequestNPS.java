/*
 * Base for requests that carry the current user's name and ID and a cached token. The constructor
 * reads all of these from the app cache once, at the moment the object is built.
 */
package vn.com.cyretro.meticket.entity;

import java.io.Serializable;

import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.common.MISACommon;

public class BaseRequestNPS implements Serializable {
    private String ApplicationCode = "meInvoice Mobile";
    private String ApplicationURL = "";
    private String UserName = "";
    private String UserId = "";
    private String Token;

    /**
     * Reads the cached user info JSON. When it is absent or empty, or parses to null, UserName and
     * UserId stay empty strings; a parsed entity whose getters return null sets them to null.
     * Token is read only here, so a new instance is needed to pick up a refreshed token.
     */
    public BaseRequestNPS() {
        String userInfoJson = MISACache.getInstance().getString("USER_INFO_CACHE");
        UserInfoEntity userInfoEntity;
        if (!MISACommon.isNullOrEmpty(userInfoJson)) {
            userInfoEntity = MISACommon.convertJsonToObject(userInfoJson, UserInfoEntity.class);
        } else {
            userInfoEntity = null;
        }
        if (userInfoEntity != null) {
            UserName = userInfoEntity.getUserName();
            UserId = userInfoEntity.getUserID();
        }
        Token = MISACache.getInstance().getCacheTokenNPS();
        // Replaces the empty initializer, so every instance starts with this URL until
        // setApplicationURL is called.
        ApplicationURL = "app.ticketing.example";
    }

    public String getApplicationCode() {
        return ApplicationCode;
    }

    public String getApplicationURL() {
        return ApplicationURL;
    }

    public String getUserId() {
        return UserId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setApplicationCode(String applicationCode) {
        ApplicationCode = applicationCode;
    }

    public void setApplicationURL(String applicationURL) {
        ApplicationURL = applicationURL;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }
}
