/*
 * Holds the full detail of one case as a tree of plain mutable beans: CaseDetailResp wraps one
 * CaseDetailBean, which carries flat case fields, lists of attachments, attributes and process
 * steps, and two nested objects, extMap and fixedNetInfo. No method computes, checks or converts
 * anything; each accessor either returns its field or stores the reference it is given. A caller
 * therefore builds the tree top-down with setters and reads it back with getters in any order.
 * Nothing is initialised, so every field, list and nested bean is null until set, and lists and
 * beans are shared by reference rather than copied.
 */
package com.selvizo.repository.ttcase.entity.response;

import com.selvizo.repository.ttcase.entity.CaseAttach;
import com.selvizo.repository.ttcase.entity.CaseAttrList;

import java.util.List;

/**
 * Outer envelope with the single property caseDetail and no behaviour of its own, so a response
 * whose detail was never filled is simply one whose getCaseDetail() returns null.
 */
public class CaseDetailResp {

    /**
     * Starts as null because neither a declaration initialiser nor a constructor assigns it.
     */
    private CaseDetailBean caseDetail;

    /**
     * Returns whatever was last set, or null, so a chain such as getCaseDetail().getCaseId()
     * throws NullPointerException unless the caller checks this result first.
     */
    public CaseDetailBean getCaseDetail() {
        return caseDetail;
    }

    /**
     * Replaces the whole detail bean by reference; passing null clears it, and the caller keeps
     * the same object, so later changes made through that reference show up here too.
     */
    public void setCaseDetail(CaseDetailBean caseDetail) {
        this.caseDetail = caseDetail;
    }

    /**
     * Static nested class, so it can be created on its own with the implicit public no-argument
     * constructor, with no enclosing CaseDetailResp instance; the classes nested inside it are
     * static as well, so each level is built and attached separately.
     */
    public static class CaseDetailBean {

        /**
         * Each String field here holds the text exactly as a caller set it; no accessor trims,
         * validates or normalises, and an empty string and null are distinct values.
         */
        private String accNbr;
        private String activityName;
        private String address;
        private String areaId;
        /**
         * caseCode is a String while caseId just below is a Long; the two are stored
         * independently, and nothing in this class keeps them consistent or derives one from the
         * other.
         */
        private String caseCode;
        /**
         * Identifier fields such as caseId, custId, emergencyId, serviceTypeId and sourceId are
         * boxed Long, so an absent value is null; assigning the getter's result to a primitive
         * long without a check throws NullPointerException.
         */
        private Long caseId;
        /**
         * caseState and caseStateName are two separate fields; setting one never updates the
         * other, so a caller that changes the state must set both to keep them matching.
         */
        private String caseState;
        private String caseStateName;
        private String closeComments;
        /**
         * Every date-like field in this class (closeDate, createdDate, deadDate, finishDate,
         * happenDate, stateDate, updateDate) is a String that is never parsed, so its format is
         * whatever the producer wrote, and compareTo orders such text character by character
         * rather than by time.
         */
        private String closeDate;
        private String contactEmail;
        private String contactName;
        private String contactPhone;
        private String content;
        private String contentAll;
        /**
         * createOrgId is a String while currentHandleOrgId below is a Long, so copying one into
         * the other needs an explicit conversion such as Long.valueOf, which throws
         * NumberFormatException on non-numeric text.
         */
        private String createOrgId;
        private String createPartyCode;
        private String createPartyType;
        private String createdDate;
        /**
         * Boxed Long like the other numeric ids, so null means not set rather than zero.
         */
        private Long currentHandleOrgId;
        private String currentHandlePartyCode;
        private String currentHandlePartyType;
        private Long custId;
        private String custName;
        private String deadDate;
        /**
         * emergencyCode, emergencyId and emergencyName form a triple of independent fields, like
         * serviceTypeCode/Id/Name and sourceCode/Id/Name further down; nothing here looks one up
         * from another.
         */
        private String emergencyCode;
        private Long emergencyId;
        private String emergencyName;
        private String finishDate;
        private String happenDate;
        /**
         * isRelaCaseSelected and isReopen are Strings rather than booleans, so there is no default
         * of false; an unset flag reads as null and any flag text is accepted unchecked.
         */
        private String isRelaCaseSelected;
        private String isReopen;
        private String process;
        private String relaOrderId;
        private String relaType;
        /**
         * repeatCnt is a boxed Long, so an unset count is null rather than 0; code that adds to it
         * must handle null first, for example treating null as 0 so one repeat gives 1.
         */
        private Long repeatCnt;
        private String serviceNbrShow;
        private String serviceTypeCode;
        private Long serviceTypeId;
        private String serviceTypeName;
        private String slaId;
        private String sourceCode;
        private Long sourceId;
        private String sourceName;
        private String stateDate;
        private String title;
        private String updateDate;
        /**
         * The three list fields below hold exactly the list object passed to their setter; this
         * class never creates, copies or wraps a list, so getters return null until a list is set.
         */
        private List<CaseAttach> caseAttachList;
        private List<CaseAttrList> caseAttrList;
        /**
         * Elements are the nested CaseProcessListBean type declared near the end of this class,
         * not a separate top-level type.
         */
        private List<CaseProcessListBean> caseProcessList;
        private String closeBy;
        /**
         * Typed as ExtMapBean; the process entries in caseProcessList use a different class,
         * CaseProcessListBean.ExtMapDTO, so an extMap object cannot be moved between the two
         * levels.
         */
        private ExtMapBean extMap;
        /**
         * captcha, captchaSn and otp are plain String properties with the same get/set pattern as
         * the rest; this class performs no checks on them.
         */
        private String captcha;
        private String captchaSn;
        private String otp;

