package com.selvizo.clp.websocket;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.WebSocket;

import okio.ByteString;

/**
 * Observer of RxWebSocket.get(url) that splits the events into callbacks. Override only the
 * ones needed; all of them do nothing by default.
 */
public abstract class WebSocketSubscriber implements Observer<WebSocketInfo> {

    private Disposable disposable;

    @Override
    public final void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public final void onNext(WebSocketInfo webSocketInfo) {
        if (webSocketInfo.isOnOpen()) {
            onOpen(webSocketInfo.getWebSocket());
        } else if (webSocketInfo.getStringMsg() != null) {
            onMessage(webSocketInfo.getStringMsg());
        } else if (webSocketInfo.getByteStringMsg() != null) {
            onMessage(webSocketInfo.getByteStringMsg());
        } else if (webSocketInfo.isOnReconnect()) {
            onReconnect(webSocketInfo);
        }
    }

    protected void onOpen(WebSocket webSocket) {
    }

    protected void onMessage(String text) {
    }

    protected void onMessage(ByteString byteString) {
    }

    /**
     * Called before each new connection attempt after the socket failed or was closed by the
     * server.
     */
    protected void onReconnect(WebSocketInfo webSocketInfo) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }

    /**
     * Stops this subscriber; the socket closes once no subscriber is left.
     */
    public final void dispose() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
