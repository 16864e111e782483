/*
 * Declares an empty request type with no fields or methods.
 */
package com.selvizo.pagerbuild.entity.req;

public class ShowDigitalVerifyReq {
}
