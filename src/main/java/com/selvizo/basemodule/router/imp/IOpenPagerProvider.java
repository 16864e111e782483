/*
 * Service provider contract that opens a page identified by its name.
 */
package com.selvizo.basemodule.router.imp;

import com.selvizo.basemodule.router.IWServiceProvider;

public interface IOpenPagerProvider extends IWServiceProvider {

    void open(String pageName);
}
