/*
 * Flat holder for one corporate party: party and id details, contact numbers, customer and user
 * codes, registered and trading names, industry type, a representative and lists of attachments,
 * attributes, qas, biometrics, directors and trade references. Each field has a plain getter and
 * setter that store and return the reference as given, with no checks. Many members are typed
 * Object or List<?>, so their shape is fixed only by whatever fills them, and readers must test
 * and cast.
 */
package com.selvizo.repository.uc.profile.entity.response;

import java.util.List;

public class UpdateCorporateFullDoseResp {

    /**
     * Object-typed, so a deserializer fills it with its own generic representation of the incoming
     * value; check with instanceof before casting.
     */
    private Object actionType;
    /**
     * An int, while QrySpecialListReq carries partyId as long; ids above 2147483647 cannot be held
     * here.
     */
    private int partyId;
    private String partyType;
    private String partyName;
    /**
     * idType, idNbr and idExpDate are all Object, so no number type or date format is fixed for
     * them.
     */
    private Object idType;
    private Object idNbr;
    private Object idExpDate;
    private Object defaultAddr;
    private String contactNbr;
    private String alterContactNbr;
    private String grade;
    private String custId;
    private String custCode;
    private String userCode;
    /**
     * Wildcard lists: elements read back only as Object and nothing but null can be added through
     * List<?>, so callers change them by passing a whole new list to the setter.
     */
    private List<?> attachments;
    private List<?> attributes;
    private Object bank;
    private List<?> qas;
    private List<?> biometrics;
    private String fullRegName;
    private String tradingName;
    /**
     * Primitive int; reads 0 until setIndustryType is called.
     */
    private int industryType;
    /**
     * Object-typed like defaultAddr and bank, holding whatever nested structure was assigned.
     */
    private Object representative;
    private List<?> directors;
    private List<?> tradeReferences;

    public Object getActionType() {
        return actionType;
    }

    public void setActionType(Object actionType) {
        this.actionType = actionType;
    }

    public int getPartyId() {
        return partyId;
    }

    public void setPartyId(int partyId) {
        this.partyId = partyId;
    }

    public String getPartyType() {
        return partyType;
    }

    public void setPartyType(String partyType) {
        this.partyType = partyType;
    }

    public String getPartyName() {
        return partyName;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public Object getIdType() {
        return idType;
    }

    public void setIdType(Object idType) {
        this.idType = idType;
    }

    public Object getIdNbr() {
        return idNbr;
    }

    public void setIdNbr(Object idNbr) {
        this.idNbr = idNbr;
    }

    public Object getIdExpDate() {
        return idExpDate;
    }

    public void setIdExpDate(Object idExpDate) {
        this.idExpDate = idExpDate;
    }

    public Object getDefaultAddr() {
        return defaultAddr;
    }

    public void setDefaultAddr(Object defaultAddr) {
        this.defaultAddr = defaultAddr;
    }

    public String getContactNbr() {
        return contactNbr;
    }

    public void setContactNbr(String contactNbr) {
        this.contactNbr = contactNbr;
    }

    public String getAlterContactNbr() {
        return alterContactNbr;
    }

    public void setAlterContactNbr(String alterContactNbr) {
        this.alterContactNbr = alterContactNbr;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getCustCode() {
        return custCode;
    }

    public void setCustCode(String custCode) {
        this.custCode = custCode;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public List<?> getAttachments() {
        return attachments;
    }

    /**
     * Stores the caller's list itself, so later edits to that list show through getAttachments.
     */
    public void setAttachments(List<?> attachments) {
        this.attachments = attachments;
    }

    public List<?> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<?> attributes) {
        this.attributes = attributes;
    }

    public Object getBank() {
        return bank;
    }

    public void setBank(Object bank) {
        this.bank = bank;
    }

    public List<?> getQas() {
        return qas;
    }

    public void setQas(List<?> qas) {
        this.qas = qas;
    }

    public List<?> getBiometrics() {
        return biometrics;
    }

    public void setBiometrics(List<?> biometrics) {
        this.biometrics = biometrics;
    }

    public String getFullRegName() {
        return fullRegName;
    }

    public void setFullRegName(String fullRegName) {
        this.fullRegName = fullRegName;
    }

    public String getTradingName() {
        return tradingName;
    }

    public void setTradingName(String tradingName) {
        this.tradingName = tradingName;
    }

    public int getIndustryType() {
        return industryType;
    }

    public void setIndustryType(int industryType) {
        this.industryType = industryType;
    }

    public Object getRepresentative() {
        return representative;
    }

    public void setRepresentative(Object representative) {
        this.representative = representative;
    }

    /**
     * Returns the stored list itself; a caller can't add elements through this List<?> type but
     * can still remove them.
     */
    public List<?> getDirectors() {
        return directors;
    }

    public void setDirectors(List<?> directors) {
        this.directors = directors;
    }

    public List<?> getTradeReferences() {
        return tradeReferences;
    }

    public void setTradeReferences(List<?> tradeReferences) {
        this.tradeReferences = tradeReferences;
    }
}
