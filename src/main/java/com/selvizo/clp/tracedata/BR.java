package com.selvizo.clp.tracedata;

/**
 * A class containing all data binding variable ids.
 */
public class BR {

    /**
     * The data binding field is used if there is no specific variable name found.
     */
    public static final int _all = 0;

    /**
     * The data binding variable name {@code history}.
     */
    public static final int history = 1;

    /**
     * The data binding variable name {@code notification}.
     */
    public static final int notification = 2;

    /**
     * The data binding variable name {@code vm}.
     */
    public static final int vm = 3;
}
