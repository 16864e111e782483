package com.selvizo.nudges.repository.constant;

/**
 * Same "S" and "M" letters as InputStyleType, for a different field.
 */
public class MultiChoiceSelectType {
    //S: single select
    public static final String SINGLE_SELECT = "S";
    //M: multi select
    public static final String MULTI_SELECT = "M";

}
