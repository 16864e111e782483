package com.selvizo.repository.point.entity.request;

/**
 * Request body of /ecare/point/detail.
 */
public class PointExternalReq {
}
