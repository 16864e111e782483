/*
 * Declares an empty Serializable class with no fields or methods.
 */
package com.selvizo.repository.order.entity.response;

import java.io.Serializable;

public class PickupInfo implements Serializable {
}
