/*
 * Module manager for the full service set. It reads a properties file from the raw resource
 * service and uses its useThemeV2 flag to choose one of two theme services. It registers fourteen
 * services by string key. The flag is read in the constructor because registerModule branches on
 * it.
 */
package com.selvizo.service.init;

import android.app.Application;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.selvizo.nudges.NudgesConfigService;
import com.selvizo.service.R;
import com.selvizo.service.balance.BalanceService;
import com.selvizo.service.biometric.BiometricService;
import com.selvizo.service.captcha.CaptchaService;
import com.selvizo.service.config.ConfigService;
import com.selvizo.service.i18.I18Service;
import com.selvizo.service.location.LocationService;
import com.selvizo.service.menu.MenuService;
import com.selvizo.service.module.ModuleManager;
import com.selvizo.service.payment.PaymentService;
import com.selvizo.service.push.ReportDeviceService;
import com.selvizo.service.subs.SubsInfoService;
import com.selvizo.service.theme.ThemeService;
import com.selvizo.service.trace.TraceService;
import com.selvizo.service.upgrade.UpgradeService;
import com.selvizo.service.user.UserService;
import com.selvizo.servicev2.theme.ThemeServiceV2;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class ModuleManagerImpl extends ModuleManager {
    private Properties property;

    /**
     * Stays false unless the properties file sets useThemeV2 to true. Boolean.parseBoolean ignores
     * case, so "TRUE" counts, while any other text or a missing key gives false.
     */
    private boolean useThemeV2 = false;

    public ModuleManagerImpl(Application application) {
        super(application);
        loadGradleProperties(application);

    }

    /**
     * Loads from the app returned by Utils.getApp rather than from the parameter. Only IOException
     * is caught and logged, which leaves the flag false.
     */
    private void loadGradleProperties(Application application) {
       property = new Properties();
        InputStream in = null;
        try {
            in = Utils.getApp().getResources().openRawResource(R.raw.service);
            property.load(in);
            useThemeV2 = Boolean.parseBoolean(property.getProperty("useThemeV2","false"));
        } catch (IOException e) {
            LogUtils.d("Upgrade","no service.properties");
        } finally {
            // The stream is closed in finally whether or not loading succeeded; a failure to close
            // is ignored.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    return;
                }
            }
        }
    }

    @Override
    protected void registerModule() {
        registerServer("user",new UserService());

        registerServer("menu", new MenuService());

        registerServer("captcha", new CaptchaService());

        registerServer("upgrade", new UpgradeService());

        registerServer("config", new ConfigService());
        // Exactly one theme service is registered. With useThemeV2=true the key is "themeV2" and
        // there is no "theme" entry, so lookups must use the key that matches the flag.
        if (useThemeV2){
            registerServer("themeV2",new ThemeServiceV2());
        }else{
            registerServer("theme", new ThemeService());
        }
        registerServer("i18", new I18Service());

        registerServer("subs", new SubsInfoService());

        registerServer("balance", new BalanceService());

        registerServer("biometric", new BiometricService());

        registerServer("reportdevice", new ReportDeviceService());

        registerServer("location", new LocationService());

        registerServer("trace", new TraceService());

        registerServer("payment",new PaymentService());

        registerServer("nudges_config",new NudgesConfigService());
    }
}
