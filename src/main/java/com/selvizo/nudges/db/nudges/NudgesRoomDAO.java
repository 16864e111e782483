/*
 * Gives Room access to the nudges table. Writes return Completable and run when subscribed, while
 * the reads and the single-row update run synchronously on the calling thread.
 */
package com.selvizo.nudges.db.nudges;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.selvizo.nudges.repository.entity.resp.NudgesConfig;

import io.reactivex.Completable;

import java.util.List;

@Dao
public interface NudgesRoomDAO {

    /**
     * On a conflict, such as a duplicate nudgesId under the unique index, the new row is skipped
     * and the stored one is kept.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    Completable insert(NudgesConfig nudges);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    Completable insertList(List<NudgesConfig> nudgesList);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    Completable update(List<NudgesConfig> nudgesList);

    /**
     * The page listing and the full listing both leave out rows whose isReuseView is set.
     */
    @Query("SELECT * FROM nudges WHERE isReuseView = 0 AND pageName = :pageName")
    List<NudgesConfig> getNudgesByPageName(String pageName);


    @Query("SELECT * FROM nudges WHERE nudgesId = :nudgesId")
    NudgesConfig getNudgesByNudgesId(String nudgesId);

    @Query("SELECT * FROM nudges WHERE isReuseView = 0 ")
    List<NudgesConfig> getNudges();

    @Update
    void update(NudgesConfig nudges);

    @Delete
    Completable delete(NudgesConfig nudges);

    @Query("DELETE FROM nudges")
    Completable deleteAll();
}
