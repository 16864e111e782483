/*
 * Keeps the app's list of offered UI languages and which one is selected, as a lazily created
 * singleton. The constructor loads the raw service properties, then getSupportLanguages builds the
 * list from stored preferences or from those properties, resolves the selected entry and its
 * index, and saves the selection back. updateSupportLanguages and setSupportLanguages replace the
 * list at run time and re-check the selection, while changeLanguage and changeLanguageByLaunch
 * apply a language through a routed IWLanguageProvider when one is registered, otherwise through
 * LanguageUtils. The list, selection, index and default are shared mutable fields that are filled
 * only once getSupportLanguages has run. Static helpers convert between a Locale and a
 * "language$country" string.
 */
package com.selvizo.basemodule.manager;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.reflect.TypeToken;
import com.selvizo.basemodule.appconfig.AppLanguage;
import com.selvizo.basemodule.imp.IWLanguageProvider;
import com.selvizo.basemodule.net.R;
import com.selvizo.basemodule.sp.IWSp;
import com.selvizo.basemodule.utils.AppDebugModeUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

public class LanguageManager {

    // 可以跟随系统  提供属性的持久化地方
    private boolean isSupportFollowSystemLanguage = false;
    /**
     * Value of the first list entry, reset whenever the list is built or replaced.
     */
    private String defaultLanguage;
    /**
     * Stays -1 until a selection is resolved; afterwards it is the index in supportLanguages whose
     * value equals selectLanguage.
     */
    private int selectLanguageIndex = -1;
    /**
     * Language code compared against AppLanguage.getValue; the same string is persisted under
     * SP_CLP_SELECT_LANGUAGE.
     */
    private String selectLanguage;
    private List<AppLanguage> supportLanguages;

    /**
     * When non-empty it overrides selectLanguage, but only in getSelectLanguage; index and name
     * lookups still use selectLanguage.
     */
    private String sdkLanguage;

    /**
     * Key in the "Utils" SPUtils file where the LanguageUtils path stores the applied locale as
     * "language$country"; string2Locale removes it when the stored text is malformed.
     */
    public static final String KEY_LOCALE = "KEY_LOCALE";

    public boolean isSupportFollowSystemLanguage(){
        return isSupportFollowSystemLanguage;
    }

    public void setSupportFollowSystemLanguage(boolean supportFollowSystemLanguage) {
        isSupportFollowSystemLanguage = supportFollowSystemLanguage;
    }

    /**
     * True when LanguageUtils has no applied language, or when the applied language code differs,
     * ignoring case, from selectLanguage; e.g. applied "en" with selection "zh" gives true.
     */
    public boolean isDefaultLanguage() {

        if (LanguageUtils.getAppliedLanguage() == null) {
            return true;
        }
        return !LanguageUtils.getAppliedLanguage().getLanguage().equalsIgnoreCase(selectLanguage);
    }

    public int getSelectLanguageIndex() {
        return selectLanguageIndex;
    }

    /**
     * Runs once, through getInstance; a missing or unreadable raw resource is only logged, and the
     * list then falls back to the built-in default.
     */
    private LanguageManager() {

        InputStream in = null;
        try {
            in = Utils.getApp().getResources().openRawResource(R.raw.service);
            property.load(in);
        } catch (IOException e) {
            LogUtils.d("AppConfigManager", "no service.pro");
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }
        // Must come after the properties load, because getSupportLanguages may fall back to
        // initSupportLanguageByRaw, which reads them.
        init();
    }

    private static LanguageManager instance;
    /**
     * Synchronized so concurrent first calls build only one instance; that first call also
     * performs the whole list and selection setup.
     */
    public static synchronized LanguageManager getInstance() {
        if(instance == null){
            instance = new LanguageManager();
        }
        return instance;
    }

    /**
     * Although it appears below the constructor, Java runs this initializer before the constructor
     * body, so property is non-null when load is called.
     */
    private final Properties property = new Properties();

    public void init() {
        LogUtils.d("i18n", "初始化默认数据");
        getSupportLanguages();
    }

