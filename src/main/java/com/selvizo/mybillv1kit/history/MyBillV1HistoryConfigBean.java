/*
 * Gson-mapped shape of the field-definition config. Each record names a title key to translate,
 * the response-map key whose value is shown, a copy flag and a type. The JSON names are fixed by
 * the SerializedName annotations, not by the Java field or accessor names.
 */
package com.selvizo.mybillv1kit.history;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyBillV1HistoryConfigBean {
    private List<RecordBean> recordList;

    public List<RecordBean> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<RecordBean> recordList) {
        this.recordList = recordList;
    }

    /**
     * The fragment treats CAN_COPY equal to "Y" as copyable. Any other value, including null,
     * hides the copy icon. Only TITLE, VALUE and CAN_COPY are copied into the records that the
     * fragment keeps.
     */
    public static class RecordBean {
        @SerializedName("CAN_COPY")
        private String copy;
        @SerializedName("TITLE")
        private String title;
        @SerializedName(value = "VALUE")
        private String value;
        @SerializedName("TYPE")
        private String type;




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
