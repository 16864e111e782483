/*
 * Writes events through a ZetaRecordService taken from BioServiceManager's current instance when
 * the manager is built. Events cover scan tasks, alerts, clicks, errors and encryption. Most
 * methods put string extras under fixed keys into a new HashMap and write it under a fixed event
 * name. The only state besides the service is totalFrameCount: recordScanTaskStart resets it,
 * recordOneFrameAlgoState increments it and recordScanTaskEnd reports it. The count written is
 * therefore the number of increments since the last start.
 */
package com.drabelio.zeta.zdoc.util;

import android.graphics.Point;
import android.text.TextUtils;

import com.alipay.mobile.security.bio.service.BioServiceManager;
import com.drabelio.zeta.bio.ZetaRecordService;
import com.drabelio.zeta.bio.utils.ObjectUtil;

import java.util.HashMap;

public class ZetaDocRecordManager {
    private final String TAG = "ZdocRecord";


    /**
     * Set once in the constructor; only recordTakePictureCount and record(String) skip the write
     * when it is null.
     */
    private ZetaRecordService mZdocRecordService = null;
    /**
     * Frames counted since the last recordScanTaskStart and reported by recordScanTaskEnd.
     */
    private int totalFrameCount;

    public ZetaDocRecordManager() {
        mZdocRecordService = BioServiceManager.getCurrentInstance().getBioService(ZetaRecordService.class);
    }

    public void recordScanPageConfirm(String pageType, HashMap extInfo) {
        // The caller's map is passed through as the extras, under the event name pageType.
        mZdocRecordService.write(pageType, extInfo);
    }

    public void recordAuthCheck(int result) {
        HashMap<String, String> extInfo = new HashMap<String, String>(1);
        extInfo.put("authCheckResult", Integer.toString(result));
        mZdocRecordService.write("authCheck", extInfo);
        // A result of 0 also writes an alertAppear event with reason camera_error, so that call
        // yields two events.
        if (result == 0) {
            recordAlertAppear("camera_error");
        }
    }

    public void recordClickButton(String pageType, String button) {
        HashMap<String, String> extInfo = new HashMap<String, String>(3);
        extInfo.put("onPage", pageType);
        extInfo.put("clickItem", button);
        mZdocRecordService.write("clickButton", extInfo);
    }

    public void recordAlertAppear(String reason) {
        HashMap<String, String> extInfo = new HashMap<String, String>(2);
        extInfo.put("reason", reason);
        mZdocRecordService.write("alertAppear", extInfo);
    }

    public void recordAlertChoose(String reason, String result) {
        HashMap<String, String> extInfo = new HashMap<String, String>(3);
        extInfo.put("pageContent", reason);
        extInfo.put("clickAlert", result);
        mZdocRecordService.write("alertChoose", extInfo);
    }

    public void recordGetScreenSize(Point screenSize) {
        HashMap<String, String> extInfo = new HashMap<String, String>(2);
        extInfo.put("width", String.valueOf(screenSize.x));
        extInfo.put("height", String.valueOf(screenSize.y));
        // Goes through recordEndTask, so the size keys are written as endTask with taskName
        // GetScreenSizeTask.
        recordEndTask("GetScreenSizeTask", extInfo);
    }

    public void recordPreviewSize(Point previewSize, Point surfaceSize) {
        HashMap<String, String> extInfo = new HashMap<String, String>(2);
        // Both sizes are stored as Point.toString text, then written as endTask with taskName
        // InitCameraTask through recordEndTask.
        extInfo.put("previewSize", previewSize.toString());
        extInfo.put("surfaceViewSize", surfaceSize.toString());
        recordEndTask("InitCameraTask", extInfo);
    }

    public void recordScanTaskStart(float[] points, String libType) {
        // Resets the frame count so the next recordScanTaskEnd reports only frames of this task.
        totalFrameCount = 0;
        HashMap<String, String> extInfo = new HashMap<String, String>();
        extInfo.put("points", ObjectUtil.getFloatString(points));
        extInfo.put("type", libType);
        mZdocRecordService.write("startScanTask", extInfo);
    }

    public void recordScanTaskEnd(String subType) {
        HashMap<String, String> extInfo = new HashMap<String, String>();
        extInfo.put("subType", subType);
        // scanResult here is the fixed string success; a second event, scanAlgoResult, carries the
        // frame count under the same subType.
        extInfo.put("scanResult", "success");
        mZdocRecordService.write("endScanTask", extInfo);
        HashMap<String, String> newExtInfo = new HashMap<String, String>();
        newExtInfo.put("frameCount", String.valueOf(totalFrameCount));
        newExtInfo.put("subType", subType);
        mZdocRecordService.write("scanAlgoResult", newExtInfo);
    }

