/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.selvizo.repository.billing.bill.entity.request;

public class DownloadAnnualBillReq {
}
