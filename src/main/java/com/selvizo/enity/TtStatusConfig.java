/*
 * Holds a list of status records, each a STATE_CODE and STATE_NAME string pair. The list and both
 * strings stay null until set, and no checks are made.
 */
package com.selvizo.enity;

import java.util.List;

public class TtStatusConfig {

    private List<RecordListDTO> recordList;

    public List<RecordListDTO> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<RecordListDTO> recordList) {
        this.recordList = recordList;
    }

    /**
     * One record of recordList; its getters return the stored strings unchanged.
     */
    public static class RecordListDTO {

        private String STATE_CODE;
        private String STATE_NAME;

        public String getSTATE_CODE() {
            return STATE_CODE;
        }

        public void setSTATE_CODE(String STATE_CODE) {
            this.STATE_CODE = STATE_CODE;
        }

        public String getSTATE_NAME() {
            return STATE_NAME;
        }

        public void setSTATE_NAME(String STATE_NAME) {
            this.STATE_NAME = STATE_NAME;
        }
    }
}
