/*
 * Runs a list of tasks one at a time, passing each a copy of a shared pipe map that grows with the
 * global config and each finished task's output params. Tasks report back through
 * notifyStatusChange, which moves to the next task, jumps to a retry index or ends the run. exit
 * resets every task, clears all state and hands the final response to the callback. A timer
 * restarted for each task sends a timeout event to the current task. Call setupTaskList and
 * setGlobalConfig before run.
 */
package com.drabelio.zeta.zdoc.task.core;

import com.drabelio.zeta.bio.utils.Tools;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * this is a task engine
 */
public class ZetaAuthTaskEngine {
    private int mCurrentIndex;
    private IZetaAuthCallback mCallback;
    private List<IZetaAuthTask> mTaskList;
    private Map<String, Object> mGlobalConfig;
    private HashMap<String, Object> mAllPipeInfo = new HashMap<>();
    private IZetaAuthTask mCurrentTask;
    private int mGlobalTimeout;
    private Timer mTimer;

    public ZetaAuthTaskEngine setupTaskList(List<IZetaAuthTask> tasks) {
        // A null list is ignored, keeping any list set earlier.
        if (tasks != null) {
            mTaskList = tasks;
        }
        return this;
    }

    public ZetaAuthTaskEngine setGlobalConfig(Map<String, Object> globalConfig) {
        mGlobalConfig = globalConfig;
        return this;
    }

    public void run(int timeout, IZetaAuthCallback callback) {
        mCallback = callback;
        mGlobalTimeout = timeout;
        // This is also hit on a second run after exit, since exit empties the list.
        if (mTaskList == null || mTaskList.size() <= 0) {
            throw new IllegalArgumentException("You should call ZetaAuthTaskEngine#setupTaskList to setup task list.");
        }
        // The global config is merged before the first task, so every task can read it.
        mAllPipeInfo.putAll(mGlobalConfig);
        runTask(0, null);
    }

    public void runTask(final int index, Map<String, Object> pipeInfo) {
        if (index < mTaskList.size()) {
            // Restarted per task, so the timeout counts from each task's start, not from the start
            // of the whole run: with 30000, each task gets 30 seconds.
            startGlobalTimer();
            mCurrentIndex = index;
            mCurrentTask = mTaskList.get(index);
            mCurrentTask.setIndex(index);
            if (pipeInfo != null) mAllPipeInfo.putAll(pipeInfo);
            // Each task gets its own copy, so its changes to the map do not reach the engine's
            // shared map.
            final HashMap<String, Object> pipeInfoClone = new HashMap<>(mAllPipeInfo);
            Tools.runMainLooper(new Runnable() {
                @Override
                public void run() {
                    mCurrentTask.invoke(ZetaAuthTaskEngine.this, pipeInfoClone);
                }
            });

        } else {
            // Reached only with an index past the end, such as a retry index that is too large.
            // The response carries just the given pipeInfo, not the accumulated map.
            exit(ZetaTaskResponse.successWithParams(pipeInfo));
        }
    }

    public void notifyStatusChange(final ZetaTaskResponse response) {
        switch (response.result) {
            case TASK_RESULT_SUCCESS:
                // The outputs are copied before the task is reset.
                HashMap<String, Object> pipeInfoClone = new HashMap<>(mCurrentTask.getOutputParams());
                if (mCurrentIndex + 1 < mTaskList.size()) {
                    resetTask(mCurrentTask, true);
                    runTask(mCurrentIndex + 1, pipeInfoClone);
                } else {
                    // The final success response holds only the last task's outputs, not the whole
                    // shared map.
                    exit(ZetaTaskResponse.successWithParams(pipeInfoClone));
                }
                break;
            case TASK_RESULT_RETRY:
                HashMap<String, Object> pipeInfoClone2 = new HashMap<>(mCurrentTask.getOutputParams());
                int retryIndex = mCurrentTask.getRetryIndex();
                // ZetaBaseTask returns -1, so a task must override getRetryIndex for a retry to do
                // anything but fail with 35002.
                if (retryIndex < 0) {
                    exit(new ZetaTaskResponse(ZetaTaskResponse.ZetaTaskResult.TASK_RESULT_FAILURE, "35002", "retry task index error"));
                } else {
                    resetTask(mCurrentTask, true);
                    runTask(retryIndex, pipeInfoClone2);
                }
                break;
            case TASK_RESULT_FAILURE:
            case TASK_RESULT_CANCEL:
                exit(response);
                break;
            default:
                // reserve
                HashMap<String, Object> pipeInfoClone3 = new HashMap<>(mCurrentTask.getOutputParams());
                // All four current result values have cases above, so this runs only if the enum
                // gains a value.
                exit(ZetaTaskResponse.successWithParams(pipeInfoClone3));
                break;
        }
    }

    public void resetAllTask() {
        Iterator<IZetaAuthTask> iterator = mTaskList.iterator();
        while (iterator.hasNext()) {
            IZetaAuthTask task = iterator.next();
            resetTask(task, true);
        }
    }

    public void resetTask(final IZetaAuthTask task, boolean isMainLooper) {
        if (isMainLooper) {
            Tools.runMainLooper(new Runnable() {
                public void run() {
                    task.reset();
                }
            });
        } else {
            task.reset();
        }
    }

    public void onEvent(final int event) {
        if (mCurrentTask != null) {
            Tools.runMainLooper(new Runnable() {
                public void run() {
                    mCurrentTask.onEvent(event);
                }
            });
        }
    }

    public void exit(final ZetaTaskResponse response) {
        resetAllTask();
        // The list is the object given to setupTaskList, so the caller's list is emptied too.
        mTaskList.clear();
        mAllPipeInfo.clear();
        mGlobalConfig = null;
        stopGlobalTimer();
        Tools.runMainLooper(new Runnable() {
            public void run() {
                // mCallback is the one given to run, so run must come before any exit.
                mCallback.onComplete(response);
            }
        });
    }

    public void startGlobalTimer() {
        stopGlobalTimer();
        // A zero or negative timeout disables the timer.
        if (mGlobalTimeout <= 0) return;
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            public void run() {
                // Fires on the Timer's own thread. onEvent reposts the event through
                // Tools.runMainLooper before the task sees it.
                onEvent(ZetaSystemEvent.EVENT_TASK_TIMEOUT);
            }
        }, mGlobalTimeout);
    }

    public void stopGlobalTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

}
