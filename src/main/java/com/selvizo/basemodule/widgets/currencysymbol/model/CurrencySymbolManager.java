/*
 * Keeps one process-wide currency configuration that is read lazily from shared preferences as
 * JSON and cached. Setting it parses the JSON and saves the raw string under the same key the
 * getter reads.
 */
package com.selvizo.basemodule.widgets.currencysymbol.model;

import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.sp.IWSp;
import com.selvizo.basemodule.utils.JsonUtils;

/**
 * 货币符号配置对象
 *
 */
public class CurrencySymbolManager {
    private static CurrencySymbolManager instance;

    public static final String FRONT = "front";

    public static final String END = "end";

    private CurrencySymbol currencySymbol;

    private CurrencySymbolManager(){

    }

    /**
     * Synchronized so that concurrent first calls create only one instance; the getter and setter
     * below are not synchronized.
     */
    public static synchronized CurrencySymbolManager getInstance(){
        if(instance == null){
            instance = new CurrencySymbolManager();
        }
        return instance;
    }

    public CurrencySymbol getCurrencySymbol() {
        if(currencySymbol == null){
            String currencySymbolJson = IWSp.with().getString("SP_CURRENCY_SYMBOL");
            if(StringUtils.isEmpty(currencySymbolJson)){
                currencySymbol = new CurrencySymbol();
            }else{
                currencySymbol = JsonUtils.fromJson(currencySymbolJson, CurrencySymbol.class);
            }
        }
        // Covers fromJson yielding null, so this method never returns null.
        if(currencySymbol == null){
            currencySymbol = new CurrencySymbol();
        }
        return currencySymbol;
    }

    /**
     * 此为货币符号配置的json字符串
     * @param symbol
     */
    public void setCurrencySymbol(String symbol){
        // Parsed before saving; if this gives null, the next read parses the stored string again
        // and then falls back to defaults.
        currencySymbol = JsonUtils.fromJson(symbol, CurrencySymbol.class);
        IWSp.with().put("SP_CURRENCY_SYMBOL", symbol, true);
    }
}
