/*
 * Holds a list of display records read through Gson, where each RecordBean carries a title, a
 * value, a type and a copy flag as strings taken from upper-case JSON keys.
 */
package com.selvizo.mybillv2kit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentHistoryConfigBean {
   private List<RecordBean> recordList;

    public List<RecordBean> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<RecordBean> recordList) {
        this.recordList = recordList;
    }



    public static class RecordBean {
        /**
         * Kept as the raw JSON string. Nothing here converts it to a boolean.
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
