/*
 * Two string constants, match and connect, shared as scheme path names.
 */
package com.selvizo.nudges.constant;

/**
 * @ClassName SchemePath
 */
public class SchemePath {
    public static final String SCHEME_MATCH = "match";
    public static final String SCHEME_CONNECT = "connect";
}
