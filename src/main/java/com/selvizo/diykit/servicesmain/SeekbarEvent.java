/*
 * Message describing a seekbar choice, namely the unit type id and name, the attribute code and
 * the chosen scale entry. DiySeekbarBinder fills every field except unitName before posting it on
 * the default EventBus.
 */
package com.selvizo.diykit.servicesmain;

import com.selvizo.repository.offer.entity.response.OfferDiyDetailResp;

public class SeekbarEvent {

    /**
     * Not set by DiySeekbarBinder, so events posted from there carry null.
     */
    private String unitName;

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getUnitName() {
        return unitName;
    }

    /**
     * Holds 0 unless setUnitTypeId is called.
     */
    private int unitTypeId;

    public int getUnitTypeId() {
        return unitTypeId;
    }

    public void setUnitTypeId(int unitTypeId) {
        this.unitTypeId = unitTypeId;
    }

    private String unitTypeName;

    public String getUnitTypeName() {
        return unitTypeName;
    }

    public void setUnitTypeName(String unitTypeName) {
        this.unitTypeName = unitTypeName;
    }


    private String attrCode;

    public String getAttrCode() {
        return attrCode;
    }

    public void setAttrCode(String attrCode) {
        this.attrCode = attrCode;
    }

    private OfferDiyDetailResp.UnitTypeListDTO.ScaleListDTO scaleListDTO;

    public OfferDiyDetailResp.UnitTypeListDTO.ScaleListDTO getScaleListDTO() {
        return scaleListDTO;
    }

    public void setScaleListDTO(OfferDiyDetailResp.UnitTypeListDTO.ScaleListDTO scaleListDTO) {
        this.scaleListDTO = scaleListDTO;
    }
}