    public void recordOneFrameAlgoState() {
        // Only counts; nothing is written until recordScanTaskEnd.
        totalFrameCount++;
    }

    public void recordSystemError(String subCode) {
        HashMap<String, String> extInfo = new HashMap<String, String>();
        extInfo.put("subCode", subCode);
        extInfo.put("module", "zdoc");
        mZdocRecordService.write("error", extInfo);
    }

    public void recordCalcuPointEnd(float[] points, Point screenSize, Point previewSize) {
        HashMap<String, String> extInfo = new HashMap<String, String>();
        // Writes the same endTask event as recordEndTask, with the corner array, both sizes and
        // taskName ZDocCommonTask.
        extInfo.put("rectFrame", ObjectUtil.getFloatString(points));
        extInfo.put("screenSize", screenSize.toString());
        extInfo.put("surfaceSize", previewSize.toString());
        extInfo.put("taskName", "ZDocCommonTask");
        mZdocRecordService.write("endTask", extInfo);
    }

    public void recordWarnMessage(String warn) {
        HashMap<String, String> extInfo = new HashMap<String, String>();
        extInfo.put("reason", warn);
        mZdocRecordService.write("warnMessage", extInfo);
    }

    public void recordZExit(){
        HashMap<String, String> extInfo = new HashMap<String, String>();
        extInfo.put("module", "zdoc");
        mZdocRecordService.write("ztechExit", extInfo);
    }

    public void recordEndTask(String taskName, HashMap<String, String> param) {
        HashMap<String, String> extInfo = new HashMap<String, String>();
        if(param != null){
            extInfo.putAll(param);
        }
        // taskName is put after the caller's extras, so it replaces any taskName key in them; a
        // null param writes only taskName.
        extInfo.put("taskName", taskName);
        mZdocRecordService.write("endTask", extInfo);
    }

    public void recordStartTask(String taskName, HashMap<String, String> param, String algoResult) {
        HashMap<String, String> extInfo = new HashMap<String, String>();
        if(param != null){
            extInfo.putAll(param);
        }
        // algoResult goes under the key param only when non-empty and after the caller's extras,
        // so it replaces a param key in them.
        if(!TextUtils.isEmpty(algoResult)){
            extInfo.put("param", algoResult);
        }
        extInfo.put("taskName", taskName);
        mZdocRecordService.write("startTask", extInfo);
    }

    public void recordStartTask(String taskName) {
        HashMap<String, String> extInfo = new HashMap<String, String>();
        extInfo.put("taskName", taskName);
        mZdocRecordService.write("startTask", extInfo);
    }

    public void recordEndTask(String taskName) {
        HashMap<String, String> extInfo = new HashMap<String, String>();
        extInfo.put("taskName", taskName);
        mZdocRecordService.write("endTask", extInfo);
    }

    public void record(String bizType, HashMap param) {
        mZdocRecordService.write(bizType, param);
    }

    public void retry() {
        mZdocRecordService.retry();
    }


    public void recordAlgoInitSuccess() {
        HashMap<String, String> newExtInfo = new HashMap<String, String>();
        mZdocRecordService.write("algoInitSuccess", newExtInfo);
    }

    public void recordStartDetect(int count) {
        HashMap<String, String> extInfo = new HashMap<String, String>(1);
        extInfo.put("count", String.valueOf(count));
        mZdocRecordService.write("startDetectDoc", extInfo);
    }

    public void recordTakePictureCount(int count) {
        // Skips the write when no service was found.
        if (mZdocRecordService != null) {
            HashMap<String, String> extInfo = new HashMap<String, String>(2);
            extInfo.put("count", String.valueOf(count));
            mZdocRecordService.write("startTakePicture", extInfo);
        }
    }

    public void record(String bizType) {
        if (mZdocRecordService != null) {
            mZdocRecordService.write(bizType);
        }
    }

    public void recordEndScan() {
        // Passes null rather than an empty map as the extras.
        mZdocRecordService.write("endScan", null);
    }

    public void destroy() {

    }

    public void endEncryRecord(String fileNameArray) {
        HashMap<String, String> newExtInfo = new HashMap<String, String>();
        // Size is the string's character count divided by 1024 with integer division, so 3000
        // characters give 2kb and fewer than 1024 give 0kb.
        newExtInfo.put("size", fileNameArray.length() / 1024 + "kb");
        record("endEncryptData", newExtInfo);
    }

    public void startEncryRecord(String fileNameArray, HashMap<String, String> extInfo) {
        HashMap<String, String> newExtInfo = new HashMap<String, String>();
        newExtInfo.put("size", fileNameArray.length() / 1024 + "kb");
        // The caller's extras go in after size, so a size key in them replaces the computed one;
        // extInfo must not be null, since HashMap.putAll throws on null.
        newExtInfo.putAll(extInfo);
        record("startEncryptData", newExtInfo);
    }
}
