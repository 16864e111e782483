/*
 * Service provider contract that returns a Fragment for a named rn module, or jumps to a page by
 * url.
 */
package com.selvizo.basemodule.router.imp;

import androidx.fragment.app.Fragment;

import com.selvizo.basemodule.router.IWServiceProvider;

public interface IRnPluginProvider extends IWServiceProvider {
    /**
     * @param url rn 模块名字
     */
    Fragment getRnFragment(String url);

    void jumpPageByUrl(String url);
}
