/*
 * Holds an identity-check response as a tree of plain getter and setter objects. The top level
 * carries a transaction id, a result block, an overall ekyc result string and four extension
 * blocks for basic, face, document and risk data. The document block nests OCR and spoof-check
 * objects whose fields are bound to upper-case JSON keys through Gson's @SerializedName, so a Gson
 * parse fills them from those keys. No type validates or derives anything: each field is whatever
 * the JSON held, or null when its key was absent.
 */
package com.selvizo.zolozocr.model.resp;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Every field starts null. Gson writes fields directly by reflection rather than through setters,
 * so any logic added to a setter would not run during parsing.
 */
public class DrabelioCheckResultResp {

    private String transactionId;
    /**
     * Status of the call itself, kept apart from ekycResult. Nothing here ties the two together,
     * so either can be set while the other is null, and callers need to check both.
     */
    private ResultDTO result;
    /**
     * Kept as a raw string with no enum or check on its values, so comparing it against expected
     * outcomes is left to callers.
     */
    private String ekycResult;
    /**
     * The four ext blocks are independent of each other, and any of them is null when the response
     * omits it. Guard the block before reading its nested fields.
     */
    private ExtBasicInfoDTO extBasicInfo;
    private ExtFaceInfoDTO extFaceInfo;
    private ExtIdInfoDTO extIdInfo;
    private ExtRiskInfoDTO extRiskInfo;

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public ResultDTO getResult() {
        return result;
    }

    public void setResult(ResultDTO result) {
        this.result = result;
    }

    public String getEkycResult() {
        return ekycResult;
    }

    public void setEkycResult(String ekycResult) {
        this.ekycResult = ekycResult;
    }

    public ExtBasicInfoDTO getExtBasicInfo() {
        return extBasicInfo;
    }

    public void setExtBasicInfo(ExtBasicInfoDTO extBasicInfo) {
        this.extBasicInfo = extBasicInfo;
    }

    public ExtFaceInfoDTO getExtFaceInfo() {
        return extFaceInfo;
    }

    public void setExtFaceInfo(ExtFaceInfoDTO extFaceInfo) {
        this.extFaceInfo = extFaceInfo;
    }

    public ExtIdInfoDTO getExtIdInfo() {
        return extIdInfo;
    }

    public void setExtIdInfo(ExtIdInfoDTO extIdInfo) {
        this.extIdInfo = extIdInfo;
    }

    public ExtRiskInfoDTO getExtRiskInfo() {
        return extRiskInfo;
    }

    public void setExtRiskInfo(ExtRiskInfoDTO extRiskInfo) {
        this.extRiskInfo = extRiskInfo;
    }

    /**
     * Three strings taken as they arrive. Code, status and message are not cross-checked, so a
     * status may be present while the code is null.
     */
    public static class ResultDTO {
        private String resultCode;
        private String resultStatus;
        private String resultMessage;

        public String getResultCode() {
            return resultCode;
        }

        public void setResultCode(String resultCode) {
            this.resultCode = resultCode;
        }

        public String getResultStatus() {
            return resultStatus;
        }

        public void setResultStatus(String resultStatus) {
            this.resultStatus = resultStatus;
        }

        public String getResultMessage() {
            return resultMessage;
        }

        public void setResultMessage(String resultMessage) {
            this.resultMessage = resultMessage;
        }
    }

    /**
     * Two strings about the certificate. Nothing links certType here to which OCR fields end up
     * filled in ExtIdInfoDTO.
     */
    public static class ExtBasicInfoDTO {
        private String certType;
        private String certName;

        public String getCertType() {
            return certType;
        }

        public void setCertType(String certType) {
            this.certType = certType;
        }

        public String getCertName() {
            return certName;
        }

        public void setCertName(String certName) {
            this.certName = certName;
        }
    }

    public static class ExtFaceInfoDTO {
        /**
         * Image payload held as a single string; this class does no decoding or size check on it.
         */
        private String faceImg;
        /**
         * The keys are not fixed by this class. The field is null rather than empty when the JSON
         * has no such key, so check for null before iterating.
         */
        private Map<String, String> extraImages;
        private String ekycResultFace;
        /**
         * Boxed Double, so an absent score stays null. Unboxing into a primitive double without a
         * check throws NullPointerException; faceQuality behaves the same way.
         */
        private Double faceScore;
        private Double faceQuality;
        /**
         * Liveness outcome as free text, with no parsing or allowed-value check.
         */
        private String faceLivenessResult;

        public String getFaceImg() {
            return faceImg;
        }

        public void setFaceImg(String faceImg) {
            this.faceImg = faceImg;
        }

