package com.selvizo.repository.cust.entity.response;

import java.util.List;

/**
 * ID document types a customer may use.
 */
public class CertTypeListResp {
    private List<CertTypeListDTO> certTypeList;

    public List<CertTypeListDTO> getCertTypeList() {
        return certTypeList;
    }

    public void setCertTypeList(List<CertTypeListDTO> certTypeList) {
        this.certTypeList = certTypeList;
    }

    /**
     * One ID type. regExp checks the number when set; otherwise minLength and maxLength, either of
     * which may be missing.
     */
    public static class CertTypeListDTO {
        private String certTypeCode;
        private String certTypeName;
        private String regExp;
        private Integer minLength;
        private Integer maxLength;
        /**
         * Document type code of the external ID scanner for this ID type.
         */
        private String externalCertType;

        public String getCertTypeCode() {
            return certTypeCode;
        }

        public void setCertTypeCode(String certTypeCode) {
            this.certTypeCode = certTypeCode;
        }

        public String getCertTypeName() {
            return certTypeName;
        }

        public void setCertTypeName(String certTypeName) {
            this.certTypeName = certTypeName;
        }

        public String getRegExp() {
            return regExp;
        }

        public void setRegExp(String regExp) {
            this.regExp = regExp;
        }

        public Integer getMinLength() {
            return minLength;
        }

        public void setMinLength(Integer minLength) {
            this.minLength = minLength;
        }

        public Integer getMaxLength() {
            return maxLength;
        }

        public void setMaxLength(Integer maxLength) {
            this.maxLength = maxLength;
        }

        public String getExternalCertType() {
            return externalCertType;
        }

        public void setExternalCertType(String externalCertType) {
            this.externalCertType = externalCertType;
        }
    }
}
