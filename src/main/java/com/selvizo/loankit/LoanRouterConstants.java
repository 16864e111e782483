/*
 * Route path strings for the loan pages, added to the inherited router constants.
 */
package com.selvizo.loankit;

import com.selvizo.widgetbase.constants.ClpRouterConstants;

public class LoanRouterConstants extends ClpRouterConstants {
    public final static String loan_prefix_index = "/clp_loan/index";
    public final static String loan_result = "/clp_loan/result";
}