        public Map<String, String> getExtraImages() {
            return extraImages;
        }

        public void setExtraImages(Map<String, String> extraImages) {
            this.extraImages = extraImages;
        }

        public String getEkycResultFace() {
            return ekycResultFace;
        }

        public void setEkycResultFace(String ekycResultFace) {
            this.ekycResultFace = ekycResultFace;
        }

        public Double getFaceScore() {
            return faceScore;
        }

        public void setFaceScore(Double faceScore) {
            this.faceScore = faceScore;
        }

        public Double getFaceQuality() {
            return faceQuality;
        }

        public void setFaceQuality(Double faceQuality) {
            this.faceQuality = faceQuality;
        }

        public String getFaceLivenessResult() {
            return faceLivenessResult;
        }

        public void setFaceLivenessResult(String faceLivenessResult) {
            this.faceLivenessResult = faceLivenessResult;
        }
    }

    /**
     * Document-side data: page images, a per-document ekyc result, an edition number, and the
     * nested OCR and spoof objects. Either nested object can be null on its own.
     */
    public static class ExtIdInfoDTO {
        private String frontPageImg;
        private String backPageImg;
        private String ekycResultDoc;
        /**
         * Integer rather than int, so a missing edition reads as null instead of 0.
         */
        private Integer docEdition;
        private OcrResultDTO ocrResult;
        private SpoofResultDTO spoofResult;

        public String getFrontPageImg() {
            return frontPageImg;
        }

        /**
         * Returns this so the two page-image setters can be chained, e.g.
         * dto.setFrontPageImg(a).setBackPageImg(b). The other setters in this class return void
         * and end any chain.
         */
        public ExtIdInfoDTO setFrontPageImg(String frontPageImg) {
            this.frontPageImg = frontPageImg;
            return this;
        }

        public String getBackPageImg() {
            return backPageImg;
        }

        public ExtIdInfoDTO setBackPageImg(String backPageImg) {
            this.backPageImg = backPageImg;
            return this;
        }

        public String getEkycResultDoc() {
            return ekycResultDoc;
        }

        /**
         * Returns void, unlike the page-image setters above, so it cannot follow them in a chain.
         */
        public void setEkycResultDoc(String ekycResultDoc) {
            this.ekycResultDoc = ekycResultDoc;
        }

        public Integer getDocEdition() {
            return docEdition;
        }

        public void setDocEdition(Integer docEdition) {
            this.docEdition = docEdition;
        }

        public OcrResultDTO getOcrResult() {
            return ocrResult;
        }

        public void setOcrResult(OcrResultDTO ocrResult) {
            this.ocrResult = ocrResult;
        }

        public SpoofResultDTO getSpoofResult() {
            return spoofResult;
        }

        public void setSpoofResult(SpoofResultDTO spoofResult) {
            this.spoofResult = spoofResult;
        }

        /**
         * A flat set of string fields, one per OCR key. Which keys appear depends on the document
         * read, so for a given response most fields stay null. Every value is kept as text, dates
         * included, without parsing or format checks; for example, DOB and DATE_OF_BIRTH are
         * separate fields and are not merged.
         */
        public static class OcrResultDTO {
            @SerializedName("ID_NUMBER")
            private String iD_NUMBER;
            @SerializedName("PLACE_OF_PERMANENT")
            private String pLACE_OF_PERMANENT;
            @SerializedName("CITY")
            private String cITY;
            @SerializedName("ISSUE_ORGANIZATION")
            private String iSSUE_ORGANIZATION;
            @SerializedName("DOB")
            private String dOB;
            @SerializedName("SEX")
            private String sEX;
            @SerializedName("RACE")
            private String rACE;
            @SerializedName("FULL_NAME")
            private String fULL_NAME;
            @SerializedName("PROVINCE")
            private String pROVINCE;
            @SerializedName("EXPIRY_DATE")
            private String eXPIRY_DATE;
            @SerializedName("COUNTRY_CODE_IN_ISO")
            private String cOUNTRY_CODE_IN_ISO;
            @SerializedName("MAC_ID")
            private String mAC_ID;
            @SerializedName("COUNTRY")
            private String cOUNTRY;
            @SerializedName("LAST_NAME")
            private String lAST_NAME;
            @SerializedName("DATE_OF_BIRTH")
            private String dATE_OF_BIRTH;
            @SerializedName("HK_ID")
            private String hK_ID;
            @SerializedName("FIRST_NAME")
            private String fIRST_NAME;
            @SerializedName("COUNTRY_CODE")
            private String cOUNTRY_CODE;
            @SerializedName("ZIPCODE")
            private String zIPCODE;
            @SerializedName("STATE")
            private String sTATE;
            @SerializedName("ADDRESS1")
            private String aDDRESS1;
            @SerializedName("NAME")
            private String nAME;
            @SerializedName("ADDRESS2")
            private String aDDRESS2;

