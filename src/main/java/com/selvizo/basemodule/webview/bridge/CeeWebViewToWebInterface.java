package com.selvizo.basemodule.webview.bridge;

/**
 * Calls the app makes into the H5 page (as JavaScript functions of the same name). String
 * parameters are JSON documents.
 */
public interface CeeWebViewToWebInterface {

    void appLoginStatusChange();

    void getContactInfo(String jsonString);

    void setLocation(String jsonString);

    void getImageInfo(String jsonString);

    void getQrInfo(String jsonString);

    void reloadPage();

    void getSelectFile(String jsonString);

    void onPageHidden();

    void onPageVisible();
}
