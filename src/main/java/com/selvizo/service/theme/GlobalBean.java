/*
 * Mutable holder of app-wide settings: boolean switches for screens and features, URL paths, date
 * formats, an amount input limit and the name of the order-number parameter. Each field gets its
 * default where it is declared and is read and written only through its getter and setter, and the
 * class itself holds no logic. The string constants supply the two point-system values and the
 * order parameter names, with pointSystem and orderNbrParam starting from one of them.
 */
package com.selvizo.service.theme;

public class GlobalBean {
    /**
     * pointSystem starts as POINT_SYSTEM_INTERNAL; the setter does not check its argument against
     * these two values.
     */
    public static final String POINT_SYSTEM_INTERNAL = "internal";
    public static final String POINT_SYSTEM_EXTERNAL = "external";
    /**
     * Of these parameter names, EXTERNAL_ORDER_CODE is the starting value of orderNbrParam.
     */
    public static final String CUST_ORDER_ID = "custOrderId";
    public static final String CUST_ORDER_NBR = "custOrderNbr";
    public static final String EXTERNAL_ORDER_ID = "externalOrderId";
    public static final String EXTERNAL_ORDER_CODE = "externalOrderCode";

    /**
     * Defaults to true, so screenshots stay allowed until setAppScreenshotEnabled(false) is
     * called.
     */
    private boolean appScreenshotEnabled = true;
    /**
     * Both flags default to false, so bank card and nickname display are off until set.
     */
    private boolean showBankCard;
    private boolean showNickName;
    /**
     * Starts as the literal "CLP" and is returned unchanged until setPageBuilderSource replaces
     * it.
     */
    private String pageBuilderSource = "CLP";

    public boolean isAppScreenshotEnabled() {
        return appScreenshotEnabled;
    }

    public void setAppScreenshotEnabled(boolean appScreenshotEnabled) {
        this.appScreenshotEnabled = appScreenshotEnabled;
    }

    public boolean isShowBankCard() {
        return showBankCard;
    }

    public void setShowBankCard(boolean showBankCard) {
        this.showBankCard = showBankCard;
    }

    public boolean isShowNickName() {
        return showNickName;
    }

    public void setShowNickName(boolean showNickName) {
        this.showNickName = showNickName;
    }

    public String getPageBuilderSource() {
        return pageBuilderSource;
    }

    public void setPageBuilderSource(String pageBuilderSource) {
        this.pageBuilderSource = pageBuilderSource;
    }

    /**
     * 控制了默认主题下是否要看看系统的深色/浅色模式需求
     * <p>
     * true 代表要关注， 如果系统切换为深色/浅色 app也需要切换为深色/浅色
     */
    private boolean darkModeFollowSystem;

    public void setDarkModeFollowSystem(boolean darkModeFollowSystem) {
        this.darkModeFollowSystem = darkModeFollowSystem;
    }

    public boolean isDarkModeFollowSystem() {
        return darkModeFollowSystem;
    }

    /**
     * Off by default, independently of darkModeFollowSystem, which also starts false.
     */
    private boolean canSetDarkMode = false;

    public boolean isCanSetDarkMode() {
        return canSetDarkMode;
    }

    public void setCanSetDarkMode(boolean canSetDarkMode) {
        this.canSetDarkMode = canSetDarkMode;
    }

    /**
     * 积分体制
     * 内部积分体系 | 第三方积分体系   internal | external
     */
    private String pointSystem = POINT_SYSTEM_INTERNAL;

    public String getPointSystem() {
        return pointSystem;
    }

    public void setPointSystem(String pointSystem) {
        this.pointSystem = pointSystem;
    }

    /* *
     * 显示授信额度
     * */
    private boolean showCreditLimit = true;

    public boolean isShowCreditLimit() {
        return showCreditLimit;
    }

    public void setShowCreditLimit(boolean showCreditLimit) {
        this.showCreditLimit = showCreditLimit;
    }

    /**
     * 是否全屏显示游客指南
     * <p>
     * true 是全屏显示   false 是弹窗显示
     */
    private boolean showTouristGuide = false;

