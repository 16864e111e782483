/*
 * Opens and validates the SQLite database that holds the nudges table at schema version 6 and
 * hands out its DAO. createOpenHelper wires a RoomOpenHelper delegate that creates, drops and
 * checks the table; its onOpen stores the database and starts the invalidation tracker, which
 * watches the nudges table for change notifications. clearAllTables empties the table off the main
 * thread and compacts the file, and nudgesRoomDAO lazily builds one DAO per database instance
 * under a lock.
 */
package com.selvizo.nudges.db.nudges;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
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
 * Room database backed by the single `nudges` table at schema version 6 (NudgesConfig); its only
 * DAO is created lazily and shared.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NudgesRoomDatabase_Impl extends NudgesRoomDatabase {
    // Volatile so that the unlocked read in nudgesRoomDAO sees a DAO fully built by another
    // thread.
    private volatile NudgesRoomDAO _nudgesRoomDAO;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 6 is the schema version: opening an older file makes RoomOpenHelper run migrations
        // up to it, and the two strings after the delegate are the identity hash and its legacy
        // form, which it compares with room_master_table.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Builds the table with 43 columns; id is an autoincrement key, the nine other
                // INTEGER columns are NOT NULL, and every TEXT column may hold null. CREATE IF NOT
                // EXISTS leaves an existing table untouched.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `nudges` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `source` INTEGER NOT NULL, `messageId` INTEGER NOT NULL, `contactId` TEXT, `campaignId` TEXT, `flowId` INTEGER NOT NULL, `processId` INTEGER NOT NULL, `campaignExpDate` TEXT, `nudgesId` TEXT, `nudgesName` TEXT, `channelCode` TEXT, `height` TEXT, `width` TEXT, `adviceCode` TEXT, `nudgesType` TEXT, `pageName` TEXT, `findIndex` TEXT, `position` TEXT, `freByPass` TEXT, `campaignCode` TEXT, `batchId` INTEGER NOT NULL, `frequency` TEXT, `background` TEXT, `border` TEXT, `backdrop` TEXT, `dismiss` TEXT, `ownProp` TEXT, `title` TEXT, `body` TEXT, `image` TEXT, `video` TEXT, `buttons` TEXT, `dismissButton` TEXT, `showStatus` INTEGER NOT NULL, `remainTimes` INTEGER NOT NULL, `appExtInfo` TEXT, `tag` TEXT, `resId` TEXT, `className` TEXT, `parentClassName` TEXT, `itemPosition` INTEGER NOT NULL, `isReuseView` INTEGER NOT NULL, `reuseViewFindIndex` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 records the identity hash, the same string passed at the end of the
                // delegate, so a later open can tell whether the file matches this schema; INSERT
                // OR REPLACE keeps a single row when tables are created again.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b1e5f3c0a8d24f6e9c7b2a4d6e8f0a13')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Drops only the nudges table, then tells each registered callback of the
                // destructive migration; room_master_table is left for createAllTables to
                // overwrite.
                _db.execSQL("DROP TABLE IF EXISTS `nudges`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Callbacks run after createAllTables, so they see the tables in place; the null
                // check covers a database built without callbacks.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored and the tracker set up before any callback runs, so
                // onOpen callbacks can already query and trigger change notifications.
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
                // Removes any FTS content-sync triggers before migration SQL runs; this schema has
                // no FTS tables, so normally none exist.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Must describe the same 43 columns as createAllTables; each entry gives the type,
                // NOT NULL, the primary-key position (1 only for id, 0 otherwise), no default
                // value and the entity origin.
                final HashMap<String, TableInfo.Column> _columnsNudges = new HashMap<String, TableInfo.Column>(43);
                _columnsNudges.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNudges.put("source", new TableInfo.Column("source", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNudges.put("messageId", new TableInfo.Column("messageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNudges.put("contactId", new TableInfo.Column("contactId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNudges.put("campaignId", new TableInfo.Column("campaignId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNudges.put("flowId", new TableInfo.Column("flowId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNudges.put("processId", new TableInfo.Column("processId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNudges.put("campaignExpDate", new TableInfo.Column("campaignExpDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNudges.put("nudgesId", new TableInfo.Column("nudgesId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNudges.put("nudgesName", new TableInfo.Column("nudgesName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNudges.put("channelCode", new TableInfo.Column("channelCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNudges.put("height", new TableInfo.Column("height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNudges.put("width", new TableInfo.Column("width", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNudges.put("adviceCode", new TableInfo.Column("adviceCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNudges.put("nudgesType", new TableInfo.Column("nudgesType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNudges.put("pageName", new TableInfo.Column("pageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNudges.put("findIndex", new TableInfo.Column("findIndex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNudges.put("position", new TableInfo.Column("position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNudges.put("freByPass", new TableInfo.Column("freByPass", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNudges.put("campaignCode", new TableInfo.Column("campaignCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNudges.put("batchId", new TableInfo.Column("batchId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNudges.put("frequency", new TableInfo.Column("frequency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNudges.put("background", new TableInfo.Column("background", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNudges.put("border", new TableInfo.Column("border", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNudges.put("backdrop", new TableInfo.Column("backdrop", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNudges.put("dismiss", new TableInfo.Column("dismiss", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNudges.put("ownProp", new TableInfo.Column("ownProp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNudges.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNudges.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNudges.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNudges.put("video", new TableInfo.Column("video", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNudges.put("buttons", new TableInfo.Column("buttons", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNudges.put("dismissButton", new TableInfo.Column("dismissButton", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNudges.put("showStatus", new TableInfo.Column("showStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNudges.put("remainTimes", new TableInfo.Column("remainTimes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNudges.put("appExtInfo", new TableInfo.Column("appExtInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNudges.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNudges.put("resId", new TableInfo.Column("resId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNudges.put("className", new TableInfo.Column("className", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNudges.put("parentClassName", new TableInfo.Column("parentClassName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNudges.put("itemPosition", new TableInfo.Column("itemPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNudges.put("isReuseView", new TableInfo.Column("isReuseView", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNudges.put("reuseViewFindIndex", new TableInfo.Column("reuseViewFindIndex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Empty because the table declares no foreign keys or indices.
                final HashSet<TableInfo.ForeignKey> _foreignKeysNudges = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesNudges = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoNudges = new TableInfo("nudges", _columnsNudges, _foreignKeysNudges, _indicesNudges);
                // Reads the live table's columns, keys and indices from the opened file for
                // comparison.
                final TableInfo _existingNudges = TableInfo.read(_db, "nudges");
                // Any difference, such as a column whose type or nullability changed during a
                // migration, yields an invalid result whose message shows both the expected and
                // the found layout, and Room fails the open with it.
                if (!_infoNudges.equals(_existingNudges)) {
                    return new RoomOpenHelper.ValidationResult(false, "nudges(com.selvizo.nudges.repository.entity.resp.NudgesConfig).\n"
                            + " Expected:\n" + _infoNudges + "\n"
                            + " Found:\n" + _existingNudges);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "b1e5f3c0a8d24f6e9c7b2a4d6e8f0a13", "31a0f8e6d4a2b7c9e6f42d8a0c3f5e1b");
        // The file name comes from the configuration; the callback above is what the helper
        // factory invokes on create, upgrade and open.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables and no views map onto tables, so the tracker watches only the nudges
        // table.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "nudges");
    }

    @Override
    public void clearAllTables() {
        // Fails on the main thread unless the database allows main-thread queries; the delete,
        // checkpoint and VACUUM below all block on disk work.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `nudges`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even when the delete throws; endTransaction then rolls it back, and the
            // checkpoint and VACUUM still run before the exception propagates.
            super.endTransaction();
            // A full WAL checkpoint moves logged pages into the main file before compaction; the
            // returned cursor is closed at once, since only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open on this connection, for example when clearAllTables is
            // called within one.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Lists, per DAO class, the type converters its implementation needs, so Room can check
        // they were supplied to the builder.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(NudgesRoomDAO.class, NudgesRoomDAO_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migrations are declared, so this set and the migration list below are both
        // empty.
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList();
    }

    @Override
    public NudgesRoomDAO nudgesRoomDAO() {
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
        // null check inside the lock stops two threads that both saw null from building two DAOs.
        if (_nudgesRoomDAO != null) {
            return _nudgesRoomDAO;
        } else {
            synchronized(this) {
                if(_nudgesRoomDAO == null) {
                    _nudgesRoomDAO = new NudgesRoomDAO_Impl(this);
                }
                return _nudgesRoomDAO;
            }
        }
    }
}
