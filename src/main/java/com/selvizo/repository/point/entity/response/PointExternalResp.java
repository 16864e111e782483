/*
 * Holds the data of a membership and points response as two nested beans: one for the member's
 * level and one for point totals and expiry. All fields are set and read through plain getters and
 * setters, with no checks or conversions. The outer class is Serializable, and both nested beans
 * are Serializable too, so the whole object graph can be serialized together.
 */
package com.selvizo.repository.point.entity.response;

import java.io.Serializable;

public class PointExternalResp implements Serializable {

    /**
     * Level block of the response; stays null until setMembershipInfo is called.
     */
    private MembershipInfoBean membershipInfo;
    private PointDetail pointDetail;

    public PointDetail getPointDetail() {
        return pointDetail;
    }

    public void setPointDetail(PointDetail pointDetail) {
        this.pointDetail = pointDetail;
    }

    public MembershipInfoBean getMembershipInfo() {
        return membershipInfo;
    }

    public void setMembershipInfo(MembershipInfoBean membershipInfo) {
        this.membershipInfo = membershipInfo;
    }

    /**
     * A static nested class, so it can be created on its own without an outer instance, e.g. new
     * PointExternalResp.PointDetail(). It must be Serializable because the outer Serializable
     * class keeps it in a non-transient field; otherwise serializing the outer object throws
     * NotSerializableException.
     */
    public static class PointDetail implements Serializable {
        /**
         * Point counts are kept as strings, so callers must parse them before doing arithmetic,
         * e.g. "120" becomes 120.
         */
        private String pointCount;// 	累计积分
        private String usablePoint;// 	可用积分
        private String usedPoint;// 	已消耗积分
        private String expiringDate;// 积分过期日期 yyyyMMdd

        public String getPointCount() {
            return pointCount;
        }

        public void setPointCount(String pointCount) {
            this.pointCount = pointCount;
        }

        public String getUsablePoint() {
            return usablePoint;
        }

        public void setUsablePoint(String usablePoint) {
            this.usablePoint = usablePoint;
        }

        public String getUsedPoint() {
            return usedPoint;
        }

        public void setUsedPoint(String usedPoint) {
            this.usedPoint = usedPoint;
        }

        public String getExpiringDate() {
            return expiringDate;
        }

        public void setExpiringDate(String expiringDate) {
            this.expiringDate = expiringDate;
        }
    }

    public static class MembershipInfoBean implements Serializable {
        /**
         * A boxed Long, so it can be null when no level is set; unboxing a null here throws
         * NullPointerException.
         */
        private Long level;
        private String levelCode;
        private String levelName;

        public Long getLevel() {
            return level;
        }

        public void setLevel(Long level) {
            this.level = level;
        }

        public String getLevelCode() {
            return levelCode;
        }

        public void setLevelCode(String levelCode) {
            this.levelCode = levelCode;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }
    }

}
