/*
 * Plain data holder for a family group: group id, current service number and role, group-level
 * shared balances, and one member with its own balances. Its getters and setters apply no checks,
 * so any field may be null. Two nested classes are named SharedBalanceListDTO and two are named
 * ExtensionsDTO; inside FamilyMemberDTO those names resolve to the member-level versions, which
 * carry available and limit amounts instead of gross and real balances. Most amounts come three
 * ways: display string, integer value and display unit.
 */
package com.selvizo.pagebuilder.ui.uibean;

import java.util.List;

/**
 * 传递给H5的家庭组参数
 */
public class FamilyInfoToh5Bean {

    /**
     * 家庭组编号
     */
    private Long familyGroupId;

    /**
     * 当前手机号码
     */
    private String currentServiceNumber;
    /**
     * 当前角色
     */
    private String currentRole;


    //额度信息
    private List<SharedBalanceListDTO> sharedBalanceList;

    /**
     * A single member rather than a list; its sharedBalanceList uses the member-level balance
     * type, not the one held at group level.
     */
    private FamilyMemberDTO familyMember;

    /**
     * Boxed Long, so it is null until set; unboxing it into a long throws NullPointerException.
     */
    public Long getFamilyGroupId() {
        return familyGroupId;
    }

    public void setFamilyGroupId(Long familyGroupId) {
        this.familyGroupId = familyGroupId;
    }

    /**
     * Returned exactly as set; no format check is applied to the number.
     */
    public String getCurrentServiceNumber() {
        return currentServiceNumber;
    }

    public void setCurrentServiceNumber(String currentServiceNumber) {
        this.currentServiceNumber = currentServiceNumber;
    }

    /**
     * The role is a free string, never checked against any set of values.
     */
    public String getCurrentRole() {
        return currentRole;
    }

    public void setCurrentRole(String currentRole) {
        this.currentRole = currentRole;
    }

    /**
     * Returns the held list itself, not a copy, so changes made through it show in this bean; null
     * until set.
     */
    public List<SharedBalanceListDTO> getSharedBalanceList() {
        return sharedBalanceList;
    }

    public void setSharedBalanceList(List<SharedBalanceListDTO> sharedBalanceList) {
        this.sharedBalanceList = sharedBalanceList;
    }

    public FamilyMemberDTO getFamilyMember() {
        return familyMember;
    }

    /**
     * Stores the member as given with no null check; a later getFamilyMember returns that same
     * object.
     */
    public void setFamilyMember(FamilyMemberDTO familyMember) {
        this.familyMember = familyMember;
    }

    /**
     * Group-level balance item; each amount comes as a display string, an integer value and a
     * display unit, such as grossBalance, grossBalanceInt and grossBalanceUnit, and the setters
     * never keep the three in step.
     */
    public static class SharedBalanceListDTO {
        /**
         * 账目Id
         */
        private Long acctResId;
        /**
         * 账目编码
         */
        private String acctResCode;
        /**
         * 账目名称
         */
        private String acctResName;
        /**
         * 账目类型
         */
        private String usageType;
        /**
         * 度量单位
         */
        private Integer unitType;
        /**
         * 总额度
         */
        private String grossBalance;
        /**
         * 总额度整数值
         */
        private Long grossBalanceInt;
        /**
         * 总额度显示单位
         */
        private String grossBalanceUnit;
        /**
         * 实际余额
         */
        private String realBalance;
        /**
         * 实际余额整数值
         */
        private Long realBalanceInt;
        /**
         * 实际余额显示单位
         */
        private String realBalanceUnit;
        /**
         * 消费金额
         */
        private String consumeBalance;
        /**
         * 消费金额整数值
         */
        private Long consumeBalanceInt;
        /**
         * 消费金额显示单位
         */
        private String consumeBalanceUnit;
        /**
         * 生效日期
         */
        private String effDate;
        /**
         * 失效日期
         */
        private String expDate;
        /**
         * 货币符号
         */
        private String currencySymbol;
        /**
         * 销售品编码
         */
        private String offerNbr;
        /**
         * 销售品实例id
         */
        private Long offerInstId;
        /**
         * 是否无限
         */
        private Boolean unlimited;

        /**
         * Refers to the ExtensionsDTO nested just below, the variant that has both
         * linkedToMainOffer and remainingAlerted.
         */
        private ExtensionsDTO extensions;

