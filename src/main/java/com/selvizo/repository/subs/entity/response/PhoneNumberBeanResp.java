package com.selvizo.repository.subs.entity.response;

/**
 * Result of /ecare/subs/exists; isExist is "Y" when the number belongs to a subscriber.
 */
public class PhoneNumberBeanResp {
    private String isExist;

    public String getIsExist() {
        return isExist;
    }

    public void setIsExist(String isExist) {
        this.isExist = isExist;
    }
}
