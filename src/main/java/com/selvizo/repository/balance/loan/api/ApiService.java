/*
 * Empty interface with no request methods, so any implementation exposes no calls.
 */
package com.selvizo.repository.balance.loan.api;

public interface ApiService{

}