    /**
     * Does all its work only while supportLanguages is null, which in practice is the call from
     * init; later calls just return the same list object.
     */
    public List<AppLanguage> getSupportLanguages() {
        LogUtils.d("i18n", "获取支持的 语言列表  ");
        if (supportLanguages == null) {
            //sp 数据 最全语言列表
            String spSupportLanguageStr = IWSp.with().getString("SP_CLP_SUPPORT_LANGUAGE");
            if (!StringUtils.isEmpty(spSupportLanguageStr)) {
                supportLanguages = GsonUtils.fromJson(spSupportLanguageStr, new TypeToken<List<AppLanguage>>() {
                }.getType());
            } else {
                //本地raw  最全语言列表
                initSupportLanguageByRaw();
            }

            //兼容循环
            if (supportLanguages == null || supportLanguages.size() == 0) {
                initSupportLanguageByRaw();
            }

            //sp 数据 选中语言
            String spSelectLanguageStr = IWSp.with().getString("SP_CLP_SELECT_LANGUAGE");
            if (!StringUtils.isEmpty(spSelectLanguageStr)) {
                // Declared outside the loop so the check after it can tell a match (i below size)
                // from running off the end (i equals size).
                int i = 0;
                for (; i < supportLanguages.size(); i++) {
                    if (spSelectLanguageStr.equals(supportLanguages.get(i).getValue())) {
                        selectLanguageIndex = i;
                        selectLanguage = spSelectLanguageStr;
                        break;
                    }
                }
                if (i >= supportLanguages.size()) {
                    LogUtils.e("i18n", "当前设置语言 不在支持列表中  设置默认语言");
                    // changeLanguage also writes the follow-system flag false and persists the
                    // choice; e.g. stored "fr" with list [en, zh] ends with i at 2 and selects
                    // index 0.
                    changeLanguage(0,false);
                }
            } else {
                // When the list came from stored preferences the raw parser did not run, so this
                // field keeps its false default and the first entry is chosen.
                if (isSupportFollowSystemLanguage) {
                    LogUtils.e("i18n", "跟随系统  设置默认语言");
                    // The system language code is matched ignoring case; a miss falls back to the
                    // first entry.
                    int index = getSupportLanguageIndex( LanguageUtils.getSystemLanguage().getLanguage());
                    if(index != -1){
                        selectLanguage = supportLanguages.get(index).getValue();
                        selectLanguageIndex = index;
                        LogUtils.e("i18n", "跟随系统  设置选择语言"+selectLanguage);
                    }else{
                        LogUtils.e("i18n", "跟随系统  不再支持语言列表");
                        selectLanguage = supportLanguages.get(0).getValue();
                        selectLanguageIndex = 0;
                    }
                } else {
                    selectLanguage = supportLanguages.get(0).getValue();
                    selectLanguageIndex = 0;
                    LogUtils.e("i18n", "不跟随系统  当前语言"+selectLanguage);
                }
            }

            //默认语言
            defaultLanguage = supportLanguages.get(0).getValue();
            //备份选中语言
            IWSp.with().put("SP_CLP_SELECT_LANGUAGE", selectLanguage);
        }

        return supportLanguages;
    }


    //根据local.getLanguage 判断
    public boolean isSupportLanguage(String currentSelectLanguage)
    {
        // Linear scan comparing entry values ignoring case; needs the list to be built first.
        boolean ret = false;
        for(int i = 0;i < supportLanguages.size();i++)
        {
            if(supportLanguages.get(i).getValue().equalsIgnoreCase(currentSelectLanguage))
            {
                ret = true;
                break;
            }
        }
        return ret;
    }