            /**
             * Accessor names copy the field spelling letter for letter, for example getiD_NUMBER
             * rather than getIdNumber. Any tool that derives property names from accessor names
             * sees these spellings.
             */
            public String getiD_NUMBER() {
                return iD_NUMBER;
            }

            /**
             * Every setter in this class returns this, so several fields can be set in one
             * expression, e.g. new OcrResultDTO().setfIRST_NAME(a).setlAST_NAME(b).
             */
            public OcrResultDTO setiD_NUMBER(String iD_NUMBER) {
                this.iD_NUMBER = iD_NUMBER;
                return this;
            }

            public String getpLACE_OF_PERMANENT() {
                return pLACE_OF_PERMANENT;
            }

            public OcrResultDTO setpLACE_OF_PERMANENT(String pLACE_OF_PERMANENT) {
                this.pLACE_OF_PERMANENT = pLACE_OF_PERMANENT;
                return this;
            }

            public String getcITY() {
                return cITY;
            }

            public OcrResultDTO setcITY(String cITY) {
                this.cITY = cITY;
                return this;
            }

            public String getiSSUE_ORGANIZATION() {
                return iSSUE_ORGANIZATION;
            }

            public OcrResultDTO setiSSUE_ORGANIZATION(String iSSUE_ORGANIZATION) {
                this.iSSUE_ORGANIZATION = iSSUE_ORGANIZATION;
                return this;
            }

            public String getdOB() {
                return dOB;
            }

            public OcrResultDTO setdOB(String dOB) {
                this.dOB = dOB;
                return this;
            }

            public String getsEX() {
                return sEX;
            }

            public OcrResultDTO setsEX(String sEX) {
                this.sEX = sEX;
                return this;
            }

            public String getrACE() {
                return rACE;
            }

            public OcrResultDTO setrACE(String rACE) {
                this.rACE = rACE;
                return this;
            }

            public String getfULL_NAME() {
                return fULL_NAME;
            }

            public OcrResultDTO setfULL_NAME(String fULL_NAME) {
                this.fULL_NAME = fULL_NAME;
                return this;
            }

            public String getpROVINCE() {
                return pROVINCE;
            }

            public OcrResultDTO setpROVINCE(String pROVINCE) {
                this.pROVINCE = pROVINCE;
                return this;
            }

            public String geteXPIRY_DATE() {
                return eXPIRY_DATE;
            }

            public OcrResultDTO seteXPIRY_DATE(String eXPIRY_DATE) {
                this.eXPIRY_DATE = eXPIRY_DATE;
                return this;
            }

            public String getcOUNTRY_CODE_IN_ISO() {
                return cOUNTRY_CODE_IN_ISO;
            }

            public OcrResultDTO setcOUNTRY_CODE_IN_ISO(String cOUNTRY_CODE_IN_ISO) {
                this.cOUNTRY_CODE_IN_ISO = cOUNTRY_CODE_IN_ISO;
                return this;
            }

            public String getmAC_ID() {
                return mAC_ID;
            }

            public OcrResultDTO setmAC_ID(String mAC_ID) {
                this.mAC_ID = mAC_ID;
                return this;
            }

            public String getcOUNTRY() {
                return cOUNTRY;
            }

            public OcrResultDTO setcOUNTRY(String cOUNTRY) {
                this.cOUNTRY = cOUNTRY;
                return this;
            }

            public String getlAST_NAME() {
                return lAST_NAME;
            }

            public OcrResultDTO setlAST_NAME(String lAST_NAME) {
                this.lAST_NAME = lAST_NAME;
                return this;
            }

            public String getdATE_OF_BIRTH() {
                return dATE_OF_BIRTH;
            }

            public OcrResultDTO setdATE_OF_BIRTH(String dATE_OF_BIRTH) {
                this.dATE_OF_BIRTH = dATE_OF_BIRTH;
                return this;
            }

            public String gethK_ID() {
                return hK_ID;
            }

            public OcrResultDTO sethK_ID(String hK_ID) {
                this.hK_ID = hK_ID;
                return this;
            }

            public String getfIRST_NAME() {
                return fIRST_NAME;
            }

            public OcrResultDTO setfIRST_NAME(String fIRST_NAME) {
                this.fIRST_NAME = fIRST_NAME;
                return this;
            }

            public String getcOUNTRY_CODE() {
                return cOUNTRY_CODE;
            }

