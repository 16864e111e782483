/*
 * Implements the frequency DAO over a RoomDatabase: each record is written as ten columns of the
 * frequency table, with its rule list stored as JSON text by FrequencyRoomConverter, and read back
 * column by column into new NudgesFrequency objects. Insert, delete and delete-all return
 * Completables that do nothing until subscribed, then run in their own transaction on the
 * subscribing thread. Update and the full-table query run at once on the caller's thread. A write
 * commits only if its statement returns without throwing.
 */
package com.selvizo.nudges.db.frequency;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selvizo.nudges.repository.entity.resp.NudgesFrequency;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class NudgesFrequencyDAO_Impl implements NudgesFrequencyDAO {
  /**
   * The database whose transactions wrap every write below and whose connection runs the query.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so inserting a record whose id already exists overwrites that row
   * instead of failing.
   */
  private final EntityInsertionAdapter<NudgesFrequency> __insertionAdapterOfNudgesFrequency;

  /**
   * Deletes by id only; the other fields of the passed object are not used.
   */
  private final EntityDeletionOrUpdateAdapter<NudgesFrequency> __deletionAdapterOfNudgesFrequency;

  /**
   * Rewrites all ten columns of the row whose id matches the object's id.
   */
  private final EntityDeletionOrUpdateAdapter<NudgesFrequency> __updateAdapterOfNudgesFrequency;

  /**
   * One DELETE statement that acquire and release share between calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFrequency;

  public NudgesFrequencyDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNudgesFrequency = new EntityInsertionAdapter<NudgesFrequency>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the bind indexes: id is 1 and lastShowTime is 10, and bind must
        // follow the same order.
        return "INSERT OR REPLACE INTO `frequency` (`id`,`repeatInterval`,`frequencyList`,`showTotalCount`,`repeatSessionIntervalCount`,`showSessionCount`,`showHourCount`,`showDayCount`,`showWeekCount`,`lastShowTime`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NudgesFrequency value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.getRepeatInterval());
        final String _tmp;
        // The rule list is stored as JSON text. A null converter result is bound as SQL NULL, and
        // on reading, a NULL column goes back through the converter and comes out as a null list.
        _tmp = __frequencyRoomConverter.convertDatabase(value.getFrequencyList());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        stmt.bindLong(4, value.getShowTotalCount());
        stmt.bindLong(5, value.getRepeatSessionIntervalCount());
        stmt.bindLong(6, value.getShowSessionCount());
        stmt.bindLong(7, value.getShowHourCount());
        stmt.bindLong(8, value.getShowDayCount());
        stmt.bindLong(9, value.getShowWeekCount());
        stmt.bindLong(10, value.getLastShowTime());
      }
    };
    this.__deletionAdapterOfNudgesFrequency = new EntityDeletionOrUpdateAdapter<NudgesFrequency>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `frequency` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NudgesFrequency value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfNudgesFrequency = new EntityDeletionOrUpdateAdapter<NudgesFrequency>(__db) {
      @Override
      public String createQuery() {
        // SET writes every column, id included, and the eleventh placeholder selects the row. OR
        // ABORT stops the statement and rolls back its changes when a constraint is violated.
        return "UPDATE OR ABORT `frequency` SET `id` = ?,`repeatInterval` = ?,`frequencyList` = ?,`showTotalCount` = ?,`repeatSessionIntervalCount` = ?,`showSessionCount` = ?,`showHourCount` = ?,`showDayCount` = ?,`showWeekCount` = ?,`lastShowTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NudgesFrequency value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.getRepeatInterval());
        final String _tmp;
        _tmp = __frequencyRoomConverter.convertDatabase(value.getFrequencyList());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        stmt.bindLong(4, value.getShowTotalCount());
        stmt.bindLong(5, value.getRepeatSessionIntervalCount());
        stmt.bindLong(6, value.getShowSessionCount());
        stmt.bindLong(7, value.getShowHourCount());
        stmt.bindLong(8, value.getShowDayCount());
        stmt.bindLong(9, value.getShowWeekCount());
        stmt.bindLong(10, value.getLastShowTime());
        // The WHERE value is the same id bound at index 1, so the id column is written back
        // unchanged. An object with a new id therefore matches no row.
        stmt.bindLong(11, value.id);
      }
    };
    this.__preparedStmtOfDeleteAllFrequency = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete   from frequency";
        return _query;
      }
    };
  }

  /**
   * Field initializers run before the constructor body, so this converter already exists when the
   * adapters above are created and later bind values.
   */
  private final FrequencyRoomConverter __frequencyRoomConverter = new FrequencyRoomConverter();

  @Override
  public Completable insertFrequency(final NudgesFrequency nudgesFrequency) {
    // fromCallable defers the insert until subscription; with NudgesDataHelper that happens on the
    // io scheduler.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // If insert throws, setTransactionSuccessful is skipped, endTransaction rolls back and
          // the Completable ends with the error.
          __insertionAdapterOfNudgesFrequency.insert(nudgesFrequency);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteFrequency(final NudgesFrequency nudgesFrequency) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle deletes the row whose id matches; if no row matches, nothing changes and no
          // error follows.
          __deletionAdapterOfNudgesFrequency.handle(nudgesFrequency);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void updateFrequency(final NudgesFrequency nudgesFrequency) {
    // Throws if the calling thread is inside a suspending transaction. Otherwise the update runs
    // right away on the caller's thread rather than being deferred like the Completable methods.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A missing id updates zero rows without an error; a constraint conflict throws and the
      // transaction rolls back.
      __updateAdapterOfNudgesFrequency.handle(nudgesFrequency);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable deleteAllFrequency() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired before the transaction and released in finally after it ends,
        // so it goes back to the shared pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFrequency.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllFrequency.release(_stmt);
        }
      }
    });
  }

  @Override
  public List<NudgesFrequency> getNudgesFrequency() {
    final String _sql = "SELECT * FROM frequency";
    // Zero arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Queries synchronously on the calling thread; the cursor must be closed, which the finally
    // block does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; a missing column throws rather
      // than reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRepeatInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatInterval");
      final int _cursorIndexOfFrequencyList = CursorUtil.getColumnIndexOrThrow(_cursor, "frequencyList");
      final int _cursorIndexOfShowTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "showTotalCount");
      final int _cursorIndexOfRepeatSessionIntervalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatSessionIntervalCount");
      final int _cursorIndexOfShowSessionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "showSessionCount");
      final int _cursorIndexOfShowHourCount = CursorUtil.getColumnIndexOrThrow(_cursor, "showHourCount");
      final int _cursorIndexOfShowDayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "showDayCount");
      final int _cursorIndexOfShowWeekCount = CursorUtil.getColumnIndexOrThrow(_cursor, "showWeekCount");
      final int _cursorIndexOfLastShowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastShowTime");
      // The list is sized to the row count so it never grows while rows are added.
      final List<NudgesFrequency> _result = new ArrayList<NudgesFrequency>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NudgesFrequency _item;
        _item = new NudgesFrequency();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.setRepeatInterval(_cursor.getLong(_cursorIndexOfRepeatInterval));
        final String _tmp;
        // A NULL column becomes null text, which the converter turns into a null list instead of
        // failing to parse.
        if (_cursor.isNull(_cursorIndexOfFrequencyList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfFrequencyList);
        }
        _item.setFrequencyList(__frequencyRoomConverter.convertDatabase(_tmp));
        _item.setShowTotalCount(_cursor.getLong(_cursorIndexOfShowTotalCount));
        _item.setRepeatSessionIntervalCount(_cursor.getLong(_cursorIndexOfRepeatSessionIntervalCount));
        _item.setShowSessionCount(_cursor.getLong(_cursorIndexOfShowSessionCount));
        _item.setShowHourCount(_cursor.getLong(_cursorIndexOfShowHourCount));
        _item.setShowDayCount(_cursor.getLong(_cursorIndexOfShowDayCount));
        _item.setShowWeekCount(_cursor.getLong(_cursorIndexOfShowWeekCount));
        _item.setLastShowTime(_cursor.getLong(_cursorIndexOfLastShowTime));
        _result.add(_item);
      }
      // An empty table gives an empty list, never null.
      return _result;
    } finally {
      // Closing the cursor and releasing the query run even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No extra converters are needed beyond the one this class creates for itself.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
