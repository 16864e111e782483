/*
 * Holds a bundle's type with its member subscriptions, and for each subscription a list of balance
 * summaries, as three levels of mutable beans. A producer fills it top-down through the implicit
 * no-argument constructors and setters, and a consumer reads it back through the getters. No
 * method computes, validates or converts anything. Every field starts as null, and each list field
 * keeps the list reference last set, so later changes to that list show through the getter.
 */
package com.selvizo.repository.subs.entity.response;

import java.io.Serializable;
import java.util.List;

/**
 * 订阅关系主子联查 子关系实体类
 *
 */
public class BundleInfoResp {
    private String bundleType;        // 套餐类型
    /**
     * Null until set. The setter keeps the caller's list itself rather than a copy, so an empty
     * list and null are distinct states that a reader must handle separately.
     */
    private List<BundleSubsListBean> bundleSubsList;        // 产品实例信息

    public String getBundleType() {
        return bundleType;
    }

    public void setBundleType(String bundleType) {
        this.bundleType = bundleType;
    }

    public List<BundleSubsListBean> getBundleSubsList() {
        return bundleSubsList;
    }

    public void setBundleSubsList(List<BundleSubsListBean> bundleSubsList) {
        this.bundleSubsList = bundleSubsList;
    }

    /**
     * Static nested, so an instance holds no reference to a BundleInfoResp and can be built or
     * serialized on its own. Implementing Serializable covers only this bean's own fields.
     * Serializing it succeeds only if the runtime List in balSummaryList is itself serializable,
     * since the field is typed as the List interface.
     */
    public static class BundleSubsListBean implements Serializable {
        /**
         * Boxed Long, so an unset ID stays null, and unboxing it into a primitive long throws
         * NullPointerException.
         */
        private Long subsId;            // 子订阅ID
        private String accNbr;            // 手机号码
        private String prefix;            // 订阅前缀
        /**
         * Plain String rather than a boolean, with no allowed values defined here, so any test on
         * it must match the producer's exact codes.
         */
        private String primaryFlag;        // 主副号码标志
        private String serviceType;        // 服务类型
        /**
         * Each entry is one balance line for this subscription. The list is stored by reference
         * and may be null or empty.
         */
        private List<BalSummaryListBean> balSummaryList;         // 用量信息
        private String specialPurchaseFlag;        // 特殊号码标识

        public Long getSubsId() {
            return subsId;
        }

        public void setSubsId(Long subsId) {
            this.subsId = subsId;
        }

        public String getAccNbr() {
            return accNbr;
        }

        public void setAccNbr(String accNbr) {
            this.accNbr = accNbr;
        }

        public String getPrefix() {
            return prefix;
        }

        public void setPrefix(String prefix) {
            this.prefix = prefix;
        }

        public String getPrimaryFlag() {
            return primaryFlag;
        }

        public void setPrimaryFlag(String primaryFlag) {
            this.primaryFlag = primaryFlag;
        }