        /**
         * A FixedNetInfoBean object, whereas ExtMapBean also has a property named fixedNetInfo
         * that is a plain String; the same property name therefore carries different types at the
         * two levels.
         */
        private FixedNetInfoBean fixedNetInfo;

        /**
         * Accessors appear in a different order from the field declarations; Java resolves them by
         * name, so reordering either has no effect on behaviour.
         */
        public String getOtp() {
            return otp;
        }

        public void setOtp(String otp) {
            this.otp = otp;
        }

        public String getAccNbr() {
            return accNbr;
        }

        public void setAccNbr(String accNbr) {
            this.accNbr = accNbr;
        }

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing through the result
         * changes what this bean holds and what any other holder of that list sees.
         */
        public List<CaseAttach> getCaseAttachList() {
            return caseAttachList;
        }

        /**
         * Stores the reference as given; a null argument clears the list, and an empty list stays
         * empty rather than becoming null.
         */
        public void setCaseAttachList(List<CaseAttach> caseAttachList) {
            this.caseAttachList = caseAttachList;
        }

        /**
         * Same reference semantics as getCaseAttachList: the caller receives the live list or
         * null.
         */
        public List<CaseAttrList> getCaseAttrList() {
            return caseAttrList;
        }

        public void setCaseAttrList(List<CaseAttrList> caseAttrList) {
            this.caseAttrList = caseAttrList;
        }

        public String getCaseCode() {
            return caseCode;
        }

        public void setCaseCode(String caseCode) {
            this.caseCode = caseCode;
        }

        /**
         * May return null when the id was never set; compare with equals rather than == because
         * values above the small-integer cache are distinct Long objects.
         */
        public Long getCaseId() {
            return caseId;
        }

        public void setCaseId(Long caseId) {
            this.caseId = caseId;
        }

        /**
         * Order is whatever the list was filled in; nothing here sorts entries by processTime or
         * processId.
         */
        public List<CaseProcessListBean> getCaseProcessList() {
            return caseProcessList;
        }

        /**
         * Stores the given list as-is; entries are not checked against this bean's caseId.
         */
        public void setCaseProcessList(List<CaseProcessListBean> caseProcessList) {
            this.caseProcessList = caseProcessList;
        }

        public String getCaseState() {
            return caseState;
        }

        public void setCaseState(String caseState) {
            this.caseState = caseState;
        }

        public String getCaseStateName() {
            return caseStateName;
        }

        public void setCaseStateName(String caseStateName) {
            this.caseStateName = caseStateName;
        }

        public String getCloseComments() {
            return closeComments;
        }

        public void setCloseComments(String closeComments) {
            this.closeComments = closeComments;
        }

        public String getCloseDate() {
            return closeDate;
        }

        public void setCloseDate(String closeDate) {
            this.closeDate = closeDate;
        }

        public String getContactEmail() {
            return contactEmail;
        }

