package com.selvizo.repository.point.entity.request;

/**
 * Request body of /ecare/point/qryPointChangeHis.
 */
public class PointHisReq {
}
