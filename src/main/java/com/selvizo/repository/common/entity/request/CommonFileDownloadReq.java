package com.selvizo.repository.common.entity.request;

/**
 * Body of the module file download. It carries no fields of its own.
 */
public class CommonFileDownloadReq {
}
