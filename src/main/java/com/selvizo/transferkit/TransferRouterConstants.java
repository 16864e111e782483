/*
 * Route path constants for the balance-transfer history and result pages.
 */
package com.selvizo.transferkit;

import com.selvizo.widgetbase.constants.ClpRouterConstants;

public class TransferRouterConstants extends ClpRouterConstants {
    public static final String transfer_history = "/clp_balance_transfer/history";
    public static final String transfer_result = "/clp_balance_transfer/result";
}
