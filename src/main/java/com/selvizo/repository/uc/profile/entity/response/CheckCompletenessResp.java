/*
 * Result of ProfileRepository.checkCompleteness: a completeness flag and, for each gap, its
 * attachment type, field path and tips.
 */
package com.selvizo.repository.uc.profile.entity.response;

import java.util.List;

public class CheckCompletenessResp {
    /**
     * 资料是否完整
     */
    private String complete;

    /**
     * 不完整的字段列表
     */
    private List<IncompleteFields> incompleteFields;

    /**
     * The flag is a String, not a boolean; its accessors are named getIsComplete and
     * setIsComplete, so bean-style mappers see a property isComplete while field-based ones see
     * complete.
     */
    public String getIsComplete() {
        return complete;
    }

    public void setIsComplete(String complete) {
        this.complete = complete;
    }

    public List<IncompleteFields> getIncompleteFields() {
        return incompleteFields;
    }

    public void setIncompleteFields(List<IncompleteFields> incompleteFields) {
        this.incompleteFields = incompleteFields;
    }


    /**
     * Static nested, so instances exist without an outer CheckCompletenessResp, as a deserializer
     * needs; all three members are unchecked Strings.
     */
    public static class IncompleteFields {

        private String attachmentType;

        /**
         * 出现不完整的字段路径
         */
        private String fieldPath;

        private String tips;


        public String getFieldPath() {
            return fieldPath;
        }

        public void setFieldPath(String fieldPath) {
            this.fieldPath = fieldPath;
        }

        public String getAttachmentType() {
            return attachmentType;
        }

        public void setAttachmentType(String attachmentType) {
            this.attachmentType = attachmentType;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }
    }
}
