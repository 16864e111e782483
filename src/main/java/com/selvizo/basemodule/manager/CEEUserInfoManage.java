/*
 * Keeps the signed-in user's profile in one shared object and mirrors each field into a key-value
 * store through IWSp.with(), so values outlive the process. Each getter returns its in-memory
 * field and refills it from the store only while that field is null or empty (or null or zero for
 * the Long ids). Each setter writes both the field and the store, after turning null, empty or the
 * literal text "null" into an empty string. The packageUserInfo overloads feed a server JSON
 * profile through those setters, and clearData runs them with blank or default values. Login state
 * is derived from the stored token rather than from a separate flag.
 */
package com.selvizo.basemodule.manager;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.JsonObject;
import com.selvizo.basemodule.sp.IWSp;

import org.json.JSONObject;

/**
 * Store keys are "sp_cached_user_info" followed by the field name, with two exceptions: headerImg
 * and avatar share the avatar key, and the auto-login flag has a key but no field.
 */
public class CEEUserInfoManage {

    /**
     * Volatile so that the double-checked creation in getInstance hands other threads a fully
     * built object.
     */
    private static volatile CEEUserInfoManage instance;

    private String defaultAvatar; //默认头像

    private String email = "";//邮箱

    private String token = "";//用户token

    private String accNbr = "";

    private String lastName;

    /**
     * Zero and null both count as unset here: getOfferId reloads from the store on either, and
     * setOfferId stores null as 0.
     */
    private Long offerId;

    private String acctId = "";//账户ID标识

    private String acctNbr;//账户唯一标识

    private String custId = "";//客户ID标识

    private String subsId = "";//用户ID标识

    private String loginAccount;//登录账号

    private String userName = "";//用户姓名

    private String custName = "";//客户姓名

    private String certNbr = "";//证件号

    private String custCode = "";

    private String userCode = "";

    private String headerImg = "";

    /**
     * Handled like offerId: null or 0 triggers a store read, and null is persisted as 0.
     */
    private Long userId;

    /**
     * Only a scratch copy, because getUserRole overwrites it from the store on every call;
     * assigning the field alone would not change what getUserRole returns.
     */
    private String userRole;

    private String phone = "";

    private String accountRole;
    /**
     * Written by setDxpLogin, but isDxpLogin reads the stored flag instead of this field.
     */
    private boolean isDxpLogin;

    /**
     * Starts as "A", which is non-empty, so getCustType returns "A" without touching the store
     * until setCustType replaces it. After clearData sets it to "", the next read goes to the
     * store instead.
     */
    private String custType = "A";// 客户类型

    private String gender;
    private String birthday;
    private String currentOpenId;
    private String defaultPwd;
    private String inviter;
    private String createdDate;
    private String pwdModifiedDate;
    private String stateDate;
    private String updateDate;
    private String lastLoginDate;
    private String userType;
    private String alias;
    /**
     * Paired with headerImg: both are stored under the same avatar key, and setAvatar,
     * setHeaderImg and the two getters copy the value into both fields.
     */
    private String avatar;
    private String state;
    private String mobile;
    private String lastLoginIp;
    private String paidFlag;
    private String custNbr;
    /**
     * Separate from the prefix that getPhoneWithPrefix takes from AppConfigManager; nothing in
     * this class joins the two.
     */
    private String phonePrefix = "";//国家地区电话前缀

    /**
     * Double-checked locking: the unsynchronized first test keeps later calls lock-free, and the
     * second test inside the lock stops two threads that both saw null from each building an
     * instance.
     */
    public static CEEUserInfoManage getInstance() {
        if (instance == null) {
            synchronized (CEEUserInfoManage.class) {
                if (instance == null) {
                    instance = new CEEUserInfoManage();
                }
            }
        }
        return instance;
    }

    /**
     * Keeps the field and the stored flag in step; the stored copy is the one that is read back.
     */
    public void setDxpLogin(boolean dxpLogin) {
        isDxpLogin = dxpLogin;
        IWSp.with().put("sp_cached_user_infoisDxpLogin", dxpLogin);
    }

    /**
     * Reads the persisted flag on each call, so a value set in an earlier run of the app is still
     * seen after a restart.
     */
    public boolean isDxpLogin() {
        return IWSp.with().getBoolean("sp_cached_user_infoisDxpLogin");
    }

    /**
     * Auto-login needs both the stored flag and a non-empty token, so emptying the token alone
     * turns it off even while the flag is still true. getToken may refill the token field from the
     * store as a side effect.
     */
    public boolean isAutoLogin() {
        return IWSp.with().getBoolean("sp_cached_user_infoisAutoLogin") && !TextUtils.isEmpty(getToken());
    }

