/*
 * Declares an empty class with no fields or methods.
 */
package com.selvizo.repository.order.entity.response;

public class SpecValue {
}
