/*
 * Declares one method that returns a name string for the implementing type.
 */
package com.selvizo.basemodule.router;

public interface IRouterName {
    String getRouterName();
}
