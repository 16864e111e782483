/*
 * Holds the records of a configured entity as a list of RecordListDTO, each with four String
 * columns named in upper case.
 */
package com.selvizo.repository.common.entity.response;

import java.util.List;

/**
 * Records of a configured entity. Record keys are the entity's column names, so they are kept as
 * sent.
 */
public class CeeRecordsListResp {
    /**
     * Null until set; no empty list is created by default.
     */
    private List<RecordListDTO> recordList;

    public List<RecordListDTO> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<RecordListDTO> recordList) {
        this.recordList = recordList;
    }

    /**
     * One record of the DIY package entity.
     */
    public static class RecordListDTO {
        /**
         * Field and accessor names keep the column spelling; java.beans naming leaves a name whose
         * first two letters are capitals unchanged, so getCYCLE_NAME gives the property
         * CYCLE_NAME.
         */
        private String CYCLE_NAME;
        private String DIY_OFFER_CODE;
        private String PAID_FLAG;
        /**
         * Held as one String, so any list inside it is left for the caller to split.
         */
        private String RELA_VAS_LIST;

        public String getCYCLE_NAME() {
            return CYCLE_NAME;
        }

        public void setCYCLE_NAME(String CYCLE_NAME) {
            this.CYCLE_NAME = CYCLE_NAME;
        }

        public String getDIY_OFFER_CODE() {
            return DIY_OFFER_CODE;
        }

        public void setDIY_OFFER_CODE(String DIY_OFFER_CODE) {
            this.DIY_OFFER_CODE = DIY_OFFER_CODE;
        }

        public String getPAID_FLAG() {
            return PAID_FLAG;
        }

        public void setPAID_FLAG(String PAID_FLAG) {
            this.PAID_FLAG = PAID_FLAG;
        }

        public String getRELA_VAS_LIST() {
            return RELA_VAS_LIST;
        }

        public void setRELA_VAS_LIST(String RELA_VAS_LIST) {
            this.RELA_VAS_LIST = RELA_VAS_LIST;
        }
    }
}
