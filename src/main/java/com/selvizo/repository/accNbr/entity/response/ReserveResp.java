package com.selvizo.repository.accNbr.entity.response;

/**
 * Result of /ecare/accNbr/reserve.
 */
public class ReserveResp {
}
