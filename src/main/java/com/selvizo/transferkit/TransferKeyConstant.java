/*
 * Two string constants: a configuration key and a coded value.
 */
package com.selvizo.transferkit;

public class TransferKeyConstant {

    public final static String TRANSFER_AMOUNT_CONFIG = "ecare.transfer.config";
    public final static String TRANSFER_OTP_WRONG = "40904106";
}
