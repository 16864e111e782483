package com.selvizo.clp.websocket;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Settings for RxWebSocket: the OkHttp client that opens the sockets, the wait before a failed
 * socket is reconnected, and whether traffic is logged. Built with {@link Builder}.
 */
public class Config {

    private final OkHttpClient client;
    private final long reconnectInterval;
    private final TimeUnit reconnectIntervalTimeUnit;
    private final boolean showLog;
    private final String logTag;

    private Config(Builder builder) {
        this.client = builder.client == null ? new OkHttpClient() : builder.client;
        this.reconnectInterval = builder.reconnectInterval;
        this.reconnectIntervalTimeUnit = builder.reconnectIntervalTimeUnit;
        this.showLog = builder.showLog;
        this.logTag = builder.logTag;
    }

    public OkHttpClient getClient() {
        return client;
    }

    public long getReconnectInterval() {
        return reconnectInterval;
    }

    public TimeUnit getReconnectIntervalTimeUnit() {
        return reconnectIntervalTimeUnit;
    }

    public boolean isShowLog() {
        return showLog;
    }

    public String getLogTag() {
        return logTag;
    }

    /**
     * Defaults: a plain OkHttpClient, reconnect after 1 second, no logging, tag "RxWebSocket".
     */
    public static class Builder {
        private OkHttpClient client;
        private long reconnectInterval = 1;
        private TimeUnit reconnectIntervalTimeUnit = TimeUnit.SECONDS;
        private boolean showLog;
        private String logTag = "RxWebSocket";

        public Builder setClient(OkHttpClient client) {
            this.client = client;
            return this;
        }

        public Builder setReconnectInterval(long reconnectInterval, TimeUnit timeUnit) {
            this.reconnectInterval = reconnectInterval;
            this.reconnectIntervalTimeUnit = timeUnit == null ? TimeUnit.SECONDS : timeUnit;
            return this;
        }

        public Builder setShowLog(boolean showLog) {
            this.showLog = showLog;
            return this;
        }

        /**
         * Also sets the tag the log lines start with; a null tag keeps the current one.
         */
        public Builder setShowLog(boolean showLog, String logTag) {
            this.showLog = showLog;
            if (logTag != null) {
                this.logTag = logTag;
            }
            return this;
        }

        public Config build() {
            return new Config(this);
        }
    }
}
