/*
 * Holds seven on/off switches for the home page, plus one process-wide shared instance of them. A
 * Builder gathers values through chained calls, and build copies its flags into a new
 * HomePageConfig through the private constructor. setHomePageConfig then publishes an instance
 * that getHomePageConfig returns to readers. Instances stay mutable through their setters after
 * being built, so a change to the shared instance is seen by every later reader.
 */
package com.selvizo.home.ui.config;

import java.io.Serializable;

public class HomePageConfig implements Serializable {

    /**
     * 是否使用广告SDK
     */
    private boolean isUseAdsSdk;

    /**
     * 是否显示生物识别视图
     */
    private boolean isShowBiometricView;

    /**
     * 是否展示MCCM对话框
     */
    private boolean isShowMccmDialog;

    /**
     * 是否进行dmc的 Dialog轮询
     */
    private boolean isDmcDialogPoll;

    /**
     * 是否展示GCP对话框
     */
    private boolean isShowGcpDialog;

    /**
     * 是否使用PB SDK
     */
    private boolean isUsePbSdk;

    /**
     * 是否展示左边菜单栏
     */
    private boolean isHasLeftMenu;

    /**
     * Shared instance, which stays null until setHomePageConfig or a direct assignment stores one.
     * Being static, it is not part of the serialized form.
     */
    public static HomePageConfig homePageConfig;


    /**
     * Returns null if no config has been stored yet, so callers need a null check before reading
     * flags.
     */
    public static HomePageConfig getHomePageConfig() {
        return homePageConfig;
    }

    /**
     * Replaces the shared instance for all readers; passing null clears it.
     */
    public static void setHomePageConfig(HomePageConfig homePageConfig) {
        HomePageConfig.homePageConfig = homePageConfig;
    }

    public boolean isHasLeftMenu() {
        return isHasLeftMenu;
    }

    /**
     * Each setter changes the instance in place, so changing the published config affects every
     * holder of that reference.
     */
    public void setHasLeftMenu(boolean hasLeftMenu) {
        isHasLeftMenu = hasLeftMenu;
    }

    public boolean isUseAdsSdk() {
        return isUseAdsSdk;
    }

    public void setUseAdsSdk(boolean useAdsSdk) {
        isUseAdsSdk = useAdsSdk;
    }

    public boolean isUsePbSdk() {
        return isUsePbSdk;
    }

    public void setUsePbSdk(boolean usePbSdk) {
        isUsePbSdk = usePbSdk;
    }
    public boolean isShowBiometricView() {
        return isShowBiometricView;
    }

    public void setShowBiometricView(boolean showBiometricView) {
        isShowBiometricView = showBiometricView;
    }

    public boolean isShowMccmDialog() {
        return isShowMccmDialog;
    }

    public void setShowMccmDialog(boolean showMccmDialog) {
        isShowMccmDialog = showMccmDialog;
    }

    public boolean isShowGcpDialog() {
        return isShowGcpDialog;
    }

    public void setShowGcpDialog(boolean showGcpDialog) {
        isShowGcpDialog = showGcpDialog;
    }

    public boolean isDmcDialogPoll() {
        return isDmcDialogPoll;
    }

    public void setDmcDialogPoll(boolean dmcDialogPoll) {
        isDmcDialogPoll = dmcDialogPoll;
    }

    /**
     * Only Builder.build calls this, so every instance starts from a builder's values. Any flag
     * never set on the builder stays false.
     */
    private HomePageConfig(Builder builder) {
        this.isHasLeftMenu = builder.isHasLeftMenu;
        this.isUseAdsSdk = builder.isUseAdsSdk;
        this.isShowBiometricView = builder.isShowBiometricView;
        this.isShowMccmDialog = builder.isShowMccmDialog;
        this.isShowGcpDialog = builder.isShowGcpDialog;
        this.isUsePbSdk = builder.isUsePbSdk;
        this.isDmcDialogPoll = builder.isDmcDialogPoll;
    }

    /**
     * Mutable builder whose setters return this, so calls can be chained, for example
     * Builder.builder().isHasLeftMenu(true).isUsePbSdk(true).build().
     */
    public static final class Builder{

        /**
         * 是否默认显示Nudges
         */
        private boolean isNudgesShowDefault;

        /**
         * 是否使用广告SDK
         */
        private boolean isUseAdsSdk;

        /**
         * 是否显示生物识别视图
         */
        private boolean isShowBiometricView;

        /**
         * 是否展示MCCM对话框
         */
        private boolean isShowMccmDialog;

        /**
         * 是否展示GCP对话框
         */
        private boolean isShowGcpDialog;

        /**
         * 是否使用PB SDK
         */
        private boolean isUsePbSdk;

        /**
         * 是否展示左边菜单栏
         */
        private boolean isHasLeftMenu;

        /**
         * 是否进行dmc的 Dialog轮询
         */
        private boolean isDmcDialogPoll;

        /**
         * 底部栏的背景
         */
        private int bottomTabBarBg;
        /**
         * 底部栏的选中字体颜色值
         */
        private int bottomTabSelectColor;
        /**
         * 底部栏的未选中字体颜色值
         */
        private int bottomTabUnSelectColor;
        /**
         * Same as new Builder(): every flag starts false and every int starts at 0.
         */
        public static Builder builder(){
            return new Builder();
        }

        public Builder isHasLeftMenu(boolean val){
            this.isHasLeftMenu = val;
            return this;

        }

        public Builder bottomTabSelectColor(int val){
            this.bottomTabSelectColor = val;
            return this;

        }

        public Builder bottomTabUnSelectColor(int val){
            this.bottomTabUnSelectColor = val;
            return this;

        }

        public Builder bottomTabBarBg(int val){
            this.bottomTabBarBg = val;
            return this;

        }

        public Builder isNudgesShowDefault(boolean val){
            this.isNudgesShowDefault = val;
            return this;
        }

        public Builder isUseAdsSdk(boolean val){
            this.isUseAdsSdk = val;
            return this;
        }


        public Builder isShowBiometricView(boolean val){
            this.isShowBiometricView = val;
            return this;
        }

        public Builder isShowMccmDialog(boolean val){
            this.isShowMccmDialog = val;
            return this;
        }


        public Builder isShowGcpDialog(boolean val){
            this.isShowGcpDialog = val;
            return this;
        }

        public Builder isUsePbSdk(boolean val){
            this.isUsePbSdk = val;
            return this;
        }

        public Builder isDmcDialogPoll(boolean val){
            this.isDmcDialogPoll = val;
            return this;
        }

        /**
         * Each call makes a new instance from the builder's current values. The builder can then
         * be changed and built again without altering configs already returned, since only
         * primitives are copied.
         */
        public HomePageConfig build() {
            return new HomePageConfig(this);
        }

    }



}
