package com.selvizo.pagerbuild.entity.resp;

/**
 * Reply of the loyalty membership query. resultCode and resultMsg are read by DxpCallBack to tell
 * success from failure.
 */
public class MembershipInfoResp {

    private String resultCode;

    private String resultMsg;

    private MembershipData data;

    public MembershipData getData() {
        return data;
    }

    public static class MembershipData {

        private String levelCode;

        private String levelName;

        private String joinLevelDate;

        public String getLevelCode() {
            return levelCode;
        }

        public String getLevelName() {
            return levelName;
        }

        public String getJoinLevelDate() {
            return joinLevelDate;
        }
    }
}
