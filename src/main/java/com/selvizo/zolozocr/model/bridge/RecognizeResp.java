/*
 * Holds a recognition result: a numeric and a string result code, a transaction id, a description,
 * string fields for the face image and both document sides, and a nested object of extracted
 * document fields. Gson fills the nested class by matching each upper-case JSON key in
 * @SerializedName to its field, so the Java field names never need to match the keys. The nested
 * class offers two spellings of accessors for many of its fields, and both spellings reach the
 * same storage.
 */
package com.selvizo.zolozocr.model.bridge;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RecognizeResp implements Serializable {

    /**
     * Left null when nothing is assigned, so callers must check it before reading any extracted
     * field.
     */
    private RecognizeParamsDTO recognizeParams;
    /**
     * The image fields are kept as plain Strings; nothing in this class checks or converts their
     * content.
     */
    private String backImage;
    /**
     * Primitive int, so it reads 0 when never set or absent from parsed data, and that cannot be
     * told apart from an explicit 0.
     */
    private int code;
    private String faceImg;
    private String frontImage;
    /**
     * A String code kept apart from the int code above; the two are set independently and nothing
     * here keeps them consistent.
     */
    private String resultCode;
    private String transactionId;
    private String resultDesc;

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getFaceImg() {
        return faceImg;
    }

    public void setFaceImg(String faceImg) {
        this.faceImg = faceImg;
    }

    public String getFrontImage() {
        return frontImage;
    }

    public void setFrontImage(String frontImage) {
        this.frontImage = frontImage;
    }

    public String getBackImage() {
        return backImage;
    }

    public void setBackImage(String backImage) {
        this.backImage = backImage;
    }


    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    public RecognizeParamsDTO getRecognizeParams() {
        return recognizeParams;
    }

    public void setRecognizeParams(RecognizeParamsDTO recognizeParams) {
        this.recognizeParams = recognizeParams;
    }

    /**
     * Static nested class, so it can be built or parsed without an outer RecognizeResp. Every
     * field is a String and stays null when its key is absent.
     */
    public static class RecognizeParamsDTO {

        @SerializedName("FIRST_NAME")
        private String fIRST_NAME;
        @SerializedName("DATE_OF_BIRTH")
        private String dATE_OF_BIRTH;
        @SerializedName("EXPIRY_DATE")
        private String eXPIRY_DATE;
        @SerializedName("COUNTRY_CODE")
        private String cOUNTRY_CODE;
        @SerializedName("COUNTRY_CODE_IN_ISO")
        private String cOUNTRY_CODE_IN_ISO;
        @SerializedName("LAST_NAME")
        private String lAST_NAME;
        @SerializedName("COUNTRY")
        private String cOUNTRY;
        @SerializedName("SEX")
        private String sEX;
        /**
         * certIssueCountry and docType use camel case yet still map to upper-case keys through
         * their annotations.
         */
        @SerializedName("CERT_ISSUE_COUNTRY")
        private String certIssueCountry;
        @SerializedName("MAC_ID")
        private String mAC_ID;
        @SerializedName("ID_NUMBER")
        private String iD_NUMBER;
        /**
         * A key separate from ID_NUMBER; the two are stored in independent fields and neither is
         * derived from the other.
         */
        @SerializedName("HK_ID")
        private String hK_ID;
        @SerializedName("CITY")
        private String cITY;
        @SerializedName("ZIPCODE")
        private String zIPCODE;
        @SerializedName("STATE")
        private String sTATE;
        @SerializedName("ADDRESS1")
        private String aDDRESS1;
        @SerializedName("DOC_TYPE")
        private String docType;
        @SerializedName("ADDRESS2")
        private String aDDRESS2;
        @SerializedName("NAME")
        private String nAME;

        /**
         * certIssueCountry and docType have only this single accessor pair each.
         */
        public String getCertIssueCountry() {
            return certIssueCountry;
        }

        public void setCertIssueCountry(String certIssueCountry) {
            this.certIssueCountry = certIssueCountry;
        }

        public void setDocType(String docType) {
            this.docType = docType;
        }

        public String getDocType() {
            return docType;
        }

        /**
         * Eleven fields have an accessor pair whose name keeps the upper-case first letter
         * (getCOUNTRY_CODE_IN_ISO). A second pair with a lower-case first letter appears further
         * down, and both pairs read and write the same field.
         */
        public String getCOUNTRY_CODE_IN_ISO() {
            return cOUNTRY_CODE_IN_ISO;
        }

        public void setCOUNTRY_CODE_IN_ISO(String cOUNTRY_CODE_IN_ISO) {
            this.cOUNTRY_CODE_IN_ISO = cOUNTRY_CODE_IN_ISO;
        }

        public String getID_NUMBER() {
            return iD_NUMBER;
        }

        public void setID_NUMBER(String iD_NUMBER) {
            this.iD_NUMBER = iD_NUMBER;
        }

        public String getMAC_ID() {
            return mAC_ID;
        }

        public void setMAC_ID(String mAC_ID) {
            this.mAC_ID = mAC_ID;
        }

        public String getCOUNTRY() {
            return cOUNTRY;
        }

        public void setCOUNTRY(String cOUNTRY) {
            this.cOUNTRY = cOUNTRY;
        }

        public String getSEX() {
            return sEX;
        }

        public void setSEX(String sEX) {
            this.sEX = sEX;
        }

        public String getLAST_NAME() {
            return lAST_NAME;
        }

        public void setLAST_NAME(String lAST_NAME) {
            this.lAST_NAME = lAST_NAME;
        }

        public String getDATE_OF_BIRTH() {
            return dATE_OF_BIRTH;
        }

        public void setDATE_OF_BIRTH(String dATE_OF_BIRTH) {
            this.dATE_OF_BIRTH = dATE_OF_BIRTH;
        }

        public String getHK_ID() {
            return hK_ID;
        }

        public void setHK_ID(String hK_ID) {
            this.hK_ID = hK_ID;
        }

        public String getFIRST_NAME() {
            return fIRST_NAME;
        }

        public void setFIRST_NAME(String fIRST_NAME) {
            this.fIRST_NAME = fIRST_NAME;
        }

        public String getEXPIRY_DATE() {
            return eXPIRY_DATE;
        }

        public void setEXPIRY_DATE(String eXPIRY_DATE) {
            this.eXPIRY_DATE = eXPIRY_DATE;
        }

        public String getCOUNTRY_CODE() {
            return cOUNTRY_CODE;
        }

        public void setCOUNTRY_CODE(String cOUNTRY_CODE) {
            this.cOUNTRY_CODE = cOUNTRY_CODE;
        }

        /**
         * Second spelling of the accessors above. For example, setcOUNTRY_CODE_IN_ISO("X")
         * followed by getCOUNTRY_CODE_IN_ISO() returns "X", because both touch
         * cOUNTRY_CODE_IN_ISO.
         */
        public String getcOUNTRY_CODE_IN_ISO() {
            return cOUNTRY_CODE_IN_ISO;
        }

        public void setcOUNTRY_CODE_IN_ISO(String cOUNTRY_CODE_IN_ISO) {
            this.cOUNTRY_CODE_IN_ISO = cOUNTRY_CODE_IN_ISO;
        }

        public String getiD_NUMBER() {
            return iD_NUMBER;
        }

        public void setiD_NUMBER(String iD_NUMBER) {
            this.iD_NUMBER = iD_NUMBER;
        }

        public String getmAC_ID() {
            return mAC_ID;
        }

        public void setmAC_ID(String mAC_ID) {
            this.mAC_ID = mAC_ID;
        }

        public String getcOUNTRY() {
            return cOUNTRY;
        }

        public void setcOUNTRY(String cOUNTRY) {
            this.cOUNTRY = cOUNTRY;
        }

        public String getsEX() {
            return sEX;
        }

        public void setsEX(String sEX) {
            this.sEX = sEX;
        }

        public String getlAST_NAME() {
            return lAST_NAME;
        }

        public void setlAST_NAME(String lAST_NAME) {
            this.lAST_NAME = lAST_NAME;
        }

        public String getdATE_OF_BIRTH() {
            return dATE_OF_BIRTH;
        }

        public void setdATE_OF_BIRTH(String dATE_OF_BIRTH) {
            this.dATE_OF_BIRTH = dATE_OF_BIRTH;
        }

        public String gethK_ID() {
            return hK_ID;
        }

        public void sethK_ID(String hK_ID) {
            this.hK_ID = hK_ID;
        }

        public String getfIRST_NAME() {
            return fIRST_NAME;
        }

        public void setfIRST_NAME(String fIRST_NAME) {
            this.fIRST_NAME = fIRST_NAME;
        }

        public String geteXPIRY_DATE() {
            return eXPIRY_DATE;
        }

        public void seteXPIRY_DATE(String eXPIRY_DATE) {
            this.eXPIRY_DATE = eXPIRY_DATE;
        }

        public String getcOUNTRY_CODE() {
            return cOUNTRY_CODE;
        }

        public void setcOUNTRY_CODE(String cOUNTRY_CODE) {
            this.cOUNTRY_CODE = cOUNTRY_CODE;
        }

        /**
         * cITY, zIPCODE, sTATE, aDDRESS1, nAME and aDDRESS2 have only this lower-case-first form
         * and no upper-case accessor.
         */
        public String getcITY() {
            return cITY;
        }

        public void setcITY(String cITY) {
            this.cITY = cITY;
        }

        public String getzIPCODE() {
            return zIPCODE;
        }

        public void setzIPCODE(String zIPCODE) {
            this.zIPCODE = zIPCODE;
        }

        public String getsTATE() {
            return sTATE;
        }

        public void setsTATE(String sTATE) {
            this.sTATE = sTATE;
        }

        public String getaDDRESS1() {
            return aDDRESS1;
        }

        public void setaDDRESS1(String aDDRESS1) {
            this.aDDRESS1 = aDDRESS1;
        }

        public String getnAME() {
            return nAME;
        }

        public void setnAME(String nAME) {
            this.nAME = nAME;
        }

        public String getaDDRESS2() {
            return aDDRESS2;
        }

        public void setaDDRESS2(String aDDRESS2) {
            this.aDDRESS2 = aDDRESS2;
        }
    }
}
