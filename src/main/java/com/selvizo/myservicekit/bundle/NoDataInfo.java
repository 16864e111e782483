/*
 * Marker type with no state; NoDataBinder renders it as a no-data row.
 */
package com.selvizo.myservicekit.bundle;

public class NoDataInfo {
}
