/*
 * ARouter provider service for reading the current language, switching it with optional saving,
 * and applying a language to the app context.
 */
package com.selvizo.basemodule.imp;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IWLanguageProvider extends IProvider {

    String currentLanguage(String instModel);

    void changeLanguage(String language, boolean needSave);

    /**
     * 初始化app语言
     */
    void updateAppContextLanguage(String language);

}
