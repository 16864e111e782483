/*
 * Data holder for one available-offer row: the offer name, a cancelable flag, the available-offer
 * entry it came from and the auto-renew config. OfferType5Binder reads only the name.
 */
package com.selvizo.myservicekit;

import com.selvizo.myservicekit.subsservice.AutoRenewConfig;
import com.selvizo.myservicekit.subsservice.ServiceListResp;

public class OfferType5Info {
    private String offerName;
    /**
     * Starts false. Nothing shown here reads it.
     */
    private boolean cancelable;
    /**
     * The source entry for this row, kept as set and never copied here.
     */
    private ServiceListResp.AvailableOfferListDTO availableOfferListDTO;

    public AutoRenewConfig getAutoRenewConfig() {
        return autoRenewConfig;
    }

    public void setAutoRenewConfig(AutoRenewConfig autoRenewConfig) {
        this.autoRenewConfig = autoRenewConfig;
    }

    /**
     * Holds the config through the accessors above; it starts null.
     */
    private AutoRenewConfig autoRenewConfig;

    public void setAvailableOfferListDTO(ServiceListResp.AvailableOfferListDTO availableOfferListDTO){
        this.availableOfferListDTO = availableOfferListDTO;
    }

    public ServiceListResp.AvailableOfferListDTO getAvailableOfferListDTO(){
        return availableOfferListDTO;
    }
    public String getOfferName() {
        return offerName;
    }

    public void setOfferName(String offerName) {
        this.offerName = offerName;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }
}