        /**
         * May be null when unset; compare ids with equals rather than ==, since both sides are
         * boxed Longs.
         */
        public Long getAcctResId() {
            return acctResId;
        }

        public void setAcctResId(Long acctResId) {
            this.acctResId = acctResId;
        }

        public String getAcctResCode() {
            return acctResCode;
        }

        public void setAcctResCode(String acctResCode) {
            this.acctResCode = acctResCode;
        }

        public String getAcctResName() {
            return acctResName;
        }

        public void setAcctResName(String acctResName) {
            this.acctResName = acctResName;
        }

        public String getUsageType() {
            return usageType;
        }

        public void setUsageType(String usageType) {
            this.usageType = usageType;
        }

        /**
         * Null when unset; unboxing it for a switch or a comparison throws on null.
         */
        public Integer getUnitType() {
            return unitType;
        }

        public void setUnitType(Integer unitType) {
            this.unitType = unitType;
        }

        public String getGrossBalance() {
            return grossBalance;
        }

        public void setGrossBalance(String grossBalance) {
            this.grossBalance = grossBalance;
        }

        /**
         * Integer form of the gross balance; nothing here derives it from the string form, so the
         * two can disagree.
         */
        public Long getGrossBalanceInt() {
            return grossBalanceInt;
        }

        public void setGrossBalanceInt(Long grossBalanceInt) {
            this.grossBalanceInt = grossBalanceInt;
        }

        public String getGrossBalanceUnit() {
            return grossBalanceUnit;
        }

        public void setGrossBalanceUnit(String grossBalanceUnit) {
            this.grossBalanceUnit = grossBalanceUnit;
        }

        public String getRealBalance() {
            return realBalance;
        }

        public void setRealBalance(String realBalance) {
            this.realBalance = realBalance;
        }

        /**
         * Same rule as the gross pair: it is set apart from realBalance and realBalanceUnit.
         */
        public Long getRealBalanceInt() {
            return realBalanceInt;
        }

        public void setRealBalanceInt(Long realBalanceInt) {
            this.realBalanceInt = realBalanceInt;
        }

        public String getRealBalanceUnit() {
            return realBalanceUnit;
        }

        public void setRealBalanceUnit(String realBalanceUnit) {
            this.realBalanceUnit = realBalanceUnit;
        }

        public String getConsumeBalance() {
            return consumeBalance;
        }

        public void setConsumeBalance(String consumeBalance) {
            this.consumeBalance = consumeBalance;
        }

        /**
         * Set on its own, separate from consumeBalance and its unit.
         */
        public Long getConsumeBalanceInt() {
            return consumeBalanceInt;
        }

        public void setConsumeBalanceInt(Long consumeBalanceInt) {
            this.consumeBalanceInt = consumeBalanceInt;
        }

        public String getConsumeBalanceUnit() {
            return consumeBalanceUnit;
        }

        public void setConsumeBalanceUnit(String consumeBalanceUnit) {
            this.consumeBalanceUnit = consumeBalanceUnit;
        }

        /**
         * Kept as a raw string; no date parsing happens here, and nothing checks that it falls
         * before expDate.
         */
        public String getEffDate() {
            return effDate;
        }

        public void setEffDate(String effDate) {
            this.effDate = effDate;
        }

        /**
         * Raw string like effDate; callers comparing dates must parse it themselves.
         */
        public String getExpDate() {
            return expDate;
        }

        public void setExpDate(String expDate) {
            this.expDate = expDate;
        }

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public void setCurrencySymbol(String currencySymbol) {
            this.currencySymbol = currencySymbol;
        }

        public String getOfferNbr() {
            return offerNbr;
        }

        public void setOfferNbr(String offerNbr) {
            this.offerNbr = offerNbr;
        }

        /**
         * Nullable boxed id; use equals, since == compares references for values outside the small
         * cached range.
         */
        public Long getOfferInstId() {
            return offerInstId;
        }

        public void setOfferInstId(Long offerInstId) {
            this.offerInstId = offerInstId;
        }

        /**
         * Three-state Boolean: null, true or false; Boolean.TRUE.equals(getUnlimited()) treats
         * null as not unlimited without throwing.
         */
        public Boolean getUnlimited() {
            return unlimited;
        }

        public void setUnlimited(Boolean unlimited) {
            this.unlimited = unlimited;
        }

