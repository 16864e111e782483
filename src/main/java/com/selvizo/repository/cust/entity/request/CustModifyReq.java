package com.selvizo.repository.cust.entity.request;

/**
 * Body of the customer modification. It carries no fields of its own.
 */
public class CustModifyReq {
}
