package com.selvizo.repository.uc.common.entity.response;

/**
 * Reply of the secured ID validity check.
 */
public class CheckIdValiditySecurityResp {
    private boolean valid;

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }
}