        /**
         * Null until set, so callers reading a flag from it must check it first.
         */
        public ExtensionsDTO getExtensions() {
            return extensions;
        }

        public void setExtensions(ExtensionsDTO extensions) {
            this.extensions = extensions;
        }


        /**
         * Group-level extension flags; both are boxed Booleans and so may be null.
         */
        public static class ExtensionsDTO {
            /**
             * 是否关联主套餐
             */
            private Boolean linkedToMainOffer;
            /**
             * 是否提醒
             */
            private Boolean remainingAlerted;

            /**
             * Null when unset; using the value directly in an if auto-unboxes it and throws on
             * null.
             */
            public Boolean getLinkedToMainOffer() {
                return linkedToMainOffer;
            }

            public void setLinkedToMainOffer(Boolean linkedToMainOffer) {
                this.linkedToMainOffer = linkedToMainOffer;
            }

            public Boolean getRemainingAlerted() {
                return remainingAlerted;
            }

            public void setRemainingAlerted(Boolean remainingAlerted) {
                this.remainingAlerted = remainingAlerted;
            }
        }
    }

    /**
     * 家庭组成员对象
     */
    public static class FamilyMemberDTO {
        /**
         * 组成员号码
         */
        private String serviceNumber;
        /**
         * 成员角色
         */
        private String role;
        /**
         * 组成员状态
         */
        private String state;
        /**
         * 昵称
         */
        private String alias;
        /**
         * 头像文件id
         */
        private String avatarFileId;
        /**
         * 加入日期
         */
        private String joinedDate;
        /**
         * Here SharedBalanceListDTO resolves to the class nested in FamilyMemberDTO, which hides
         * the outer one; the two types cannot be swapped in this list.
         */
        private List<SharedBalanceListDTO> sharedBalanceList;

        public String getServiceNumber() {
            return serviceNumber;
        }

        public void setServiceNumber(String serviceNumber) {
            this.serviceNumber = serviceNumber;
        }

        /**
         * The state is a free string; no set of allowed values is checked here.
         */
        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        /**
         * Holds only the avatar file id; nothing here turns it into an image location.
         */
        public String getAvatarFileId() {
            return avatarFileId;
        }

        public void setAvatarFileId(String avatarFileId) {
            this.avatarFileId = avatarFileId;
        }

        public String getRole() {
            return role;
        }

        public void setRole(String role) {
            this.role = role;
        }

        /**
         * Join date as an unparsed string.
         */
        public String getJoinedDate() {
            return joinedDate;
        }

        public void setJoinedDate(String joinedDate) {
            this.joinedDate = joinedDate;
        }

        /**
         * Returns the held list itself, so changes to its elements show in this member; null until
         * set.
         */
        public List<SharedBalanceListDTO> getSharedBalanceList() {
            return sharedBalanceList;
        }

        public void setSharedBalanceList(List<SharedBalanceListDTO> sharedBalanceList) {
            this.sharedBalanceList = sharedBalanceList;
        }


        /**
         * Member-level balance item: it adds available and limit amounts and a balSharedId, and
         * its ExtensionsDTO is the smaller nested variant with only remainingAlerted.
         */
        public static class SharedBalanceListDTO {
            /**
             * 可用额度
             */
            private String availableAmount;
            /**
             * 可用额度整数值
             */

            private Long availableAmountInt;

            /**
             * Display unit for the available amount, the third part of its string, integer and
             * unit triple.
             */
            private String availableAmountUnit;   //可用额度显示单位
            /**
             * 账目Id
             */

            private Long acctResId;
            /**
             * 账目编码
             */

            private String acctResCode;
            /**
             * 账目共享id
             */

            private Long balSharedId;
            /**
             * 账目类型
             */

            private String usageType;
            /**
             * 消费金额
             */

            private String consumeBalance;
            /**
             * 消费金额整数值
             */

            private Long consumeBalanceInt;
            /**
             * 消费金额显示单位
             */

            private String consumeBalanceUnit;
            /**
             * 度量单位
             */

            private Integer unitType;
            /**
             * 货币符号
             */

            private String currencySymbol;
            /**
             * 是否无限
             */

            private Boolean unlimited;

            /**
             * Resolves to the ExtensionsDTO nested in this class, not the group-level one, so
             * linkedToMainOffer is not present here.
             */
            private ExtensionsDTO extensions;
            /**
             * 限定金额
             */