    public void setAutoLogin(boolean isAutoLogin) {
        IWSp.with().put("sp_cached_user_infoisAutoLogin", isAutoLogin);
    }

    /**
     * Normalizes like the other string setters: null, "" or the text "null" all become "", so this
     * setter never stores the literal "null".
     */
    public void setLoginAccount(String account) {
        if (TextUtils.isEmpty(account) || TextUtils.equals("null", account))
            account = "";
        loginAccount = account;
        IWSp.with().put("sp_cached_user_infologinAccount", account);
    }

    /**
     * Lazy refill: an empty field may mean never loaded or deliberately cleared, and both cases
     * read the store again. Once the field is non-empty, later calls return it without a store
     * read.
     */
    public String getLoginAccount() {
        if (TextUtils.isEmpty(loginAccount))
            loginAccount = IWSp.with().getString("sp_cached_user_infologinAccount");
        return loginAccount;
    }

    public String getUserCode() {
        if (TextUtils.isEmpty(userCode))
            userCode = IWSp.with().getString("sp_cached_user_infouserCode");
        return userCode;
    }

    public void setUserCode(String userCode) {
        if (TextUtils.isEmpty(userCode) || TextUtils.equals("null", userCode))
            userCode = "";
        this.userCode = userCode;
        IWSp.with().put("sp_cached_user_infouserCode", userCode);
    }

    public String getCustCode() {
        if (TextUtils.isEmpty(custCode))
            custCode = IWSp.with().getString("sp_cached_user_infocustCode");
        return custCode;
    }

    /**
     * The parameter value is written to custCode and its key, whatever the parameter is called;
     * the behaviour matches syncCustCode.
     */
    public void setCustCode(String userCode) {
        if (TextUtils.isEmpty(userCode) || TextUtils.equals("null", userCode))
            userCode = "";
        this.custCode = userCode;
        IWSp.with().put("sp_cached_user_infocustCode", userCode);
    }

    public String getCertNbr() {
        if (TextUtils.isEmpty(certNbr))
            certNbr = IWSp.with().getString("sp_cached_user_infocertNbr");
        return certNbr;
    }

    public void setCertNbr(String certNbr) {
        if (TextUtils.isEmpty(certNbr) || TextUtils.equals("null", certNbr))
            certNbr = "";
        this.certNbr = certNbr;
        IWSp.with().put("sp_cached_user_infocertNbr", certNbr);
    }

    public String getAccNbr() {
        if (TextUtils.isEmpty(accNbr))
            accNbr = IWSp.with().getString("sp_cached_user_infoaccNbr");
        return accNbr;
    }

    public void setAccNbr(String accNbr) {
        if (TextUtils.isEmpty(accNbr) || TextUtils.equals("null", accNbr))
            accNbr = "";
        this.accNbr = accNbr;
        IWSp.with().put("sp_cached_user_infoaccNbr", accNbr);
    }

    public String getLastName() {
        if (TextUtils.isEmpty(lastName))
            lastName = IWSp.with().getString("sp_cached_user_infolastName");
        return lastName;
    }

    public void setLastName(String lastName) {
        if (TextUtils.isEmpty(lastName) || TextUtils.equals("null", lastName))
            lastName = "";
        this.lastName = lastName;
        IWSp.with().put("sp_cached_user_infolastName", lastName);
    }

    public Long getOfferId() {
        // After setOfferId(null) the field is null, so the next call reads the store, where 0 was
        // written.
        if (offerId == null || offerId == 0)
            offerId = IWSp.with().getLong("sp_cached_user_infoofferId");
        return offerId;
    }

    public void setOfferId(Long offerId) {
        this.offerId = offerId;
        // The store takes a primitive long, so null is mapped to 0, which getOfferId then treats
        // as unset.
        IWSp.with().put("sp_cached_user_infoofferId", offerId == null ? 0L : offerId.longValue());
    }

    public String getAcctId() {
        if (TextUtils.isEmpty(acctId))
            acctId = IWSp.with().getString("sp_cached_user_infoacctId");
        return acctId;
    }

    public void setAcctId(String acctId) {
        if (TextUtils.isEmpty(acctId) || TextUtils.equals("null", acctId))
            acctId = "";

        this.acctId = acctId;
        IWSp.with().put("sp_cached_user_infoacctId", acctId);
    }

    public String getAcctNbr() {
        if (TextUtils.isEmpty(acctNbr))
            acctNbr = IWSp.with().getString("sp_cached_user_infoacctNbr");
        return acctNbr;
    }

    public void setAcctNbr(String acctNbr) {
        if (TextUtils.isEmpty(acctNbr) || TextUtils.equals("null", acctNbr))
            acctNbr = "";

        this.acctNbr = acctNbr;
        IWSp.with().put("sp_cached_user_infoacctNbr", acctNbr);
    }

