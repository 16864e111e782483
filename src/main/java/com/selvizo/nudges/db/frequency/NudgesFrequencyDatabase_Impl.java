/*
 * Implements the Room database that keeps frequency rows in one table at schema version 2.
 * createOpenHelper gives Room a delegate that creates, drops, opens and validates that table. It
 * then builds the SQLite helper from the supplied configuration, with that delegate as its
 * callback. The invalidation tracker watches only the frequency table, and clearAllTables empties
 * it. Callers reach the data through nudgesFrequencyDAO, which builds one DAO on first use and
 * returns that same instance afterwards.
 */
package com.selvizo.nudges.db.frequency;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database backed by the single `frequency` table at schema version 2; its only DAO is
 * created lazily and shared.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NudgesFrequencyDatabase_Impl extends NudgesFrequencyDatabase {
    // Cached DAO, declared volatile so a thread that skips the lock in nudgesFrequencyDAO still
    // sees a fully built instance once it is set.
    private volatile NudgesFrequencyDAO _nudgesFrequencyDAO;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 2 is the schema version. Changing the table means changing this number,
        // createAllTables, onValidateSchema and both hash strings together.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Must match onValidateSchema column for column: frequencyList is the only
                // nullable column, id is the sole primary key, and there are no indices or foreign
                // keys.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `frequency` (`id` INTEGER NOT NULL, `repeatInterval` INTEGER NOT NULL, `frequencyList` TEXT, `showTotalCount` INTEGER NOT NULL, `repeatSessionIntervalCount` INTEGER NOT NULL, `showSessionCount` INTEGER NOT NULL, `showHourCount` INTEGER NOT NULL, `showDayCount` INTEGER NOT NULL, `showWeekCount` INTEGER NOT NULL, `lastShowTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the identity hash under a fixed id, and INSERT OR REPLACE keeps a single
                // row when this runs again; the string must equal the first hash passed to the
                // delegate below.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6098c7553a75bd9eeabbf2face5adb6b')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the frequency table is dropped, and then each registered callback is told
                // that a destructive migration happened; mCallbacks is null when none were added.
                _db.execSQL("DROP TABLE IF EXISTS `frequency`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The open handle is stored first, so the invalidation tracker and the onOpen
                // callbacks that follow work against this database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsFrequency = new HashMap<String, TableInfo.Column>(10);
                // Column arguments are name, SQL type, not-null flag, primary-key position and
                // default value; id is at position 1 and every other column at 0, so a change to
                // the primary key must update these values.
                _columnsFrequency.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFrequency.put("repeatInterval", new TableInfo.Column("repeatInterval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFrequency.put("frequencyList", new TableInfo.Column("frequencyList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFrequency.put("showTotalCount", new TableInfo.Column("showTotalCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFrequency.put("repeatSessionIntervalCount", new TableInfo.Column("repeatSessionIntervalCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFrequency.put("showSessionCount", new TableInfo.Column("showSessionCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFrequency.put("showHourCount", new TableInfo.Column("showHourCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFrequency.put("showDayCount", new TableInfo.Column("showDayCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFrequency.put("showWeekCount", new TableInfo.Column("showWeekCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFrequency.put("lastShowTime", new TableInfo.Column("lastShowTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFrequency = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFrequency = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFrequency = new TableInfo("frequency", _columnsFrequency, _foreignKeysFrequency, _indicesFrequency);
                // Reads the table as it exists on disk; any difference in columns, keys or indices
                // gives a failed result whose message shows both the expected and the found
                // layout.
                final TableInfo _existingFrequency = TableInfo.read(_db, "frequency");
                if (!_infoFrequency.equals(_existingFrequency)) {
                    return new RoomOpenHelper.ValidationResult(false, "frequency(com.selvizo.nudges.repository.entity.resp.NudgesFrequency).\n"
                            + " Expected:\n" + _infoFrequency + "\n"
                            + " Found:\n" + _existingFrequency);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "6098c7553a75bd9eeabbf2face5adb6b", "3cc5f86983298244fa95b69096bf4e44");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        // The helper comes from the factory in the configuration, so this delegate works with
        // whichever SQLite implementation Room was set up with.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // There are no shadow tables or views, so observers are notified only of changes to
        // frequency.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "frequency");
    }

    @Override
    public void clearAllTables() {
        // Rejects calls on the main thread unless Room was configured to allow them, because this
        // method blocks on a write.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `frequency`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // These steps run after the transaction ends, so the delete is final. The checkpoint
            // flushes the write-ahead log, and VACUUM is skipped while an outer transaction is
            // still open, because SQLite refuses VACUUM inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Lists the type converters the DAO needs, so Room can check that they were supplied.
        _typeConvertersMap.put(NudgesFrequencyDAO.class, NudgesFrequencyDAO_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // This schema declares no automatic migrations, and getRequiredAutoMigrationSpecs returns
        // an empty set to match.
        return Arrays.asList();
    }

    @Override
    public NudgesFrequencyDAO nudgesFrequencyDAO() {
        // Double-checked locking: the unlocked read serves the common case, and the second check
        // inside the lock stops two threads from each building a DAO.
        if (_nudgesFrequencyDAO != null) {
            return _nudgesFrequencyDAO;
        } else {
            synchronized(this) {
                if(_nudgesFrequencyDAO == null) {
                    _nudgesFrequencyDAO = new NudgesFrequencyDAO_Impl(this);
                }
                return _nudgesFrequencyDAO;
            }
        }
    }
}
