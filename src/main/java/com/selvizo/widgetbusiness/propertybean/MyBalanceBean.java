/*
 * Holds the display settings for a balance view as mutable fields with bean-style getters and
 * setters, most of them given defaults where they are declared. The constructor seeds balTypeList
 * with four type codes. The getters for the summary list and the type-to-unit map replace a null
 * field with an empty collection, so callers can read them without a null check. No method depends
 * on another, so setters may be called in any order.
 */
package com.selvizo.widgetbusiness.propertybean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyBalanceBean {

    private boolean showSummary = true;
    /**
     * Starts empty here and is filled by the constructor, so a new instance holds four entries.
     */
    private List<String> balTypeList = new ArrayList<>();

    /**
     * Initialised to an empty list, but setSummaryBalTypeList can later store null; the getter
     * handles that case.
     */
    private List<String> summaryBalTypeList = new ArrayList<>();

    /**
     * Declared as HashMap rather than Map, so the setter and getter both require that concrete
     * type.
     */
    private HashMap<String, String> balTypeUnitTypeIdMapping = new HashMap<>();

    private boolean showOutOfPackage = false;
    /**
     * Left at the Java default of false, unlike showSummary, which starts true.
     */
    private boolean showUsagePercentage;
    /**
     * Any string is stored as given; neither this field nor usedBalanceIndentationType is checked
     * against a fixed set of values.
     */
    private String usedBalanceShowPoint = "RIGHT";
    private String usedBalanceIndentationType = "RIGHT";

    private boolean showExpTimeWithHMS = true;

    public MyBalanceBean() {
        // The order of these adds fixes the list order: DATA, VOICE, SMS, CURRENCY.
        balTypeList.add("DATA");
        balTypeList.add("VOICE");
        balTypeList.add("SMS");
        balTypeList.add("CURRENCY");
    }

    public boolean isShowExpTimeWithHMS() {
        return showExpTimeWithHMS;
    }

    public void setShowExpTimeWithHMS(boolean showExpTimeWithHMS) {
        this.showExpTimeWithHMS = showExpTimeWithHMS;
    }

    public String getUsedBalanceIndentationType() {
        return usedBalanceIndentationType;
    }

    public void setUsedBalanceIndentationType(String usedBalanceIndentationType) {
        this.usedBalanceIndentationType = usedBalanceIndentationType;
    }

    public String getUsedBalanceShowPoint() {
        return usedBalanceShowPoint;
    }

    public void setUsedBalanceShowPoint(String usedBalanceShowPoint) {
        this.usedBalanceShowPoint = usedBalanceShowPoint;
    }

    public boolean isShowUsagePercentage() {
        return showUsagePercentage;
    }

    public void setShowUsagePercentage(boolean showUsagePercentage) {
        this.showUsagePercentage = showUsagePercentage;
    }

    public boolean isShowOutOfPackage() {
        return showOutOfPackage;
    }

    public void setShowOutOfPackage(boolean showOutOfPackage) {
        this.showOutOfPackage = showOutOfPackage;
    }

    /**
     * Accepts null; the getter then creates a fresh empty map on the next read.
     */
    public void setBalTypeUnitTypeIdMapping(HashMap<String, String> balTypeUnitTypeIdMapping) {
        this.balTypeUnitTypeIdMapping = balTypeUnitTypeIdMapping;
    }

    /**
     * 获取MyBalance页面Range中的 balType 与 单位的映射关系
     */
    public HashMap<String, String> getBalTypeUnitTypeIdMapping() {
        // After setBalTypeUnitTypeIdMapping(null), the first call stores a new empty map, so later
        // calls return that same instance.
        if (balTypeUnitTypeIdMapping == null) {
            balTypeUnitTypeIdMapping = new HashMap<>();
        }
        // Returns the stored map itself, so entries a caller adds or removes change this bean's
        // state.
        return balTypeUnitTypeIdMapping;
    }

    public void setSummaryBalTypeList(List<String> summaryBalTypeList) {
        this.summaryBalTypeList = summaryBalTypeList;
    }

    public List<String> getSummaryBalTypeList() {
        if (summaryBalTypeList == null) {
            summaryBalTypeList = new ArrayList<>();
        }
        return summaryBalTypeList;
    }

    /**
     * Has no null fallback, unlike the summary list getter: after setBalTypeList(null) this
     * returns null.
     */
    public List<String> getBalTypeList() {
        return balTypeList;
    }

    /**
     * Replaces the four seeded entries as a whole; nothing is merged.
     */
    public void setBalTypeList(List<String> balTypeList) {
        this.balTypeList = balTypeList;
    }

    public boolean isShowSummary() {
        return showSummary;
    }

    public void setShowSummary(boolean showSummary) {
        this.showSummary = showSummary;
    }
}