    /**
     * Returns the first index whose value matches ignoring case, or -1 when none does.
     */
    public int getSupportLanguageIndex(String language){
        for (int i = 0;i < supportLanguages.size(); i++) {
            if (supportLanguages.get(i).getValue().equalsIgnoreCase(language)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 读取本地配置作为语言列表初始值
     */
    private void initSupportLanguageByRaw() {
        LogUtils.d("i18n", "初始化本地raw支持语言列表  ");
        // Expected to hold a JSON array of objects with name and value, the same shape stored
        // under SP_CLP_SUPPORT_LANGUAGE.
        String account_supportLanguages = property.getProperty("supportLanguages");
        if (StringUtils.isEmpty(account_supportLanguages)) {
            // The toast appears only in debug builds; release builds silently use the single-entry
            // fallback.
            if(AppDebugModeUtil.isAppDebug()){
                ToastUtils.showLong("please check service.properties in raw project  supportLanguages  ");
            }
            //给一个默认的
            account_supportLanguages =  "[{\"name\": \"English\", \"value\": \"en\"}]";
        }
        supportLanguages = GsonUtils.fromJson(account_supportLanguages, new TypeToken<List<AppLanguage>>() {
        }.getType());


        String account_isSupportFollowSystemLanguage = property.getProperty("isSupportFollowSystemLanguage");
        if (StringUtils.isEmpty(account_isSupportFollowSystemLanguage)) {
            isSupportFollowSystemLanguage = false;
        } else {
            // Only the exact text "Y" enables it; "y" or "true" leave it off.
            isSupportFollowSystemLanguage = TextUtils.equals("Y",account_isSupportFollowSystemLanguage);
        }
        if (!isSupportFollowSystemLanguage) {
            LogUtils.d("i18n", "不支持 跟随系统 初始化设置 不再跟随系统 ");
            // Stored false here so updateSupportLanguages does not follow the system language;
            // this method never writes true.
            IWSp.with().put("SP_CLP_LANGUAGE_FOLLOW_SYSTEM_FLAG", false);
        }
    }

    /**
     * 更新支持的语言
     * 1. 记录当前 设置 语言名称
     * 2. 更新语言 列表
     * 3. 列表 中 查询 当前语言的下标
     * 4. 下标
     *    4.1 有  重新切换其语言即可
     *    4.2 没有 切换到默认语言
     *  不需要重启APP  调用setAppContextLanguage
     */
    public void updateSupportLanguages(String message) {
        LogUtils.d("i18n", "updateSupportLanguages  更新 服务配置 语言列表");
        // Empty input leaves list, selection and preferences untouched.
        if (StringUtils.isEmpty(message)) return;
        //解析
        List<AppLanguage> newSupportLanguages = GsonUtils.fromJson(message, new TypeToken<List<AppLanguage>>() {
        }.getType());

        if (newSupportLanguages == null || newSupportLanguages.size() == 0) {
            LogUtils.e("i18n", "配置项接口 支持 语言数据异常");
            return;
        }

        // Mutates the existing list in place, so any caller holding the list returned by
        // getSupportLanguages sees the new entries.
        this.supportLanguages.clear();
        this.supportLanguages.addAll(newSupportLanguages);
        //sp 数据
        defaultLanguage = supportLanguages.get(0).getValue();
        // The raw message is stored as given, so getSupportLanguages in the next process reads
        // this list instead of the raw properties.
        IWSp.with().put("SP_CLP_SUPPORT_LANGUAGE",message);
        if(!StringUtils.isEmpty(defaultLanguage)) {
            IWSp.with().put("SP_CLP_DEFAULT_LANGUAGE",defaultLanguage);
        }

        // Defaults to true when never written; initSupportLanguageByRaw and changeLanguage are
        // what set it false.
        boolean isFollowSystem = IWSp.with().getBoolean("SP_CLP_LANGUAGE_FOLLOW_SYSTEM_FLAG", true);
        if (isFollowSystem) {
            LogUtils.e("i18n", "跟随系统  设置默认语言");
            int index = getSupportLanguageIndex( LanguageUtils.getSystemLanguage().getLanguage());
            // If the system language is absent from the new list, the previous selection is kept
            // and checked against the list below.
            if(index != -1){
                selectLanguage = supportLanguages.get(index).getValue();
                LogUtils.e("i18n", "跟随系统  设置选择语言"+selectLanguage);
            }else{
                //不需要修改选中的
                LogUtils.e("i18n", "跟随系统  不再支持语言列表");
            }
        }else{
            LogUtils.e("i18n", "不跟随系统  当前语言"+selectLanguage);
        }

        // With nothing selected, the first entry is applied via changeLanguageByLaunch, which
        // leaves the follow-system flag as it is.
        if(StringUtils.isEmpty(selectLanguage))
        {
            LogUtils.e("i18n", "没有 选中语言 设置默认语言 ");
            changeLanguageByLaunch(0);
            return;
        }
        //查找选中语言的下标
        for(int i = 0;i < supportLanguages.size();i++)
        {
            String targetLanguage = supportLanguages.get(i).getValue();
            if(selectLanguage.equals(targetLanguage))
            {
                selectLanguageIndex = i;
                if(LanguageUtils.getAppliedLanguage() == null)
                {
                    changeLanguageByLaunch(selectLanguageIndex);
                    LogUtils.e("i18n", "当前设置语言 与LanguageUtils 语言不一致 需要切换");
                }
                else
                {
                    String currentSelectLanguage = LanguageUtils.getAppliedLanguage().getLanguage();

                    // A registered provider may map the applied code before comparison, so the
                    // check uses its view of the current language.
                    if(ARouter.getInstance().build("/iw_app_language/service").navigation() != null){
                        currentSelectLanguage = ((IWLanguageProvider) ARouter.getInstance().build("/iw_app_language/service").navigation()).currentLanguage(currentSelectLanguage);
                    }


                    //sdk的语言
                    if(!selectLanguage.equals(currentSelectLanguage))
                    {
                        changeLanguageByLaunch(selectLanguageIndex);
                        LogUtils.e("i18n", "当前设置语言 与LanguageUtils 语言不一致 需要切换");
                    }
                }
                break;
            }

            // Reached only on the last entry without a match, e.g. "fr" against [en, zh] at i = 1,
            // which resets to the first entry and clears follow-system.
            if(i == supportLanguages.size() - 1)
            {
                LogUtils.e("i18n", "当前设置语言 不在支持列表中  设置默认语言");
                changeLanguage(0,false);
                return;
            }
        }

    }



    /**
     * 设置支持的语言列表
     */
    public void setSupportLanguages(List<AppLanguage> newSupportLanguages) {
        // Same flow as updateSupportLanguages, but it takes the list directly, stores it as Gson
        // JSON, and skips the follow-system step, so the previous selection is what gets checked.
        this.supportLanguages.clear();
        this.supportLanguages.addAll(newSupportLanguages);
        defaultLanguage = supportLanguages.get(0).getValue();

        IWSp.with().put("SP_CLP_SUPPORT_LANGUAGE",GsonUtils.toJson(supportLanguages));

        if(!StringUtils.isEmpty(defaultLanguage)) {
            IWSp.with().put("SP_CLP_DEFAULT_LANGUAGE",defaultLanguage);
        }
        if(StringUtils.isEmpty(selectLanguage))
        {
            changeLanguageByLaunch(0);
            return;
        }

        for(int i = 0;i < supportLanguages.size();i++)
        {
            String targetLanguage = supportLanguages.get(i).getValue();
            if(selectLanguage.equals(targetLanguage))
            {
                selectLanguageIndex = i;
                if(LanguageUtils.getAppliedLanguage() == null)
                {
                    changeLanguageByLaunch(selectLanguageIndex);
                    LogUtils.e("i18n", "当前设置语言 与LanguageUtils 语言不一致 需要切换");
                }
                else
                {
                    String currentSelectLanguage = LanguageUtils.getAppliedLanguage().getLanguage();

                    if(ARouter.getInstance().build("/iw_app_language/service").navigation() != null){
                        currentSelectLanguage = ((IWLanguageProvider) ARouter.getInstance().build("/iw_app_language/service").navigation()).currentLanguage(currentSelectLanguage);
                    }


                    //sdk的语言
                    if(!selectLanguage.equals(currentSelectLanguage))
                    {
                        changeLanguageByLaunch(selectLanguageIndex);
                        LogUtils.e("i18n", "当前设置语言 与LanguageUtils 语言不一致 需要切换");
                    }
                }
                break;
            }

            if(i == supportLanguages.size() - 1)
            {
                LogUtils.e("i18n", "当前设置语言 不在支持列表中  设置默认语言");
                changeLanguage(0,false);
                return;
            }
        }

    }
    /**
     * 获取默认语言
     */
    public String getDefaultLanguage() {
        return defaultLanguage;
    }

    /**
     * 获取私有化配置语言
     */
    public String getSdkLanguage() {
        return sdkLanguage;
    }

    /**
     * 设置私有化配置语言
     */
    public void setSdkLanguage(String language) {
        this.sdkLanguage = language;
    }

    /**
     * 获取当前设置语言
     *
     * 先拿私有化
     */
    public String getSelectLanguage() {
        // A non-empty sdkLanguage wins over the user's selection.
        if(!StringUtils.isEmpty(sdkLanguage))
        {
            return sdkLanguage;
        }
        return selectLanguage;
    }

    /**
     * 不刷新页面
     * @param index
     */
    private void changeLanguageByLaunch(int index) {
        // Out-of-range indexes are ignored, e.g. index 3 with three entries returns before
        // anything changes.
        if (index < 0 || index > supportLanguages.size() - 1) {
            LogUtils.e("i18n", " 切换语言 数组越界");
            return;
        }

        selectLanguage = supportLanguages.get(index).getValue();
        selectLanguageIndex = index;
        LogUtils.e("i18n", " 切换语言 语言名称" + supportLanguages.get(index).getName()+"语言" + selectLanguage);

        //触发拦截
        if (!StringUtils.isEmpty(selectLanguage)) {

            if(ARouter.getInstance().build("/iw_app_language/service").navigation() != null){
                ((IWLanguageProvider) ARouter.getInstance().build("/iw_app_language/service").navigation()).updateAppContextLanguage(selectLanguage);
            }else{
                final Locale locale = new Locale(selectLanguage);
                // Updates the application context locale without a restart; the callback persists
                // the locale string and the selection, whatever Boolean it receives.
                LanguageUtils.updateAppContextLanguage(locale, new Utils.Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean tag) {
                        SPUtils.getInstance("Utils").put(KEY_LOCALE, LanguageManager.locale2String(locale), true);
                        IWSp.with().put("SP_CLP_SELECT_LANGUAGE", selectLanguage);
                    }
                });
            }

        }
    }


    /**
     * 更新指定 的专门方法
     *
     * @param index
     * @param restart
     */
    public void changeLanguage(int index, boolean restart) {
        // Written before the bounds check, so even a rejected index stops later list updates from
        // following the system language.
        IWSp.with().put("SP_CLP_LANGUAGE_FOLLOW_SYSTEM_FLAG", false);
        if (index < 0 || index > supportLanguages.size() - 1) {
            LogUtils.e("i18n", " 切换语言 数组越界");
            return;
        }

        selectLanguage = supportLanguages.get(index).getValue();
        selectLanguageIndex = index;
        LogUtils.e("i18n", " 切换语言 语言名称" + supportLanguages.get(index).getName()+"语言" + selectLanguage);

        //触发拦截
        if (!StringUtils.isEmpty(selectLanguage)) {

            if(ARouter.getInstance().build("/iw_app_language/service").navigation() != null){
                ((IWLanguageProvider) ARouter.getInstance().build("/iw_app_language/service").navigation()).changeLanguage(selectLanguage,restart);
            }else{
                // restart is passed straight to LanguageUtils, which decides whether to relaunch.
                LanguageUtils.applyLanguage(new Locale(selectLanguage), restart);
            }

        }

        // Persisted on both apply paths, after the apply call has been made.
        IWSp.with().put("SP_CLP_SELECT_LANGUAGE", selectLanguage);
    }


    /**
     * Return the string of {@link Locale}.
     *
     * @param locale The locale.
     * @return the string of {@link Locale}
     */
    public static String locale2String(Locale locale) {
        // E.g. Locale("zh", "CN") gives "zh$CN", and Locale("en") gives "en$" because its country
        // is empty.
        return locale.getLanguage() + "$" + locale.getCountry();
    }


    /**
     * Return the locale parsed from a "language$country" string.
     *
     * @return the locale, or null if the string is not in the correct format
     */
    public static Locale string2LocaleReal(String str) {
        if (!isRightFormatLocalStr(str)) {
            return null;
        }
        try {
            // Splits at the single '$' guaranteed above; "en$" yields Locale("en", "").
            int splitIndex = str.indexOf("$");
            return new Locale(str.substring(0, splitIndex), str.substring(splitIndex + 1));
        } catch (Exception e) {
            // do nothing
        }
        return null;
    }


    public static boolean isRightFormatLocalStr(String str) {
        // Counts '$' characters and stops at the second one; exactly one is required, so "en$"
        // passes while "en" and "a$b$c" fail.
        char[] chars = str.toCharArray();
        int splitCount = 0;
        for (char c : chars) {
            if (c == '$') {
                splitCount++;
                if (splitCount >= 2) return false;
            }
        }
        if (splitCount == 1) return true;
        return false;
    }


    /**
     * Return the locale parsed from a "language$country" string;
     * removes key "KEY_LOCALE" in SPUtils if the format is wrong.
     *
     * @return the locale, or null if the string is not in the correct format
     */
    public static Locale string2Locale(String str) {
        Locale locale = string2LocaleReal(str);
        if (locale == null) {
            Log.e("LanguageUtils", "The string of " + str + " is not in the correct format.");
            // Clears the stored value so a malformed locale is not read again.
            SPUtils.getInstance("Utils").remove(KEY_LOCALE);
        }
        return locale;
    }
    /**
     * 获取选择语言名称
     */
    public String getSelectLanguageName() {
        // Returns null when the list is not built or no valid selection exists, e.g. index still
        // -1.
        if (supportLanguages == null || selectLanguageIndex < 0 || selectLanguageIndex > supportLanguages.size() -1) {
            LogUtils.e("i18n", " 切换语言 数组越界");
            return null;
        }
        return  supportLanguages.get(selectLanguageIndex).getName();
    }

}
