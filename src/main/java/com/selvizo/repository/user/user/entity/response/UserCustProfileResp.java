/*
 * Models a reply that joins two profiles: a user part holding just a name, and a customer part
 * with contact, identity-document and verification fields. The outer object holds one instance of
 * each nested bean by reference. Either may be null until set, so a reader should check it before
 * calling its getters. Both nested classes are static, so each can be built and filled on its own
 * before it is attached.
 */
package com.selvizo.repository.user.user.entity.response;

/**
 * Profile of the user together with the customer it is bound to.
 */
public class UserCustProfileResp {
    /**
     * Both parts are held by reference, and the getters return the same bean objects that were
     * set.
     */
    private UserProfileBean userProfile;
    private CustProfileBean custProfile;

    public UserProfileBean getUserProfile() {
        return userProfile;
    }

    public void setUserProfile(UserProfileBean userProfile) {
        this.userProfile = userProfile;
    }

    public CustProfileBean getCustProfile() {
        return custProfile;
    }

    public void setCustProfile(CustProfileBean custProfile) {
        this.custProfile = custProfile;
    }

    /**
     * The user part.
     */
    public static class UserProfileBean {
        private String userName;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    /**
     * The customer part. isVerified is "Y" for a verified customer; custType "B" is a business.
     */
    public static class CustProfileBean {
        /**
         * contactId is a boxed Long, so it can be null. Unboxing a null value into a primitive
         * long throws NullPointerException.
         */
        private Long contactId;
        private String custName;
        /**
         * custType is an unchecked string code, and values other than the documented one are kept
         * as given.
         */
        private String custType;
        /**
         * birthday is kept as a string, and no date format is parsed or checked here.
         */
        private String birthday;
        /**
         * gender is an unchecked string, and no codes for it are defined in this class.
         */
        private String gender;
        private String contactNbr;
        private String contactEmail;
        /**
         * certTypeName and certNbr are separate strings, and nothing here ties one to the other.
         */
        private String certTypeName;
        private String certNbr;
        /**
         * isVerified is a string rather than a boolean, so tests must compare it with equals
         * against the expected code. A null value means it was never set.
         */
        private String isVerified;
        private String address;

        public Long getContactId() {
            return contactId;
        }

        public void setContactId(Long contactId) {
            this.contactId = contactId;
        }

        public String getCustName() {
            return custName;
        }

        public void setCustName(String custName) {
            this.custName = custName;
        }

        public String getCustType() {
            return custType;
        }

        public void setCustType(String custType) {
            this.custType = custType;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getContactNbr() {
            return contactNbr;
        }

        public void setContactNbr(String contactNbr) {
            this.contactNbr = contactNbr;
        }

        public String getContactEmail() {
            return contactEmail;
        }

        public void setContactEmail(String contactEmail) {
            this.contactEmail = contactEmail;
        }

        public String getCertTypeName() {
            return certTypeName;
        }

        public void setCertTypeName(String certTypeName) {
            this.certTypeName = certTypeName;
        }

        public String getCertNbr() {
            return certNbr;
        }

        public void setCertNbr(String certNbr) {
            this.certNbr = certNbr;
        }

        public String getIsVerified() {
            return isVerified;
        }

        public void setIsVerified(String isVerified) {
            this.isVerified = isVerified;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