    public boolean isShowTouristGuide() {
        return showTouristGuide;
    }

    public void setShowTouristGuide(boolean showTouristGuide) {
        this.showTouristGuide = showTouristGuide;
    }

    /**
     * 是否支持换肤
     */
    private boolean supportThemeSwitching = false;

    public void setSupportThemeSwitching(boolean supportThemeSwitching) {
        this.supportThemeSwitching = supportThemeSwitching;
    }

    public boolean isSupportThemeSwitching() {
        return supportThemeSwitching;
    }


    /**
     * 服务号码输入是否分段及分段规则
     */
    private String serviceNbrBreakRule;
    /**
     * Paired with serviceNbrBreakRule and false by default; its setter is
     * setServiceNbrInputBroken, named without the "is" prefix.
     */
    private boolean isServiceNbrInputBroken;

    public boolean isServiceNbrInputBroken() {
        return isServiceNbrInputBroken;
    }

    public void setServiceNbrInputBroken(boolean isServiceNbrInputBroken) {
        this.isServiceNbrInputBroken = isServiceNbrInputBroken;
    }

    public String getServiceNbrBreakRule() {
        return serviceNbrBreakRule;
    }

    public void setServiceNbrBreakRule(String serviceNbrBreakRule) {
        this.serviceNbrBreakRule = serviceNbrBreakRule;
    }

    /**
     * 此处确定当前是哪一个主题包范围 可取主题包的ui-config.json product字段
     */
    private String product;

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    /**
     * Alias of getDateFormatApp: this getter and setter read and write the same dateFormatApp
     * field, which is declared further down.
     */
    public String getDateFormat() {
        return dateFormatApp;
    }

    public void setDateFormat(String dateFormatApp) {
        this.dateFormatApp = dateFormatApp;
    }

    /**
     * Alias of getDateTimeFormatApp over the same dateTimeFormatApp field, so the two setter names
     * overwrite each other.
     */
    public String getDateTimeFormat() {
        return dateTimeFormatApp;
    }

    public void setDateTimeFormat(String dateTimeFormatApp) {
        this.dateTimeFormatApp = dateTimeFormatApp;
    }

    /**
     * amount 输入位数
     */
    private int amountInputLengthLimit = 10;

    /**
     * Returns 10 until changed; the setter takes any int, including zero or negative values,
     * without checks.
     */
    public int getAmountInputLengthLimit() {
        return amountInputLengthLimit;
    }

    public void setAmountInputLengthLimit(int amountInputLengthLimit) {
        this.amountInputLengthLimit = amountInputLengthLimit;
    }

    /**
     * 表示是否展示UCC机器人
     * true  都展示
     * false 都不展示
     */
    private boolean showUccChatbot = false;

    public void setShowUccChatbot(boolean showUccChatbot) {
        this.showUccChatbot = showUccChatbot;
    }

    public boolean isShowUccChatbot() {
        return showUccChatbot;
    }

    /**
     * 全局声明是否支持游客模式，默认为true*/
    private boolean supportTouristMode = true;

    public void setSupportTouristMode(boolean supportTouristMode) {
        this.supportTouristMode = supportTouristMode;
    }

    public boolean isSupportTouristMode() {
        return supportTouristMode;
    }


    /**
     * Null until set; no default path is given, unlike vasPurchaseWebUrl.
     */
    private String myOrderAppUrl;

    public String getMyOrderAppUrl() {
        return myOrderAppUrl;
    }

    public void setMyOrderAppUrl(String myOrderAppUrl) {
        this.myOrderAppUrl = myOrderAppUrl;
    }


    /**
     * app 日期的显示格式 与h5页面的转换隔离开
     */
    private String dateFormatApp;

    public String getDateFormatApp() {
        return dateFormatApp;
    }

    public void setDateFormatApp(String dateFormatApp) {
        this.dateFormatApp = dateFormatApp;
    }

    /**
     * app 日期的显示格式 与h5页面的转换隔离开
     */
    private String dateTimeFormatApp;

