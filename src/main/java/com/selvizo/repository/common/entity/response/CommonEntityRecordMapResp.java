/*
 * Wraps a paged query result whose rows arrive as untyped maps, with the paging data kept
 * alongside. The nested RecordList describes a typed row with BRIEF, CONTENT and rowId. The outer
 * recordList, however, holds raw HashMaps, so callers reading rows index them by key themselves.
 */
package com.selvizo.repository.common.entity.response;

import com.google.gson.annotations.SerializedName;
import com.selvizo.repository.common.entity.PageInfo;

import java.util.HashMap;
import java.util.List;

public class CommonEntityRecordMapResp {

    private PageInfo pageInfo;
    /**
     * Raw HashMap elements give no key or value types; each value must be cast when read.
     */
    private List<HashMap> recordList;

    public List<HashMap> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<HashMap> recordList) {
        this.recordList = recordList;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public static class RecordList {

        @SerializedName("BRIEF")
        private String bRIEF;
        @SerializedName("CONTENT")
        private String cONTENT;
        private Integer rowId;

        public String getBRIEF() {
            return bRIEF;
        }

        public void setBRIEF(String bRIEF) {
            this.bRIEF = bRIEF;
        }

        public String getCONTENT() {
            return cONTENT;
        }

        public void setCONTENT(String cONTENT) {
            this.cONTENT = cONTENT;
        }

        public Integer getRowId() {
            return rowId;
        }

        public void setRowId(Integer rowId) {
            this.rowId = rowId;
        }
    }

}
