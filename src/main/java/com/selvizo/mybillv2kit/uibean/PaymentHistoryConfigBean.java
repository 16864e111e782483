/*
 * Gson target for a payment history configuration: a list of records, each holding a title, type,
 * value and copy setting read from upper-case JSON keys.
 */
package com.selvizo.mybillv2kit.uibean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentHistoryConfigBean {

    /**
     * Has no initializer, so it stays null when the parsed JSON lacks the list.
     */
    private List<RecordBean> recordList;

    public List<RecordBean> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<RecordBean> recordList) {
        this.recordList = recordList;
    }

    public static class RecordBean {
        @SerializedName("CAN_COPY")
        private String copy;
        @SerializedName("TITLE")
        private String title;
        @SerializedName("TYPE")
        private String type;
        @SerializedName("VALUE")
        private String value;

        public void setCopy(String copy){
            this.copy = copy;
        }
        public String getCopy(){
            return this.copy;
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
