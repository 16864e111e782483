package com.selvizo.repository.acct.entity.response;

/**
 * Result of /ecare/acct/add. Callers only check that data is present.
 */
public class AcctAddResp {
}
