/*
 * Declares the calls an H5 page can make into the app; nothing here implements them. Three methods
 * return a String, which goes straight back to the calling page: getFamilyInfo, getLoginInfo and
 * getObject. All the others are void, so any result has to reach the page through a separate call.
 */
package com.selvizo.basemodule.webview.bridge;

/**
 * Calls an H5 page makes into the app. String parameters are JSON documents unless named
 * otherwise.
 */
public interface CeeWebViewJsInterface {

    void goBackHome();

    void closePage();

    String getFamilyInfo();

    void refreshPb();

    void refreshCurrentInfoView();

    void hiddenNavigationBar();

    void showNavigationBar();

    String getLoginInfo();

    void setLoginInfo(String userInfo);

    /**
     * Void, so the location cannot be returned from this call itself.
     */
    void getLocation();

    void openChatBot();

    void showDmcDialog();

    void viewReceipt(String jsonString);

    /**
     * Takes a JSON string and returns a string, paired with setObject, which takes the same kind
     * of argument.
     */
    String getObject(String jsonString);

    void setObject(String jsonString);

    void shareBySystem(String jsonString);

    void saveImageToGallery(String jsonString);

    /**
     * Takes two plain strings, unlike the JSON parameters of the methods around it.
     */
    void openWhatsApp(String phoneNumber, String content);

    void setPullRefreshEnable(String jsonString);

    void startQrScan();

    void uploadFileType(String jsonString);

    void downloadFile(String jsonString);

    void openSystemCamera(String jsonString);

    /**
     * @deprecated use openSystemCamera(String)
     */
    @Deprecated
    void openCamera(String businessType);

    void openMapByAddress(String jsonString);

    void openFileChooser(String jsonString);

    void openAlbum(String jsonString);

    void sendMessage(String jsonString);

    void sendMail(String jsonString);

    void needToLogin();

    void changeStatusBarColor(String jsonString);

    void openDial(String jsonString);

    void paycPaymentForm(String jsonString);

    void needLogin();

    void forbidBackForwardNavigationGestures();

    void callContactAddress();

    void openAppUrl(String jsonString);
}
