/*
 * Carries a page floor's configuration from ConfigFloorBaseBean together with one nested
 * membership record of three strings: a level code, a level name and the date that level was
 * joined. The record is Serializable, so it can be passed on in serialized form apart from the
 * floor.
 */
package com.selvizo.pagerbuild.uibean;

import com.selvizo.pagebuilder.ui.uibean.ConfigFloorBaseBean;

import java.io.Serializable;

/**
 * The membership widget floor; its membership info is queried when the floor is bound.
 */
public class MembershipWidgetData extends ConfigFloorBaseBean {

    /**
     * Stays null until setMembershipInfo is called, so code that reads the floor must handle a
     * floor with no membership record.
     */
    private MembershipInfo membershipInfo;

    public MembershipInfo getMembershipInfo() {
        return membershipInfo;
    }

    public void setMembershipInfo(MembershipInfo membershipInfo) {
        this.membershipInfo = membershipInfo;
    }

    /**
     * The user's membership level.
     */
    public static class MembershipInfo implements Serializable {

        /**
         * Fixed at 1 so that records written earlier can still be read back while the fields stay
         * compatible.
         */
        private static final long serialVersionUID = 1L;

        private String levelCode;

        private String levelName;

        /**
         * Held as a plain string; no date format is parsed or checked here.
         */
        private String joinLevelDate;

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

        public String getJoinLevelDate() {
            return joinLevelDate;
        }

        public void setJoinLevelDate(String joinLevelDate) {
            this.joinLevelDate = joinLevelDate;
        }
    }
}
