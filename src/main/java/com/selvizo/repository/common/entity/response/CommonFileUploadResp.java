package com.selvizo.repository.common.entity.response;

/**
 * Reply of a module file upload. Callers only pass it on.
 */
public class CommonFileUploadResp {
}
