package com.drabelio.zeta.zdoc.ui;

/**
 * 定义 UI 的类型
 */
public enum UIState {
    /**
     * Only CAPTURE and USER_CONFIRM change the wrapper's top text visibility.
     */
    CAPTURE,

    // 用户确认状态
    USER_CONFIRM,

    // 上传中状态
    UPLOADING,

    // 上传完成, 成功状态
    UPLOAD_END_SUCCESS,

    // 上传完成, 失败状态
    UPLOAD_END_FAIL,

    ALERT,
    SCANNING, // 检测中
    SCANNING_NO_DOC, //无证件
    SCANNING_NO_CENTER, //不在中心
    SCANNING_NO_ANGLE, //角度需要调整
    SCAN_TASK_ANGLE, // 任务 角度
    SCAN_TASK_OK // 任务完成
}
