/*
 * Stores and loads NudgesConfig objects in the `nudges` SQLite table through Room, copying each of
 * the 43 columns to and from an object field by hand. The constructor builds four reusable
 * statements over the shared RoomDatabase: an insert-or-replace, a delete by id, an update by id
 * and a delete of every row. The write methods run these inside a begin, mark-successful, end
 * transaction, so a failure partway through a batch rolls the whole batch back. Five writes return
 * an RxJava Completable that does nothing until subscribed. The single-object update and the three
 * queries run at once on the caller's thread. The frequency field passes through
 * NudgesRoomConverter on the way in and again on the way out.
 */
package com.selvizo.nudges.db.nudges;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selvizo.nudges.repository.entity.resp.NudgesConfig;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements NudgesRoomDAO over one RoomDatabase. The class is final and holds no per-call state
 * beyond its statements and converter, so one instance can serve every caller of the DAO
 * interface. The annotation only silences unchecked-cast warnings from the compiler.
 */
@SuppressWarnings("unchecked")
public final class NudgesRoomDAO_Impl implements NudgesRoomDAO {
  /**
   * Database every method goes through, both for its transactions and for compiling and running
   * statements. Each adapter below is built against this same instance, so their writes join
   * whatever transaction is open on it.
   */
  private final RoomDatabase __db;

  /**
   * Holds the insert-or-replace SQL and binds one NudgesConfig to it. insert and insertList both
   * reuse this one adapter rather than preparing new SQL on each call.
   */
  private final EntityInsertionAdapter<NudgesConfig> __insertionAdapterOfNudgesConfig;

  /**
   * Deletes by primary key only: every field except id is ignored when a row is matched.
   */
  private final EntityDeletionOrUpdateAdapter<NudgesConfig> __deletionAdapterOfNudgesConfig;

  /**
   * Rewrites all 43 columns of the row whose id matches the object's id, using UPDATE OR ABORT.
   */
  private final EntityDeletionOrUpdateAdapter<NudgesConfig> __updateAdapterOfNudgesConfig;

  /**
   * Reusable compiled statement for wiping the table. It must be acquired before use and released
   * afterwards so that later calls can take it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * One converter per DAO instance. It turns the frequency field into a String for binding and
   * turns the stored String back into the field's type when reading. Because the converter is
   * created here, getRequiredConverters has nothing to hand over.
   */
  private final NudgesRoomConverter __nudgesRoomConverter = new NudgesRoomConverter();

