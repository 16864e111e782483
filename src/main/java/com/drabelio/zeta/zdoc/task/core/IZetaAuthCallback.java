package com.drabelio.zeta.zdoc.task.core;

/**
 * Zeta task callback
 */
public interface IZetaAuthCallback {
    /**
     * Called on the main looper when the engine exits, whatever the result.
     */
    void onComplete(ZetaTaskResponse response);
}
