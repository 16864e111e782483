package com.selvizo.clp.websocket;

import com.blankj.utilcode.util.LogUtils;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

/**
 * OkHttp web sockets as shared observables, one per URL. The socket opens with the first
 * subscriber and closes when the last one is disposed. A failed socket, or one the server
 * closes, is reopened after the configured interval, and subscribers get a reconnect event
 * before each new attempt. Events are delivered on the main thread.
 */
public final class RxWebSocket {

    private static volatile Config config = new Config.Builder().build();

    private static final Map<String, Observable<WebSocketInfo>> OBSERVABLES = new ConcurrentHashMap<>();

    private static final Map<String, WebSocket> OPEN_SOCKETS = new ConcurrentHashMap<>();

    private RxWebSocket() {
    }

    /**
     * Applies to sockets opened afterwards; a null config is ignored.
     */
    public static void setConfig(Config newConfig) {
        if (newConfig != null) {
            config = newConfig;
        }
    }

    /**
     * The shared observable for the URL. A subscriber that arrives while the socket is already
     * open gets an open event first, so it can use the socket at once.
     */
    public static synchronized Observable<WebSocketInfo> get(final String url) {
        Observable<WebSocketInfo> observable = OBSERVABLES.get(url);
        if (observable == null) {
            final Config current = config;
            observable = Observable.create(new WebSocketOnSubscribe(url, current))
                    .retryWhen(errors -> errors.flatMap(throwable -> {
                        log(current, "reconnect " + url + " after: " + throwable);
                        return Observable.timer(current.getReconnectInterval(), current.getReconnectIntervalTimeUnit());
                    }))
                    .doFinally(() -> {
                        OBSERVABLES.remove(url);
                        OPEN_SOCKETS.remove(url);
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .share();
            OBSERVABLES.put(url, observable);
            return observable;
        }
        WebSocket openSocket = OPEN_SOCKETS.get(url);
        if (openSocket != null) {
            return observable.startWith(WebSocketInfo.createOpen(openSocket));
        }
        return observable;
    }

    /**
     * Queues the text on the open socket of the URL. Nothing is sent, and no socket is opened,
     * when that URL has no open socket.
     */
    public static void asyncSend(String url, String msg) {
        WebSocket webSocket = url == null ? null : OPEN_SOCKETS.get(url);
        if (webSocket == null) {
            log(config, "no open socket for " + url + ", dropped: " + msg);
            return;
        }
        if (!webSocket.send(msg)) {
            log(config, "send failed, socket closing: " + url);
        }
    }

    private static void log(Config logConfig, String text) {
        if (logConfig != null && logConfig.isShowLog()) {
            LogUtils.d(logConfig.getLogTag() + text);
        }
    }

    private static final class WebSocketOnSubscribe implements ObservableOnSubscribe<WebSocketInfo> {

        private final String url;
        private final Config config;
        private boolean connectedBefore;

        WebSocketOnSubscribe(String url, Config config) {
            this.url = url;
            this.config = config;
        }

        @Override
        public void subscribe(final ObservableEmitter<WebSocketInfo> emitter) {
            if (connectedBefore) {
                emitter.onNext(WebSocketInfo.createReconnect());
            }
            connectedBefore = true;
            Request request = new Request.Builder().url(url).build();
            final WebSocket webSocket = config.getClient().newWebSocket(request, new WebSocketListener() {
                @Override
                public void onOpen(WebSocket webSocket, Response response) {
                    log(config, "onOpen " + url);
                    OPEN_SOCKETS.put(url, webSocket);
                    if (!emitter.isDisposed()) {
                        emitter.onNext(WebSocketInfo.createOpen(webSocket));
                    }
                }

                @Override
                public void onMessage(WebSocket webSocket, String text) {
                    log(config, "onMessage " + text);
                    if (!emitter.isDisposed()) {
                        emitter.onNext(WebSocketInfo.createMessage(webSocket, text));
                    }
                }

                @Override
                public void onMessage(WebSocket webSocket, ByteString bytes) {
                    log(config, "onMessage bytes " + bytes.size());
                    if (!emitter.isDisposed()) {
                        emitter.onNext(WebSocketInfo.createMessage(webSocket, bytes));
                    }
                }

                @Override
                public void onClosing(WebSocket webSocket, int code, String reason) {
                    webSocket.close(code, reason);
                }

                @Override
                public void onClosed(WebSocket webSocket, int code, String reason) {
                    log(config, "onClosed " + code + " " + reason);
                    OPEN_SOCKETS.remove(url, webSocket);
                    emitter.tryOnError(new IOException("web socket closed: " + code + " " + reason));
                }

                @Override
                public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                    log(config, "onFailure " + t);
                    OPEN_SOCKETS.remove(url, webSocket);
                    emitter.tryOnError(t);
                }
            });
            emitter.setCancellable(() -> {
                OPEN_SOCKETS.remove(url, webSocket);
                webSocket.close(1000, "normal close");
            });
        }
    }
}
