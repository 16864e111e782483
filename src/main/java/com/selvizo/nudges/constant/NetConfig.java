/*
 * Two fixed endpoints: a REST address that serves a JSON resource, and a WebSocket server address.
 */
package com.selvizo.nudges.constant;

/**
 * @ClassName NetConfig
 */
public class NetConfig {

    public static final String restUrl="http://203.0.113.28/guide_view.json";
    public static final String wsUrl="ws://203.0.113.38:8080/app/websocket/server?flowNo=12348888";
}
