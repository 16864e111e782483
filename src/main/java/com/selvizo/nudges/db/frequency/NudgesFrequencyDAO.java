package com.selvizo.nudges.db.frequency;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.selvizo.nudges.repository.entity.resp.NudgesFrequency;

import io.reactivex.Completable;

import java.util.List;

/**
 * @ClassName NudgesFrequencyDAO
 */
@Dao
public interface NudgesFrequencyDAO {
    //插入Frequency
    @Insert(onConflict= OnConflictStrategy.REPLACE)
    Completable insertFrequency(NudgesFrequency nudgesFrequency);

    //删除Frequency
    @Delete
    Completable deleteFrequency(NudgesFrequency nudgesFrequency);

    //删除所有的数据
    @Query("Delete   from frequency")
    Completable deleteAllFrequency();

    //查询所有的Nudges Frequency 数据
    @Query("SELECT * FROM frequency")
    List<NudgesFrequency> getNudgesFrequency();

    //更新数据信息
    @Update(onConflict =OnConflictStrategy.ABORT)
    void updateFrequency(NudgesFrequency nudgesFrequency);
}
