/*
 * Sends the text "ping" over the websocket for wsUrl every 10 seconds on a java.util.Timer thread,
 * starting as soon as the object is built. onPong stamps the time of the latest reply, and each
 * timer run compares that stamp with the clock and logs once more than 20 seconds have passed.
 * clearHeartTask cancels both the task and the timer, and startHeartBeat calls it first so a
 * restart never leaves two timers running.
 */
package com.selvizo.nudges.ws;

import com.blankj.utilcode.util.LogUtils;
import com.selvizo.clp.websocket.RxWebSocket;

import java.util.Timer;
import java.util.TimerTask;

/**
 * ws 连接心跳的管理
 */
public class WsHeartManager
{
    private static final String SIGN = "ChatRoomMD5";
    /**
     * 上次收到ping 的时间戳
     */
    private volatile long       lastPingTime;           // 上次收到 ping 的时间戳
    /**
     * 心跳Timer
     */
    private Timer  heartTimer;
    /**
     * 心跳Task
     */
    private HeartTask heartTask;
    /**
     * 是否是安静的重连，即无UI提示。
     */
    private boolean isQuietReconnect = false;

    /**
     * When null, each timer run logs instead of sending, but the reply-age check below still runs.
     */
    private String wsUrl;
    public WsHeartManager(String url) {
        lastPingTime = 0;
        wsUrl = url;
        startHeartBeat();
    }

    /**
     * Records the server's answer to a ping; the first one turns on the timeout check.
     */
    public void onPong() {
        lastPingTime = System.currentTimeMillis();
    }

    public void clearHeartTask()
    {
        if (null != heartTask)
        {
            heartTask.cancel();
            heartTask = null;
        }

        if (null != heartTimer)
        {
            heartTimer.cancel();
            heartTimer = null;
            LogUtils.d("chat","关闭心跳");
        }
    }

    private void startHeartBeat() {
        clearHeartTask();
        heartTimer = new Timer();
        heartTask = new HeartTask();
        // First run at delay 0, then one every 10 000 ms.
        heartTimer.schedule(heartTask, 0, 10 * 1000);
    }

    /**
     * 心跳Task 类
     */
    public class HeartTask extends TimerTask
    {
        @Override
        public void run() {
            if (wsUrl != null) {
                RxWebSocket.asyncSend( wsUrl, "ping");
                LogUtils.d("NUDGES_WS:chat" , " 发送心跳 ping");
            } else {
                LogUtils.d("chat", "ws 还未连接成功");
            }

            // lastPingTime is 0 until the first onPong, so no timeout is judged before a reply
            // arrives. For example, with a last reply at 1 000 ms and now at 21 500 ms, the age is
            // 20 500 ms, which is over 20 000, so the line is logged.
            long nowTime = System.currentTimeMillis();
            if (lastPingTime != 0 && (nowTime - lastPingTime) > 20 * 1000)
            {
                LogUtils.d("NUDGES_WS:chat", "Ws长时间未收到 pong 进行重连");
            }
        } 
    }
}