        public String getServiceType() {
            return serviceType;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

        public List<BalSummaryListBean> getBalSummaryList() {
            return balSummaryList;
        }

        public void setBalSummaryList(List<BalSummaryListBean> balSummaryList) {
            this.balSummaryList = balSummaryList;
        }

        public String getSpecialPurchaseFlag() {
            return specialPurchaseFlag;
        }

        public void setSpecialPurchaseFlag(String specialPurchaseFlag) {
            this.specialPurchaseFlag = specialPurchaseFlag;
        }

        /**
         * Pairs each raw numeric balance with separately stored formatted text and unit names. No
         * method links them: setting grossBalance leaves formatGrossBalance unchanged, so the two
         * stay in step only if both are set. With no serialVersionUID declared, Java derives one
         * from the class shape, so adding or removing a field changes it and makes previously
         * serialized forms unreadable.
         */
        public static class BalSummaryListBean implements Serializable {
            private Long acctId;            // 账户ID
            private Long balId;            // 余额ID
            private Long consumeBalance;    // 已消费的余额
            private String currencySymbol;    // 币种符号
            private String formatConsumeBalance;    // 格式化后的已消费余额
            private String formatConsumeBalanceUnitName;    // 格式化后的余额单位
            private String formatGrossBalance;    // 格式化后的总余额
            private String formatGrossBalanceUnitName;    // 格式化后总余额单位
            private String formatRealBalance;    // 格式化后的剩余可用余额
            private String formatRealBalanceUnitName;    // 格式化后的单位
            private Long grossBalance;    // 总余额
            /**
             * Stored as a Long beside the raw balances, but nothing in this class applies it to
             * those values or to the formatted strings.
             */
            private Long precision;        // 精度
            private Long realBalance;    // 剩余可用余额
            private String unitTypeCode;        // 余额单位类型
            /**
             * Numeric counterpart kept beside unitTypeCode. The two are stored independently, and
             * nothing here checks that they agree.
             */
            private Long unitTypeId;
            /**
             * A String held independently of the balance fields. Nothing in the class zeroes or
             * ignores the numeric balances based on its value.
             */
            private String unlimitedFlag;  // 是否无限用量
            

            public Long getAcctId() {
                return acctId;
            }

            public void setAcctId(Long acctId) {
                this.acctId = acctId;
            }

            public Long getBalId() {
                return balId;
            }

            public void setBalId(Long balId) {
                this.balId = balId;
            }

            public Long getConsumeBalance() {
                return consumeBalance;
            }

            public void setConsumeBalance(Long consumeBalance) {
                this.consumeBalance = consumeBalance;
            }

            public String getCurrencySymbol() {
                return currencySymbol;
            }

            public void setCurrencySymbol(String currencySymbol) {
                this.currencySymbol = currencySymbol;
            }

            public String getFormatConsumeBalance() {
                return formatConsumeBalance;
            }

            public void setFormatConsumeBalance(String formatConsumeBalance) {
                this.formatConsumeBalance = formatConsumeBalance;
            }

            public String getFormatConsumeBalanceUnitName() {
                return formatConsumeBalanceUnitName;
            }

            public void setFormatConsumeBalanceUnitName(String formatConsumeBalanceUnitName) {
                this.formatConsumeBalanceUnitName = formatConsumeBalanceUnitName;
            }

            public String getFormatGrossBalance() {
                return formatGrossBalance;
            }

            public void setFormatGrossBalance(String formatGrossBalance) {
                this.formatGrossBalance = formatGrossBalance;
            }

            public String getFormatGrossBalanceUnitName() {
                return formatGrossBalanceUnitName;
            }

            public void setFormatGrossBalanceUnitName(String formatGrossBalanceUnitName) {
                this.formatGrossBalanceUnitName = formatGrossBalanceUnitName;
            }

            public String getFormatRealBalance() {
                return formatRealBalance;
            }

            public void setFormatRealBalance(String formatRealBalance) {
                this.formatRealBalance = formatRealBalance;
            }

            public String getFormatRealBalanceUnitName() {
                return formatRealBalanceUnitName;
            }

            public void setFormatRealBalanceUnitName(String formatRealBalanceUnitName) {
                this.formatRealBalanceUnitName = formatRealBalanceUnitName;
            }

            public Long getGrossBalance() {
                return grossBalance;
            }

            public void setGrossBalance(Long grossBalance) {
                this.grossBalance = grossBalance;
            }

            public Long getPrecision() {
                return precision;
            }

            public void setPrecision(Long precision) {
                this.precision = precision;
            }

            public Long getRealBalance() {
                return realBalance;
            }

            public void setRealBalance(Long realBalance) {
                this.realBalance = realBalance;
            }

            public String getUnitTypeCode() {
                return unitTypeCode;
            }

            public void setUnitTypeCode(String unitTypeCode) {
                this.unitTypeCode = unitTypeCode;
            }

            public Long getUnitTypeId() {
                return unitTypeId;
            }

            public void setUnitTypeId(Long unitTypeId) {
                this.unitTypeId = unitTypeId;
            }

            public String getUnlimitedFlag() {
                return unlimitedFlag;
            }

            public void setUnlimitedFlag(String unlimitedFlag) {
                this.unlimitedFlag = unlimitedFlag;
            }
        }

    }
}
