package com.selvizo.repository.common.entity.response;

/**
 * Configuration of the ID document scanner: the public key it is initialised with.
 */
public class DrabelioConifg {
    private String drabelioPublicKey;

    public String getDrabelioPublicKey() {
        return drabelioPublicKey;
    }

    public void setDrabelioPublicKey(String drabelioPublicKey) {
        this.drabelioPublicKey = drabelioPublicKey;
    }
}
