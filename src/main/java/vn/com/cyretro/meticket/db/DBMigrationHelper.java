/*
 * Realm migration hook whose migrate method leaves the schema unchanged for every version step.
 */
package vn.com.cyretro.meticket.db;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

public class DBMigrationHelper implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
    }
}
