package com.selvizo.repository.billing.cdr.entity.request;

/**
 * Body of the download of all usage records. It carries no fields of its own.
 */
public class CdrDownLoadAllReq {
}
