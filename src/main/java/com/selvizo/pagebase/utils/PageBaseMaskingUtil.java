package com.selvizo.pagebase.utils;

import com.selvizo.widgetbusiness.util.WgtBusMaskingUtil;

/**
 * description: data masking util
 *
 */
public class PageBaseMaskingUtil extends WgtBusMaskingUtil {

}
