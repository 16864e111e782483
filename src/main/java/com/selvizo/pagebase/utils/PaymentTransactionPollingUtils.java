/*
 * Polls the payment repository for a transaction's status until it reaches a terminal code, then
 * reports the outcome. One shared instance holds the running Rx interval, the latest status, an
 * in-flight flag and a generation counter. startPolling fires a request at once and then every 1.5
 * seconds, skipping ticks while a request is outstanding. Status C reaches the listener as success
 * and D or E as failure, each after stopPolling has ended the stream, and stopPolling bumps the
 * generation so responses from an earlier poll are ignored.
 */
package com.selvizo.pagebase.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.payment.entity.response.PrePayResp;
import com.selvizo.repository.payment.entity.response.TransactionResp;
import com.selvizo.repository.payment.repository.PaymentRepository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * <p>
 * 用途 ：支付交易订单轮询操作
 */
public class PaymentTransactionPollingUtils {
    /**
     * Non-null and not disposed while a poll runs; startPolling refuses to start a second one.
     */
    private Disposable disposable;
    private String payStatus;
    /**
     * Set before each request and cleared by its callback, so slow responses don't lead to
     * overlapping requests.
     */
    private boolean isRequest = false;
    /**
     * Generation counter: each poll captures it, and stopPolling increments it so late callbacks
     * from an earlier poll return without touching state.
     */
    private int pollId;

    private static PaymentTransactionPollingUtils instance;

    /**
     * Created on first call; later calls return the same object, so every caller shares one poll
     * and one listener.
     */
    public static PaymentTransactionPollingUtils getInstance() {
        if (instance == null) {
            instance = new PaymentTransactionPollingUtils();
        }
        return instance;
    }


    public OnPaymentTransactionResultListener getListener() {
        return listener;
    }

    public void setListener(OnPaymentTransactionResultListener listener) {
        this.listener = listener;
    }

    /**
     * Single listener; setting a new one replaces the old, and results arriving with none set are
     * dropped.
     */
    private OnPaymentTransactionResultListener listener;

    private PaymentTransactionPollingUtils() {
    }


    public void startPolling(final PrePayResp prePayResp) {
        // Cleared first so a terminal status left from an earlier poll doesn't end the new stream
        // at its first takeWhile check.
        payStatus = null;
        if (disposable != null && !disposable.isDisposed()) {
            LogUtils.d("PaymentTransaction " + " 已有轮询 不再轮询");
            return;
        }
        final int id = pollId;
        // First tick at 0 ms, then every 1500 ms on RxJava's computation scheduler, where
        // takeWhile and doOnNext run; observeOn moves only the final subscriber to the main
        // thread.
        disposable = Observable.interval(0, 1500, TimeUnit.MILLISECONDS).takeWhile(new Predicate<Long>() {
            @Override
            public boolean test(Long aLong) throws Exception {
                // Ends the stream at the tick after a terminal status is stored, if stopPolling
                // hasn't already disposed it.
                boolean isTake = ("C".equals(payStatus) || "D".equals(payStatus) ||
                        "E".equals(payStatus));
                LogUtils.d("PaymentTransaction isTake=" + isTake);

                return !isTake;
            }
        }).doOnNext(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                LogUtils.d("PaymentTransaction " + " doOnNext " + " name" + Thread.currentThread().getName());
                if (isRequest) {
                    LogUtils.d("PaymentTransaction " + "还有正常请求的数据");
                    return;
                }
                LogUtils.d("PaymentTransaction " + "第" + aLong + "次轮询");
                isRequest = true;
                PaymentRepository.getRepository().getTransaction(prePayResp.getTransactionSn(), new BaseResp.CallBack<TransactionResp>() {
                    @Override
                    public void onSuccess(BaseResp<TransactionResp> data) {
                        // A stale response from a stopped poll leaves isRequest and payStatus
                        // alone, since they now belong to the newer poll.
                        if (id != pollId) {
                            return;
                        }
                        isRequest = false;
                        if (data.isSuccess()) {
                            TransactionResp response = data.getData();
                            // A successful envelope with no data leaves isRequest false, so the
                            // next tick asks again.
                            if (response == null) {
                                return;
                            }
                            payStatus = response.getStatus();
                            if (TextUtils.equals("C", response.getStatus())) {
                                // stopPolling runs before the listener, so a listener that starts
                                // a new poll from its callback isn't blocked by this one.
                                stopPolling();
                                if (listener != null) {
                                    LogUtils.d("PaymentTransaction " + " onTransactionSuccess  C");
                                    listener.onTransactionSuccess(prePayResp, response);
                                }

                            } else if (TextUtils.equals("D", response.getStatus())) {
                                stopPolling();
                                if (listener != null) {
                                    LogUtils.d("PaymentTransaction " + " onTransactionFailed  D");
                                    listener.onTransactionFailed(data.getResultMsg());
                                }
                            } else if (TextUtils.equals("E", response.getStatus())) {
                                stopPolling();
                                if (listener != null) {
                                    LogUtils.d("PaymentTransaction " + " onTransactionFailed  E");
                                    listener.onTransactionFailed(data.getResultMsg());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(BaseResp<TransactionResp> throwable) {
                        if (id != pollId) {
                            return;
                        }
                        // Errors only clear the flag; polling continues and asks again on the next
                        // tick.
                        isRequest = false;
                    }
                });
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                LogUtils.d("PaymentTransaction " + " accept " + " name" + Thread.currentThread().getName());
            }
        });
    }

    /**
     * Whether a transaction is being polled: its result then reaches the listener.
     */
    public boolean isPolling() {
        return disposable != null && !disposable.isDisposed();
    }

    public void stopPolling() {
        payStatus = null;
        // Invalidates callbacks still in flight from this poll.
        pollId++;
        isRequest = false;
        if (disposable != null && !disposable.isDisposed()) {
            LogUtils.d("PaymentTransaction " + " 停止轮询");
            disposable.dispose();
            disposable = null;
        } else {
            LogUtils.d("PaymentTransaction " + "已关闭轮询");
        }
    }

    public interface OnPaymentTransactionResultListener {
        void onTransactionFailed(String mag);

        void onTransactionSuccess(PrePayResp prePayResp, TransactionResp response);
    }
}
