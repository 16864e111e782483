/*
 * Holds an ad response as a list of entries, each with a title, image, app link and schema type,
 * readable only through getters; nothing here assigns a field, so each getter returns null, or 0
 * for the schema type, until other code fills it.
 */
package com.selvizo.clp.ads.entity.response;

import java.util.List;

/**
 * Ads of one ad position.
 */
public class AdBean {

    private List<AdListDTO> adList;

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<AdListDTO> getAdList() {
        return adList;
    }

    /**
     * One banner ad and the page it opens.
     */
    public static class AdListDTO {

        private String title;

        private String adImg;

        private String adAppUrl;

        private int schemaType;

        public String getTitle() {
            return title;
        }

        public String getAdImg() {
            return adImg;
        }

        public String getAdAppUrl() {
            return adAppUrl;
        }

        public int getSchemaType() {
            return schemaType;
        }
    }
}
