package io.realm;

/**
 * Stand-in for io.realm.DynamicRealm of realm-android-library (not on the class path). Handed to a
 * RealmMigration by the real runtime when a stored file has an older schema; the in-memory store starts empty
 * in every process, so there is never a file to migrate and nothing is reached through it.
 */
public class DynamicRealm {
}
