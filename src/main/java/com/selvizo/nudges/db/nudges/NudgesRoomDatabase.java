/*
 * Provides one process-wide Room database for nudge configurations, stored in nudges.db at schema
 * version 6, with NudgesRoomConverter for custom column types. getDatabase builds it once and
 * returns it to every later caller. Upgrades from version 1 to 6 run through five chained
 * migrations. Four of them drop and recreate the table, which discards all stored rows; only the
 * step from 3 to 4 keeps data.
 */
package com.selvizo.nudges.db.nudges;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.selvizo.nudges.repository.entity.resp.NudgesConfig;

@Database(entities = {NudgesConfig.class}, version = 6, exportSchema = false)
@TypeConverters(NudgesRoomConverter.class)
public abstract class NudgesRoomDatabase extends RoomDatabase {

    public abstract NudgesRoomDAO nudgesRoomDAO();

    // Set once under the class lock in getDatabase, and declared volatile so the unlocked first
    // check sees a fully built database.
    private static volatile NudgesRoomDatabase instance;

    // Names the database file and, through string concatenation, the table in every migration; the
    // DAO queries spell nudges literally, so the two must stay equal.
    public static String tabName = "nudges";

    // Uses the application context so the singleton does not hold on to the context passed in; the
    // second null check inside the lock stops two threads from each building a database.
    public static NudgesRoomDatabase getDatabase(final Context context) {
        if (instance == null) {
            synchronized (NudgesRoomDatabase.class) {
                if (instance == null) {
                    // Multi-instance invalidation shares change notifications across database
                    // instances. allowMainThreadQueries lets the synchronous DAO methods run on
                    // the UI thread. fallbackToDestructiveMigration recreates the database, losing
                    // its rows, when the added migrations offer no path from the stored version to
                    // 6.
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                            NudgesRoomDatabase.class, tabName + ".db")
                            .setJournalMode(JournalMode.AUTOMATIC)
                            .enableMultiInstanceInvalidation()
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .addMigrations(Migration_1_2)
                            .addMigrations(Migration_2_3)
                            .addMigrations(Migration_3_4)
                            .addMigrations(Migration_4_5)
                            .addMigrations(Migration_5_6)
                            .addCallback(new Callback() {
                                @Override
                                public void onCreate(SupportSQLiteDatabase db) {
                                    // Adds nothing beyond the default behaviour when the database
                                    // is created.
                                    super.onCreate(db);
                                }
                            }).build();
                }
            }
        }
        return instance;
    }

    // Discards every stored row: the table is dropped and rebuilt with the version 2 layout.
    public static final Migration Migration_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE " + tabName);
            database.execSQL("CREATE TABLE IF NOT EXISTS " + tabName + "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contactId` TEXT, `campaignId` TEXT, `nudgesId` TEXT, `nudgesName` TEXT, `channelCode` TEXT, `height` TEXT, `width` TEXT, `adviceCode` TEXT, `nudgesType` TEXT, " +
                    "`pageName` TEXT, `findIndex` TEXT, `position` TEXT, `background` TEXT, `border` TEXT, `backdrop` TEXT, `dismiss` TEXT, `ownProp` TEXT, `title` TEXT, `body` TEXT, `image` TEXT, `video` TEXT, `buttons` TEXT, `dismissButton` TEXT, " +
                    "`showStatus` INTEGER NOT NULL, `remainTimes` INTEGER NOT NULL, `appExtInfo` TEXT, `tag` TEXT," +
                    " `resId` TEXT, `className` TEXT, `parentClassName` TEXT, `itemPosition` INTEGER NOT NULL, `isReuseView` INTEGER NOT NULL, `reuseViewFindIndex` TEXT" + ")");
        }
    };

    // Same rebuild as in the step from 1 to 2, adding the freByPass column; stored rows are lost.
    public static final Migration Migration_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE " + tabName);
            database.execSQL("CREATE TABLE IF NOT EXISTS " +
                    tabName + "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    " `contactId` TEXT, `campaignId` TEXT, `nudgesId` TEXT, `nudgesName` TEXT, `channelCode` TEXT, `height` TEXT, `width` TEXT, `adviceCode` TEXT, `nudgesType` TEXT, " +
                    "`pageName` TEXT, `findIndex` TEXT, `position` TEXT, `background` TEXT, `border` TEXT, `backdrop` TEXT, `dismiss` TEXT, `ownProp` TEXT, `title` TEXT, `body` TEXT, `image` TEXT, `video` TEXT, `buttons` TEXT, `dismissButton` TEXT, " +
                    "`showStatus` INTEGER NOT NULL, `remainTimes` INTEGER NOT NULL," +
                    " `appExtInfo` TEXT, `tag` TEXT, `resId` TEXT, `className` TEXT, `parentClassName` TEXT," +
                    " `itemPosition` INTEGER NOT NULL, `isReuseView` INTEGER NOT NULL, `reuseViewFindIndex` TEXT," +
                    "`freByPass` TEXT" + ")");
        }
    };

    public static final Migration Migration_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // The only step that keeps rows. SQLite allows repeated NULLs only, so rows sharing a
            // non-null nudgesId are reduced to the newest one before the index is created.
            database.execSQL("DELETE FROM " + tabName + " WHERE nudgesId IS NOT NULL AND id NOT IN"
                    + " (SELECT MAX(id) FROM " + tabName + " WHERE nudgesId IS NOT NULL GROUP BY nudgesId)");
            // For example, the delete above turns rows (1, A), (2, B), (3, A), (4, null) into ids
            // 2, 3 and 4, because MAX(id) is 3 for A and 2 for B and null rows are never deleted.
            // Only after that can the unique index be built. Later migrations recreate this index
            // under the same name.
            database.execSQL(
                    "CREATE UNIQUE INDEX index_nudges_nudgesId ON " + tabName + "(nudgesId)");
        }
    };

    // Rebuilds the table with campaignCode and a nullable batchId; dropping the table also dropped
    // its unique index, so the index is created again afterwards.
    public static final Migration Migration_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE " + tabName);
            database.execSQL("CREATE TABLE IF NOT EXISTS " +
                    tabName + "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                    + " `contactId` TEXT, `campaignId` TEXT, `nudgesId` TEXT, `nudgesName` TEXT, " +
                    "`channelCode` TEXT, `height` TEXT, `width` TEXT, `adviceCode` TEXT, `nudgesType` TEXT," +
                    " `pageName` TEXT, `findIndex` TEXT, `position` TEXT, `background` TEXT, `border`" +
                    " TEXT, `backdrop` TEXT, `dismiss` TEXT, `ownProp` TEXT, `title` TEXT, `body` TEXT," +
                    " `image` TEXT, `video` TEXT, `buttons` TEXT, `dismissButton` TEXT, " +
                    "`showStatus` INTEGER NOT NULL, `remainTimes` INTEGER NOT NULL," +
                    " `appExtInfo` TEXT, `tag` TEXT, `resId` TEXT, `className` TEXT, `parentClassName` TEXT," +
                    " `itemPosition` INTEGER NOT NULL, `isReuseView` INTEGER NOT NULL, `reuseViewFindIndex` TEXT," +
                    "`freByPass` TEXT," +
                    "`campaignCode` TEXT," +
                    "`batchId` INTEGER " + ")");

            database.execSQL(
                    "CREATE UNIQUE INDEX index_nudges_nudgesId ON " + tabName + "(nudgesId)");
        }
    };

    // Rebuilds the table in a new column order, adding source, messageId, flowId, processId,
    // campaignExpDate and frequency; batchId becomes NOT NULL, and all stored rows are lost.
    public static final Migration Migration_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE " + tabName);
            database.execSQL("CREATE TABLE IF NOT EXISTS " +
                    tabName + "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    " `source` INTEGER NOT NULL," +
                    " `messageId` INTEGER NOT NULL," +
                    " `contactId` TEXT," +
                    " `campaignId` TEXT," +
                    " `flowId` INTEGER NOT NULL," +
                    " `processId` INTEGER NOT NULL," +
                    " `campaignExpDate` TEXT," +
                    " `nudgesId` TEXT," +
                    " `nudgesName` TEXT, " +
                    "`channelCode` TEXT," +
                    " `height` TEXT, `width` TEXT," +
                    " `adviceCode` TEXT," +
                    " `nudgesType` TEXT," +
                    " `pageName` TEXT," +
                    " `findIndex` TEXT," +
                    " `position` TEXT," +
                    " `freByPass` TEXT," +
                    " `campaignCode` TEXT," +
                    " `batchId` INTEGER NOT NULL," +
                    " `frequency` TEXT," +
                    " `background` TEXT, " +
                    "`border` TEXT," +
                    " `backdrop` TEXT," +
                    " `dismiss` TEXT," +
                    " `ownProp` TEXT," +
                    " `title` TEXT," +
                    " `body` TEXT," +
                    " `image` TEXT," +
                    " `video` TEXT," +
                    " `buttons` TEXT," +
                    " `dismissButton` TEXT, " +
                    "`showStatus` INTEGER NOT NULL," +
                    " `remainTimes` INTEGER NOT NULL," +
                    " `appExtInfo` TEXT," +
                    " `tag` TEXT," +
                    " `resId` TEXT," +
                    " `className` TEXT," +
                    " `parentClassName` TEXT," +
                    " `itemPosition` INTEGER NOT NULL," +
                    " `isReuseView` INTEGER NOT NULL," +
                    " `reuseViewFindIndex` TEXT" + ")");

            // Recreated because the DROP TABLE above removed the index along with the old table.
            database.execSQL(
                    "CREATE UNIQUE INDEX index_nudges_nudgesId ON " + tabName + "(nudgesId)");
        }
    };
}
