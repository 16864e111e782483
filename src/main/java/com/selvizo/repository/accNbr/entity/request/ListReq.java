package com.selvizo.repository.accNbr.entity.request;

/**
 * Request body of /ecare/accNbr/list.
 */
public class ListReq {
}
