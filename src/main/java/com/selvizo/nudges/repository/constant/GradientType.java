/*
 * Unlike the string codes in the other classes, these gradient kinds are ints: linear, radial,
 * angular.
 */
package com.selvizo.nudges.repository.constant;

public class GradientType {

    //1: 线性渐变
    public static final int LINEAR = 1;
    //2：放射渐变
    public static final int RADIAL = 2;
    //3：角渐变
    public static final int ANGULAR = 3;
}
