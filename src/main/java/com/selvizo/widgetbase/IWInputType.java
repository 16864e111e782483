package com.selvizo.widgetbase;

/**
 * 输入框的类型
 */
public enum IWInputType {
    NORMAL, // 默认类型

    NUMBER, // 数字

    NUMBERPASSWORD, // 密码类型(数字)

    TEXT, // 混合

    TEXTPASSWORD, // 字符密码类型

    NUMBERNOTFIRST, // 数字 -- 首位不是0

    TEXTWITHOUTNUMBER, // 文字

    PHONENUMBER, // 手机号

    FIRSTLETTERUPPERCASE, // 首字母大写

    NUMBERONLY,  // 纯数字 输入

    /**
     * No integer code in IWInputTypeUtils maps to this value.
     */
    TEXTUPPERCASE,  // 转成大写
}
