/*
 * Implements the picture selector's URI-to-file engine by copying the source path into the app
 * sandbox through SandboxTransformUtils and reporting the resulting path to the callback; with a
 * null callback nothing is copied.
 */
package com.selvizo.pictureselector;

import android.content.Context;

import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;

public class MeSandboxFileEngine implements UriToFileTransformEngine {
    @Override
    public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
        if (call != null){
            // Source path as key, sandbox copy path as value
            call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
        }
    }
}