    public String getDateTimeFormatApp() {
        return dateTimeFormatApp;
    }

    public void setDateTimeFormatApp(String dateTimeFormatApp) {
        this.dateTimeFormatApp = dateTimeFormatApp;
    }

    /**
     * 是否能够切换租户
     */
    private boolean canSwitchSubs;

    public boolean isCanSwitchSubs() {
        return canSwitchSubs;
    }

    public void setCanSwitchSubs(boolean canSwitchSubs) {
        this.canSwitchSubs = canSwitchSubs;
    }

    /**
     * vas网页购买地址
     */
    private String vasPurchaseWebUrl = "/orderPromotionsOrService";

    /**
     * The default is a relative path starting with "/", not an absolute URL.
     */
    public String getVasPurchaseWebUrl() {
        return vasPurchaseWebUrl;
    }

    public void setVasPurchaseWebUrl(String vasPurchaseWebUrl) {
        this.vasPurchaseWebUrl = vasPurchaseWebUrl;
    }

    /**
     * 新客入网Onboarding  web端页面
     */
    private String onboardingWebUrl;

    /**
     * Null until set, so callers must handle a missing onboarding page.
     */
    public String getOnboardingWebUrl() {
        return onboardingWebUrl;
    }

    public void setOnboardingWebUrl(String onboardingWebUrl) {
        this.onboardingWebUrl = onboardingWebUrl;
    }


    /**
     * 用户二维码扫描功能是否开启
     */

    private boolean canScanVcPin;

    public void setCanScanVcPin(boolean canScanVcPin) {
        this.canScanVcPin = canScanVcPin;
    }

    public boolean isCanScanVcPin() {
        return canScanVcPin;
    }

    /**
     * 关系类型
     */
    private String relType;


    public void setRelType(String relType) {
        this.relType = relType;
    }

    public String getRelType() {
        return relType;
    }

    /**
     * Holds the name of a parameter rather than an order number, starting as "externalOrderCode".
     */
    private String orderNbrParam = EXTERNAL_ORDER_CODE;

    public String getOrderNbrParam() {
        return orderNbrParam;
    }

    public void setOrderNbrParam(String orderNbrParam) {
        this.orderNbrParam = orderNbrParam;
    }

    private boolean canSwitchLang;

    public boolean isCanSwitchLang() {
        return canSwitchLang;
    }

    /**
     * 是否能够切换语言
     */
    public GlobalBean setCanSwitchLang(boolean canSwitchLang) {
        // Unlike the other setters, this one returns this, so calls can be chained.
        this.canSwitchLang = canSwitchLang;
        return this;
    }

    /**
     * False by default, so the view-order option on a success page is off until enabled.
     */
    private boolean showSuccessPageViewOrder;

    public boolean isShowSuccessPageViewOrder() {
        return showSuccessPageViewOrder;
    }

    public void setShowSuccessPageViewOrder(boolean showSuccessPageViewOrder) {
        this.showSuccessPageViewOrder = showSuccessPageViewOrder;
    }

    /**
     * 控制的是是否做登陆保持处理，默认为true  需要做保持 false 不需要做保持处理
     */
    private boolean stayLoggedIn = true;

    /**
     * Returns true unless setStayLoggedIn(false) has been called.
     */
    public boolean isStayLoggedIn() {
        return stayLoggedIn;
    }

    public void setStayLoggedIn(boolean stayLoggedIn) {
        this.stayLoggedIn = stayLoggedIn;
    }



    /**
     * 控制交易成功展示电子小票选项
     */
    private boolean showReceipt = false;

    public boolean isShowReceipt() {
        return showReceipt;
    }

    public void setShowReceipt(boolean showReceipt) {
        this.showReceipt = showReceipt;
    }

    /**
     * False by default, like showReceipt above.
     */
    private boolean showVoiceAssistant = false;

    public boolean isShowVoiceAssistant() {
        return showVoiceAssistant;
    }

    public void setShowVoiceAssistant(boolean showVoiceAssistant) {
        this.showVoiceAssistant = showVoiceAssistant;
    }


}
