/*
 * Holds a family group query result as a tree of plain mutable beans: an envelope with a result
 * code and message wraps one DataDTO, which carries the group's own fields, its member list and a
 * group-level list of shared balances, while each member carries its own list of balances of
 * another type. No method computes, validates or copies anything; each getter returns the stored
 * reference and each setter replaces it. Two pairs of nested classes share simple names,
 * SharedBalanceListDTO and ExtensionsDTO, and which one a field uses depends on where it is
 * declared, so outside code must qualify them by their enclosing class.
 */
package com.selvizo.repository.family.entity.response;

import java.util.List;

/**
 * Envelope around one DataDTO; nothing here checks resultCode against data, so getData can return
 * null for any code and callers test it before walking into the group.
 */
public class QryFamilyGroupResp {

    /**
     * Kept as a String, so callers compare codes with equals on the exact text; no numeric parsing
     * happens here.
     */
    private String resultCode;
    private String resultMsg;
    /**
     * Root of the nested tree; stays null until setData is called.
     */
    private DataDTO data;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Group-level record; its lists are null rather than empty until set, so a loop over
     * getFamilyMemberList or getSharedBalanceList must handle null first.
     */
    public static class DataDTO {

        /**
         * Held as raw text with no parsing or format check; any date arithmetic needs the caller
         * to parse it.
         */
        private String createdDate;
        private String state;
        /**
         * Boxed Long, so an unset id is null; assigning it to a long unboxes and throws
         * NullPointerException.
         */
        private Long familyGroupId;
        /**
         * Boxed like familyGroupId: a comparison such as getFamilyMemberList().size() <
         * getMaxAmount() unboxes and throws NullPointerException when it was never set.
         */
        private Integer maxAmount;
        private String avatarFileId;
        private String familyName;
        /**
         * Members of the group; each member holds its own balance list, separate from
         * sharedBalanceList below.
         */
        private List<FamilyMemberListDTO> familyMemberList;
        /**
         * Declared in DataDTO, so SharedBalanceListDTO here resolves to
         * DataDTO.SharedBalanceListDTO with gross, real and offer fields, not the member-level
         * class of the same name.
         */
        private List<SharedBalanceListDTO> sharedBalanceList;


        public Long getFamilyGroupId() {
            return familyGroupId;
        }