            public OcrResultDTO setcOUNTRY_CODE(String cOUNTRY_CODE) {
                this.cOUNTRY_CODE = cOUNTRY_CODE;
                return this;
            }

            public String getzIPCODE() {
                return zIPCODE;
            }

            public OcrResultDTO setzIPCODE(String zIPCODE) {
                this.zIPCODE = zIPCODE;
                return this;
            }

            public String getsTATE() {
                return sTATE;
            }

            public OcrResultDTO setsTATE(String sTATE) {
                this.sTATE = sTATE;
                return this;
            }

            public String getaDDRESS1() {
                return aDDRESS1;
            }

            public OcrResultDTO setaDDRESS1(String aDDRESS1) {
                this.aDDRESS1 = aDDRESS1;
                return this;
            }

            public String getnAME() {
                return nAME;
            }

            public OcrResultDTO setnAME(String nAME) {
                this.nAME = nAME;
                return this;
            }

            public String getaDDRESS2() {
                return aDDRESS2;
            }

            public OcrResultDTO setaDDRESS2(String aDDRESS2) {
                this.aDDRESS2 = aDDRESS2;
                return this;
            }
        }

        /**
         * Four document check outcomes stored as strings and bound to upper-case keys. Unlike
         * OcrResultDTO, its setters return void, so an instance cannot be built by chaining.
         */
        public static class SpoofResultDTO {
            /**
             * As with the OCR fields, the annotation decides the JSON key. The lower-case first
             * letter of each field name has no effect on parsing.
             */
            @SerializedName("OTHER_CHECK")
            private String oTHER_CHECK;
            @SerializedName("TAMPER_CHECK")
            private String tAMPER_CHECK;
            @SerializedName("MATERIAL_CHECK")
            private String mATERIAL_CHECK;
            @SerializedName("SCREEN_RECAPTURE_CHECK")
            private String sCREEN_RECAPTURE_CHECK;

            /**
             * Getter names here capitalise the first letter of the field, e.g. getOTHER_CHECK for
             * oTHER_CHECK. OcrResultDTO keeps the lower-case letter instead, so the naming
             * patterns differ between the two classes.
             */
            public String getOTHER_CHECK() {
                return oTHER_CHECK;
            }

            public void setOTHER_CHECK(String oTHER_CHECK) {
                this.oTHER_CHECK = oTHER_CHECK;
            }

            public String getTAMPER_CHECK() {
                return tAMPER_CHECK;
            }

            public void setTAMPER_CHECK(String tAMPER_CHECK) {
                this.tAMPER_CHECK = tAMPER_CHECK;
            }

            public String getMATERIAL_CHECK() {
                return mATERIAL_CHECK;
            }

            public void setMATERIAL_CHECK(String mATERIAL_CHECK) {
                this.mATERIAL_CHECK = mATERIAL_CHECK;
            }

            public String getSCREEN_RECAPTURE_CHECK() {
                return sCREEN_RECAPTURE_CHECK;
            }

            public void setSCREEN_RECAPTURE_CHECK(String sCREEN_RECAPTURE_CHECK) {
                this.sCREEN_RECAPTURE_CHECK = sCREEN_RECAPTURE_CHECK;
            }
        }
    }

    /**
     * Risk outcome fields held as plain strings. The two details fields are single strings rather
     * than structured objects, so any structure inside them must be parsed by the reader.
     */
    public static class ExtRiskInfoDTO {
        /**
         * Has no link to the top-level ekycResult or to the face and document ekyc fields.
         * Combining the risk, face and document outcomes into one decision is left to callers.
         */
        private String ekycResultRisk;
        /**
         * Stored verbatim; no parsing to a boolean happens here, so a null value and an unexpected
         * string both need handling by the reader.
         */
        private String strategyPassResult;
        private String idNetworkDetails;
        private String otherRiskReasonDetails;

        public String getEkycResultRisk() {
            return ekycResultRisk;
        }

        public void setEkycResultRisk(String ekycResultRisk) {
            this.ekycResultRisk = ekycResultRisk;
        }

        public String getStrategyPassResult() {
            return strategyPassResult;
        }

        public void setStrategyPassResult(String strategyPassResult) {
            this.strategyPassResult = strategyPassResult;
        }

        public String getIdNetworkDetails() {
            return idNetworkDetails;
        }

        public void setIdNetworkDetails(String idNetworkDetails) {
            this.idNetworkDetails = idNetworkDetails;
        }

        public String getOtherRiskReasonDetails() {
            return otherRiskReasonDetails;
        }

        public void setOtherRiskReasonDetails(String otherRiskReasonDetails) {
            this.otherRiskReasonDetails = otherRiskReasonDetails;
        }
    }
}
