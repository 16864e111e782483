/*
 * Routes reads and writes for nudge configurations and frequency records to two Room databases
 * that it obtains once, in its constructor. Inserts and deletes return Completables, which
 * addDisposable runs on the io scheduler; the NudgesResult callback is then called on the Android
 * main thread. Reads and updates run synchronously on the caller's thread. Every public method is
 * synchronized on the helper, but the lock covers only the start of an asynchronous write and not
 * the write itself. A write that fails never calls its result callback.
 */
package com.selvizo.nudges.db;

import android.content.Context;

import com.selvizo.nudges.db.frequency.NudgesFrequencyDatabase;
import com.selvizo.nudges.db.nudges.NudgesRoomDatabase;
import com.selvizo.nudges.repository.entity.resp.NudgesConfig;
import com.selvizo.nudges.repository.entity.resp.NudgesFrequency;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * @ClassName NudgesDataHelper
 * @Description 数据库操作帮助类
 */
public class NudgesDataHelper {

    private Context context;
    private NudgesRoomDatabase nudgesRoomDatabase;
    private NudgesFrequencyDatabase nudgesFrequencyDatabase;

    public NudgesDataHelper(Context context){
        this.context=context;
        // getDatabase returns one shared instance per process, so every helper built here works on
        // the same frequency database.
        nudgesRoomDatabase=NudgesRoomDatabase.getDatabase(context);
        nudgesFrequencyDatabase=NudgesFrequencyDatabase.getDatabase(context);
    }

    /****************************       Nudges 相关操作       *****************************************/

    /**
     * 增加数据
     * @param content       需要增加的内容
     * @param result        插入结果
     */
    public synchronized void insertList(final List<NudgesConfig> content, final NudgesResult result) {
        // The callback receives the same list object that was passed in, once the insert has
        // finished on the io thread.
        addDisposable(nudgesRoomDatabase.nudgesRoomDAO().insertList(content),()->result.onResult(content));
    }

    /**
     * 获取所有的数据
     * @return 所有的数据
     */
    public synchronized List<NudgesConfig> getAllNudges(){
        // Blocks the caller until the query returns, while holding this helper's lock.
        return nudgesRoomDatabase.nudgesRoomDAO().getNudges();
    }
    /**
     * 清空Nudges的数据
     * @param result 成功删除回调
     */
    public synchronized void deleteAll(final NudgesResult result){
        addDisposable(nudgesRoomDatabase.nudgesRoomDAO().deleteAll(), new Action() {
            @Override
            public void run() throws Exception {
                // The 0 carries no row count; it only signals that the delete finished.
                result.onResult(0);
            }
        });
    }

    /**
     * 根据NudgesId 查找Nudges详细信息
     * @param nudgesId 配置id
     * @return nudges详细信息
     */
    public synchronized NudgesConfig getNudgesByNudgesId(final String nudgesId){
        return nudgesRoomDatabase.nudgesRoomDAO().getNudgesByNudgesId(nudgesId);
    }

    /**
     * 更新Nudges信息
     * @param nudgesConfig nudges配置信息
     */
    public synchronized void update(NudgesConfig nudgesConfig){
        // Unlike insert and delete, this returns only after the update has run on the calling
        // thread.
        nudgesRoomDatabase.nudgesRoomDAO().update(nudgesConfig);

    }

    /**
     * 根据PageName获取当前页面的Nudges配置列表信息
     * @param pageName 页面名称
     * @return 当前配置信息
     */
    public synchronized List<NudgesConfig> getNudgesByPageName(String pageName){
        return nudgesRoomDatabase.nudgesRoomDAO().getNudgesByPageName(pageName);
    }

    /****************************       Nudges Frequency 相关操作       *****************************************/

    /**
     * 增加 Nudges FREQUENCY
     * @param nudgesFrequency 增加的频率对象
     * @param result          增加后的结果
     */
    public synchronized void insertNudgesFrequency(final NudgesFrequency nudgesFrequency, final NudgesResult result){
        addDisposable(nudgesFrequencyDatabase.nudgesFrequencyDAO().insertFrequency(nudgesFrequency), new Action() {
            @Override
            public void run() throws Exception {
                result.onResult(0);
            }
        });
    }

    /**
     * 更新 NudgesFrequency
     * @param nudgesFrequency nudgesFrequency 频率实体类
     */
    public synchronized void updateNudgesFrequency(final NudgesFrequency nudgesFrequency){
        // The DAO matches the row by id and aborts on a constraint conflict; a record whose id has
        // no row is left unwritten and causes no error.
        nudgesFrequencyDatabase.nudgesFrequencyDAO().updateFrequency(nudgesFrequency);
    }

    /**
     * 根据Nudges对象删除对应的Frequency对象
     * @param nudgesFrequency nudges对象
     * @param result          删除后的结果
     */
    public synchronized void deleteNudgesFrequency(final NudgesFrequency nudgesFrequency,final NudgesResult result){
        // Deletion matches by id alone, so any object carrying the right id removes that row.
        addDisposable(nudgesFrequencyDatabase.nudgesFrequencyDAO().deleteFrequency(nudgesFrequency), new Action() {
            @Override
            public void run() throws Exception {
                result.onResult(0);
            }
        });
    }

    /**
     * 删除所有的频率数据
     */
    public synchronized void deleteAllNudgesFrequency(final NudgesResult result){
        // Removes every frequency row; the callback again gets 0 as a completion signal.
        addDisposable(nudgesFrequencyDatabase.nudgesFrequencyDAO().deleteAllFrequency(), new Action() {
            @Override
            public void run() throws Exception {
                result.onResult(0);
            }
        });
    }

    /**
     * 查询所有的Nudges Frequency对象
     * @return 所有的频率数据
     */
    public synchronized List<NudgesFrequency> getAllNudgesFrequency(){
        // Runs synchronously; an empty table yields an empty list.
        return nudgesFrequencyDatabase.nudgesFrequencyDAO().getNudgesFrequency();
    }

    //添加监听
    private <T> void addDisposable( final Completable completable, final Action action) {
        // subscribeOn moves the database work to the io pool and observeOn delivers the action on
        // the main thread. The subscription is not kept, so the work cannot be cancelled, and it
        // is not ordered against synchronous reads made after this call returns.
        completable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action);
    }
}
