package io.realm;

/**
 * Stand-in for io.realm.RealmConfiguration of realm-android-library (not on the class path). The in-memory
 * store of the stand-in Realm has no file, schema version or UI-thread rule, so the builder takes the options
 * the app sets and the configuration only marks that Realm.setDefaultConfiguration was given one.
 */
public class RealmConfiguration {

    public static class Builder {

        /**
         * As in the real library, building a configuration needs Realm.init first.
         */
        public Builder() {
            Realm.checkInit();
        }

        public Builder allowWritesOnUiThread(boolean allow) {
            return this;
        }

        public Builder allowQueriesOnUiThread(boolean allow) {
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        public Builder migration(RealmMigration migration) {
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration();
        }
    }
}
