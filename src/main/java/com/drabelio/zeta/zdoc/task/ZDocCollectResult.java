/*
 * Holds the collected document image as one process-wide static string, initially empty.
 */
package com.drabelio.zeta.zdoc.task;

/**
 * 汇总采集的结果，最终返回
 */
public class ZDocCollectResult {
    public static String docImage = "";

}
