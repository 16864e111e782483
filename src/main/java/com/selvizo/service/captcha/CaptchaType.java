/*
 * Names the businessType strings that CaptchaService puts into one-time-code requests. The nested
 * annotation only marks String parameters that expect one of these values. It has no members,
 * lists no allowed values and is discarded after compilation.
 */
package com.selvizo.service.captcha;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Description 验证码的类型
 */
public class CaptchaType {

    /**
     * SOURCE retention drops the annotation from class files, so reflection cannot see it on
     * parameters.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface captchaType {

    }

    public static final String LOG_OFF = "logOff";//注销用户
    public static final String COMPLETE_USER = "completeUser";//用户绑定登录名
    public static final String MOD_ACCT = "modAcct";//修改密码
    public static final String RESET_PASSWORD = "resetPassword";//重置密码
    public static final String USER_AUTHENTICATION = "userAuthentication";
    public static final String LEAD_NEW_CONNECTION = "leadNewConnection";//引导网上营业厅新建客户
    public static final String POINT_EXCHANGE = "pointExchange";//积分换话费
    public static final String GO_GREEN = "goGreen";//绿色账单
    public static final String LOAN = "loan";//话费贷款
    public static final String MOD_PROFILE = "modProfile";
    public static final String LOGIN = "login";//登录验证码
    public static final String REGISTER = "register";//注册验证码
    /**
     * The value sent is "transfer", not the constant's name.
     */
    public static final String BALANCE_TRANSFER = "transfer";//转账
    public static final String OAUTH_BINDING = "oauthBinding";
    public static final String MOD_CUST_PROFILE = "modCustProfile";
    public static final String BIND_CUST = "bindCust";//绑定客户
    public static final String CANCEL_VAS = "cancelVas";//取消商品
    public static final String SET_VAS = "setVas";//设置商品
    public static final String SUBMIT_PAYMENT = "submitPayment";//提交支付
    public static final String BILL_PAYMENT = "billPayment";//账单支付
    public static final String QRY_CDR_USAGE = "qryCdrUsage";//查询账单
    public static final String DIY_GIFT = "diyGift";//diy卡购买
    public static final String MOD_SUBS_PWD = "modSubsPwd";//修改订购关系PIN
    public static final String EMAIL_BIND = "emailBind";
    public static final String SUBS_SHIFTING = "subsShifting";    //号码迁移
    public static final String ADD_SUB_USER = "addSubUser"; //添加副号
    public static final String CHANGE_DEF_LANG = "changeDefLang"; //语言切换
    public static final String E_STAPLING_MGR = "estaplingMgr";
    public static final String ADD_USER_REL  = "addUserRel";
    public static final String MOD_USER  = "modUser";
    public static final String NEW_CONNECTION  = "newConnection";
    public static final String CHANGE_PLAN  = "changePlan";
    public static final String SUSPENSION  = "suspension";
}
