/*
 * Builds the user-facing strings for the document scan and capture screens. Each public method
 * builds a lookup key of the form zdoc_<prefix>_<docType>_<side> and asks the ViewLoadService of
 * the current BioServiceManager for a string under that key, passing a local resource id. Some
 * methods then apply a fixed fallback when the result is empty. getCaptureMainMessage builds its
 * prefix from getFrameType, so the chosen frame name becomes part of the key. The class holds no
 * state and every method is static.
 */
package com.drabelio.zeta.zdoc.ui;

import android.text.TextUtils;

import com.alipay.mobile.security.bio.service.BioServiceManager;
import com.ap.drabelio.hot.reload.ViewLoadService;
import com.drabelio.zeta.R;
import com.drabelio.zeta.R2;

/**
 * 帮助接口, 用于 UI 显示信息的获取
 */
public class UIFacade {

    /**
     * These values are accepted as controlFrameStat by getControlMessage, and each one selects the
     * key prefix and the local string id.
     */
    public static final int STATE_CAPTURE = 0;
    public static final int STATE_CONFIRM = 1;


    /**
     * Joins the parts with underscores: prefix "tips", docType "00000001002" and side 1 give
     * "zdoc_tips_00000001002_1".
     */
    private static String generateKey(String prefix, String docType, int side) {
        StringBuilder sb = new StringBuilder()
                .append("zdoc").append("_")
                .append(prefix).append("_")
                .append(docType).append("_")
                .append(side);
        return sb.toString();
    }

    // docType_side
    private static String generateDoc(String docType, int side) {
        StringBuilder sb = new StringBuilder()
                .append(docType).append("_")
                .append(side);
        return sb.toString();
    }

    public static String getScanMainMessage(String currentDocType, int currentSide) {
        return getChameleonString(
                generateKey("tips", currentDocType, currentSide),
                R.string.main_message_default);
    }


    public static String getScanNoCardMessage(String currentDocType, int currentSide) {
        // The lookup can return an empty string, so side 2 gets fixed English text; other sides
        // return the empty result unchanged.
        String txt = getChameleonString(generateKey("msg_no_card", currentDocType, currentSide), R.string.zdoc_wrong_document_title);

        if (TextUtils.isEmpty(txt) && currentSide == 2) {
            txt = "Scan the back side of ID";
        }

        return txt;
    }


    public static String getScanWrongCardMessage(String currentDocType, int currentSide) {
        String txt = getChameleonString(generateKey("msg_wrong_card", currentDocType, currentSide), R.string.zdoc_wrong_document_title);
        // An empty wrong-card text falls back to the whole no-card lookup, including its side-2
        // fallback.
        if (TextUtils.isEmpty(txt)) {
            txt = getScanNoCardMessage(currentDocType, currentSide);
        }
        return txt;
    }

    public static String getCaptureMainMessage(String currentDocType, int currentSide) {
        // The frame name goes into the prefix: docType "00000001002" and side 1 give
        // "zdoc_passport_frame_tips_00000001002_1".
        String docKey = generateKey(getFrameType(currentDocType, currentSide) + "_tips", currentDocType, currentSide);
        String txt = getChameleonString(docKey, R.string.main_message_default);
        if (TextUtils.isEmpty(txt)) {
            if (currentSide == 2) { //Back
                txt = "Back page of ID";
            }
        }

        return txt;
    }


    /**
     * 返回控制帧的的信息。
     *
     * @param controlFrameStat 控制帧的样式. See {@link com.drabelio.zeta.zdoc.ui.UIFacade#STATE_CAPTURE}、{@link com.drabelio.zeta.zdoc.ui.UIFacade#STATE_CONFIRM}
     * @param currentDocType   证件编码
     * @param currentSide      证件正反面
     * @return 控制帧字符
     */
    public static String getControlMessage(int controlFrameStat, String currentDocType, int currentSide) {
        // Any state other than the two constants keeps prefix "capture" with local id 0 and gets
        // no fallback below.
        String keyPrefix = "capture";
        int localId = 0;
        if (controlFrameStat == STATE_CAPTURE) {
            localId = R.string.zdoc_capture;
        } else if (controlFrameStat == STATE_CONFIRM) {
            keyPrefix = "confirm";
            localId = R.string.zdoc_confirm;
        }

        String txt = getChameleonString(generateKey(keyPrefix, currentDocType, currentSide), localId);

        // The R2 strings are used only when the lookup result is empty.
        if (TextUtils.isEmpty(txt)) {
            if (controlFrameStat == STATE_CAPTURE) {
                txt = R2.string.zdoc_capture();
            } else if (controlFrameStat == STATE_CONFIRM) {
                txt = R2.string.zdoc_confirm();
            }
        }

        return txt;
    }

    /**
     * Every lookup goes through this method, and the result may be empty, which is why callers
     * test it with TextUtils.isEmpty.
     */
    private static String getChameleonString(String key, int localId) {
        return BioServiceManager.getCurrentInstance().getBioService(ViewLoadService.class).getString(key, localId);
    }

    /**
     * Maps the two document type codes listed in Constants to their frame names, and maps every
     * other code, null included, to "standard_frame"; side is not read.
     */
    public static String getFrameType(String docType, int side) {
        if (TextUtils.isEmpty("")) {
            if ("00000001003".equals(docType)) { // passport half type
                return "passport_half_frame";
            } else if ("00000001002".equals(docType)) {
                return "passport_frame";
            } else {
                // 默认
                return "standard_frame";
            }
        }
        return "";
    }


}