        public void setFamilyGroupId(Long familyGroupId) {
            this.familyGroupId = familyGroupId;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getAvatarFileId() {
            return avatarFileId;
        }

        public void setAvatarFileId(String avatarFileId) {
            this.avatarFileId = avatarFileId;
        }

        public String getFamilyName() {
            return familyName;
        }

        public void setFamilyName(String familyName) {
            this.familyName = familyName;
        }

        /**
         * 家庭组最大成员数量
         */
        public Integer getMaxAmount() {
            return maxAmount;
        }

        public void setMaxAmount(Integer maxAmount) {
            this.maxAmount = maxAmount;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing through the result
         * changes this object.
         */
        public List<SharedBalanceListDTO> getSharedBalanceList() {
            return sharedBalanceList;
        }

        /**
         * Keeps the caller's list reference; later changes the caller makes to that list show up
         * here.
         */
        public void setSharedBalanceList(List<SharedBalanceListDTO> sharedBalanceList) {
            this.sharedBalanceList = sharedBalanceList;
        }

        public List<FamilyMemberListDTO> getFamilyMemberList() {
            return familyMemberList;
        }

        /**
         * Replaces the whole list; passing null makes getFamilyMemberList return null.
         */
        public void setFamilyMemberList(List<FamilyMemberListDTO> familyMemberList) {
            this.familyMemberList = familyMemberList;
        }

        /**
         * One member of the group; role and state are free strings with no allowed set enforced
         * here.
         */
        public static class FamilyMemberListDTO {
            /**
             * 别名
             */
            private String alias;
            /**
             * Plain String, so leading zeros or a plus sign survive exactly as received.
             */
            private String serviceNumber;
            private String state;
            private String avatarFileId;
            private String role;
            /**
             * Inside FamilyMemberListDTO the nested SharedBalanceListDTO shadows DataDTO's class
             * of the same name, so this list holds the member-level type with limit and available
             * amounts; the two types are not interchangeable and a list of one cannot be assigned
             * to the other.
             */
            private List<SharedBalanceListDTO> sharedBalanceList;

            public String getServiceNumber() {
                return serviceNumber;
            }

            public void setServiceNumber(String serviceNumber) {
                this.serviceNumber = serviceNumber;
            }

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

            public List<SharedBalanceListDTO> getSharedBalanceList() {
                return sharedBalanceList;
            }

            /**
             * Expects the member-level SharedBalanceListDTO; passing a List of
             * DataDTO.SharedBalanceListDTO does not compile.
             */
            public void setSharedBalanceList(List<SharedBalanceListDTO> sharedBalanceList) {
                this.sharedBalanceList = sharedBalanceList;
            }

            /**
             * Per-member balance entry: each amount appears three times, as display text, as a
             * Long and as a unit string, for limit, consume and available.
             */
            public static class SharedBalanceListDTO {
                private String usageType;
                /**
                 * limitAmount, limitAmountInt and limitAmountUnit are stored independently; no
                 * setter derives one from another, so whoever fills this object must set all three
                 * to keep them in step.
                 */
                private String limitAmount;
                private Long limitAmountInt;
                private String limitAmountUnit;
                private String consumeBalance;
                private String currencySymbol;
                private String consumeBalanceUnit;
                private Long consumeBalanceInt;
                /**
                 * 共享余额ID
                 */
                private Long balSharedId;
                /**
                 * 账目标识
                 */
                private Long acctResId;
                /**
                 * 账目标识
                 */
                private String acctResCode;

                /**
                 * Boxed Integer with no mapping defined here; a switch on getUnitType() unboxes
                 * and throws NullPointerException when unset.
                 */
                private Integer unitType;
                private String availableAmount;
                private String availableAmountUnit;
                /**
                 * Stored separately from limitAmountInt and consumeBalanceInt; no method computes
                 * available as limit minus consumed, so all three must be filled from the same
                 * source to agree.
                 */
                private Long availableAmountInt;
                /**
                 * Three states: true, false, or null when absent, so
                 * Boolean.TRUE.equals(getUnlimited()) tests it without unboxing a null.
                 */
                private Boolean unlimited;

                /**
                 * 扩展信息
                 */
                private ExtensionsDTO extensions;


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

                public Boolean getUnlimited() {
                    return unlimited;
                }

                public void setUnlimited(Boolean unlimited) {
                    this.unlimited = unlimited;
                }

                /**
                 * Returns the ExtensionsDTO nested in this class, not the one under
                 * DataDTO.SharedBalanceListDTO.
                 */
                public ExtensionsDTO getExtensions() {
                    return extensions;
                }

                public void setExtensions(ExtensionsDTO extensions) {
                    this.extensions = extensions;
                }

                public Long getLimitAmountInt() {
                    return limitAmountInt;
                }

                public void setLimitAmountInt(Long limitAmountInt) {
                    this.limitAmountInt = limitAmountInt;
                }

                public String getLimitAmount() {
                    return limitAmount;
                }

                public void setLimitAmount(String limitAmount) {
                    this.limitAmount = limitAmount;
                }

                /**
                 * Same two flags as the ExtensionsDTO under DataDTO.SharedBalanceListDTO, but a
                 * separate type; both are boxed Booleans that stay null when unset.
                 */
                public static class ExtensionsDTO {
                    private Boolean linkedToMainOffer;
                    private Boolean remainingAlerted;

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
        }

        /**
         * Group-level balance entry used by DataDTO.sharedBalanceList; unlike the member-level
         * class it carries gross and real balances, validity dates and offer identifiers instead
         * of limit and available amounts.
         */
        public static class SharedBalanceListDTO {
            private String usageType;
            /**
             * consumeBalance, consumeBalanceInt and consumeBalanceUnit are independent fields;
             * nothing here keeps them consistent.
             */
            private String consumeBalance;
            private Long consumeBalanceInt;
            private String consumeBalanceUnit;
            /*账目标识*/
            private Long acctResId;

            private String acctResCode;
            /*账目名称*/
            private String acctResName;

            /**
             * Boxed Integer, as in the member-level class; unboxing an unset value throws
             * NullPointerException.
             */
            private Integer unitType;
            /*剩余总额度、余额
             * */
            private String grossBalance;

            /*剩余总额度、余额*/
            private Long grossBalanceInt;

            /**
             * Separate from grossBalance and grossBalanceInt; none of the three is derived from
             * another, so changing one leaves the others stale until they are set too.
             */
            private String grossBalanceUnit;

            /*账目可用总资金*/
            private String realBalance;
            /*剩余总额度、余额
             * */
            private Long realBalanceInt;

            /**
             * Belongs with realBalance and realBalanceInt; as with the gross fields, the three are
             * set one by one and never cross-checked.
             */
            private String realBalanceUnit;
            /* 生效时间*/
            private String effDate;
            /*失效时间*/
            private String expDate;
            /* 货币符号*/
            private String currencySymbol;
            /**
             * offerNbr is text while offerInstId is a boxed Long; they are separate values and
             * either may be null on its own.
             */
            private String offerNbr;
            private Long offerInstId;

            /**
             * 不限额
             */
            private Boolean unlimited;

            /**
             * 扩展信息
             */
            private ExtensionsDTO extensions;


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
             * Returns the raw text; ordering two dates with compareTo only works if both use the
             * same fixed-width format, which nothing here checks.
             */
            public String getEffDate() {
                return effDate;
            }

            public void setEffDate(String effDate) {
                this.effDate = effDate;
            }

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

            public Long getOfferInstId() {
                return offerInstId;
            }

            public void setOfferInstId(Long offerInstId) {
                this.offerInstId = offerInstId;
            }

            /**
             * Null when unset; test with Boolean.TRUE.equals rather than unboxing.
             */
            public Boolean getUnlimited() {
                return unlimited;
            }

            public void setUnlimited(Boolean unlimited) {
                this.unlimited = unlimited;
            }

            /**
             * Returns the ExtensionsDTO nested in this class, whose type differs from the
             * member-level ExtensionsDTO even though the fields match.
             */
            public ExtensionsDTO getExtensions() {
                return extensions;
            }

            public void setExtensions(ExtensionsDTO extensions) {
                this.extensions = extensions;
            }

            /**
             * Twin of the member-level ExtensionsDTO with the same two boxed flags, each null when
             * unset.
             */
            public static class ExtensionsDTO {
                private Boolean linkedToMainOffer;
                private Boolean remainingAlerted;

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
    }
}
