/*
 * Holds a single order name with a getter and setter.
 */
package com.selvizo.familyplan.uibean;

public class OrderDetailsInfo {
 private String orderName;

 public void setOrderName(String orderName) {
  this.orderName = orderName;
 }

 public String getOrderName() {
  return orderName;
 }
}
