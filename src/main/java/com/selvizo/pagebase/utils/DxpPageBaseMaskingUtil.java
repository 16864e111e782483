/*
 * Exposes the masking helpers inherited from WgtBusMaskingUtil in the page-base utils package and
 * adds no members.
 */
package com.selvizo.pagebase.utils;

import com.selvizo.dxp.widgetbusiness.util.WgtBusMaskingUtil;

public class DxpPageBaseMaskingUtil extends WgtBusMaskingUtil {

}
