/*
 * Carries a points change history: a list of entries plus the summed increase and decrease totals.
 * Each entry is a static nested Serializable bean with string fields only, so amounts and dates
 * reach callers exactly as they were set. Nothing here computes the totals from the list, so the
 * two totals and the list can disagree unless the producer keeps them in step.
 */
package com.selvizo.repository.point.entity.response;

import java.io.Serializable;
import java.util.List;

public class PointHisResp {

    /**
     * The history entries; null until set, so check for null before iterating.
     */
    private List<PointHisBaen> pointChangeHisList;
    /**
     * The totals are strings, not numbers, so parse them before comparing or adding, e.g. "30"
     * becomes 30.
     */
    private String totalDecreaseAmount;
    private String totalIncreaseAmount;

    public List<PointHisBaen> getPointChangeHisList() {
        return pointChangeHisList;
    }

    public void setPointChangeHisList(List<PointHisBaen> pointChangeHisList) {
        this.pointChangeHisList = pointChangeHisList;
    }

    public String getTotalDecreaseAmount() {
        return totalDecreaseAmount;
    }

    public void setTotalDecreaseAmount(String totalDecreaseAmount) {
        this.totalDecreaseAmount = totalDecreaseAmount;
    }

    public String getTotalIncreaseAmount() {
        return totalIncreaseAmount;
    }

    public void setTotalIncreaseAmount(String totalIncreaseAmount) {
        this.totalIncreaseAmount = totalIncreaseAmount;
    }

    /**
     * A static nested class, so entries can be built without a PointHisResp instance; the class
     * name is used as it stands.
     */
    public static class PointHisBaen implements Serializable {

        private String transactionId;        //		// 流水号
        /**
         * The amount alone does not show the direction of the change. To net up a list of entries,
         * read changeType for each entry and add or subtract amount to match.
         */
        private String amount;                //	// 积分变更金额
        private String changeType;                //	// 变更类型 01-新增 02-减少
        private String pointExchObjName;                //	// 积分来源
        private String remarks;                //  // 用于显示积分变更的额外信息，比如获取了第一台合约机
        private String accNbr;                //	// 发生积分变更的手机号
        /**
         * Kept as a raw string; nothing here checks or parses its format.
         */
        private String date;                //	// 积分变更时间  yyyyMdd

        public String getTransactionId() {
            return transactionId;
        }

        public void setTransactionId(String transactionId) {
            this.transactionId = transactionId;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getChangeType() {
            return changeType;
        }

        public void setChangeType(String changeType) {
            this.changeType = changeType;
        }

        public String getPointExchObjName() {
            return pointExchObjName;
        }

        public void setPointExchObjName(String pointExchObjName) {
            this.pointExchObjName = pointExchObjName;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getAccNbr() {
            return accNbr;
        }

        public void setAccNbr(String accNbr) {
            this.accNbr = accNbr;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }

}
