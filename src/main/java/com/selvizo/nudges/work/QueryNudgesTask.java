/*
 * Background work that refreshes the locally stored nudges from the server. It reads a JSON query
 * from the work input and clears all stored nudges. Only once that clear reports back does it
 * build and send the contact request. On a response it marks the work successful, then rewrites
 * the database: the contact list replaces the stored nudges, and the display frequency record is
 * inserted, merged with the cached counters, or removed.
 */
package com.selvizo.nudges.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.common.util.concurrent.ListenableFuture;
import com.selvizo.nudges.db.NudgesResult;
import com.selvizo.nudges.repository.entity.req.NudgesContactReq;
import com.selvizo.nudges.repository.entity.resp.NudgesContacts;
import com.selvizo.nudges.repository.entity.resp.NudgesFrequency;
import com.selvizo.nudges.repository.repository.NudgesRepository;
import com.selvizo.nudges.util.DxpNudgesUtil;
import com.selvizo.nudges.util.NudgesDateUtil;

import java.util.List;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 查询配置接口
 */
public class QueryNudgesTask extends ListenableWorker {

    /**
     * JSON of the contact query, or null when the input key is absent.
     */
    private String nudgesQueryConfig;

    public QueryNudgesTask(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        LogUtils.d("NUDGES_WORK_MANAGER: 获取配置参数" + workerParams.getInputData().toString());
        nudgesQueryConfig = workerParams.getInputData().getString("NudgesQueryConfig");
    }

    @Override
    public ListenableFuture<Result> startWork() {
        return CallbackToFutureAdapter.getFuture(new CallbackToFutureAdapter.Resolver<Result>() {
            @Nullable
            @Override
            public Object attachCompleter(@NonNull CallbackToFutureAdapter.Completer<Result> completer) {

                Callback<NudgesContacts> callback = new Callback<NudgesContacts>() {
                    @Override
                    public void onResponse(Call<NudgesContacts> call, Response<NudgesContacts> response) {
                        // Every HTTP response, successful status or not, goes to onQuerySuccess,
                        // which sorts them out.
                        onQuerySuccess(response, completer);
                    }

                    @Override
                    public void onFailure(Call<NudgesContacts> call, Throwable t) {
                        // A failure of the call itself ends the work as failed; the stored nudges
                        // stay cleared.
                        completer.set(Result.failure());//返回任务完成后的回调
                        LogUtils.d("NUDGES_WORK_MANAGER:获取线上配置数据失败");
                    }
                };

                // Empty input fails before the stored nudges are touched.
                if (StringUtils.isEmpty(nudgesQueryConfig)) {
                    completer.set(Result.failure());//返回任务完成后的回调
                    return callback;
                }

                DxpNudgesUtil.getNudgesDataHelper().deleteAll(new NudgesResult() {
                    @Override
                    public void onResult(Object object) {
                        //请求接口
                        NudgesContactReq nudgesQueryConfigReq = GsonUtils.fromJson(nudgesQueryConfig, NudgesContactReq.class);
                        // A fresh UUID is set on each run, and the app id comes from the shared
                        // util rather than the input.
                        nudgesQueryConfigReq.setRandom(UUID.randomUUID().toString());
                        nudgesQueryConfigReq.setAppId(DxpNudgesUtil.getAppId());
                        NudgesRepository.getRepository().nudgesContact(nudgesQueryConfigReq, callback);
                    }
                });


                return callback;
            }
        });


    }

