/*
 * Empty response payload type for the customer modify call; it carries no fields.
 */
package com.selvizo.repository.cust.entity.response;

public class CustModifyResp {
}