    public String getPhone() {
        if (TextUtils.isEmpty(phone))
            phone = IWSp.with().getString("sp_cached_user_infophone");
        return phone;
    }

    public void setPhone(String phone) {
        if (TextUtils.isEmpty(phone) || TextUtils.equals("null", phone))
            phone = "";

        this.phone = phone;
        IWSp.with().put("sp_cached_user_infophone", phone);
    }

    /**
     * When the field is empty, the avatar key is read and also copied into avatar, so a later
     * getAvatar returns the same value without another store read.
     */
    public String getHeaderImg() {
        if (TextUtils.isEmpty(headerImg)) {
            headerImg = IWSp.with().getString("sp_cached_user_infoavatar");
            avatar=headerImg;
        }
        return headerImg;
    }

    /**
     * Uses the same key as setAvatar; updating both fields here keeps getAvatar and getHeaderImg
     * returning one value.
     */
    public void setHeaderImg(String headerImg) {
        if (TextUtils.isEmpty(headerImg) || TextUtils.equals("null", headerImg))
            headerImg = "";
        this.headerImg = headerImg;
        this.avatar=headerImg;
        IWSp.with().put("sp_cached_user_infoavatar", headerImg);
    }

    public String getDefaultAvatar() {
        if (TextUtils.isEmpty(defaultAvatar))
            defaultAvatar = IWSp.with().getString("sp_cached_user_infodefaultAvatar");
        return defaultAvatar;
    }

    public void setDefaultAvatar(String defaultAvatar) {
        if (TextUtils.isEmpty(defaultAvatar) || TextUtils.equals("null", defaultAvatar))
            defaultAvatar = "";
        this.defaultAvatar = defaultAvatar;
        IWSp.with().put("sp_cached_user_infodefaultAvatar", defaultAvatar);
    }

    /**
     * isLogin and isAutoLogin both depend on this. Because an empty field triggers a store read, a
     * token saved in a previous run restores the login state after a restart.
     */
    public String getToken() {
        if (TextUtils.isEmpty(token))
            token = IWSp.with().getString("sp_cached_user_infotoken");
        return token;
    }

    public void setToken(String token) {
        if (TextUtils.isEmpty(token) || TextUtils.equals("null", token))
            token = "";
        this.token = token;
        IWSp.with().put("sp_cached_user_infotoken", token);
    }

    public String getCustId() {
        if (TextUtils.isEmpty(custId))
            custId = IWSp.with().getString("sp_cached_user_infocustId");
        return custId;
    }


    /**
     * Example: a custId of "2048" gives 2048L, while "" or "12ab" gives null, so callers must
     * handle a null result.
     */
    public Long getLongCustId() { return parserLong(getCustId());}

    /**
     * Any NumberFormatException, including one for empty text or a value outside the long range,
     * is swallowed and reported as null.
     */
    private Long parserLong(String valueStr) {
        Long value = null;
        try {
            value = Long.parseLong(valueStr);
        } catch (NumberFormatException e) {
            // not a number: return null
        }
        return value;
    }

    /**
     * Performs the same normalization and writes the same key as setCustId.
     */
    public void syncCustId(String custId) {
        if (TextUtils.isEmpty(custId) || TextUtils.equals("null", custId))
            custId = "";
        this.custId = custId;
        IWSp.with().put("sp_cached_user_infocustId", custId);
    }

    /**
     * Performs the same normalization and writes the same key as setCustCode.
     */
    public void syncCustCode(String custCode) {
        if (TextUtils.isEmpty(custCode) || TextUtils.equals("null", custCode))
            custCode = "";
        this.custCode = custCode;
        IWSp.with().put("sp_cached_user_infocustCode", custCode);
    }

    public void setCustId(String custId) {
        if (TextUtils.isEmpty(custId) || TextUtils.equals("null", custId))
            custId = "";
        this.custId = custId;
        IWSp.with().put("sp_cached_user_infocustId", custId);
    }

    public String getSubsId() {
        if (TextUtils.isEmpty(subsId))
            subsId = IWSp.with().getString("sp_cached_user_infosubsId");
        return subsId;
    }

    public void setSubsId(String subsId) {
        if (TextUtils.isEmpty(subsId) || TextUtils.equals("null", subsId))
            subsId = "";
        this.subsId = subsId;
        IWSp.with().put("sp_cached_user_infosubsId", subsId);
    }

    public String getEmail() {
        // Passes the current, empty field as the fallback for a missing key, where the other
        // getters use the one-argument read.
        if (TextUtils.isEmpty(email))
            email = IWSp.with().getString("sp_cached_user_infoemail", email);
        return email;
    }

