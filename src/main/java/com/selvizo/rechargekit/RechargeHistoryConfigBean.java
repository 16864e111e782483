/*
 * Gson model for a history configuration: a list of records, each mapped from the upper-case JSON
 * keys CAN_COPY, TITLE, TYPE and VALUE.
 */
package com.selvizo.rechargekit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RechargeHistoryConfigBean {

    private List<RecordBean> recordList;

    public List<RecordBean> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<RecordBean> recordList) {
        this.recordList = recordList;
    }

    public static class RecordBean {

        /**
         * Gson maps the annotated fields, so accessor names such as getTITLE do not affect the
         * JSON keys; CAN_COPY is kept as the raw string received.
         */
        @SerializedName("CAN_COPY")
        private String copy;
        @SerializedName("TITLE")
        private String title;
        @SerializedName("TYPE")
        private String type;
        @SerializedName("VALUE")
        private String value;

        public void setCopy(String copy) {
            this.copy = copy;
        }

        public String getCopy() {
            return copy;
        }

        public String getTITLE() {
            return title;
        }

        public void setTITLE(String TITLE) {
            this.title = TITLE;
        }

        public String getVALUE() {
            return value;
        }

        public void setVALUE(String VALUE) {
            this.value = VALUE;
        }

        public String getTYPE() {
            return type;
        }

        public void setTYPE(String TYPE) {
            this.type = TYPE;
        }
    }
}
