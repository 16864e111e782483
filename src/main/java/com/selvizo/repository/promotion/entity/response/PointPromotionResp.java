/*
 * Holds the reply of getPointPromotionSummary: a success flag, a return code and description, an
 * untyped page info value and a data block with a customer's point figures. The point counts are
 * boxed Long fields, so missing values stay null. Customer id, expiring date and last month's
 * added points are typed Object and keep whatever JSON shape arrives.
 */
package com.selvizo.repository.promotion.entity.response;

public class PointPromotionResp {

    private String retCode;
    private String retDesc;
    /**
     * Typed Object, so Gson fills it with a String, Double, list or map depending on the JSON; a
     * number such as 5 arrives as 5.0.
     */
    private Object pageInfo;
    private DataDTO data;
    /**
     * Primitive boolean, so a missing key reads as false.
     */
    private boolean success;

    public String getRetCode() {
        return retCode;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public String getRetDesc() {
        return retDesc;
    }

    public void setRetDesc(String retDesc) {
        this.retDesc = retDesc;
    }

    public Object getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(Object pageInfo) {
        this.pageInfo = pageInfo;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class DataDTO {

        private Object custId;
        /**
         * Null when the server omits a count; unboxing it into a long without a check throws
         * NullPointerException.
         */
        private Long totalPoint;
        private Long usablePoint;
        private Long usedPoint;
        private Long expiringPoint;
        private Object expiringDate;
        /**
         * Object-typed like custId and expiringDate, so reading it as a number needs a type check
         * and a cast.
         */
        private Object lastMonthAddPoint;

        public Object getCustId() {
            return custId;
        }

        public void setCustId(Object custId) {
            this.custId = custId;
        }

        public Long getTotalPoint() {
            return totalPoint;
        }

        public void setTotalPoint(Long totalPoint) {
            this.totalPoint = totalPoint;
        }

        public Long getUsablePoint() {
            return usablePoint;
        }

        public void setUsablePoint(Long usablePoint) {
            this.usablePoint = usablePoint;
        }

        public Long getUsedPoint() {
            return usedPoint;
        }

        public void setUsedPoint(Long usedPoint) {
            this.usedPoint = usedPoint;
        }

        public Long getExpiringPoint() {
            return expiringPoint;
        }

        public void setExpiringPoint(Long expiringPoint) {
            this.expiringPoint = expiringPoint;
        }

        public Object getExpiringDate() {
            return expiringDate;
        }

        public void setExpiringDate(Object expiringDate) {
            this.expiringDate = expiringDate;
        }

        public Object getLastMonthAddPoint() {
            return lastMonthAddPoint;
        }

        public void setLastMonthAddPoint(Object lastMonthAddPoint) {
            this.lastMonthAddPoint = lastMonthAddPoint;
        }
    }
}