    public void setEmail(String email) {
        if (TextUtils.isEmpty(email) || TextUtils.equals("null", email))
            email = "";
        this.email = email;
        IWSp.with().put("sp_cached_user_infoemail", email);
    }

    public Long getUserId() {
        if (userId == null || userId == 0)
            userId = IWSp.with().getLong("sp_cached_user_infouserId");
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
        IWSp.with().put("sp_cached_user_infouserId", userId == null ? 0L : userId.longValue());
    }

    public String getUserName() {
        if (TextUtils.isEmpty(userName))
            userName = IWSp.with().getString("sp_cached_user_infouserName");
        return userName;
    }

    public void setUserName(String userName) {
        if (TextUtils.isEmpty(userName) || TextUtils.equals("null", userName))
            userName = "";
        this.userName = userName;
        IWSp.with().put("sp_cached_user_infouserName", userName);
    }

    public String getCustName() {
        if (TextUtils.isEmpty(custName))
            custName = IWSp.with().getString("sp_cached_user_infocustName");
        return custName;
    }

    public void setCustName(String custName) {
        if (TextUtils.isEmpty(custName) || TextUtils.equals("null", custName))
            custName = "";
        this.custName = custName;
        IWSp.with().put("sp_cached_user_infocustName", custName);
    }

    /**
     * Always reads the store, falling back to "NORMAL" when nothing is saved. The field is
     * reassigned on each call, so the cached copy never skips the read. This is the only method in
     * the class declared synchronized.
     */
    public synchronized String getUserRole() {
        userRole = IWSp.with().getString("sp_cached_user_infouserRole", "NORMAL");
        return userRole;
    }

    /**
     * Unlike the string setters, this does no null or "null" normalization, so the value is stored
     * as given.
     */
    public void setUserRole(String userRole) {
        this.userRole = userRole;
        IWSp.with().put("sp_cached_user_infouserRole", userRole);
    }

    /**
     * Like getUserRole, reads the store on every call. "individual" is both the fallback and the
     * value clearData writes, so a cleared profile and an unset key report the same role.
     */
    public String getAccountRole() {
        accountRole = IWSp.with().getString("sp_cached_user_infoaccountRole", "individual");
        return accountRole;
    }

    public void setAccountRole(String accountRole) {
        this.accountRole = accountRole;
        IWSp.with().put("sp_cached_user_infoaccountRole", accountRole);
    }

    /**
     * Loads the phone from the store if the field is empty, then puts the prefix from
     * AppConfigManager in front of it rather than phonePrefix. With prefix "44" and phone "700"
     * the result is "44700".
     */
    public String getPhoneWithPrefix() {
        if (TextUtils.isEmpty(phone))
            phone = IWSp.with().getString("sp_cached_user_infophone");
        return AppConfigManager.getInstance().getPrefix() + phone;
    }


    /**
     * 账号是否是登录状态
     */
    public boolean isLogin() {
        // Login is inferred only from a non-empty token, so setToken("") in clearData is what
        // makes this return false.
        return !StringUtils.isEmpty(getToken());
    }

    /**
     * 账号是否是VIP状态
     */
    public boolean isVip() {
        // Exact, case-sensitive match; any other role, including the default "NORMAL", is not VIP.
        return TextUtils.equals("VIPPOSTPAID", getUserRole());
    }

    /**
     * Writes headerImg and the shared avatar key but leaves the avatar field as it was. If that
     * field is non-empty, getAvatar keeps returning its in-memory value, whereas setHeaderImg
     * updates both fields.
     */
    public void syncHeaderImg(String headerImg) {
        if (TextUtils.isEmpty(headerImg) || TextUtils.equals("null", headerImg))
            headerImg = "";
        this.headerImg = headerImg;
        IWSp.with().put("sp_cached_user_infoavatar", headerImg);
    }


