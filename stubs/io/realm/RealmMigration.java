package io.realm;

/**
 * Stand-in for io.realm.RealmMigration of realm-android-library (not on the class path): the migration set on
 * RealmConfiguration.Builder. The in-memory store holds no file from an earlier schema, so it is never run.
 */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
