/*
 * Response entity for the inventory simCard call: a wrapper holding one nested card object with
 * the card's identifiers, type, state, PIN and PUK codes and sale and usage flags. It is plain
 * data with getters and setters and no logic, and every value is kept exactly as set, with dates
 * and flags left as strings.
 */
package com.selvizo.repository.inventory.entity.response;

public class SimCardResp {
    /**
     * Stays null unless set, so callers check it before reading any nested field.
     */
    private SimCardDTO simCard;

    public SimCardDTO getSimCard() {
        return simCard;
    }

    public void setSimCard(SimCardDTO simCard) {
        this.simCard = simCard;
    }

    /**
     * Static nested class, so it can be created and deserialized without an outer SimCardResp
     * instance.
     */
    public static class SimCardDTO {
        /**
         * Primitive long, so it reads 0 rather than null when no value was set; the same holds for
         * simTypeId.
         */
        private long simCardId;
        private String imsi;
        private String iccid;
        private String accNbr;
        private long simTypeId;
        private String simTypeCode;
        private String simTypeName;
        /**
         * State kept as a raw code string next to its display name in simStateName; nothing here
         * maps one to the other.
         */
        private String simState;
        private String simStateName;
        /**
         * Date kept as an unparsed string; any parsing is left to the caller.
         */
        private String stateDate;
        /**
         * PIN and PUK values are held as plain strings with public getters.
         */
        private String pin1;
        private String pin2;
        private String puk1;
        private String puk2;
        /**
         * Sold and used flags are strings, not booleans, so callers compare their text values.
         */
        private String isSold;
        private String isUsed;

        public long getSimCardId() {
            return simCardId;
        }

        public void setSimCardId(long simCardId) {
            this.simCardId = simCardId;
        }

        public String getImsi() {
            return imsi;
        }

        public void setImsi(String imsi) {
            this.imsi = imsi;
        }

        public String getIccid() {
            return iccid;
        }

        public void setIccid(String iccid) {
            this.iccid = iccid;
        }

        public String getAccNbr() {
            return accNbr;
        }

        public void setAccNbr(String accNbr) {
            this.accNbr = accNbr;
        }

        public long getSimTypeId() {
            return simTypeId;
        }

        public void setSimTypeId(long simTypeId) {
            this.simTypeId = simTypeId;
        }

        public String getSimTypeCode() {
            return simTypeCode;
        }

        public void setSimTypeCode(String simTypeCode) {
            this.simTypeCode = simTypeCode;
        }

        public String getSimTypeName() {
            return simTypeName;
        }

        public void setSimTypeName(String simTypeName) {
            this.simTypeName = simTypeName;
        }

        public String getSimState() {
            return simState;
        }

        public void setSimState(String simState) {
            this.simState = simState;
        }

        public String getSimStateName() {
            return simStateName;
        }

        public void setSimStateName(String simStateName) {
            this.simStateName = simStateName;
        }

        public String getStateDate() {
            return stateDate;
        }

        public void setStateDate(String stateDate) {
            this.stateDate = stateDate;
        }

        public String getPin1() {
            return pin1;
        }

        public void setPin1(String pin1) {
            this.pin1 = pin1;
        }

        public String getPin2() {
            return pin2;
        }

        public void setPin2(String pin2) {
            this.pin2 = pin2;
        }

        public String getPuk1() {
            return puk1;
        }

        public void setPuk1(String puk1) {
            this.puk1 = puk1;
        }

        public String getPuk2() {
            return puk2;
        }

        public void setPuk2(String puk2) {
            this.puk2 = puk2;
        }

        public String getIsSold() {
            return isSold;
        }

        public void setIsSold(String isSold) {
            this.isSold = isSold;
        }

        public String getIsUsed() {
            return isUsed;
        }

        public void setIsUsed(String isUsed) {
            this.isUsed = isUsed;
        }
    }
}
