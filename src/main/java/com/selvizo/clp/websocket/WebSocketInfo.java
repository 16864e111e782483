package com.selvizo.clp.websocket;

import okhttp3.WebSocket;

import okio.ByteString;

/**
 * One event of a socket: it opened, a text or binary message arrived, or it is being
 * reconnected after a failure.
 */
public class WebSocketInfo {

    private WebSocket webSocket;
    private String stringMsg;
    private ByteString byteStringMsg;
    private boolean onOpen;
    private boolean onReconnect;

    private WebSocketInfo() {
    }

    static WebSocketInfo createOpen(WebSocket webSocket) {
        WebSocketInfo info = new WebSocketInfo();
        info.webSocket = webSocket;
        info.onOpen = true;
        return info;
    }

    static WebSocketInfo createMessage(WebSocket webSocket, String text) {
        WebSocketInfo info = new WebSocketInfo();
        info.webSocket = webSocket;
        info.stringMsg = text;
        return info;
    }

    static WebSocketInfo createMessage(WebSocket webSocket, ByteString bytes) {
        WebSocketInfo info = new WebSocketInfo();
        info.webSocket = webSocket;
        info.byteStringMsg = bytes;
        return info;
    }

    static WebSocketInfo createReconnect() {
        WebSocketInfo info = new WebSocketInfo();
        info.onReconnect = true;
        return info;
    }

    /**
     * Null for a reconnect event, which happens while no socket is open.
     */
    public WebSocket getWebSocket() {
        return webSocket;
    }

    public String getStringMsg() {
        return stringMsg;
    }

    public ByteString getByteStringMsg() {
        return byteStringMsg;
    }

    public boolean isOnOpen() {
        return onOpen;
    }

    public boolean isOnReconnect() {
        return onReconnect;
    }
}