  /**
   * Only builds the adapters and stores their SQL text. No statement runs and no row is touched
   * until one of the DAO methods is called.
   */
  public NudgesRoomDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNudgesConfig = new EntityInsertionAdapter<NudgesConfig>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that clashes on a unique or primary key is removed and the
        // new row is written in its place, so re-inserting a config with an existing id overwrites
        // it instead of failing. nullif(?, 0) sends an id of 0 as SQL NULL rather than as a
        // literal 0 key. What key the row then receives is decided by the table definition.
        return "INSERT OR REPLACE INTO `nudges` (`id`,`source`,`messageId`,`contactId`,`campaignId`,`flowId`,`processId`,`campaignExpDate`,`nudgesId`,`nudgesName`,`channelCode`,`height`,`width`,`adviceCode`,`nudgesType`,`pageName`,`findIndex`,`position`,`freByPass`,`campaignCode`,`batchId`,`frequency`,`background`,`border`,`backdrop`,`dismiss`,`ownProp`,`title`,`body`,`image`,`video`,`buttons`,`dismissButton`,`showStatus`,`remainTimes`,`appExtInfo`,`tag`,`resId`,`className`,`parentClassName`,`itemPosition`,`isReuseView`,`reuseViewFindIndex`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NudgesConfig value) {
        // id is bound as a plain long even when it is 0. The nullif in the SQL, not this code, is
        // what turns 0 into NULL.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.source);
        stmt.bindLong(3, value.messageId);
        // String fields may be null, so each one is bound either with bindNull or with bindString.
        // Calling bindString with a null value would fail, which is why the check comes first.
        if (value.contactId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.contactId);
        }
        if (value.campaignId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.campaignId);
        }
        // flowId, processId and the other primitive fields are bound directly, because a primitive
        // cannot be null and so needs no null branch.
        stmt.bindLong(6, value.flowId);
        stmt.bindLong(7, value.processId);
        if (value.campaignExpDate == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.campaignExpDate);
        }
        if (value.nudgesId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.nudgesId);
        }
        if (value.nudgesName == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.nudgesName);
        }
        if (value.channelCode == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.channelCode);
        }
        if (value.height == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.height);
        }
        if (value.width == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.width);
        }
        if (value.adviceCode == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.adviceCode);
        }
        if (value.nudgesType == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.nudgesType);
        }
        if (value.pageName == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.pageName);
        }
        if (value.findIndex == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.findIndex);
        }
        if (value.position == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.position);
        }
        if (value.freByPass == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.freByPass);
        }
        if (value.campaignCode == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.campaignCode);
        }
        // batchId is bound as a long at index 21, between the last plain string column
        // (campaignCode) and frequency.
        stmt.bindLong(21, value.batchId);
        // frequency is not stored as-is. It is first run through the converter to get a String,
        // and that String, which may itself be null, is what lands in column 22.
        final String _tmp = __nudgesRoomConverter.convertDatabase(value.frequency);
        if (_tmp == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp);
        }
        if (value.background == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.background);
        }
        if (value.border == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.border);
        }
        if (value.backdrop == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.backdrop);
        }
        if (value.dismiss == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.dismiss);
        }
        if (value.ownProp == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.ownProp);
        }
        if (value.title == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.title);
        }
        if (value.body == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.body);
        }
        if (value.image == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.image);
        }
        if (value.video == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.video);
        }
        if (value.buttons == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.buttons);
        }
        if (value.dismissButton == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.dismissButton);
        }
        // showStatus is the last column read from a public field. From remainTimes on, the values
        // come from getters on the entity.
        stmt.bindLong(34, value.showStatus);
        // remainTimes is a primitive read through its getter, so it is bound without a null check.
        stmt.bindLong(35, value.getRemainTimes());
        if (value.getAppExtInfo() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getAppExtInfo());
        }
        if (value.getTag() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getTag());
        }
        if (value.getResId() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getResId());
        }
        if (value.getClassName() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getClassName());
        }
        if (value.getParentClassName() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getParentClassName());
        }
        stmt.bindLong(41, value.getItemPosition());
        // The boolean is stored as an integer: true becomes 1 and false becomes 0. The queries
        // below turn any non-zero value back into true.
        final int _tmp_1 = value.isReuseView() ? 1 : 0;
        stmt.bindLong(42, _tmp_1);
        if (value.getReuseViewFindIndex() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getReuseViewFindIndex());
        }
      }
    };
    // The delete adapter is kept separate from the update adapter even though both are of the same
    // adapter type. Each one carries its own SQL.
    this.__deletionAdapterOfNudgesConfig = new EntityDeletionOrUpdateAdapter<NudgesConfig>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone. A config whose id is not in the table deletes nothing and raises no
        // error.
        return "DELETE FROM `nudges` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NudgesConfig value) {
        // Only the key is bound. Other fields of the passed object may hold any value and do not
        // affect which row is removed.
        stmt.bindLong(1, value.id);
      }
    };
    // The update adapter writes back every column of the row that matches the object's id.
    this.__updateAdapterOfNudgesConfig = new EntityDeletionOrUpdateAdapter<NudgesConfig>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement on a constraint violation, such as a clash on a
        // unique column. The exception that results reaches the caller's transaction, which is
        // then rolled back.
        return "UPDATE OR ABORT `nudges` SET `id` = ?,`source` = ?,`messageId` = ?,`contactId` = ?,`campaignId` = ?,`flowId` = ?,`processId` = ?,`campaignExpDate` = ?,`nudgesId` = ?,`nudgesName` = ?,`channelCode` = ?,`height` = ?,`width` = ?,`adviceCode` = ?,`nudgesType` = ?,`pageName` = ?,`findIndex` = ?,`position` = ?,`freByPass` = ?,`campaignCode` = ?,`batchId` = ?,`frequency` = ?,`background` = ?,`border` = ?,`backdrop` = ?,`dismiss` = ?,`ownProp` = ?,`title` = ?,`body` = ?,`image` = ?,`video` = ?,`buttons` = ?,`dismissButton` = ?,`showStatus` = ?,`remainTimes` = ?,`appExtInfo` = ?,`tag` = ?,`resId` = ?,`className` = ?,`parentClassName` = ?,`itemPosition` = ?,`isReuseView` = ?,`reuseViewFindIndex` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NudgesConfig value) {
        // Column 1 is set from value.id, and the WHERE at index 44 uses the same value.id. An
        // update therefore rewrites a row's contents but never moves it to a different key.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.source);
        stmt.bindLong(3, value.messageId);
        if (value.contactId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.contactId);
        }
        if (value.campaignId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.campaignId);
        }
        stmt.bindLong(6, value.flowId);
        stmt.bindLong(7, value.processId);
        if (value.campaignExpDate == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.campaignExpDate);
        }
        if (value.nudgesId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.nudgesId);
        }
        if (value.nudgesName == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.nudgesName);
        }
        if (value.channelCode == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.channelCode);
        }
        if (value.height == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.height);
        }
        if (value.width == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.width);
        }
        if (value.adviceCode == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.adviceCode);
        }
        if (value.nudgesType == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.nudgesType);
        }
        if (value.pageName == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.pageName);
        }
        if (value.findIndex == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.findIndex);
        }
        if (value.position == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.position);
        }
        if (value.freByPass == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.freByPass);
        }
        if (value.campaignCode == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.campaignCode);
        }
        stmt.bindLong(21, value.batchId);
        // frequency goes through the same converter overload as on insert, so rows written by
        // insert and by update are stored in the same form.
        final String _tmp = __nudgesRoomConverter.convertDatabase(value.frequency);
        if (_tmp == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp);
        }
        if (value.background == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.background);
        }
        if (value.border == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.border);
        }
        if (value.backdrop == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.backdrop);
        }
        if (value.dismiss == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.dismiss);
        }
        if (value.ownProp == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.ownProp);
        }
        if (value.title == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.title);
        }
        if (value.body == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.body);
        }
        if (value.image == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.image);
        }
        if (value.video == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.video);
        }
        if (value.buttons == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.buttons);
        }
        if (value.dismissButton == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.dismissButton);
        }
        stmt.bindLong(34, value.showStatus);
        stmt.bindLong(35, value.getRemainTimes());
        if (value.getAppExtInfo() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getAppExtInfo());
        }
        if (value.getTag() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getTag());
        }
        if (value.getResId() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getResId());
        }
        if (value.getClassName() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getClassName());
        }
        if (value.getParentClassName() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getParentClassName());
        }
        // itemPosition is a primitive int read through its getter and bound directly at index 41.
        stmt.bindLong(41, value.getItemPosition());
        final int _tmp_1 = value.isReuseView() ? 1 : 0;
        stmt.bindLong(42, _tmp_1);
        if (value.getReuseViewFindIndex() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getReuseViewFindIndex());
        }
        // Selects the target row. If no row has this id, the UPDATE matches zero rows and finishes
        // without error, and no row is created.
        stmt.bindLong(44, value.id);
      }
    };
    // A plain shared statement with no entity binding. Every call to deleteAll reuses it through
    // acquire and release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The statement has no WHERE clause, so it removes every row in `nudges`.
        final String _query = "Delete   from nudges";
        return _query;
      }
    };
  }

  /**
   * Nothing is written when insert is called. The Callable runs only when the returned Completable
   * is subscribed to, on whatever thread the subscriber arranges, and once for each subscription.
   */
  @Override
  public Completable insert(final NudgesConfig nudgesConfig) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The pattern is: begin the transaction, do the work, mark it successful, then end it in
        // finally. Ending a transaction that was marked successful commits it, while ending one
        // after an exception skipped the mark rolls it back.
        __db.beginTransaction();
        try {
          // Runs the INSERT OR REPLACE for one object. Any SQLite exception escapes call() and
          // becomes the Completable's error.
          __insertionAdapterOfNudgesConfig.insert(nudgesConfig);
          // This must come after the insert and before endTransaction. If it were skipped, the
          // finally block would roll the insert back even though no error occurred.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // Runs on both success and failure, so the database is never left inside an open
          // transaction after this Callable returns or throws.
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertList(final List<NudgesConfig> nudgesConfigs) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter binds and executes the statement once for each element, reusing the same
          // compiled statement throughout.
          __insertionAdapterOfNudgesConfig.insert(nudgesConfigs);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final NudgesConfig nudgesConfig) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows removed, but that count is discarded here.
          // Completion therefore does not tell the caller whether any row existed.
          __deletionAdapterOfNudgesConfig.handle(nudgesConfig);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void update(final NudgesConfig nudgesConfig) {
    // Throws if called from inside a suspending (coroutine) transaction on this database. Such a
    // transaction cannot safely be joined from blocking code like this.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of affected rows is ignored, so updating a config whose id is missing from the
      // table completes silently.
      __updateAdapterOfNudgesConfig.handle(nudgesConfig);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable update(final List<NudgesConfig> nudgesConfigs) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple binds and runs the UPDATE once for each element of the list, in list
          // order.
          __updateAdapterOfNudgesConfig.handleMultiple(nudgesConfigs);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is taken before the transaction begins, and the finally block gives it
        // back after the transaction ends.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // The number of deleted rows is returned by this call but not used. An already empty
          // table completes normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Release must come last. If an exception skipped it, the shared statement would stay
          // checked out and could not be handed out again.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public List<NudgesConfig> getNudges() {
    // There is no ORDER BY, so the order of the returned list is whatever SQLite produces and
    // should not be relied on.
    final String _sql = "SELECT * FROM nudges";
    // Takes a pooled query object sized for zero arguments. It has to be released in the finally
    // block below so that it can return to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without a cancellation signal. The cursor has to be closed by this method,
    // which the finally block does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the row loop. This keeps the mapping
      // correct whatever column order SELECT * returns, and a renamed or missing column throws
      // here instead of reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignId");
      final int _cursorIndexOfFlowId = CursorUtil.getColumnIndexOrThrow(_cursor, "flowId");
      final int _cursorIndexOfProcessId = CursorUtil.getColumnIndexOrThrow(_cursor, "processId");
      final int _cursorIndexOfCampaignExpDate = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignExpDate");
      final int _cursorIndexOfNudgesId = CursorUtil.getColumnIndexOrThrow(_cursor, "nudgesId");
      final int _cursorIndexOfNudgesName = CursorUtil.getColumnIndexOrThrow(_cursor, "nudgesName");
      final int _cursorIndexOfChannelCode = CursorUtil.getColumnIndexOrThrow(_cursor, "channelCode");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfAdviceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "adviceCode");
      final int _cursorIndexOfNudgesType = CursorUtil.getColumnIndexOrThrow(_cursor, "nudgesType");
      final int _cursorIndexOfPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "pageName");
      final int _cursorIndexOfFindIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "findIndex");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfFreByPass = CursorUtil.getColumnIndexOrThrow(_cursor, "freByPass");
      final int _cursorIndexOfCampaignCode = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignCode");
      final int _cursorIndexOfBatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "batchId");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
      final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
      final int _cursorIndexOfBorder = CursorUtil.getColumnIndexOrThrow(_cursor, "border");
      final int _cursorIndexOfBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop");
      final int _cursorIndexOfDismiss = CursorUtil.getColumnIndexOrThrow(_cursor, "dismiss");
      final int _cursorIndexOfOwnProp = CursorUtil.getColumnIndexOrThrow(_cursor, "ownProp");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
      final int _cursorIndexOfButtons = CursorUtil.getColumnIndexOrThrow(_cursor, "buttons");
      final int _cursorIndexOfDismissButton = CursorUtil.getColumnIndexOrThrow(_cursor, "dismissButton");
      final int _cursorIndexOfShowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "showStatus");
      final int _cursorIndexOfRemainTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "remainTimes");
      final int _cursorIndexOfAppExtInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "appExtInfo");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "resId");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
      final int _cursorIndexOfParentClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentClassName");
      final int _cursorIndexOfItemPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPosition");
      final int _cursorIndexOfIsReuseView = CursorUtil.getColumnIndexOrThrow(_cursor, "isReuseView");
      final int _cursorIndexOfReuseViewFindIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "reuseViewFindIndex");
      // The list is pre-sized to the cursor's row count, so adding the rows never forces it to
      // grow.
      final List<NudgesConfig> _result = new ArrayList<NudgesConfig>(_cursor.getCount());
      // Each loop turn builds a fresh NudgesConfig from the current row. No object is shared
      // between rows.
      while(_cursor.moveToNext()) {
        final NudgesConfig _item;
        _item = new NudgesConfig();
        // id and batchId are read as long, and the other numeric columns as int. Those numeric
        // columns are read without a null check, unlike the text columns.
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.source = _cursor.getInt(_cursorIndexOfSource);
        _item.messageId = _cursor.getInt(_cursorIndexOfMessageId);
        // Text columns are checked with isNull first, so a SQL NULL becomes a Java null rather
        // than being passed to getString.
        if (_cursor.isNull(_cursorIndexOfContactId)) {
          _item.contactId = null;
        } else {
          _item.contactId = _cursor.getString(_cursorIndexOfContactId);
        }
        if (_cursor.isNull(_cursorIndexOfCampaignId)) {
          _item.campaignId = null;
        } else {
          _item.campaignId = _cursor.getString(_cursorIndexOfCampaignId);
        }
        _item.flowId = _cursor.getInt(_cursorIndexOfFlowId);
        _item.processId = _cursor.getInt(_cursorIndexOfProcessId);
        if (_cursor.isNull(_cursorIndexOfCampaignExpDate)) {
          _item.campaignExpDate = null;
        } else {
          _item.campaignExpDate = _cursor.getString(_cursorIndexOfCampaignExpDate);
        }
        if (_cursor.isNull(_cursorIndexOfNudgesId)) {
          _item.nudgesId = null;
        } else {
          _item.nudgesId = _cursor.getString(_cursorIndexOfNudgesId);
        }
        if (_cursor.isNull(_cursorIndexOfNudgesName)) {
          _item.nudgesName = null;
        } else {
          _item.nudgesName = _cursor.getString(_cursorIndexOfNudgesName);
        }
        if (_cursor.isNull(_cursorIndexOfChannelCode)) {
          _item.channelCode = null;
        } else {
          _item.channelCode = _cursor.getString(_cursorIndexOfChannelCode);
        }
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _item.height = null;
        } else {
          _item.height = _cursor.getString(_cursorIndexOfHeight);
        }
        if (_cursor.isNull(_cursorIndexOfWidth)) {
          _item.width = null;
        } else {
          _item.width = _cursor.getString(_cursorIndexOfWidth);
        }
        if (_cursor.isNull(_cursorIndexOfAdviceCode)) {
          _item.adviceCode = null;
        } else {
          _item.adviceCode = _cursor.getString(_cursorIndexOfAdviceCode);
        }
        if (_cursor.isNull(_cursorIndexOfNudgesType)) {
          _item.nudgesType = null;
        } else {
          _item.nudgesType = _cursor.getString(_cursorIndexOfNudgesType);
        }
        if (_cursor.isNull(_cursorIndexOfPageName)) {
          _item.pageName = null;
        } else {
          _item.pageName = _cursor.getString(_cursorIndexOfPageName);
        }
        if (_cursor.isNull(_cursorIndexOfFindIndex)) {
          _item.findIndex = null;
        } else {
          _item.findIndex = _cursor.getString(_cursorIndexOfFindIndex);
        }
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _item.position = null;
        } else {
          _item.position = _cursor.getString(_cursorIndexOfPosition);
        }
        if (_cursor.isNull(_cursorIndexOfFreByPass)) {
          _item.freByPass = null;
        } else {
          _item.freByPass = _cursor.getString(_cursorIndexOfFreByPass);
        }
        if (_cursor.isNull(_cursorIndexOfCampaignCode)) {
          _item.campaignCode = null;
        } else {
          _item.campaignCode = _cursor.getString(_cursorIndexOfCampaignCode);
        }
        _item.batchId = _cursor.getLong(_cursorIndexOfBatchId);
        // frequency is read as a nullable String, then handed to the converter overload that
        // builds the field's own type. What a NULL becomes is decided by that converter.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfFrequency)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfFrequency);
        }
        _item.frequency = __nudgesRoomConverter.convertDatabase(_tmp);
        if (_cursor.isNull(_cursorIndexOfBackground)) {
          _item.background = null;
        } else {
          _item.background = _cursor.getString(_cursorIndexOfBackground);
        }
        if (_cursor.isNull(_cursorIndexOfBorder)) {
          _item.border = null;
        } else {
          _item.border = _cursor.getString(_cursorIndexOfBorder);
        }
        if (_cursor.isNull(_cursorIndexOfBackdrop)) {
          _item.backdrop = null;
        } else {
          _item.backdrop = _cursor.getString(_cursorIndexOfBackdrop);
        }
        if (_cursor.isNull(_cursorIndexOfDismiss)) {
          _item.dismiss = null;
        } else {
          _item.dismiss = _cursor.getString(_cursorIndexOfDismiss);
        }
        if (_cursor.isNull(_cursorIndexOfOwnProp)) {
          _item.ownProp = null;
        } else {
          _item.ownProp = _cursor.getString(_cursorIndexOfOwnProp);
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _item.body = null;
        } else {
          _item.body = _cursor.getString(_cursorIndexOfBody);
        }
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _item.image = null;
        } else {
          _item.image = _cursor.getString(_cursorIndexOfImage);
        }
        if (_cursor.isNull(_cursorIndexOfVideo)) {
          _item.video = null;
        } else {
          _item.video = _cursor.getString(_cursorIndexOfVideo);
        }
        if (_cursor.isNull(_cursorIndexOfButtons)) {
          _item.buttons = null;
        } else {
          _item.buttons = _cursor.getString(_cursorIndexOfButtons);
        }
        if (_cursor.isNull(_cursorIndexOfDismissButton)) {
          _item.dismissButton = null;
        } else {
          _item.dismissButton = _cursor.getString(_cursorIndexOfDismissButton);
        }
        // showStatus is the last column written straight into a public field. The columns after it
        // are set through setters, which mirrors the getters used when binding.
        _item.showStatus = _cursor.getInt(_cursorIndexOfShowStatus);
        _item.setRemainTimes(_cursor.getInt(_cursorIndexOfRemainTimes));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAppExtInfo)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAppExtInfo);
        }
        _item.setAppExtInfo(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTag);
        }
        _item.setTag(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfResId)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfResId);
        }
        _item.setResId(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfClassName)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfClassName);
        }
        _item.setClassName(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfParentClassName)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfParentClassName);
        }
        _item.setParentClassName(_tmp_5);
        _item.setItemPosition(_cursor.getInt(_cursorIndexOfItemPosition));
        final boolean _tmp_6;
        // Any non-zero stored value becomes true. For example, 1 gives true and 0 gives false.
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsReuseView) != 0;
        _item.setReuseView(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfReuseViewFindIndex)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfReuseViewFindIndex);
        }
        _item.setReuseViewFindIndex(_tmp_7);
        // The row is added only after every column has been copied onto the item, so each list
        // element is fully populated.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even if a column lookup or a read
      // throws, so neither resource leaks.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NudgesConfig> getNudgesByPageName(final String pageName) {
    // ORDER BY id ASC gives a stable order. For example, rows with ids 7, 3 and 5 come back as 3,
    // 5, 7.
    final String _sql = "SELECT * FROM nudges WHERE pageName= ? order by id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pageName is bound as SQL NULL. Because `pageName = NULL` is never true in SQL, a null
    // argument always yields an empty list, even when rows have a NULL pageName.
    if (pageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pageName);
    }
    // Like the other blocking calls, this refuses to run inside a suspending transaction on the
    // same database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignId");
      final int _cursorIndexOfFlowId = CursorUtil.getColumnIndexOrThrow(_cursor, "flowId");
      final int _cursorIndexOfProcessId = CursorUtil.getColumnIndexOrThrow(_cursor, "processId");
      final int _cursorIndexOfCampaignExpDate = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignExpDate");
      final int _cursorIndexOfNudgesId = CursorUtil.getColumnIndexOrThrow(_cursor, "nudgesId");
      final int _cursorIndexOfNudgesName = CursorUtil.getColumnIndexOrThrow(_cursor, "nudgesName");
      final int _cursorIndexOfChannelCode = CursorUtil.getColumnIndexOrThrow(_cursor, "channelCode");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfAdviceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "adviceCode");
      final int _cursorIndexOfNudgesType = CursorUtil.getColumnIndexOrThrow(_cursor, "nudgesType");
      final int _cursorIndexOfPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "pageName");
      final int _cursorIndexOfFindIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "findIndex");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfFreByPass = CursorUtil.getColumnIndexOrThrow(_cursor, "freByPass");
      final int _cursorIndexOfCampaignCode = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignCode");
      final int _cursorIndexOfBatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "batchId");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
      final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
      final int _cursorIndexOfBorder = CursorUtil.getColumnIndexOrThrow(_cursor, "border");
      final int _cursorIndexOfBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop");
      final int _cursorIndexOfDismiss = CursorUtil.getColumnIndexOrThrow(_cursor, "dismiss");
      final int _cursorIndexOfOwnProp = CursorUtil.getColumnIndexOrThrow(_cursor, "ownProp");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
      final int _cursorIndexOfButtons = CursorUtil.getColumnIndexOrThrow(_cursor, "buttons");
      final int _cursorIndexOfDismissButton = CursorUtil.getColumnIndexOrThrow(_cursor, "dismissButton");
      final int _cursorIndexOfShowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "showStatus");
      final int _cursorIndexOfRemainTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "remainTimes");
      final int _cursorIndexOfAppExtInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "appExtInfo");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "resId");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
      final int _cursorIndexOfParentClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentClassName");
      final int _cursorIndexOfItemPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPosition");
      final int _cursorIndexOfIsReuseView = CursorUtil.getColumnIndexOrThrow(_cursor, "isReuseView");
      final int _cursorIndexOfReuseViewFindIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "reuseViewFindIndex");
      // From here on, reading each row works exactly as in getNudges. Only the WHERE and ORDER BY
      // clauses differ.
      final List<NudgesConfig> _result = new ArrayList<NudgesConfig>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NudgesConfig _item;
        _item = new NudgesConfig();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.source = _cursor.getInt(_cursorIndexOfSource);
        _item.messageId = _cursor.getInt(_cursorIndexOfMessageId);
        if (_cursor.isNull(_cursorIndexOfContactId)) {
          _item.contactId = null;
        } else {
          _item.contactId = _cursor.getString(_cursorIndexOfContactId);
        }
        if (_cursor.isNull(_cursorIndexOfCampaignId)) {
          _item.campaignId = null;
        } else {
          _item.campaignId = _cursor.getString(_cursorIndexOfCampaignId);
        }
        _item.flowId = _cursor.getInt(_cursorIndexOfFlowId);
        _item.processId = _cursor.getInt(_cursorIndexOfProcessId);
        if (_cursor.isNull(_cursorIndexOfCampaignExpDate)) {
          _item.campaignExpDate = null;
        } else {
          _item.campaignExpDate = _cursor.getString(_cursorIndexOfCampaignExpDate);
        }
        if (_cursor.isNull(_cursorIndexOfNudgesId)) {
          _item.nudgesId = null;
        } else {
          _item.nudgesId = _cursor.getString(_cursorIndexOfNudgesId);
        }
        if (_cursor.isNull(_cursorIndexOfNudgesName)) {
          _item.nudgesName = null;
        } else {
          _item.nudgesName = _cursor.getString(_cursorIndexOfNudgesName);
        }
        if (_cursor.isNull(_cursorIndexOfChannelCode)) {
          _item.channelCode = null;
        } else {
          _item.channelCode = _cursor.getString(_cursorIndexOfChannelCode);
        }
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _item.height = null;
        } else {
          _item.height = _cursor.getString(_cursorIndexOfHeight);
        }
        if (_cursor.isNull(_cursorIndexOfWidth)) {
          _item.width = null;
        } else {
          _item.width = _cursor.getString(_cursorIndexOfWidth);
        }
        if (_cursor.isNull(_cursorIndexOfAdviceCode)) {
          _item.adviceCode = null;
        } else {
          _item.adviceCode = _cursor.getString(_cursorIndexOfAdviceCode);
        }
        if (_cursor.isNull(_cursorIndexOfNudgesType)) {
          _item.nudgesType = null;
        } else {
          _item.nudgesType = _cursor.getString(_cursorIndexOfNudgesType);
        }
        if (_cursor.isNull(_cursorIndexOfPageName)) {
          _item.pageName = null;
        } else {
          _item.pageName = _cursor.getString(_cursorIndexOfPageName);
        }
        if (_cursor.isNull(_cursorIndexOfFindIndex)) {
          _item.findIndex = null;
        } else {
          _item.findIndex = _cursor.getString(_cursorIndexOfFindIndex);
        }
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _item.position = null;
        } else {
          _item.position = _cursor.getString(_cursorIndexOfPosition);
        }
        if (_cursor.isNull(_cursorIndexOfFreByPass)) {
          _item.freByPass = null;
        } else {
          _item.freByPass = _cursor.getString(_cursorIndexOfFreByPass);
        }
        if (_cursor.isNull(_cursorIndexOfCampaignCode)) {
          _item.campaignCode = null;
        } else {
          _item.campaignCode = _cursor.getString(_cursorIndexOfCampaignCode);
        }
        _item.batchId = _cursor.getLong(_cursorIndexOfBatchId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfFrequency)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfFrequency);
        }
        _item.frequency = __nudgesRoomConverter.convertDatabase(_tmp);
        if (_cursor.isNull(_cursorIndexOfBackground)) {
          _item.background = null;
        } else {
          _item.background = _cursor.getString(_cursorIndexOfBackground);
        }
        if (_cursor.isNull(_cursorIndexOfBorder)) {
          _item.border = null;
        } else {
          _item.border = _cursor.getString(_cursorIndexOfBorder);
        }
        if (_cursor.isNull(_cursorIndexOfBackdrop)) {
          _item.backdrop = null;
        } else {
          _item.backdrop = _cursor.getString(_cursorIndexOfBackdrop);
        }
        if (_cursor.isNull(_cursorIndexOfDismiss)) {
          _item.dismiss = null;
        } else {
          _item.dismiss = _cursor.getString(_cursorIndexOfDismiss);
        }
        if (_cursor.isNull(_cursorIndexOfOwnProp)) {
          _item.ownProp = null;
        } else {
          _item.ownProp = _cursor.getString(_cursorIndexOfOwnProp);
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _item.body = null;
        } else {
          _item.body = _cursor.getString(_cursorIndexOfBody);
        }
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _item.image = null;
        } else {
          _item.image = _cursor.getString(_cursorIndexOfImage);
        }
        if (_cursor.isNull(_cursorIndexOfVideo)) {
          _item.video = null;
        } else {
          _item.video = _cursor.getString(_cursorIndexOfVideo);
        }
        if (_cursor.isNull(_cursorIndexOfButtons)) {
          _item.buttons = null;
        } else {
          _item.buttons = _cursor.getString(_cursorIndexOfButtons);
        }
        if (_cursor.isNull(_cursorIndexOfDismissButton)) {
          _item.dismissButton = null;
        } else {
          _item.dismissButton = _cursor.getString(_cursorIndexOfDismissButton);
        }
        _item.showStatus = _cursor.getInt(_cursorIndexOfShowStatus);
        _item.setRemainTimes(_cursor.getInt(_cursorIndexOfRemainTimes));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAppExtInfo)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAppExtInfo);
        }
        _item.setAppExtInfo(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTag);
        }
        _item.setTag(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfResId)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfResId);
        }
        _item.setResId(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfClassName)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfClassName);
        }
        _item.setClassName(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfParentClassName)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfParentClassName);
        }
        _item.setParentClassName(_tmp_5);
        _item.setItemPosition(_cursor.getInt(_cursorIndexOfItemPosition));
        final boolean _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsReuseView) != 0;
        _item.setReuseView(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfReuseViewFindIndex)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfReuseViewFindIndex);
        }
        _item.setReuseViewFindIndex(_tmp_7);
        _result.add(_item);
      }
      // The result is never null. When nothing matches, the caller receives a list with zero
      // elements.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public NudgesConfig getNudgesByNudgesId(final String nudgesId) {
    // There is no UNIQUE check here and no ORDER BY or LIMIT. If several rows share a nudgesId,
    // only the first row the cursor yields is returned, and which row that is is not fixed by this
    // query.
    final String _sql = "SELECT * FROM nudges WHERE nudgesId= ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with pageName, a null nudgesId is bound as NULL, and `= NULL` never matches, so the
    // method returns null.
    if (nudgesId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nudgesId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignId");
      final int _cursorIndexOfFlowId = CursorUtil.getColumnIndexOrThrow(_cursor, "flowId");
      final int _cursorIndexOfProcessId = CursorUtil.getColumnIndexOrThrow(_cursor, "processId");
      final int _cursorIndexOfCampaignExpDate = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignExpDate");
      final int _cursorIndexOfNudgesId = CursorUtil.getColumnIndexOrThrow(_cursor, "nudgesId");
      final int _cursorIndexOfNudgesName = CursorUtil.getColumnIndexOrThrow(_cursor, "nudgesName");
      final int _cursorIndexOfChannelCode = CursorUtil.getColumnIndexOrThrow(_cursor, "channelCode");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfAdviceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "adviceCode");
      final int _cursorIndexOfNudgesType = CursorUtil.getColumnIndexOrThrow(_cursor, "nudgesType");
      final int _cursorIndexOfPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "pageName");
      final int _cursorIndexOfFindIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "findIndex");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfFreByPass = CursorUtil.getColumnIndexOrThrow(_cursor, "freByPass");
      final int _cursorIndexOfCampaignCode = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignCode");
      final int _cursorIndexOfBatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "batchId");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
      final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
      final int _cursorIndexOfBorder = CursorUtil.getColumnIndexOrThrow(_cursor, "border");
      final int _cursorIndexOfBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop");
      final int _cursorIndexOfDismiss = CursorUtil.getColumnIndexOrThrow(_cursor, "dismiss");
      final int _cursorIndexOfOwnProp = CursorUtil.getColumnIndexOrThrow(_cursor, "ownProp");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
      final int _cursorIndexOfButtons = CursorUtil.getColumnIndexOrThrow(_cursor, "buttons");
      final int _cursorIndexOfDismissButton = CursorUtil.getColumnIndexOrThrow(_cursor, "dismissButton");
      final int _cursorIndexOfShowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "showStatus");
      final int _cursorIndexOfRemainTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "remainTimes");
      final int _cursorIndexOfAppExtInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "appExtInfo");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "resId");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
      final int _cursorIndexOfParentClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentClassName");
      final int _cursorIndexOfItemPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPosition");
      final int _cursorIndexOfIsReuseView = CursorUtil.getColumnIndexOrThrow(_cursor, "isReuseView");
      final int _cursorIndexOfReuseViewFindIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "reuseViewFindIndex");
      // Declared final without a value, so each branch below must assign it exactly once: a filled
      // object or null.
      final NudgesConfig _result;
      // moveToFirst is false for an empty cursor, which sends control to the null branch. Rows
      // after the first are never read.
      if(_cursor.moveToFirst()) {
        _result = new NudgesConfig();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.source = _cursor.getInt(_cursorIndexOfSource);
        _result.messageId = _cursor.getInt(_cursorIndexOfMessageId);
        if (_cursor.isNull(_cursorIndexOfContactId)) {
          _result.contactId = null;
        } else {
          _result.contactId = _cursor.getString(_cursorIndexOfContactId);
        }
        if (_cursor.isNull(_cursorIndexOfCampaignId)) {
          _result.campaignId = null;
        } else {
          _result.campaignId = _cursor.getString(_cursorIndexOfCampaignId);
        }
        _result.flowId = _cursor.getInt(_cursorIndexOfFlowId);
        _result.processId = _cursor.getInt(_cursorIndexOfProcessId);
        if (_cursor.isNull(_cursorIndexOfCampaignExpDate)) {
          _result.campaignExpDate = null;
        } else {
          _result.campaignExpDate = _cursor.getString(_cursorIndexOfCampaignExpDate);
        }
        if (_cursor.isNull(_cursorIndexOfNudgesId)) {
          _result.nudgesId = null;
        } else {
          _result.nudgesId = _cursor.getString(_cursorIndexOfNudgesId);
        }
        if (_cursor.isNull(_cursorIndexOfNudgesName)) {
          _result.nudgesName = null;
        } else {
          _result.nudgesName = _cursor.getString(_cursorIndexOfNudgesName);
        }
        if (_cursor.isNull(_cursorIndexOfChannelCode)) {
          _result.channelCode = null;
        } else {
          _result.channelCode = _cursor.getString(_cursorIndexOfChannelCode);
        }
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _result.height = null;
        } else {
          _result.height = _cursor.getString(_cursorIndexOfHeight);
        }
        if (_cursor.isNull(_cursorIndexOfWidth)) {
          _result.width = null;
        } else {
          _result.width = _cursor.getString(_cursorIndexOfWidth);
        }
        if (_cursor.isNull(_cursorIndexOfAdviceCode)) {
          _result.adviceCode = null;
        } else {
          _result.adviceCode = _cursor.getString(_cursorIndexOfAdviceCode);
        }
        if (_cursor.isNull(_cursorIndexOfNudgesType)) {
          _result.nudgesType = null;
        } else {
          _result.nudgesType = _cursor.getString(_cursorIndexOfNudgesType);
        }
        if (_cursor.isNull(_cursorIndexOfPageName)) {
          _result.pageName = null;
        } else {
          _result.pageName = _cursor.getString(_cursorIndexOfPageName);
        }
        if (_cursor.isNull(_cursorIndexOfFindIndex)) {
          _result.findIndex = null;
        } else {
          _result.findIndex = _cursor.getString(_cursorIndexOfFindIndex);
        }
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _result.position = null;
        } else {
          _result.position = _cursor.getString(_cursorIndexOfPosition);
        }
        if (_cursor.isNull(_cursorIndexOfFreByPass)) {
          _result.freByPass = null;
        } else {
          _result.freByPass = _cursor.getString(_cursorIndexOfFreByPass);
        }
        if (_cursor.isNull(_cursorIndexOfCampaignCode)) {
          _result.campaignCode = null;
        } else {
          _result.campaignCode = _cursor.getString(_cursorIndexOfCampaignCode);
        }
        _result.batchId = _cursor.getLong(_cursorIndexOfBatchId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfFrequency)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfFrequency);
        }
        // The converter turns the stored String back into the frequency field's type, the same way
        // the list queries do.
        _result.frequency = __nudgesRoomConverter.convertDatabase(_tmp);
        if (_cursor.isNull(_cursorIndexOfBackground)) {
          _result.background = null;
        } else {
          _result.background = _cursor.getString(_cursorIndexOfBackground);
        }
        if (_cursor.isNull(_cursorIndexOfBorder)) {
          _result.border = null;
        } else {
          _result.border = _cursor.getString(_cursorIndexOfBorder);
        }
        if (_cursor.isNull(_cursorIndexOfBackdrop)) {
          _result.backdrop = null;
        } else {
          _result.backdrop = _cursor.getString(_cursorIndexOfBackdrop);
        }
        if (_cursor.isNull(_cursorIndexOfDismiss)) {
          _result.dismiss = null;
        } else {
          _result.dismiss = _cursor.getString(_cursorIndexOfDismiss);
        }
        if (_cursor.isNull(_cursorIndexOfOwnProp)) {
          _result.ownProp = null;
        } else {
          _result.ownProp = _cursor.getString(_cursorIndexOfOwnProp);
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _result.title = null;
        } else {
          _result.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _result.body = null;
        } else {
          _result.body = _cursor.getString(_cursorIndexOfBody);
        }
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _result.image = null;
        } else {
          _result.image = _cursor.getString(_cursorIndexOfImage);
        }
        if (_cursor.isNull(_cursorIndexOfVideo)) {
          _result.video = null;
        } else {
          _result.video = _cursor.getString(_cursorIndexOfVideo);
        }
        if (_cursor.isNull(_cursorIndexOfButtons)) {
          _result.buttons = null;
        } else {
          _result.buttons = _cursor.getString(_cursorIndexOfButtons);
        }
        if (_cursor.isNull(_cursorIndexOfDismissButton)) {
          _result.dismissButton = null;
        } else {
          _result.dismissButton = _cursor.getString(_cursorIndexOfDismissButton);
        }
        _result.showStatus = _cursor.getInt(_cursorIndexOfShowStatus);
        _result.setRemainTimes(_cursor.getInt(_cursorIndexOfRemainTimes));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAppExtInfo)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAppExtInfo);
        }
        _result.setAppExtInfo(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTag);
        }
        _result.setTag(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfResId)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfResId);
        }
        _result.setResId(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfClassName)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfClassName);
        }
        _result.setClassName(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfParentClassName)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfParentClassName);
        }
        _result.setParentClassName(_tmp_5);
        _result.setItemPosition(_cursor.getInt(_cursorIndexOfItemPosition));
        final boolean _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsReuseView) != 0;
        _result.setReuseView(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfReuseViewFindIndex)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfReuseViewFindIndex);
        }
        // This is the last field copied. After it, _result holds every column of the first
        // matching row.
        _result.setReuseViewFindIndex(_tmp_7);
      } else {
        // No match is reported as null rather than as an exception, so callers must check the
        // result before using it.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs whether a row was found, no row was found, or a read threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because the only converter this DAO uses is the one it creates itself in
   * the field above. Nothing has to be registered on the database for this class to work.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
