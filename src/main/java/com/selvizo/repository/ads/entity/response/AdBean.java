package com.selvizo.repository.ads.entity.response;

import java.util.List;

/**
 * Ads of one ad position.
 */
public class AdBean {
    private List<AdListDTO> adList;

    public List<AdListDTO> getAdList() {
        return adList;
    }

    public void setAdList(List<AdListDTO> adList) {
        this.adList = adList;
    }

    /**
     * One banner ad. scaleHeight is not sent by the server: the banner sets it once the image is
     * loaded, scaled to the banner width.
     */
    public static class AdListDTO {
        private String title;
        private String adImg;
        private String adAppUrl;
        private int schemaType;
        private float scaleHeight;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAdImg() {
            return adImg;
        }

        public void setAdImg(String adImg) {
            this.adImg = adImg;
        }

        public String getAdAppUrl() {
            return adAppUrl;
        }

        public void setAdAppUrl(String adAppUrl) {
            this.adAppUrl = adAppUrl;
        }

        public int getSchemaType() {
            return schemaType;
        }

        public void setSchemaType(int schemaType) {
            this.schemaType = schemaType;
        }

        public float getScaleHeight() {
            return scaleHeight;
        }

        public void setScaleHeight(float scaleHeight) {
            this.scaleHeight = scaleHeight;
        }
    }
}
