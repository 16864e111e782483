/*
 * Integer event codes passed to IZetaAuthTask.onEvent. The engine itself only sends
 * EVENT_TASK_TIMEOUT, from its timer thread.
 */
package com.drabelio.zeta.zdoc.task.core;

public class ZetaSystemEvent {
    public final static int EVENT_TASK_TIMEOUT = 1;
    public final static int EVENT_TASK_ACTIVITY_ON_PAUSE = 2;
    public final static int EVENT_TASK_ACTIVITY_ON_RESUME = 3;
    public final static int EVENT_TASK_ACTIVITY_ON_DESTROY = 4;
    public final static int EVENT_TASK_ACTIVITY_ON_BACK_PRESS = 5;
}
