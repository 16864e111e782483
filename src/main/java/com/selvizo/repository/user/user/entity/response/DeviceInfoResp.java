package com.selvizo.repository.user.user.entity.response;

/**
 * Reply of the device registration; 1 means registered.
 */
public class DeviceInfoResp {
    private int result;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
