/*
 * Background work that posts one feedback report to the server. The constructor reads the request
 * as a JSON string from the work input. startWork turns it into a request entity, stamps it with a
 * fresh random id, the app id, the device id and fields of the current query config, and sends it
 * through the repository. The returned future completes from the network callback, so the work
 * stays running until the call ends.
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
import com.selvizo.nudges.repository.entity.req.NudgesFeedBackReq;
import com.selvizo.nudges.repository.entity.resp.NudgesCodeResp;
import com.selvizo.nudges.repository.repository.NudgesRepository;
import com.selvizo.nudges.util.DxpNudgesUtil;

import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 反馈上报任务
 */
public class NudgesFeedBackTask extends ListenableWorker {

    /**
     * JSON of the feedback request, or null when the input key is absent.
     */
    private String nudgesFeedBackReq;

    public NudgesFeedBackTask(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        LogUtils.d("NUDGES_WORK_MANAGER: NudgesFeedBackReq  获取配置参数" + workerParams.getInputData().toString());
        nudgesFeedBackReq = workerParams.getInputData().getString("NudgesFeedBackReq");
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
                        // Any response, including a non-2xx status, counts as success; the body is
                        // not inspected.
                        completer.set(Result.success());//返回任务完成后的回调
                    }

                    @Override
                    public void onFailure(Call<NudgesCodeResp> call, Throwable t) {
                        // A network or conversion failure ends the work as failed.
                        completer.set(Result.failure());//返回任务完成后的回调
                        LogUtils.d("NUDGES_WORK_MANAGER:获取线上配置数据失败");
                    }
                };

                // Empty or missing input fails at once without a network call; the callback is
                // still returned as the future's debug tag.
                if (StringUtils.isEmpty(nudgesFeedBackReq)) {
                    completer.set(Result.failure());//返回任务完成后的回调
                    return callback;
                }
                NudgesFeedBackReq nudgesFeedBackReqEntity = GsonUtils.fromJson(nudgesFeedBackReq, NudgesFeedBackReq.class);
                // Each run gets a new UUID, so a rerun of the same work sends a different random
                // value.
                nudgesFeedBackReqEntity.setRandom(UUID.randomUUID().toString());
                nudgesFeedBackReqEntity.setAppId(DxpNudgesUtil.getAppId());
                nudgesFeedBackReqEntity.setDeviceToken(DeviceUtils.getUniqueDeviceId());
                // Account, advice, channel and identity fields come from the shared query config,
                // not from the work input.
                nudgesFeedBackReqEntity.setAccNbr(DxpNudgesUtil.getNudgesQueryConfig().getAccNbr());
                nudgesFeedBackReqEntity.setAdviceCode(DxpNudgesUtil.getNudgesQueryConfig().getAdviceCode());
                nudgesFeedBackReqEntity.setChannelCode(DxpNudgesUtil.getNudgesQueryConfig().getChannelCode());
                nudgesFeedBackReqEntity.setDeviceSystem("Android");
                nudgesFeedBackReqEntity.setIdentityId(DxpNudgesUtil.getNudgesQueryConfig().getIdentityId());
                nudgesFeedBackReqEntity.setIdentityType(DxpNudgesUtil.getNudgesQueryConfig().getIdentityType());
                NudgesRepository.getRepository().nudgesFeedBack(nudgesFeedBackReqEntity, callback);


                return callback;
            }
        });


    }


}
