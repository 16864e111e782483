package com.selvizo.repository.inventory.entity.response;

/**
 * Result of /ecare/sim/activate/preCheck; result 1 means the SIM may be activated.
 */
public class SimActivePreCheckResp {
    private Integer result;

    public Integer getResult() {
        return result;
    }

    public void setResult(Integer result) {
        this.result = result;
    }
}
