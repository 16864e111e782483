/*
 * Holds a list of secondary subscriptions, each with an account number, a subscription id, a
 * prefix and a list of balance limits. Each balance limit pairs a raw value with a display string
 * and a unit name, once for the limit and once for consumption. The classes only store and return
 * fields, and lists are handed back by reference, so a change to a returned list changes the
 * response.
 */
package com.selvizo.repository.subs.entity.response;

import java.util.List;

/**
 * 获取SecondarySubsList 接口返回实体类
 */
public class SecondarySubsListResp {

    private List<SecondarySubsListBean> secondarySubsList;

    public List<SecondarySubsListBean> getSecondarySubsList() {
        return secondarySubsList;
    }

    public void setSecondarySubsList(List<SecondarySubsListBean> secondarySubsList) {
        this.secondarySubsList = secondarySubsList;
    }


    /**
     * One secondary subscription; its ids and numbers are Strings, so leading zeros or non-numeric
     * text are kept exactly as given.
     */
    public static class SecondarySubsListBean {

        private String accNbr;
        private String subsId;
        private String prefix;
        /**
         * May be null when never set; callers that loop over it should check that first.
         */
        private List<BalLimitListBean> balLimitList;

        public String getSubsId() {
            return subsId;
        }

        public void setSubsId(String subsId) {
            this.subsId = subsId;
        }

        public String getPrefix() {
            return prefix;
        }

        public void setPrefix(String prefix) {
            this.prefix = prefix;
        }

        public String getAccNbr() {
            return accNbr;
        }

        public void setAccNbr(String accNbr) {
            this.accNbr = accNbr;
        }

        public List<BalLimitListBean> getBalLimitList() {
            return balLimitList;
        }

        public void setBalLimitList(List<BalLimitListBean> balLimitList) {
            this.balLimitList = balLimitList;
        }
    }

    /**
     * A top-level static nested class, not nested inside SecondarySubsListBean, so it can be built
     * without any subscription instance.
     */
    public static class BalLimitListBean {
        private String offerCode;
        /**
         * The raw limit and its display text are separate fields with no link in code; changing
         * one does not update the other.
         */
        private String limit;
        private String limitDisplay;
        private String unitName;

        /**
         * The consumption fields mirror the limit fields (raw value, display text, unit name), and
         * each is set on its own.
         */
        private String consumeLimit;
        private String consumeLimitDisplay;
        private String consumeUnitName;

        public String getOfferCode() {
            return offerCode;
        }

        public void setOfferCode(String offerCode) {
            this.offerCode = offerCode;
        }

        public String getLimit() {
            return limit;
        }

        public void setLimit(String limit) {
            this.limit = limit;
        }

        public String getLimitDisplay() {
            return limitDisplay;
        }

        public void setLimitDisplay(String limitDisplay) {
            this.limitDisplay = limitDisplay;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getConsumeLimit() {
            return consumeLimit;
        }

        public void setConsumeLimit(String consumeLimit) {
            this.consumeLimit = consumeLimit;
        }

        public String getConsumeLimitDisplay() {
            return consumeLimitDisplay;
        }

        public void setConsumeLimitDisplay(String consumeLimitDisplay) {
            this.consumeLimitDisplay = consumeLimitDisplay;
        }

        public String getConsumeUnitName() {
            return consumeUnitName;
        }

        public void setConsumeUnitName(String consumeUnitName) {
            this.consumeUnitName = consumeUnitName;
        }
    }
}
