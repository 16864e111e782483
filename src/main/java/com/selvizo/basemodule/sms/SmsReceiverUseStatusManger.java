/*
 * Decides at construction, from the smsReceiverSdkName key in the properties bundled as raw
 * resource R.raw.service, whether SMS code capture is on and in which mode. "SMSRetriever" turns
 * it on in retriever mode, "SMSUserConsent" in user-consent mode, and a missing or other value
 * leaves it off. SmsManager reads the flags through the lazily created instance; the setters can
 * override them afterwards.
 */
package com.selvizo.basemodule.sms;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.selvizo.clp.sms.receiver.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class SmsReceiverUseStatusManger {

    public static SmsReceiverUseStatusManger smsReceiverUseStatusManger;
    private Properties property;
    private boolean isUseSmsReceiver = false;

    private boolean isUseSmsRetriever = false;

    private static final String SMSRetriever = "SMSRetriever";

    private static final String SMSUserConsent = "SMSUserConsent";

    public SmsReceiverUseStatusManger() {
        loadConfig();
        String smsReceiverSdkName = property.getProperty("smsReceiverSdkName");
        // Matching is exact, e.g. "smsUserConsent" differs in case from both names, so capture
        // stays off.
        if (StringUtils.isEmpty(smsReceiverSdkName) || (!SMSRetriever.equals(smsReceiverSdkName)
                && !SMSUserConsent.equals(smsReceiverSdkName))) {
            isUseSmsReceiver = false;
        } else {
            isUseSmsRetriever = (SMSRetriever.equals(smsReceiverSdkName));
            isUseSmsReceiver = true;
        }
    }

    /**
     * Synchronized so concurrent first calls build one instance and load the file once.
     */
    public synchronized static SmsReceiverUseStatusManger getInstance() {
        if (smsReceiverUseStatusManger == null) {
            smsReceiverUseStatusManger = new SmsReceiverUseStatusManger();
        }
        return smsReceiverUseStatusManger;
    }

    /**
     * 加载 service.properties 配置
     */
    private void loadConfig() {
        property = new Properties();
        InputStream in = null;
        try {
            in = Utils.getApp().getResources().openRawResource(R.raw.service);
            property.load(in);
        } catch (IOException e) {
            // On an IOException property stays empty, so the constructor finds no name and leaves
            // capture off.
            LogUtils.d("Upgrade", "no service.properties");
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ex) {
                }
            }
        }
    }

    public boolean isUseSmsReceiver() {
        return isUseSmsReceiver;
    }

    public void setUseSmsReceiver(boolean useSmsReceiver) {
        isUseSmsReceiver = useSmsReceiver;
    }

    public boolean isUseSmsRetriever() {
        return isUseSmsRetriever;
    }

    public void setUseSmsRetriever(boolean useSmsRetriever) {
        isUseSmsRetriever = useSmsRetriever;
    }
}