    /**
     * Gson variant: a key that is absent or JSON null becomes "" (or null for userId). Other
     * values go through getAsString, so numbers are stored as their text.
     */
    @Deprecated
    public void packageUserInfo(JsonObject userInfo) {
        if (userInfo==null){
            return;
        }

        // Each field goes through its public setter, so the usual normalization applies and every
        // value is persisted; a present value of the text "null" also ends up as "".
        setUserCode(isNullOrMissing(userInfo, "userCode") ? "" : userInfo.get("userCode").getAsString());
        setCustCode(isNullOrMissing(userInfo, "custCode") ? "" : userInfo.get("custCode").getAsString());
        setCustId(isNullOrMissing(userInfo, "custId") ? "" : userInfo.get("custId").getAsString());
        setSubsId(isNullOrMissing(userInfo, "subsId") ? "" : userInfo.get("subsId").getAsString());
        setEmail(isNullOrMissing(userInfo, "email") ? "" : userInfo.get("email").getAsString());
        setCertNbr(isNullOrMissing(userInfo, "certNbr") ? "" : userInfo.get("certNbr").getAsString());
        // The avatar key is written here and again by setAvatar below with the same value, because
        // headerImg and avatar share one stored entry.
        setHeaderImg(isNullOrMissing(userInfo, "avatar") ? "" : userInfo.get("avatar").getAsString());
        // The mobile value fills both phone here and, further down, mobile.
        setPhone(isNullOrMissing(userInfo, "mobile") ? "" : userInfo.get("mobile").getAsString());
        setUserName(isNullOrMissing(userInfo, "userName") ? "" : userInfo.get("userName").getAsString());
        // setUserId persists null as 0.
        setUserId(isNullOrMissing(userInfo, "userId") ? null : userInfo.get("userId").getAsLong());


        // The token, account ids, custName, lastName, roles, custType and the other fields not
        // named in this mapping keep their current values.
        setGender(isNullOrMissing(userInfo, "gender") ? "" : userInfo.get("gender").getAsString());
        setBirthday(isNullOrMissing(userInfo, "birthday") ? "" : userInfo.get("birthday").getAsString());
        setCurrentOpenId(isNullOrMissing(userInfo, "currentOpenId") ? "" : userInfo.get("currentOpenId").getAsString());
        setDefaultPwd(isNullOrMissing(userInfo, "defaultPwd") ? "" : userInfo.get("defaultPwd").getAsString());
        setInviter(isNullOrMissing(userInfo, "inviter") ? "" : userInfo.get("inviter").getAsString());
        setCreatedDate(isNullOrMissing(userInfo, "createdDate") ? "" : userInfo.get("createdDate").getAsString());
        setPwdModifiedDate(isNullOrMissing(userInfo, "pwdModifiedDate") ? "" : userInfo.get("pwdModifiedDate").getAsString());
        setStateDate(isNullOrMissing(userInfo, "stateDate") ? "" : userInfo.get("stateDate").getAsString());
        setUpdateDate(isNullOrMissing(userInfo, "updateDate") ? "" : userInfo.get("updateDate").getAsString());
        setLastLoginDate(isNullOrMissing(userInfo, "lastLoginDate") ? "" : userInfo.get("lastLoginDate").getAsString());
        setLastLoginIp(isNullOrMissing(userInfo, "lastLoginIp") ? "" : userInfo.get("lastLoginIp").getAsString());
        setUserType(isNullOrMissing(userInfo, "userType") ? "" : userInfo.get("userType").getAsString());
        setAlias(isNullOrMissing(userInfo, "alias") ? "" : userInfo.get("alias").getAsString());
        setAvatar(isNullOrMissing(userInfo, "avatar") ? "" : userInfo.get("avatar").getAsString());
        setState(isNullOrMissing(userInfo, "state") ? "" : userInfo.get("state").getAsString());
        setMobile(isNullOrMissing(userInfo, "mobile") ? "" : userInfo.get("mobile").getAsString());

    }

    /**
     * JsonObject.get returns null for an absent key and a JsonNull for an explicit null; both
     * count as missing, so getAsString is never called on them.
     */
    private static boolean isNullOrMissing(JsonObject obj, String key) {
        return obj.get(key) == null || obj.get(key).isJsonNull();
    }


