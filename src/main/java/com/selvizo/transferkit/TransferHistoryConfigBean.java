/*
 * Gson-mapped configuration holding a list of rows, each with a title, value, type, copy flag and
 * row id, read from uppercase JSON keys.
 */
package com.selvizo.transferkit;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class TransferHistoryConfigBean {

    /**
     * recordList : [{"TITLE":"Sender Call Type","VALUE":"Prepaid","TYPE":"A"},{"TITLE":"Receiver Number","VALUE":"","TYPE":"B"},{"TITLE":"Transfer ID","VALUE":"103853","TYPE":"A","CAN_COPY":"Y"}]
     */

    private List<RecordBean> recordList;

    public List<RecordBean> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<RecordBean> recordList) {
        this.recordList = recordList;
    }

    @Keep
    public static class RecordBean {
        /**
         * TITLE : Sender Call Type
         * VALUE : Prepaid
         * TYPE : A
         */

        @SerializedName("TITLE")
        private String title;
        @SerializedName("VALUE")
        private String value;
        @SerializedName("TYPE")
        private String type;
        /**
         * Defaults to "N", so a row whose JSON has no CAN_COPY key still reads "N" after Gson
         * builds it through the no-argument constructor.
         */
        @SerializedName("CAN_COPY")
        private String copy = "N";
        /**
         * Unlike the other keys, this one is lowercase in the JSON.
         */
        @SerializedName("rowId")
        private String rowId;

        public void setCopy(String copy) {
            this.copy = copy;
        }

        public String getCopy() {
            return copy;
        }

        public void setRowId(String rowId) {
            this.rowId = rowId;
        }

        public String getRowId() {
            return rowId;
        }

        /**
         * The getters and setters keep the uppercase JSON key names, while the fields themselves
         * are lowercase.
         */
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
