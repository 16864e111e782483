/*
 * Holds a points configuration nested three levels deep, configValue then dashboard, ending in a
 * point account type and a user type. Both are kept as Strings, like the quoted values in the
 * sample, and no step here parses or checks them.
 */
package com.selvizo.repository.common.entity.response;

public class PointEntityResp {

    /**
     * configValue : {"dashboard":{"pointAcctType":"2034","userType":"2"}}
     */

    private ConfigValueBean configValue;

    public ConfigValueBean getConfigValue() {
        return configValue;
    }

    public void setConfigValue(ConfigValueBean configValue) {
        this.configValue = configValue;
    }

    /**
     * Each nested level may be null if its key is absent, so a reader walking down to dashboard
     * must check each step.
     */
    public static class ConfigValueBean {
        /**
         * dashboard : {"pointAcctType":"2034","userType":"2"}
         */

        private DashboardBean dashboard;

        public DashboardBean getDashboard() {
            return dashboard;
        }

        public void setDashboard(DashboardBean dashboard) {
            this.dashboard = dashboard;
        }

        public static class DashboardBean {
            /**
             * pointAcctType : 2034
             * userType : 2
             */

            private String pointAcctType;
            private String userType;

            public String getPointAcctType() {
                return pointAcctType;
            }

            public void setPointAcctType(String pointAcctType) {
                this.pointAcctType = pointAcctType;
            }

            public String getUserType() {
                return userType;
            }

            public void setUserType(String userType) {
                this.userType = userType;
            }
        }
    }
}