    private void onQuerySuccess(Response<NudgesContacts> response, CallbackToFutureAdapter.Completer<Result> completer) {
        // Success is reported before any database work, so the work result depends neither on the
        // writes below nor on the HTTP status.
        completer.set(Result.success());//返回任务完成后的回调
        LogUtils.d("NUDGES_WORK_MANAGER: 获取线上配置数据成功");
        //更新数据库
        if (response.isSuccessful()) {
            //结果
            if (response.body() != null) {
                //不为空
                NudgesContacts body = response.body();
                if (body == null) {
                    return;
                }
                //判断是否需要更新数据
                if (body.getContactList() == null || body.getContactList().size() == 0) {
                    //清除数据
                    DxpNudgesUtil.getNudgesDataHelper().deleteAll(new NudgesResult() {
                        // Reached when the list is null or empty: the stored nudges are cleared
                        // again and the stored frequency record is left as it is.
                        @Override
                        public void onResult(Object object) {
                            LogUtils.d("NUDGES_DB: nudges 列表 清空数据");
                        }
                    });
                } else {
                    //查询频次是否为空
                    if (body.getFrequency() != null) {
                        // Only the first stored frequency record is used.
                        List<NudgesFrequency> allNudgesFrequency = DxpNudgesUtil.getNudgesDataHelper().getAllNudgesFrequency();
                        if (allNudgesFrequency == null || allNudgesFrequency.size() == 0) {
                            LogUtils.d("NUDGES_DB: nudges 频次 插入前数据" + GsonUtils.toJson(body.getFrequency()));
                            // A first insert starts the repeat session count at 1.
                            body.getFrequency().setRepeatSessionIntervalCount(1L); //此次会话次数，应为1
                            DxpNudgesUtil.getNudgesDataHelper().insertNudgesFrequency(body.getFrequency(), new NudgesResult() {
                                @Override
                                public void onResult(Object object) {
                                    LogUtils.d("NUDGES_DB: nudges 插入 更新成功");
                                }
                            });
                        } else {
                            // Merge rule: limits and settings come from the server record, while
                            // the id and the shown counters come from the cached one, so the
                            // update keeps counting from where it was.
                            NudgesFrequency cacheFrequency = allNudgesFrequency.get(0);
                            //修改以后频次 数据 记录次数和限制次数，前修改
                            NudgesFrequency nudgesFrequency = body.getFrequency();

                            nudgesFrequency.setId(cacheFrequency.getId());
                            nudgesFrequency.setLastShowTime(cacheFrequency.getLastShowTime());
                            nudgesFrequency.setShowDayCount(cacheFrequency.getShowDayCount());
                            nudgesFrequency.setShowHourCount(cacheFrequency.getShowHourCount());
                            // The session count restarts at 0, unlike the other counters.
                            nudgesFrequency.setShowSessionCount(0L);
                            nudgesFrequency.setShowWeekCount(cacheFrequency.getShowWeekCount());
                            nudgesFrequency.setShowTotalCount(cacheFrequency.getShowTotalCount());


                            //计算此次会话次数
                            if (cacheFrequency.getLastShowTime() > 0 && !NudgesDateUtil.isSameDay(cacheFrequency.getLastShowTime(), System.currentTimeMillis())) {
                                //跨天了会话次数重置为1
                                nudgesFrequency.setRepeatSessionIntervalCount(1L);
                            } else {
                                // Example: last shown yesterday gives 1; last shown earlier today
                                // with a cached count of 3 gives 4; a cached last show time of 0
                                // also increments.
                                nudgesFrequency.setRepeatSessionIntervalCount(cacheFrequency.getRepeatSessionIntervalCount() + 1L);
                            }

                            LogUtils.d("NUDGES_DB: nudges 频次 更新前数据" + GsonUtils.toJson(nudgesFrequency));
                            //更新数据
                            DxpNudgesUtil.getNudgesDataHelper().updateNudgesFrequency(nudgesFrequency);
                        }

                    } else {
                        // With no server frequency the stored frequency records are deleted, and
                        // the result is ignored.
                        DxpNudgesUtil.getNudgesDataHelper().deleteAllNudgesFrequency(new NudgesResult() {
                            @Override
                            public void onResult(Object object) {

                            }
                        });
                    }
                    //更新数据
                    DxpNudgesUtil.getNudgesDataHelper().insertList(body.getContactList(), new NudgesResult() {
                        @Override
                        public void onResult(Object object) {
                            // The count is read back after insertion and only logged.
                            List allNudges = DxpNudgesUtil.getNudgesDataHelper().getAllNudges();
                            LogUtils.d("NUDGES_DB: nudges 列表 插入数据 成功 条数:" + allNudges.size());
                            int size = allNudges.size();
                        }
                    });
                }
            }
        } else {
            // A non-2xx status leaves the database as it was after the earlier clear, while the
            // work has already been marked successful.
            LogUtils.d("NUDGES_WORK_MANAGER:获取线上配置数据失败");

        }
    }


}
