/*
 * Turns validation codes returned before creating a ticket into constants. A match that fails
 * returns null.
 */
package vn.com.cyretro.meticket.enums;

import androidx.annotation.Nullable;

import org.jetbrains.annotations.Contract;

public enum  EValidateBeforeCreateTicketError {
    NoRegistration("NoRegistration"),
    NoTemplate("NoTemplate"),
    NoPermission("NoTemplate_Permission"),
    Available("Availble"),
    NotBuyResource("NotBuyResource"),
    NotBuyResourceCanConvert("NotBuyResourceCanConvert"),
    OutOfResource("OutOfResource");
    /**
     * The constructor sets rawValue, but fromValue matches on string segments and does not read
     * this field.
     */
    final String rawValue;
    EValidateBeforeCreateTicketError(String rawValue){
        this.rawValue = rawValue;
    }

    @Nullable
    @Contract(pure = true)
    public static EValidateBeforeCreateTicketError fromValue(String keyList){
        // This splits on "_" and switches on the first segment. For example,
        // "NoTemplate_Permission" gives ["NoTemplate", "Permission"] and so NoPermission. A null
        // keyList throws NullPointerException. A string of only underscores splits to an empty
        // array and returns null.
        String[] keys = keyList.split("_");
        if (keys.length > 0) {
            switch (keys[0]) {
                case "NoRegistration": return NoRegistration;
                case "NoTemplate":
                    if (keys.length > 1 && keys[1].equals("Permission")) {
                        return NoPermission;
                    }
                    return NoTemplate;
                case "NoPermission": return NoPermission;
                case "Availble": return Available;
                case "NotBuyResource": return NotBuyResource;
                case "OutOfResource": return OutOfResource;
                default: return null;
            }
        }
        return null;
    }
}