            private String limitAmount;
            /**
             * 限定金额整数值
             */

            private Long limitAmountInt;

            /**
             * Unit for the limit amount; it is set apart from limitAmount and limitAmountInt, so
             * callers must update all three together.
             */
            private String limitAmountUnit;   //限定金额显示单位

            public String getLimitAmountUnit() {
                return limitAmountUnit;
            }

            public void setLimitAmountUnit(String limitAmountUnit) {
                this.limitAmountUnit = limitAmountUnit;
            }

            public String getAvailableAmount() {
                return availableAmount;
            }

            public void setAvailableAmount(String availableAmount) {
                this.availableAmount = availableAmount;
            }

            /**
             * Integer form of the available amount; null until set and never derived from
             * availableAmount.
             */
            public Long getAvailableAmountInt() {
                return availableAmountInt;
            }

            public void setAvailableAmountInt(Long availableAmountInt) {
                this.availableAmountInt = availableAmountInt;
            }

            public String getAvailableAmountUnit() {
                return availableAmountUnit;
            }

            public void setAvailableAmountUnit(String availableAmountUnit) {
                this.availableAmountUnit = availableAmountUnit;
            }

            public Long getAcctResId() {
                return acctResId;
            }

            public void setAcctResId(Long acctResId) {
                this.acctResId = acctResId;
            }

            public String getAcctResCode() {
                return acctResCode;
            }

            public void setAcctResCode(String acctResCode) {
                this.acctResCode = acctResCode;
            }

            /**
             * Nullable boxed id for the sharing record; compare with equals, not ==.
             */
            public Long getBalSharedId() {
                return balSharedId;
            }

            public void setBalSharedId(Long balSharedId) {
                this.balSharedId = balSharedId;
            }

            public String getUsageType() {
                return usageType;
            }

            public void setUsageType(String usageType) {
                this.usageType = usageType;
            }

            public String getConsumeBalance() {
                return consumeBalance;
            }

            public void setConsumeBalance(String consumeBalance) {
                this.consumeBalance = consumeBalance;
            }

            public Long getConsumeBalanceInt() {
                return consumeBalanceInt;
            }

            public void setConsumeBalanceInt(Long consumeBalanceInt) {
                this.consumeBalanceInt = consumeBalanceInt;
            }

            public String getConsumeBalanceUnit() {
                return consumeBalanceUnit;
            }

            public void setConsumeBalanceUnit(String consumeBalanceUnit) {
                this.consumeBalanceUnit = consumeBalanceUnit;
            }

            public Integer getUnitType() {
                return unitType;
            }

            public void setUnitType(Integer unitType) {
                this.unitType = unitType;
            }

            public String getCurrencySymbol() {
                return currencySymbol;
            }

            public void setCurrencySymbol(String currencySymbol) {
                this.currencySymbol = currencySymbol;
            }

            /**
             * Three-state Boolean where null means unset, so test it with Boolean.TRUE.equals.
             */
            public Boolean getUnlimited() {
                return unlimited;
            }

            public void setUnlimited(Boolean unlimited) {
                this.unlimited = unlimited;
            }

            public ExtensionsDTO getExtensions() {
                return extensions;
            }

            public void setExtensions(ExtensionsDTO extensions) {
                this.extensions = extensions;
            }

            /**
             * Nullable integer form of the limit; auto-unboxing it when null throws
             * NullPointerException.
             */
            public Long getLimitAmountInt() {
                return limitAmountInt;
            }

            public void setLimitAmountInt(Long limitAmountInt) {
                this.limitAmountInt = limitAmountInt;
            }

            /**
             * Display-string form of the limit; it is not parsed, so it can differ from
             * limitAmountInt.
             */
            public String getLimitAmount() {
                return limitAmount;
            }

            public void setLimitAmount(String limitAmount) {
                this.limitAmount = limitAmount;
            }


            /**
             * Member-level extensions holding just the remainingAlerted flag.
             */
            public static class ExtensionsDTO {
                /**
                 * 是否提醒
                 */

                private Boolean remainingAlerted;

                /**
                 * Boxed Boolean, so it can be null; guard it before use in a condition.
                 */
                public Boolean getRemainingAlerted() {
                    return remainingAlerted;
                }

                public void setRemainingAlerted(Boolean remainingAlerted) {
                    this.remainingAlerted = remainingAlerted;
                }
            }
        }
    }
}