    /**
     * org.json variant with the same field mapping as the Gson one. optString returns the ""
     * fallback for an absent key; for an explicit JSON null it returns the text "null", which the
     * setters then turn into "".
     */
    public void packageUserInfo(JSONObject userInfo) {
        if (userInfo==null){
            return;
        }
        // The test and the second optString read the same key, so the ternary yields "" when the
        // value is empty or absent and the value itself otherwise.
        setUserCode(userInfo.optString("userCode","").isEmpty() ? "" : userInfo.optString("userCode"));
        setCustCode(userInfo.optString("custCode","").isEmpty() ? "" : userInfo.optString("custCode"));
        setCustId(userInfo.optString("custId","").isEmpty() ? "" : userInfo.optString("custId"));
        setSubsId(userInfo.optString("subsId","").isEmpty() ? "" : userInfo.optString("subsId"));
        setEmail(userInfo.optString("email","").isEmpty() ? "" : userInfo.optString("email"));
        setCertNbr(userInfo.optString("certNbr","").isEmpty() ? "" : userInfo.optString("certNbr"));
        setHeaderImg(userInfo.optString("avatar","").isEmpty() ? "" : userInfo.optString("avatar"));
        setPhone(userInfo.optString("mobile","").isEmpty() ? "" : userInfo.optString("mobile"));
        setUserName(userInfo.optString("userName","").isEmpty() ? "" : userInfo.optString("userName"));
        // optLong falls back to 0 when the key is absent or not convertible to a number, and 0 is
        // mapped to null. A userId of 42 is stored as 42, while 0 or a missing key leaves 0 in the
        // store.
        setUserId(userInfo.optLong("userId",0) == 0 ? null : userInfo.optLong("userId"));

        setGender(userInfo.optString("gender","").isEmpty() ? "" : userInfo.optString("gender"));
        setBirthday(userInfo.optString("birthday","").isEmpty() ? "" : userInfo.optString("birthday"));
        setCurrentOpenId(userInfo.optString("currentOpenId","").isEmpty() ? "" : userInfo.optString("currentOpenId"));
        setDefaultPwd(userInfo.optString("defaultPwd","").isEmpty() ? "" : userInfo.optString("defaultPwd"));
        setInviter(userInfo.optString("inviter","").isEmpty() ? "" : userInfo.optString("inviter"));
        setCreatedDate(userInfo.optString("createdDate","").isEmpty() ? "" : userInfo.optString("createdDate"));
        setPwdModifiedDate(userInfo.optString("pwdModifiedDate","").isEmpty() ? "" : userInfo.optString("pwdModifiedDate"));
        setStateDate(userInfo.optString("stateDate","").isEmpty() ? "" : userInfo.optString("stateDate"));
        setUpdateDate(userInfo.optString("updateDate","").isEmpty() ? "" : userInfo.optString("updateDate"));
        setLastLoginDate(userInfo.optString("lastLoginDate","").isEmpty() ? "" : userInfo.optString("lastLoginDate"));
        setLastLoginIp(userInfo.optString("lastLoginIp","").isEmpty() ? "" : userInfo.optString("lastLoginIp"));
        setUserType(userInfo.optString("userType","").isEmpty() ? "" : userInfo.optString("userType"));
        setAlias(userInfo.optString("alias","").isEmpty() ? "" : userInfo.optString("alias"));
        // Writes the shared avatar key a second time after setHeaderImg, with the same value.
        setAvatar(userInfo.optString("avatar","").isEmpty() ? "" : userInfo.optString("avatar"));
        setState(userInfo.optString("state","").isEmpty() ? "" : userInfo.optString("state"));
        setMobile(userInfo.optString("mobile","").isEmpty() ? "" : userInfo.optString("mobile"));

    }


    /**
     * Uses the same lazy refill as the other getters; getPhoneWithPrefix does not use this value.
     */
    public String getPhonePrefix() {
        if (TextUtils.isEmpty(phonePrefix))
            phonePrefix = IWSp.with().getString("sp_cached_user_infophonePrefix");
        return phonePrefix;
    }

    public void setPhonePrefix(String phonePrefix) {
        if (TextUtils.isEmpty(phonePrefix) || TextUtils.equals("null", phonePrefix))
            phonePrefix = "";
        this.phonePrefix = phonePrefix;
        IWSp.with().put("sp_cached_user_infophonePrefix", phonePrefix);
    }


    /**
     * Storing "" also empties the field, after which getCustType reads the store instead of
     * returning the initial "A".
     */
    public void setCustType(String custType) {
        if (TextUtils.isEmpty(custType) || TextUtils.equals("null", custType))
            custType = "";
        this.custType = custType;
        IWSp.with().put("sp_cached_user_infocustType", custType);
    }

    public String getCustType() {
        if (TextUtils.isEmpty(custType))
            custType = IWSp.with().getString("sp_cached_user_infocustType");
        return custType;
    }

    public String getMobile() {
        if (TextUtils.isEmpty(mobile))
            mobile = IWSp.with().getString("sp_cached_user_infomobile");
        return mobile;
    }

    public void setMobile(String mobile) {
        if (TextUtils.isEmpty(mobile) || TextUtils.equals("null", mobile))
            mobile = "";
        this.mobile = mobile;
        IWSp.with().put("sp_cached_user_infomobile", mobile);
    }

    public String getState() {
        if (TextUtils.isEmpty(state))
            state = IWSp.with().getString("sp_cached_user_infostate");
        return state;
    }

    public void setState(String state) {
        if (TextUtils.isEmpty(state) || TextUtils.equals("null", state))
            state = "";
        this.state = state;
        IWSp.with().put("sp_cached_user_infostate", state);
    }

    /**
     * Counterpart of getHeaderImg: one store read fills both fields.
     */
    public String getAvatar() {
        if (TextUtils.isEmpty(avatar)) {
            avatar = IWSp.with().getString("sp_cached_user_infoavatar");
            headerImg=avatar;

        }
        return avatar;
    }

    public void setAvatar(String avatar) {
        if (TextUtils.isEmpty(avatar) || TextUtils.equals("null", avatar))
            avatar = "";
        this.avatar = avatar;
        this.headerImg=avatar;
        IWSp.with().put("sp_cached_user_infoavatar", avatar);
    }