        public void setContactEmail(String contactEmail) {
            this.contactEmail = contactEmail;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getContentAll() {
            return contentAll;
        }

        public void setContentAll(String contentAll) {
            this.contentAll = contentAll;
        }

        public String getCreateOrgId() {
            return createOrgId;
        }

        public void setCreateOrgId(String createOrgId) {
            this.createOrgId = createOrgId;
        }

        public String getCreatePartyCode() {
            return createPartyCode;
        }

        public void setCreatePartyCode(String createPartyCode) {
            this.createPartyCode = createPartyCode;
        }

        public String getCreatePartyType() {
            return createPartyType;
        }

        public void setCreatePartyType(String createPartyType) {
            this.createPartyType = createPartyType;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        /**
         * Returns the boxed Long, so callers must handle null before arithmetic or unboxing.
         */
        public Long getCurrentHandleOrgId() {
            return currentHandleOrgId;
        }

        public void setCurrentHandleOrgId(Long currentHandleOrgId) {
            this.currentHandleOrgId = currentHandleOrgId;
        }

        public String getCurrentHandlePartyCode() {
            return currentHandlePartyCode;
        }

        public void setCurrentHandlePartyCode(String currentHandlePartyCode) {
            this.currentHandlePartyCode = currentHandlePartyCode;
        }

        public String getCurrentHandlePartyType() {
            return currentHandlePartyType;
        }

        public void setCurrentHandlePartyType(String currentHandlePartyType) {
            this.currentHandlePartyType = currentHandlePartyType;
        }

        public Long getCustId() {
            return custId;
        }

        public void setCustId(Long custId) {
            this.custId = custId;
        }

        public String getCustName() {
            return custName;
        }

        public void setCustName(String custName) {
            this.custName = custName;
        }

        public String getDeadDate() {
            return deadDate;
        }

        public void setDeadDate(String deadDate) {
            this.deadDate = deadDate;
        }

        public String getEmergencyCode() {
            return emergencyCode;
        }

        public void setEmergencyCode(String emergencyCode) {
            this.emergencyCode = emergencyCode;
        }

        public Long getEmergencyId() {
            return emergencyId;
        }

        public void setEmergencyId(Long emergencyId) {
            this.emergencyId = emergencyId;
        }

        public String getEmergencyName() {
            return emergencyName;
        }

        public void setEmergencyName(String emergencyName) {
            this.emergencyName = emergencyName;
        }

        public String getFinishDate() {
            return finishDate;
        }

        public void setFinishDate(String finishDate) {
            this.finishDate = finishDate;
        }

        public String getHappenDate() {
            return happenDate;
        }

        public void setHappenDate(String happenDate) {
            this.happenDate = happenDate;
        }

        public String getIsRelaCaseSelected() {
            return isRelaCaseSelected;
        }

        public void setIsRelaCaseSelected(String isRelaCaseSelected) {
            this.isRelaCaseSelected = isRelaCaseSelected;
        }

        public String getIsReopen() {
            return isReopen;
        }

        public void setIsReopen(String isReopen) {
            this.isReopen = isReopen;
        }

        public String getProcess() {
            return process;
        }

        public void setProcess(String process) {
            this.process = process;
        }

        public String getRelaOrderId() {
            return relaOrderId;
        }

        public void setRelaOrderId(String relaOrderId) {
            this.relaOrderId = relaOrderId;
        }

        public String getRelaType() {
            return relaType;
        }

        public void setRelaType(String relaType) {
            this.relaType = relaType;
        }

        /**
         * Returns null, not 0, when repeatCnt was never set.
         */
        public Long getRepeatCnt() {
            return repeatCnt;
        }

        public void setRepeatCnt(Long repeatCnt) {
            this.repeatCnt = repeatCnt;
        }

        public String getServiceNbrShow() {
            return serviceNbrShow;
        }

        public void setServiceNbrShow(String serviceNbrShow) {
            this.serviceNbrShow = serviceNbrShow;
        }

        public String getServiceTypeCode() {
            return serviceTypeCode;
        }

        public void setServiceTypeCode(String serviceTypeCode) {
            this.serviceTypeCode = serviceTypeCode;
        }

        public Long getServiceTypeId() {
            return serviceTypeId;
        }

        public void setServiceTypeId(Long serviceTypeId) {
            this.serviceTypeId = serviceTypeId;
        }

        public String getServiceTypeName() {
            return serviceTypeName;
        }

        public void setServiceTypeName(String serviceTypeName) {
            this.serviceTypeName = serviceTypeName;
        }

        public String getSlaId() {
            return slaId;
        }

        public void setSlaId(String slaId) {
            this.slaId = slaId;
        }

        public String getSourceCode() {
            return sourceCode;
        }

        public void setSourceCode(String sourceCode) {
            this.sourceCode = sourceCode;
        }

        public Long getSourceId() {
            return sourceId;
        }

        public void setSourceId(Long sourceId) {
            this.sourceId = sourceId;
        }

        public String getSourceName() {
            return sourceName;
        }

        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }

        public String getStateDate() {
            return stateDate;
        }

        public void setStateDate(String stateDate) {
            this.stateDate = stateDate;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public String getCloseBy() {
            return closeBy;
        }

        public void setCloseBy(String closeBy) {
            this.closeBy = closeBy;
        }

        /**
         * Null until setExtMap is called; nested reads such as getExtMap().getTechnicianInfo()
         * need a null check at each level.
         */
        public ExtMapBean getExtMap() {
            return extMap;
        }

        /**
         * Replaces the entire ExtMapBean subtree by reference; passing null drops all its
         * appointment, offer, technician and common-info data at once.
         */
        public void setExtMap(ExtMapBean extMap) {
            this.extMap = extMap;
        }

        public String getCaptcha() {
            return captcha;
        }

        public void setCaptcha(String captcha) {
            this.captcha = captcha;
        }

        public String getCaptchaSn() {
            return captchaSn;
        }

        public void setCaptchaSn(String captchaSn) {
            this.captchaSn = captchaSn;
        }

        /**
         * Returns the FixedNetInfoBean object, unlike ExtMapBean.getFixedNetInfo, which returns a
         * String.
         */
        public FixedNetInfoBean getFixedNetInfo() {
            return fixedNetInfo;
        }

        public void setFixedNetInfo(FixedNetInfoBean fixedNetInfo) {
            this.fixedNetInfo = fixedNetInfo;
        }

        /**
         * Static nested group of appointment fields plus three sub-objects; its accessors are not
         * in field order, and the setter for busiCommonInfo sits below the others, which Java
         * treats the same.
         */
        public static class ExtMapBean {

            /**
             * Typed as the BusiCommonInfoBean nested below, which has its own OfferInfoBean with
             * more fields than the one this class uses directly.
             */
            private BusiCommonInfoBean busiCommonInfo;
            /**
             * appointmentStartdate and appointmentEnddate are independent Strings; nothing here
             * checks that the start comes before the end or that both are set together.
             */
            private String appointmentStartdate;
            private String appointmentEnddate;
            /**
             * A String flag, so an unset value is null and any text is stored unchecked.
             */
            private String canSetAppointment;

            /**
             * Same property name as CaseDetailBean.fixedNetInfo but a String here rather than a
             * FixedNetInfoBean.
             */
            private String fixedNetInfo;
            /**
             * The simple name OfferInfoBean here resolves to ExtMapBean.OfferInfoBean, which holds
             * only offerName, not to the richer class of the same name inside BusiCommonInfoBean.
             */
            private OfferInfoBean offerInfo;


            /**
             * Resolves to ExtMapBean.TechnicianInfoDTO; the identically shaped class under
             * CaseProcessListBean.ExtMapDTO is a separate type and cannot be assigned here.
             */
            private TechnicianInfoDTO technicianInfo;


            /**
             * Its matching setter is declared further down, after setFixedNetInfo.
             */
            public BusiCommonInfoBean getBusiCommonInfo() {
                return busiCommonInfo;
            }

            /**
             * Returns the ExtMapBean-level offer object, separate from
             * getBusiCommonInfo().getOfferInfo(), which returns the other OfferInfoBean type.
             */
            public OfferInfoBean getOfferInfo() {
                return offerInfo;
            }

            public void setOfferInfo(OfferInfoBean offerInfo) {
                this.offerInfo = offerInfo;
            }

            public String getAppointmentStartdate() {
                return appointmentStartdate;
            }

            public void setAppointmentStartdate(String appointmentStartdate) {
                this.appointmentStartdate = appointmentStartdate;
            }

            public String getAppointmentEnddate() {
                return appointmentEnddate;
            }

            public void setAppointmentEnddate(String appointmentEnddate) {
                this.appointmentEnddate = appointmentEnddate;
            }

            public String getCanSetAppointment() {
                return canSetAppointment;
            }

            public void setCanSetAppointment(String canSetAppointment) {
                this.canSetAppointment = canSetAppointment;
            }

            /**
             * Returns a String, not a FixedNetInfoBean.
             */
            public String getFixedNetInfo() {
                return fixedNetInfo;
            }

            public void setFixedNetInfo(String fixedNetInfo) {
                this.fixedNetInfo = fixedNetInfo;
            }

            /**
             * Replaces the whole busiCommonInfo subtree, including its cust, offer and
             * installation objects, by reference.
             */
            public void setBusiCommonInfo(BusiCommonInfoBean busiCommonInfo) {
                this.busiCommonInfo = busiCommonInfo;
            }

            public TechnicianInfoDTO getTechnicianInfo() {
                return technicianInfo;
            }

            public void setTechnicianInfo(TechnicianInfoDTO technicianInfo) {
                this.technicianInfo = technicianInfo;
            }

            /**
             * Minimal offer holder with just offerName; outside this class refer to it as
             * ExtMapBean.OfferInfoBean so it is not confused with
             * BusiCommonInfoBean.OfferInfoBean.
             */
            public static class OfferInfoBean {

                private String offerName;

                public String getOfferName() {
                    return offerName;
                }

                public void setOfferName(String offerName) {
                    this.offerName = offerName;
                }
            }


            /**
             * Holds the technician and appointment fields for the case-level extMap;
             * CaseProcessListBean.ExtMapDTO.TechnicianInfoDTO has the same fields but is a
             * distinct class, so copying between them must go field by field.
             */
            public static class TechnicianInfoDTO {
                private String ttNumber;
                /**
                 * ttAppointmentDate and orderAppointmentDate are unparsed Strings like every other
                 * date here.
                 */
                private String ttAppointmentDate;
                private String orderNumber;
                private String orderAppointmentDate;
                private String technicianPhoto;
                private String technicianName;
                private String technicianId;
                private String technicianPhoneNumber;
                /**
                 * longitude and latitude are Strings; nothing parses them or checks their ranges,
                 * so numeric use needs Double.parseDouble and its NumberFormatException handling.
                 */
                private String longitude;
                private String latitude;
                /**
                 * Stored and returned verbatim with no parsing.
                 */
                private String etta;

                /**
                 * Every accessor in this class is a plain field read or write; none derives a
                 * value from another field.
                 */
                public String getTtNumber() {
                    return ttNumber;
                }

                public void setTtNumber(String ttNumber) {
                    this.ttNumber = ttNumber;
                }

                public String getTtAppointmentDate() {
                    return ttAppointmentDate;
                }

                public void setTtAppointmentDate(String ttAppointmentDate) {
                    this.ttAppointmentDate = ttAppointmentDate;
                }

                public String getOrderNumber() {
                    return orderNumber;
                }

                public void setOrderNumber(String orderNumber) {
                    this.orderNumber = orderNumber;
                }

                public String getOrderAppointmentDate() {
                    return orderAppointmentDate;
                }

                public void setOrderAppointmentDate(String orderAppointmentDate) {
                    this.orderAppointmentDate = orderAppointmentDate;
                }

                public String getTechnicianPhoto() {
                    return technicianPhoto;
                }

                public void setTechnicianPhoto(String technicianPhoto) {
                    this.technicianPhoto = technicianPhoto;
                }

                public String getTechnicianName() {
                    return technicianName;
                }

                public void setTechnicianName(String technicianName) {
                    this.technicianName = technicianName;
                }

                public String getTechnicianId() {
                    return technicianId;
                }

                public void setTechnicianId(String technicianId) {
                    this.technicianId = technicianId;
                }

                public String getTechnicianPhoneNumber() {
                    return technicianPhoneNumber;
                }

                public void setTechnicianPhoneNumber(String technicianPhoneNumber) {
                    this.technicianPhoneNumber = technicianPhoneNumber;
                }

                public String getLongitude() {
                    return longitude;
                }

                public void setLongitude(String longitude) {
                    this.longitude = longitude;
                }

                public String getLatitude() {
                    return latitude;
                }

                public void setLatitude(String latitude) {
                    this.latitude = latitude;
                }

                public String getEtta() {
                    return etta;
                }

                public void setEtta(String etta) {
                    this.etta = etta;
                }
            }

            /**
             * Groups pre-check, customer, offer, action and installation data; its own nested
             * OfferInfoBean shadows ExtMapBean.OfferInfoBean inside this class.
             */
            public static class BusiCommonInfoBean {

                /**
                 * A String result code held as given; no code here interprets it.
                 */
                private String preCheckResultCode;
                private CustInfoBean custInfo;
                /**
                 * Inside this class OfferInfoBean resolves to BusiCommonInfoBean.OfferInfoBean,
                 * the one with offerNbr, offerCode and bundleMemList, because a member class
                 * shadows the enclosing class's member of the same name.
                 */
                private OfferInfoBean offerInfo;
                /**
                 * action and actionId are separate fields; setting one does not fill in the other.
                 */
                private String action;
                private String actionId;
                /**
                 * Typed as InstallationInfoBean, which lives under BusiCommonInfoBean, not under
                 * ExtMapBean.
                 */
                private InstallationInfoBean installationInfo;
                private String shoppingCartId;

                /**
                 * Null until setCustInfo is called.
                 */
                public CustInfoBean getCustInfo() {
                    return custInfo;
                }

                public void setCustInfo(CustInfoBean custInfo) {
                    this.custInfo = custInfo;
                }

                public String getPreCheckResultCode() {
                    return preCheckResultCode;
                }

                public void setPreCheckResultCode(String preCheckResultCode) {
                    this.preCheckResultCode = preCheckResultCode;
                }

                /**
                 * Returns the BusiCommonInfoBean.OfferInfoBean type, not the ExtMapBean one
                 * returned by ExtMapBean.getOfferInfo.
                 */
                public OfferInfoBean getOfferInfo() {
                    return offerInfo;
                }

                public void setOfferInfo(OfferInfoBean offerInfo) {
                    this.offerInfo = offerInfo;
                }

                public String getAction() {
                    return action;
                }

                public void setAction(String action) {
                    this.action = action;
                }

                public String getActionId() {
                    return actionId;
                }

                public void setActionId(String actionId) {
                    this.actionId = actionId;
                }

                public InstallationInfoBean getInstallationInfo() {
                    return installationInfo;
                }

                public void setInstallationInfo(InstallationInfoBean installationInfo) {
                    this.installationInfo = installationInfo;
                }

                public String getShoppingCartId() {
                    return shoppingCartId;
                }

                public void setShoppingCartId(String shoppingCartId) {
                    this.shoppingCartId = shoppingCartId;
                }

                /**
                 * Pairs certType with certNbr; the two are stored independently with no check that
                 * both are present.
                 */
                public static class CustInfoBean {

                    private String certType;
                    private String certNbr;

                    public String getCertType() {
                        return certType;
                    }

                    public void setCertType(String certType) {
                        this.certType = certType;
                    }

                    public String getCertNbr() {
                        return certNbr;
                    }

                    public void setCertNbr(String certNbr) {
                        this.certNbr = certNbr;
                    }
                }

                /**
                 * Offer holder with identifying fields and a list of bundle members; it shares
                 * only the offerName property with ExtMapBean.OfferInfoBean.
                 */
                public static class OfferInfoBean {

                    private String offerNbr;
                    private String offerCode;
                    private String offerName;
                    /**
                     * Each element is a BundleMemListBean; the list is held by reference and may
                     * be null or empty.
                     */
                    private List<BundleMemListBean> bundleMemList;

                    /**
                     * Returns the live list, so changes made through it affect this bean.
                     */
                    public List<BundleMemListBean> getBundleMemList() {
                        return bundleMemList;
                    }

                    public void setBundleMemList(List<BundleMemListBean> bundleMemList) {
                        this.bundleMemList = bundleMemList;
                    }

                    public String getOfferNbr() {
                        return offerNbr;
                    }

                    public void setOfferNbr(String offerNbr) {
                        this.offerNbr = offerNbr;
                    }

                    public String getOfferName() {
                        return offerName;
                    }

                    public void setOfferName(String offerName) {
                        this.offerName = offerName;
                    }

                    public String getOfferCode() {
                        return offerCode;
                    }

                    public void setOfferCode(String offerCode) {
                        this.offerCode = offerCode;
                    }

                    /**
                     * One member of an offer bundle, carrying its own attribute pairs and
                     * value-added entries.
                     */
                    public static class BundleMemListBean {

                        private String offerName;

                        /**
                         * A boxed Long, so it is null rather than 0 when unset.
                         */
                        private Long bundleComposeType;
                        private String tagCode;
                        private String offerCode;
                        /**
                         * A String flag with no default; null means it was never set.
                         */
                        private String mandatoryFlag;
                        /**
                         * Elements are AttrValueListBean pairs held in list order; nothing
                         * prevents two entries with the same attrCode or looks a value up by code.
                         */
                        private List<AttrValueListBean> attrValueList;
                        /**
                         * Elements are VasListBean entries; the list may be null, empty or hold
                         * any number of entries.
                         */
                        private List<VasListBean> vasList;

                        public String getOfferName() {
                            return offerName;
                        }

                        public void setOfferName(String offerName) {
                            this.offerName = offerName;
                        }

                        public Long getBundleComposeType() {
                            return bundleComposeType;
                        }

                        public void setBundleComposeType(Long bundleComposeType) {
                            this.bundleComposeType = bundleComposeType;
                        }

                        public String getTagCode() {
                            return tagCode;
                        }

                        public void setTagCode(String tagCode) {
                            this.tagCode = tagCode;
                        }

                        public String getOfferCode() {
                            return offerCode;
                        }

                        public void setOfferCode(String offerCode) {
                            this.offerCode = offerCode;
                        }

                        /**
                         * Returns the stored list or null; callers must check for null before
                         * iterating.
                         */
                        public List<AttrValueListBean> getAttrValueList() {
                            return attrValueList;
                        }

                        public void setAttrValueList(List<AttrValueListBean> attrValueList) {
                            this.attrValueList = attrValueList;
                        }

                        public String getMandatoryFlag() {
                            return mandatoryFlag;
                        }

                        public void setMandatoryFlag(String mandatoryFlag) {
                            this.mandatoryFlag = mandatoryFlag;
                        }

                        public List<VasListBean> getVasList() {
                            return vasList;
                        }

                        public void setVasList(List<VasListBean> vasList) {
                            this.vasList = vasList;
                        }

                        /**
                         * A single attrCode/value pair of Strings; a caller searching for a code
                         * must scan the list and decide itself what to do with duplicates.
                         */
                        public static class AttrValueListBean {

                            private String attrCode;
                            private String value;

                            public String getAttrCode() {
                                return attrCode;
                            }

                            public void setAttrCode(String attrCode) {
                                this.attrCode = attrCode;
                            }

                            public String getValue() {
                                return value;
                            }

                            public void setValue(String value) {
                                this.value = value;
                            }
                        }

                        /**
                         * One value-added entry holding raw numeric prices, display text and
                         * several untyped lists.
                         */
                        public static class VasListBean {

                            private String offerName;
                            private String offerCode;
                            private String state;
                            /**
                             * Boxed Long id, so compare with equals rather than == and check for
                             * null before unboxing.
                             */
                            private Long offerId;
                            /**
                             * rentDuration, rentPrice and otcPrice are boxed Longs kept as given;
                             * no method here multiplies, divides or formats them.
                             */
                            private Long rentDuration;
                            private Long rentPrice;

                            /**
                             * Stored separately from the price fields; no method in this class
                             * combines precision with rentPrice or otcPrice.
                             */
                            private Long precision;

                            private String rentUnitType;
                            private String description;
                            private String currencySymbol;
                            /**
                             * displayRentPrice and displayOtcPrice are Strings set independently
                             * of the numeric prices, so changing rentPrice leaves displayRentPrice
                             * unchanged.
                             */
                            private String displayRentPrice;

                            private String displayOtcPrice;
                            private Long otcPrice;
                            private String brief;
                            private String offerType;
                            /**
                             * These seven lists are typed List<Object>, so their elements carry no
                             * compile-time type and readers must cast or inspect each one.
                             */
                            private List<Object> offerEffExpCtgList;
                            private List<Object> offerAttrList;
                            private List<Object> tagList;
                            private List<Object> offerResourceList;
                            private List<Object> oneTimeChargeList;
                            private List<Object> offerCompositionList;
                            private List<Object> offerRelaList;

                            public String getOfferName() {
                                return offerName;
                            }

                            public void setOfferName(String offerName) {
                                this.offerName = offerName;
                            }

                            public String getOfferCode() {
                                return offerCode;
                            }

                            public void setOfferCode(String offerCode) {
                                this.offerCode = offerCode;
                            }

                            public String getState() {
                                return state;
                            }

                            public void setState(String state) {
                                this.state = state;
                            }

                            public Long getOfferId() {
                                return offerId;
                            }

                            public void setOfferId(Long offerId) {
                                this.offerId = offerId;
                            }

                            public Long getRentDuration() {
                                return rentDuration;
                            }

                            public void setRentDuration(Long rentDuration) {
                                this.rentDuration = rentDuration;
                            }

                            public Long getRentPrice() {
                                return rentPrice;
                            }

                            public void setRentPrice(Long rentPrice) {
                                this.rentPrice = rentPrice;
                            }

                            public Long getPrecision() {
                                return precision;
                            }

                            public void setPrecision(Long precision) {
                                this.precision = precision;
                            }

                            public String getRentUnitType() {
                                return rentUnitType;
                            }

                            public void setRentUnitType(String rentUnitType) {
                                this.rentUnitType = rentUnitType;
                            }

                            public String getDescription() {
                                return description;
                            }

                            public void setDescription(String description) {
                                this.description = description;
                            }

                            public String getCurrencySymbol() {
                                return currencySymbol;
                            }

                            public void setCurrencySymbol(String currencySymbol) {
                                this.currencySymbol = currencySymbol;
                            }

                            /**
                             * Returns the raw Long, null when unset.
                             */
                            public Long getOtcPrice() {
                                return otcPrice;
                            }

                            public void setOtcPrice(Long otcPrice) {
                                this.otcPrice = otcPrice;
                            }

                            public String getDisplayOtcPrice() {
                                return displayOtcPrice;
                            }

                            public void setDisplayOtcPrice(String displayOtcPrice) {
                                this.displayOtcPrice = displayOtcPrice;
                            }

                            public String getBrief() {
                                return brief;
                            }

                            public void setBrief(String brief) {
                                this.brief = brief;
                            }

                            public String getOfferType() {
                                return offerType;
                            }

                            public void setOfferType(String offerType) {
                                this.offerType = offerType;
                            }

                            /**
                             * The getter returns List<?> while the setter takes List<Object>, so
                             * through the returned reference callers can read elements only as
                             * Object and cannot add anything but null.
                             */
                            public List<?> getOfferEffExpCtgList() {
                                return offerEffExpCtgList;
                            }

                            public void setOfferEffExpCtgList(List<Object> offerEffExpCtgList) {
                                this.offerEffExpCtgList = offerEffExpCtgList;
                            }

                            /**
                             * Unlike getOfferEffExpCtgList, this getter keeps the List<Object>
                             * type, so callers can add elements through it.
                             */
                            public List<Object> getOfferAttrList() {
                                return offerAttrList;
                            }

                            public void setOfferAttrList(List<Object> offerAttrList) {
                                this.offerAttrList = offerAttrList;
                            }

                            public List<Object> getTagList() {
                                return tagList;
                            }

                            public void setTagList(List<Object> tagList) {
                                this.tagList = tagList;
                            }

                            /**
                             * Returns List<?>, the same read-only-by-type view as
                             * getOfferEffExpCtgList.
                             */
                            public List<?> getOfferResourceList() {
                                return offerResourceList;
                            }

                            public void setOfferResourceList(List<Object> offerResourceList) {
                                this.offerResourceList = offerResourceList;
                            }

                            public List<Object> getOfferRelaList() {
                                return offerRelaList;
                            }

                            public void setOfferRelaList(List<Object> offerRelaList) {
                                this.offerRelaList = offerRelaList;
                            }

                            public List<Object> getOneTimeChargeList() {
                                return oneTimeChargeList;
                            }

                            public void setOneTimeChargeList(List<Object> oneTimeChargeList) {
                                this.oneTimeChargeList = oneTimeChargeList;
                            }

                            /**
                             * Also returns List<?>, so adding through this reference does not
                             * compile apart from null.
                             */
                            public List<?> getOfferCompositionList() {
                                return offerCompositionList;
                            }

                            public void setOfferCompositionList(List<Object> offerCompositionList) {
                                this.offerCompositionList = offerCompositionList;
                            }

                            /**
                             * Returns the display text exactly as set, unrelated to getRentPrice.
                             */
                            public String getDisplayRentPrice() {
                                return displayRentPrice;
                            }

                            public void setDisplayRentPrice(String displayRentPrice) {
                                this.displayRentPrice = displayRentPrice;
                            }
                        }
                    }
                }

                /**
                 * Installation location and appointment fields, all Strings; addressId and
                 * addressName are stored separately, like the same-named fields in
                 * FixedNetInfoBean.
                 */
                public static class InstallationInfoBean {

                    private String addressDetail;
                    private String addressName;
                    /**
                     * An unparsed String, independent of ExtMapBean's appointmentStartdate and
                     * appointmentEnddate.
                     */
                    private String appointmentDate;
                    private String addressId;

                    public String getAddressDetail() {
                        return addressDetail;
                    }

                    public void setAddressDetail(String addressDetail) {
                        this.addressDetail = addressDetail;
                    }

                    public String getAddressName() {
                        return addressName;
                    }

                    public void setAddressName(String addressName) {
                        this.addressName = addressName;
                    }

                    public String getAppointmentDate() {
                        return appointmentDate;
                    }

                    public void setAppointmentDate(String appointmentDate) {
                        this.appointmentDate = appointmentDate;
                    }

                    public String getAddressId() {
                        return addressId;
                    }

                    public void setAddressId(String addressId) {
                        this.addressId = addressId;
                    }
                }
            }
        }

        /**
         * Four String properties attached at CaseDetailBean level; its addressId and addressName
         * are unrelated to the ones in InstallationInfoBean, and nothing keeps them in step.
         */
        public static class FixedNetInfoBean {
            private String addressId;
            private String addressName;
            /**
             * rfsDate is an unparsed String like the other dates here.
             */
            private String rfsDate;
            private String troikaId;

            public String getAddressId() {
                return addressId;
            }

            public void setAddressId(String addressId) {
                this.addressId = addressId;
            }

            public String getAddressName() {
                return addressName;
            }

            public void setAddressName(String addressName) {
                this.addressName = addressName;
            }

            public String getRfsDate() {
                return rfsDate;
            }

            public void setRfsDate(String rfsDate) {
                this.rfsDate = rfsDate;
            }

            public String getTroikaId() {
                return troikaId;
            }

            public void setTroikaId(String troikaId) {
                this.troikaId = troikaId;
            }
        }


        /**
         * One entry of CaseDetailBean.caseProcessList; its fields are declared in two blocks
         * around the assignOrg accessors, which Java allows because fields are visible throughout
         * the class.
         */
        public static class CaseProcessListBean {

            /**
             * Separate from CaseDetailBean.activityName; the two are never synchronised.
             */
            private String activityName;
            private String assignOrgId;
            private String assignOrgName;
            private String assignPartyCode;

            /**
             * assignOrgId is a String here, unlike CaseDetailBean.currentHandleOrgId, which is a
             * Long.
             */
            public String getAssignOrgId() {
                return assignOrgId;
            }

            public void setAssignOrgId(String assignOrgId) {
                this.assignOrgId = assignOrgId;
            }

            public String getAssignOrgName() {
                return assignOrgName;
            }

            public void setAssignOrgName(String assignOrgName) {
                this.assignOrgName = assignOrgName;
            }

            private String assignPartyName;
            private String assignPartyType;
            /**
             * A boxed Long that nothing links to the enclosing CaseDetailBean.caseId; a caller
             * must set it explicitly for each entry.
             */
            private Long caseId;
            private String comments;
            /**
             * eventId and processId are boxed Longs, null when unset.
             */
            private Long eventId;
            private String eventName;
            private String processOrgId;
            private String processOrgName;
            private String processPartyCode;
            private String processPartyName;
            private String processPartyType;
            /**
             * An unparsed String, so sorting entries by it is text ordering, not time ordering.
             */
            private String processTime;
            private String processType;
            private Long processId;
            /**
             * reasonId is a String, unlike the Long ids elsewhere in this class.
             */
            private String reasonId;
            private String reasonName;
            private String title;
            /**
             * Typed as ExtMapDTO, which holds only technicianInfo and is a different class from
             * CaseDetailBean.ExtMapBean.
             */
            private ExtMapDTO extMap;

            /**
             * Null until set; reading technician data requires checking both this result and its
             * getTechnicianInfo().
             */
            public ExtMapDTO getExtMap() {
                return extMap;
            }

            public void setExtMap(ExtMapDTO extMap) {
                this.extMap = extMap;
            }

            /**
             * Wrapper whose only content is technicianInfo, giving each process entry its own
             * technician record separate from the case-level one.
             */
            public static class ExtMapDTO {
                private TechnicianInfoDTO technicianInfo;

                public TechnicianInfoDTO getTechnicianInfo() {
                    return technicianInfo;
                }

                public void setTechnicianInfo(TechnicianInfoDTO technicianInfo) {
                    this.technicianInfo = technicianInfo;
                }

                /**
                 * Same eleven String fields as ExtMapBean.TechnicianInfoDTO but a distinct type,
                 * so an instance of one cannot be assigned where the other is expected.
                 */
                public static class TechnicianInfoDTO {
                    private String ttNumber;
                    private String ttAppointmentDate;
                    private String orderNumber;
                    private String orderAppointmentDate;
                    private String technicianPhoto;
                    private String technicianName;
                    private String technicianId;
                    private String technicianPhoneNumber;
                    /**
                     * longitude and latitude are unparsed Strings, exactly as in the case-level
                     * technician class.
                     */
                    private String longitude;
                    private String latitude;
                    private String etta;

                    public String getTtNumber() {
                        return ttNumber;
                    }

                    public void setTtNumber(String ttNumber) {
                        this.ttNumber = ttNumber;
                    }

                    public String getTtAppointmentDate() {
                        return ttAppointmentDate;
                    }

                    public void setTtAppointmentDate(String ttAppointmentDate) {
                        this.ttAppointmentDate = ttAppointmentDate;
                    }

                    public String getOrderNumber() {
                        return orderNumber;
                    }

                    public void setOrderNumber(String orderNumber) {
                        this.orderNumber = orderNumber;
                    }

                    public String getOrderAppointmentDate() {
                        return orderAppointmentDate;
                    }

                    public void setOrderAppointmentDate(String orderAppointmentDate) {
                        this.orderAppointmentDate = orderAppointmentDate;
                    }

                    public String getTechnicianPhoto() {
                        return technicianPhoto;
                    }

                    public void setTechnicianPhoto(String technicianPhoto) {
                        this.technicianPhoto = technicianPhoto;
                    }

                    public String getTechnicianName() {
                        return technicianName;
                    }

                    public void setTechnicianName(String technicianName) {
                        this.technicianName = technicianName;
                    }

                    public String getTechnicianId() {
                        return technicianId;
                    }

                    public void setTechnicianId(String technicianId) {
                        this.technicianId = technicianId;
                    }

                    public String getTechnicianPhoneNumber() {
                        return technicianPhoneNumber;
                    }

                    public void setTechnicianPhoneNumber(String technicianPhoneNumber) {
                        this.technicianPhoneNumber = technicianPhoneNumber;
                    }

                    public String getLongitude() {
                        return longitude;
                    }

                    public void setLongitude(String longitude) {
                        this.longitude = longitude;
                    }

                    public String getLatitude() {
                        return latitude;
                    }

                    public void setLatitude(String latitude) {
                        this.latitude = latitude;
                    }

                    public String getEtta() {
                        return etta;
                    }

                    public void setEtta(String etta) {
                        this.etta = etta;
                    }
                }
            }

            /**
             * Returns this entry's own activityName, not CaseDetailBean's.
             */
            public String getActivityName() {
                return activityName;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            public String getAssignPartyCode() {
                return assignPartyCode;
            }

            public void setAssignPartyCode(String assignPartyCode) {
                this.assignPartyCode = assignPartyCode;
            }

            public String getAssignPartyName() {
                return assignPartyName;
            }

            public void setAssignPartyName(String assignPartyName) {
                this.assignPartyName = assignPartyName;
            }

            public String getAssignPartyType() {
                return assignPartyType;
            }

            public void setAssignPartyType(String assignPartyType) {
                this.assignPartyType = assignPartyType;
            }

            /**
             * Returns the entry's caseId or null; it is not filled from the parent bean.
             */
            public Long getCaseId() {
                return caseId;
            }

            public void setCaseId(Long caseId) {
                this.caseId = caseId;
            }

            public String getComments() {
                return comments;
            }

            public void setComments(String comments) {
                this.comments = comments;
            }

            public Long getEventId() {
                return eventId;
            }

            public void setEventId(Long eventId) {
                this.eventId = eventId;
            }

            public String getEventName() {
                return eventName;
            }

            public void setEventName(String eventName) {
                this.eventName = eventName;
            }

            public String getProcessOrgId() {
                return processOrgId;
            }

            public void setProcessOrgId(String processOrgId) {
                this.processOrgId = processOrgId;
            }

            public String getProcessOrgName() {
                return processOrgName;
            }

            public void setProcessOrgName(String processOrgName) {
                this.processOrgName = processOrgName;
            }

            public String getProcessPartyCode() {
                return processPartyCode;
            }

            public void setProcessPartyCode(String processPartyCode) {
                this.processPartyCode = processPartyCode;
            }

            public String getProcessPartyName() {
                return processPartyName;
            }

            public void setProcessPartyName(String processPartyName) {
                this.processPartyName = processPartyName;
            }

            public String getProcessPartyType() {
                return processPartyType;
            }

            public void setProcessPartyType(String processPartyType) {
                this.processPartyType = processPartyType;
            }

            public String getProcessTime() {
                return processTime;
            }

            public void setProcessTime(String processTime) {
                this.processTime = processTime;
            }

            public String getProcessType() {
                return processType;
            }

            public void setProcessType(String processType) {
                this.processType = processType;
            }

            /**
             * Returns the boxed processId or null; unboxing without a check throws
             * NullPointerException.
             */
            public Long getProcessId() {
                return processId;
            }

            public void setProcessId(Long processId) {
                this.processId = processId;
            }

            public String getReasonId() {
                return reasonId;
            }

            public void setReasonId(String reasonId) {
                this.reasonId = reasonId;
            }

            public String getReasonName() {
                return reasonName;
            }

            public void setReasonName(String reasonName) {
                this.reasonName = reasonName;
            }

            /**
             * Returns this entry's title, which is separate from CaseDetailBean.title.
             */
            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
