/*
 * Describes a DIY offer as a list of unit types, each carrying the amounts it can take and the
 * client's current choice. The server-side fields are unitTypeId, unitTypeName, attrCode and
 * scaleList; progress and selectedScaleDTO sit on the same objects to hold what was picked. The
 * volume, volumeDisplay and unitName of a chosen ScaleListDTO, plus attrCode and unitTypeId, line
 * up with the fields of OrderDiyPackageReq.DiyOfferBalListDTO, so a selection can be copied over
 * field by field.
 */
package com.selvizo.repository.offer.entity.response;

import java.util.List;

/**
 * A DIY offer: one slider per resource type (data, voice, SMS), each with its selectable amounts.
 */
public class OfferDiyDetailResp {
    private List<UnitTypeListDTO> unitTypeList;

    public List<UnitTypeListDTO> getUnitTypeList() {
        return unitTypeList;
    }

    public void setUnitTypeList(List<UnitTypeListDTO> unitTypeList) {
        this.unitTypeList = unitTypeList;
    }

    public static class UnitTypeListDTO {
        /**
         * A primitive int, so a missing value reads as 0 rather than null.
         */
        private int unitTypeId;
        private String unitTypeName;
        /** DIY_DATA_AMOUNT, DIY_VOICE_AMOUNT or DIY_SMS_AMOUNT */
        private String attrCode;
        /**
         * Selectable amounts; the getter hands back this same list, not a copy.
         */
        private List<ScaleListDTO> scaleList;
        /** slider position chosen on the client */
        private int progress;
        /** amount chosen on the client */
        private ScaleListDTO selectedScaleDTO;

        public int getUnitTypeId() {
            return unitTypeId;
        }

        public void setUnitTypeId(int unitTypeId) {
            this.unitTypeId = unitTypeId;
        }

        public String getUnitTypeName() {
            return unitTypeName;
        }

        public void setUnitTypeName(String unitTypeName) {
            this.unitTypeName = unitTypeName;
        }

        public String getAttrCode() {
            return attrCode;
        }

        public void setAttrCode(String attrCode) {
            this.attrCode = attrCode;
        }

        public List<ScaleListDTO> getScaleList() {
            return scaleList;
        }

        public void setScaleList(List<ScaleListDTO> scaleList) {
            this.scaleList = scaleList;
        }

        /**
         * Defaults to 0 on a new object, because the field is a primitive int.
         */
        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        /**
         * Null until a choice is set; this class never fills it from scaleList itself.
         */
        public ScaleListDTO getSelectedScaleDTO() {
            return selectedScaleDTO;
        }

        public void setSelectedScaleDTO(ScaleListDTO selectedScaleDTO) {
            this.selectedScaleDTO = selectedScaleDTO;
        }

        /**
         * One selectable amount and its price.
         */
        public static class ScaleListDTO {
            /**
             * Volume and price are both Strings with separate display forms; the plain values need
             * parsing before any arithmetic.
             */
            private String volume;
            private String volumeDisplay;
            private String unitName;
            private String price;
            private String priceDisplay;

            public String getVolume() {
                return volume;
            }

            public void setVolume(String volume) {
                this.volume = volume;
            }

            public String getVolumeDisplay() {
                return volumeDisplay;
            }

            public void setVolumeDisplay(String volumeDisplay) {
                this.volumeDisplay = volumeDisplay;
            }

            public String getUnitName() {
                return unitName;
            }

            public void setUnitName(String unitName) {
                this.unitName = unitName;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getPriceDisplay() {
                return priceDisplay;
            }

            public void setPriceDisplay(String priceDisplay) {
                this.priceDisplay = priceDisplay;
            }
        }
    }
}
