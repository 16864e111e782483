/*
 * String codes for laying out buttons in one row or one column.
 */
package com.selvizo.nudges.repository.constant;

public class ButtonLayoutType {
    //10：单行inline，11：单列column
    public static final String SINGLE_INLINE = "10";

    public static final String SINGLE_BLOCK = "11";


    }
