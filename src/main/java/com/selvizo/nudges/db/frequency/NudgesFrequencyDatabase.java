/*
 * Declares the frequency Room database, version 2, with one entity table for NudgesFrequency and
 * FrequencyRoomConverter for its rule-list column. getDatabase lazily builds one process-wide
 * instance, stored in a file named after the frequency table. It allows queries on the main
 * thread, so the synchronous DAO calls can run there. A move from version 1 to 2 uses
 * Migration_1_2; any other version change drops and recreates the tables.
 */
package com.selvizo.nudges.db.frequency;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.selvizo.nudges.constant.DbConstant;
import com.selvizo.nudges.repository.entity.resp.NudgesFrequency;

/**
 * @ClassName NudgesFrequencyDatabase
 */
@Database(entities = {NudgesFrequency.class},version = 2,exportSchema = false)
@TypeConverters(value = FrequencyRoomConverter.class)
public abstract class NudgesFrequencyDatabase extends RoomDatabase {

    // volatile makes a fully built instance visible to threads that read it outside the lock.
    private static volatile NudgesFrequencyDatabase instance = null;

    //表名称
    public static String tabName = DbConstant.NUDGES_FREQUENCY_TABLE_NAME;

    /**
     * 单例创建
     *
     * @param context 上下文
     * @return 数据库实例
     */
    public static NudgesFrequencyDatabase getDatabase(final Context context) {
        // The double check builds the database only once: a thread that waited for the lock finds
        // the instance already set and skips building.
        if (instance == null) {
            synchronized (NudgesFrequencyDatabase.class) {
                if (instance == null) {
                    // Using the application context keeps the singleton from holding a
                    // shorter-lived context. The file is named from tabName plus .db.
                    instance = Room
                            .databaseBuilder(context.getApplicationContext(), NudgesFrequencyDatabase.class, tabName + ".db")
                            .setJournalMode(JournalMode.AUTOMATIC) // 启用预写日志
                            .enableMultiInstanceInvalidation()
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .addMigrations(Migration_1_2)
                            .addCallback(new RoomDatabase.Callback() {
                                // onCreate adds nothing beyond Room's default behaviour.
                                @Override
                                public void onCreate(@NonNull SupportSQLiteDatabase db) {
                                    super.onCreate(db);
                                }
                            })
                            .build();
                }
            }
        }
        return instance;
    }

    /**
     * 数据库升级策略
     */
    public static final Migration Migration_1_2 = new Migration(1, 2) {
        // Nothing is changed here, so upgrading from version 1 to 2 keeps the existing table and
        // its rows.
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {

        }
    };

    // Room supplies the implementation, NudgesFrequencyDAO_Impl, built over this database.
    public abstract NudgesFrequencyDAO nudgesFrequencyDAO();
}
