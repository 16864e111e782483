/*
 * Wraps a single CustDetailDTO, which in turn holds the customer's names, a custType string and a
 * list of ContactListDTO entries; every class here only stores and returns values, so any reading
 * of custType or of the contacts happens in callers.
 */
package com.selvizo.repository.cust.entity.response;

import java.util.List;

/**
 * Customer detail reply.
 */
public class CustResp {
    /**
     * Null until setCustDetail is called, so callers must check it before reading names or
     * contacts.
     */
    private CustDetailDTO custDetail;

    public CustDetailDTO getCustDetail() {
        return custDetail;
    }

    public void setCustDetail(CustDetailDTO custDetail) {
        this.custDetail = custDetail;
    }

    /**
     * The customer: names, type ("B" business, otherwise consumer) and contacts.
     */
    public static class CustDetailDTO {
        private String custName;
        private String lastName;
        /**
         * Kept as the raw string sent by the server; nothing here compares it with "B", so callers
         * decide business versus consumer.
         */
        private String custType;
        /**
         * Null until set; the getter hands back this same list, not a copy, so edits through it
         * change the reply.
         */
        private List<ContactListDTO> contactList;

        public String getCustName() {
            return custName;
        }

        public void setCustName(String custName) {
            this.custName = custName;
        }

        public String getLastName() {
            return lastName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public String getCustType() {
            return custType;
        }

        public void setCustType(String custType) {
            this.custType = custType;
        }

        public List<ContactListDTO> getContactList() {
            return contactList;
        }

        public void setContactList(List<ContactListDTO> contactList) {
            this.contactList = contactList;
        }

        /**
         * One contact of the customer.
         */
        public static class ContactListDTO {
            /**
             * All four fields are independent strings and any may be null; nothing here ties
             * contactNbr or email to a format.
             */
            private String contactName;
            private String contactNbr;
            private String email;
            private String address;

            public String getContactName() {
                return contactName;
            }

            public void setContactName(String contactName) {
                this.contactName = contactName;
            }

            public String getContactNbr() {
                return contactNbr;
            }

            public void setContactNbr(String contactNbr) {
                this.contactNbr = contactNbr;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }
    }
}
