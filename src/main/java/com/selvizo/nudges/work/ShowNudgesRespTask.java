/*
 * Background work that reports the result of showing a nudge to the server. The request arrives as
 * a JSON string in the work input. startWork stamps it with a fresh random id, the app id and the
 * device id, sends it through the repository, and completes the returned future from the network
 * callback.
 */
package com.selvizo.nudges.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.common.util.concurrent.ListenableFuture;
import com.selvizo.nudges.repository.entity.req.NudgesContactRespReq;
import com.selvizo.nudges.repository.entity.resp.NudgesCodeResp;
import com.selvizo.nudges.repository.repository.NudgesRepository;
import com.selvizo.nudges.util.DxpNudgesUtil;

import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 展示结果上报任务
 */
public class ShowNudgesRespTask extends ListenableWorker {

    /**
     * JSON of the report request, or null when the input key is absent.
     */
    private String nudgesContactRespReq;

    public ShowNudgesRespTask(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        LogUtils.d("NUDGES_WORK_MANAGER: 获取配置参数" + workerParams.getInputData().toString());
        nudgesContactRespReq = workerParams.getInputData().getString("NudgesContactRespReq");
    }

    @Override
    public ListenableFuture<Result> startWork() {
        return CallbackToFutureAdapter.getFuture(new CallbackToFutureAdapter.Resolver<Result>() {
            @Nullable
            @Override
            public Object attachCompleter(@NonNull CallbackToFutureAdapter.Completer<Result> completer) {

                Callback<NudgesCodeResp> callback = new Callback<NudgesCodeResp>() {
                    @Override
                    public void onResponse(Call<NudgesCodeResp> call, Response<NudgesCodeResp> response) {
                        // Any HTTP response counts as success; the status and body are not
                        // checked.
                        completer.set(Result.success());//返回任务完成后的回调
                    }

                    @Override
                    public void onFailure(Call<NudgesCodeResp> call, Throwable t) {
                        // Unlike the empty-input path, a call failure completes the future
                        // exceptionally with the throwable instead of setting a failure result.
                        completer.setException(t);//返回任务完成后的回调
                        LogUtils.d("NUDGES_WORK_MANAGER:获取线上配置数据失败");
                    }
                };

                // Empty input fails immediately with no network call; the callback is still
                // returned as the future's debug tag.
                if (StringUtils.isEmpty(nudgesContactRespReq)) {
                    completer.set(Result.failure());//返回任务完成后的回调
                    return callback;
                }

                NudgesContactRespReq nudgesContactRespReqEntity = GsonUtils.fromJson(nudgesContactRespReq, NudgesContactRespReq.class);
                // Each run sends a new UUID, so a rerun of the same input differs in this field.
                nudgesContactRespReqEntity.setRandom(UUID.randomUUID().toString());
                nudgesContactRespReqEntity.setAppId(DxpNudgesUtil.getAppId());
                nudgesContactRespReqEntity.setDeviceToken(DeviceUtils.getUniqueDeviceId());
                NudgesRepository.getRepository().contactResp(nudgesContactRespReqEntity, callback);


                return callback;
            }
        });


    }


}
