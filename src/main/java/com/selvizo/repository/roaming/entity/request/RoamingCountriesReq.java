/*
 * Request body for queryRoamingCountriesList, made of a list of ordered services, each identified
 * only by an offerNbr, plus a scopes string. Plain setters store values without any checks, and
 * every field stays null until set.
 */
package com.selvizo.repository.roaming.entity.request;

import java.util.List;

public class RoamingCountriesReq {

    private List<OrderedServiceDTO> orderedServiceList;
    private String scopes;

    public void setOrderedServiceList(List<OrderedServiceDTO> orderedServiceList) {
        this.orderedServiceList = orderedServiceList;
    }

    public List<OrderedServiceDTO> getOrderedServiceList() {
        return orderedServiceList;
    }

    public void setScopes(String scopes) {
        this.scopes = scopes;
    }

    public String getScopes() {
        return scopes;
    }

    public static class OrderedServiceDTO {

        private String offerNbr;

        public void setOfferNbr(String offerNbr) {
            this.offerNbr = offerNbr;
        }

        public String getOfferNbr() {
            return offerNbr;
        }
    }
}
