/*
 * Declares no fields, so an instance carries no request data.
 */
package com.selvizo.repository.order.entity.request;

public class RoamingCountriesReq {

}
