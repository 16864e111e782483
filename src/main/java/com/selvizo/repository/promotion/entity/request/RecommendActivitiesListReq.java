/*
 * Request body for qryOfferActivitiesList that wraps several RecommendActivitiesReq entries under
 * a single promotionList field.
 */
package com.selvizo.repository.promotion.entity.request;

import java.util.List;

public class RecommendActivitiesListReq {

    private List<RecommendActivitiesReq> promotionList;

    public List<RecommendActivitiesReq> getPromotionList() {
        return promotionList;
    }

    public void setPromotionList(List<RecommendActivitiesReq> promotionList) {
        this.promotionList = promotionList;
    }
}
