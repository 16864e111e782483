/*
 * Declares no fields, so a comparisonFaceAntiSpoofCheck request built from it carries no data.
 */
package com.selvizo.repository.uc.sec.entity.req;

public class FaceAntiSpoofCheckReq {
}
