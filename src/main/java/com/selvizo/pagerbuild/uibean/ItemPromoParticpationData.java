/*
 * Holds promotion state for one floor: a DataDTO offer payload, two offer lists typed from
 * QueryPromotionsResp, one marketing offer list typed from DmcPromotionResp, and two independent
 * load flags. It has no logic linking these values. Callers decide when each flag flips and which
 * list to fill. All references are stored and returned as given, and every object field is null
 * until set.
 */
package com.selvizo.pagerbuild.uibean;

import com.selvizo.pagebuilder.ui.uibean.ConfigFloorBaseBean;
import com.selvizo.promoparticipation.entity.resp.QueryPromotionsResp;
import com.selvizo.repository.dmcpromotions.entity.response.DmcPromotionResp;

import java.util.List;

public class ItemPromoParticpationData extends ConfigFloorBaseBean {
    /**
     * False by default and independent of isMarketingLoadData; setting one never changes the
     * other.
     */
    private boolean isLoadData;
    private boolean isMarketingLoadData;
    /**
     * Holds the whole DataDTO, whereas the cache lists below hold only its nested OfferListDTO
     * elements.
     */
    private QueryPromotionsResp.DataDTO promotionOffer;

    private List<QueryPromotionsResp.DataDTO.OfferListDTO> cacheOfferList;

    /**
     * Same element type as cacheOfferList but stored separately, so filling one list leaves the
     * other untouched.
     */
    private List<QueryPromotionsResp.DataDTO.OfferListDTO> cacheOfferList2;
    /**
     * Elements come from DmcPromotionResp rather than QueryPromotionsResp, so these offers cannot
     * be placed in either cacheOfferList field without conversion.
     */
    private List<DmcPromotionResp.SubsMrkContactDtoListDTO.OfferListDTO> cacheMarketingOfferList;

    public List<QueryPromotionsResp.DataDTO.OfferListDTO> getCacheOfferList() {
        return cacheOfferList;
    }

    public void setCacheOfferList(List<QueryPromotionsResp.DataDTO.OfferListDTO> cacheOfferList) {
        this.cacheOfferList = cacheOfferList;
    }

    public List<QueryPromotionsResp.DataDTO.OfferListDTO> getCacheOfferList2() {
        return cacheOfferList2;
    }

    public void setCacheOfferList2(List<QueryPromotionsResp.DataDTO.OfferListDTO> cacheOfferList2) {
        this.cacheOfferList2 = cacheOfferList2;
    }

    public List<DmcPromotionResp.SubsMrkContactDtoListDTO.OfferListDTO> getCacheMarketingOfferList() {
        return cacheMarketingOfferList;
    }

    public void setCacheMarketingOfferList(List<DmcPromotionResp.SubsMrkContactDtoListDTO.OfferListDTO> cacheMarketingOfferList) {
        this.cacheMarketingOfferList = cacheMarketingOfferList;
    }

    public boolean isMarketingLoadData() {
        return isMarketingLoadData;
    }

    public void setMarketingLoadData(boolean marketingLoadData) {
        isMarketingLoadData = marketingLoadData;
    }

    public boolean isLoadData() {
        return isLoadData;
    }

    public void setLoadData(boolean loadData) {
        isLoadData = loadData;
    }

    public QueryPromotionsResp.DataDTO getPromotionOffer() {
        return promotionOffer;
    }

    public void setPromotionOffer(QueryPromotionsResp.DataDTO promotionOffer) {
        this.promotionOffer = promotionOffer;
    }
}