    public String getAlias() {
        if (TextUtils.isEmpty(alias))
            alias = IWSp.with().getString("sp_cached_user_infoalias");
        return alias;
    }

    public void setAlias(String alias) {
        if (TextUtils.isEmpty(alias) || TextUtils.equals("null", alias))
            alias = "";
        this.alias = alias;
        IWSp.with().put("sp_cached_user_infoalias", alias);
    }

    public String getLastLoginDate() {
        if (TextUtils.isEmpty(lastLoginDate))
            lastLoginDate = IWSp.with().getString("sp_cached_user_infolastLoginDate");
        return lastLoginDate;
    }

    public void setLastLoginDate(String lastLoginDate) {
        if (TextUtils.isEmpty(lastLoginDate) || TextUtils.equals("null", lastLoginDate))
            lastLoginDate = "";
        this.lastLoginDate = lastLoginDate;
        IWSp.with().put("sp_cached_user_infolastLoginDate", lastLoginDate);
    }

    public String getUserType() {
        if (TextUtils.isEmpty(userType))
            userType = IWSp.with().getString("sp_cached_user_infouserType");
        return userType;
    }

    public void setUserType(String userType) {
        if (TextUtils.isEmpty(userType) || TextUtils.equals("null", userType))
            userType = "";
        this.userType = userType;
        IWSp.with().put("sp_cached_user_infouserType", userType);
    }

    public String getLastLoginIp() {
        if (TextUtils.isEmpty(lastLoginIp))
            lastLoginIp = IWSp.with().getString("sp_cached_user_infolastLoginIp");
        return lastLoginIp;
    }

    public void setLastLoginIp(String lastLoginIp) {
        if (TextUtils.isEmpty(lastLoginIp) || TextUtils.equals("null", lastLoginIp))

            lastLoginIp = "";
        this.lastLoginIp = lastLoginIp;
        IWSp.with().put("sp_cached_user_infolastLoginIp", lastLoginIp);
    }

    public String getUpdateDate() {
        if (TextUtils.isEmpty(updateDate))
            updateDate = IWSp.with().getString("sp_cached_user_infoupdateDate");
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        if (TextUtils.isEmpty(updateDate) || TextUtils.equals("null", updateDate))
            updateDate = "";
        this.updateDate = updateDate;
        IWSp.with().put("sp_cached_user_infoupdateDate", updateDate);
    }

    public String getStateDate() {
        if (TextUtils.isEmpty(stateDate))
            stateDate = IWSp.with().getString("sp_cached_user_infostateDate");
        return stateDate;
    }

    public void setStateDate(String stateDate) {
        if (TextUtils.isEmpty(stateDate) || TextUtils.equals("null", stateDate))
            stateDate = "";
        this.stateDate = stateDate;
        IWSp.with().put("sp_cached_user_infostateDate", stateDate);
    }

    public String getPwdModifiedDate() {
        if (TextUtils.isEmpty(pwdModifiedDate))
            pwdModifiedDate = IWSp.with().getString("sp_cached_user_infopwdModifiedDate");
        return pwdModifiedDate;
    }

    public void setPwdModifiedDate(String pwdModifiedDate) {
        if (TextUtils.isEmpty(pwdModifiedDate) || TextUtils.equals("null", pwdModifiedDate))
            pwdModifiedDate = "";
        this.pwdModifiedDate = pwdModifiedDate;
        IWSp.with().put("sp_cached_user_infopwdModifiedDate", pwdModifiedDate);
    }

    public String getCreatedDate() {
        if (TextUtils.isEmpty(createdDate))
            createdDate = IWSp.with().getString("sp_cached_user_infocreatedDate");
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        if (TextUtils.isEmpty(createdDate) || TextUtils.equals("null", createdDate))
            createdDate = "";
        this.createdDate = createdDate;
        IWSp.with().put("sp_cached_user_infocreatedDate", createdDate);
    }

    public String getInviter() {
        if (TextUtils.isEmpty(inviter))
            inviter = IWSp.with().getString("sp_cached_user_infoinviter");
        return inviter;
    }

    public void setInviter(String inviter) {
        if (TextUtils.isEmpty(inviter) || TextUtils.equals("null", inviter))
            inviter = "";
        this.inviter = inviter;
        IWSp.with().put("sp_cached_user_infoinviter", inviter);
    }

    public String getDefaultPwd() {
        if (TextUtils.isEmpty(defaultPwd))
            defaultPwd = IWSp.with().getString("sp_cached_user_infodefaultPwd");
        return defaultPwd;
    }

