/*
 * Response describing the extra attributes a complaint form asks for. Each AttrListBean describes
 * one field: its code and label, how it is entered (inputType), its data type and whether it is
 * mandatory. It also carries an optional pattern with the message paired to it, and a list of
 * AttrValueListBean choices. All flags are strings, not booleans, so callers must compare against
 * the exact codes noted on the fields. For example, mandatoryFlag "N" or null both mean not
 * mandatory, because only "Y" is defined as mandatory. CaseAttrList in CreateTicketsReq uses the
 * same attrCode key.
 */
package com.selvizo.repository.ttcase.entity.response;

import java.util.List;

/**
 * Extra attributes to fill in for a complaint service type (/ecare/case/extraAttr).
 */
public class CaseExtraAttrResp {
    /**
     * May be null when the payload omits the list. The getter returns it exactly as stored.
     */
    private List<AttrListBean> attrList;

    public List<AttrListBean> getAttrList() {
        return attrList;
    }

    public void setAttrList(List<AttrListBean> attrList) {
        this.attrList = attrList;
    }

    /**
     * Describes one input field. Every member is a string or a list, so numeric and flag codes
     * arrive as text; an inputType of "2", for instance, is the string "2", not a number.
     */
    public static class AttrListBean {
        private String attrCode;
        private String attrName;
        /** "1"-"3" choose from attrValueList or pick a date, otherwise free text */
        private String inputType;
        /** "A" for text input */
        private String dataType;
        /** "Y" when the attribute must be filled in */
        private String mandatoryFlag;
        /**
         * Kept as an uncompiled pattern string and may be null. exceptionMsg is the text paired
         * with it.
         */
        private String regExp;
        /** shown when the input does not match regExp */
        private String exceptionMsg;
        /**
         * Holds the choices for the list-based input types. Nothing in this class ties whether the
         * list is present to the value of inputType.
         */
        private List<AttrValueListBean> attrValueList;

        public String getAttrCode() {
            return attrCode;
        }

        public void setAttrCode(String attrCode) {
            this.attrCode = attrCode;
        }

        public String getAttrName() {
            return attrName;
        }

        public void setAttrName(String attrName) {
            this.attrName = attrName;
        }

        public String getInputType() {
            return inputType;
        }

        public void setInputType(String inputType) {
            this.inputType = inputType;
        }

        public String getDataType() {
            return dataType;
        }

        public void setDataType(String dataType) {
            this.dataType = dataType;
        }

        public String getMandatoryFlag() {
            return mandatoryFlag;
        }

        public void setMandatoryFlag(String mandatoryFlag) {
            this.mandatoryFlag = mandatoryFlag;
        }

        public String getRegExp() {
            return regExp;
        }

        public void setRegExp(String regExp) {
            this.regExp = regExp;
        }

        public String getExceptionMsg() {
            return exceptionMsg;
        }

        public void setExceptionMsg(String exceptionMsg) {
            this.exceptionMsg = exceptionMsg;
        }

        public List<AttrValueListBean> getAttrValueList() {
            return attrValueList;
        }

        public void setAttrValueList(List<AttrValueListBean> attrValueList) {
            this.attrValueList = attrValueList;
        }

        /**
         * One selectable value with three string parts: attrValueId, attrValue and attrValueName,
         * each set independently.
         */
        public static class AttrValueListBean {
            private String attrValueId;
            private String attrValue;
            private String attrValueName;

            public String getAttrValueId() {
                return attrValueId;
            }

            public void setAttrValueId(String attrValueId) {
                this.attrValueId = attrValueId;
            }

            public String getAttrValue() {
                return attrValue;
            }

            public void setAttrValue(String attrValue) {
                this.attrValue = attrValue;
            }

            public String getAttrValueName() {
                return attrValueName;
            }

            public void setAttrValueName(String attrValueName) {
                this.attrValueName = attrValueName;
            }
        }
    }
}
