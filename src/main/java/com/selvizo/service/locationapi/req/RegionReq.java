/*
 * Declares an empty request class with no fields or methods.
 */
package com.selvizo.service.locationapi.req;

public class RegionReq {
}