    /**
     * Stored like the other profile texts, under its own key; clearData blanks it.
     */
    public void setDefaultPwd(String defaultPwd) {
        if (TextUtils.isEmpty(defaultPwd) || TextUtils.equals("null", defaultPwd))
            defaultPwd = "";
        this.defaultPwd = defaultPwd;
        IWSp.with().put("sp_cached_user_infodefaultPwd", defaultPwd);
    }

    public String getCurrentOpenId() {
        if (TextUtils.isEmpty(currentOpenId))
            currentOpenId = IWSp.with().getString("sp_cached_user_infocurrentOpenId");
        return currentOpenId;
    }

    public void setCurrentOpenId(String currentOpenId) {
        if (TextUtils.isEmpty(currentOpenId) || TextUtils.equals("null", currentOpenId))
            currentOpenId = "";
        this.currentOpenId = currentOpenId;
        IWSp.with().put("sp_cached_user_infocurrentOpenId", currentOpenId);
    }

    public String getBirthday() {
        if (TextUtils.isEmpty(birthday))
            birthday = IWSp.with().getString("sp_cached_user_infobirthday");
        return birthday;
    }

    public void setBirthday(String birthday) {
        if (TextUtils.isEmpty(birthday) || TextUtils.equals("null", birthday))
            birthday = "";
        this.birthday = birthday;
        IWSp.with().put("sp_cached_user_infobirthday", birthday);
    }

    public String getGender() {
        if (TextUtils.isEmpty(gender))
            gender = IWSp.with().getString("sp_cached_user_infogender");
        return gender;
    }

    public void setGender(String gender) {
        if (TextUtils.isEmpty(gender) || TextUtils.equals("null", gender))
            gender = "";
        this.gender = gender;
        IWSp.with().put("sp_cached_user_infogender", gender);
    }

    public String getCustNbr() {
        if (TextUtils.isEmpty(custNbr))
            custNbr = IWSp.with().getString("sp_cached_user_infocustNbr");
        return custNbr;
    }

    public void setCustNbr(String custNbr) {
        if (TextUtils.isEmpty(custNbr) || TextUtils.equals("null", custNbr))
            custNbr = "";
        this.custNbr = custNbr;
        IWSp.with().put("sp_cached_user_infocustNbr", custNbr);
    }

    /**
     * Neither packageUserInfo overload sets this and clearData does not reset it, so only
     * setPaidFlag changes it.
     */
    public String getPaidFlag() {
        if (TextUtils.isEmpty(paidFlag))
            paidFlag = IWSp.with().getString("sp_cached_user_infopaidFlag");
        return paidFlag;
    }

    public void setPaidFlag(String paidFlag) {
        if (TextUtils.isEmpty(paidFlag) || TextUtils.equals("null", paidFlag))
            paidFlag = "";
        this.paidFlag = paidFlag;
        IWSp.with().put("sp_cached_user_infopaidFlag", paidFlag);
    }


    /**
     * 清空数据
     */
    public void clearData() {
        // Runs each setter with a blank or default value, so memory and store are reset together.
        // lastName, custName, defaultAvatar, phonePrefix, paidFlag and the DxpLogin flag are not
        // reset here and keep their values.
        setCustCode("");
        // Written as "individual", the same fallback getAccountRole uses, rather than blank.
        setAccountRole("individual");
        setAccNbr("");
        // Emptying the token is what makes isLogin and isAutoLogin return false.
        setToken("");
        setCustId("");
        setSubsId("");
        setAcctId("");
        setAcctNbr("");
        // Stored as false, so auto-login stays off even if a token is saved again later without
        // setAutoLogin(true).
        setAutoLogin(false);
        setEmail("");
        setCertNbr("");
        setHeaderImg("");
        setLoginAccount("");
        // null is persisted as 0, which getOfferId treats as unset; setUserId(null) below works
        // the same way.
        setOfferId(null);
        setPhone("");
        setUserName("");
        // Matches the "NORMAL" fallback of getUserRole, so isVip is false after clearing.
        setUserRole("NORMAL");
        setUserId(null);
        // Blank rather than the initial "A"; the next getCustType therefore reads the store.
        setCustType("");
        setGender("");
        setBirthday("");
        setCurrentOpenId("");
        setDefaultPwd("");
        setInviter("");
        setCreatedDate("");
        setPwdModifiedDate("");
        setStateDate("");
        setUpdateDate("");
        setLastLoginDate("");
        setLastLoginIp("");
        setUserType("");
        setAlias("");
        // Writes the avatar key again after setHeaderImg; after both calls headerImg and avatar
        // are empty.
        setAvatar("");
        setState("");
        setMobile("");
        setCustNbr("");
        // Last reset; once it runs, every field passed through these setters holds "", 0 or its
        // role default in both memory and store.
        setUserCode("");
    }
}
