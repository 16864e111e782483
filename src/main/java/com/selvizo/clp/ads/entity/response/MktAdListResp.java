/*
 * Response model for the ad-list call: a list of ads, each with metadata, optional extended
 * display settings and a list of pictures. Every field is private and has a plain getter and
 * setter with no validation, so values arrive as set, and any object-typed field may be null. The
 * nested ad, extension and picture classes implement Serializable so they can be passed between
 * components, while this outer wrapper does not.
 */
package com.selvizo.clp.ads.entity.response;

import java.io.Serializable;
import java.util.List;

public class MktAdListResp {

    /**
     * Stays null unless it is set, for example when the response has no list.
     */
    private List<MktAd> mktAdList;

    public List<MktAd> getMktAdList() {
        return mktAdList;
    }

    public void setMktAdList(List<MktAd> mktAdList) {
        this.mktAdList = mktAdList;
    }

    public static class MktAd implements Serializable{

        private String adTypeName;
        private String adName;
        private String pageId;
        /**
         * Boxed Long, so a missing id stays null rather than 0, and unboxing it without a check
         * throws NullPointerException.
         */
        private Long adId;
        private String adType;
        private String pageUrl;
        /**
         * Also a boxed Long, so it has the same null risk when it is unboxed for ordering or
         * comparison.
         */
        private Long seq;
        /**
         * Null when an ad carries no extension settings.
         */
        private ExtData extData;
        private List<AdPic> adPicList;

        public String getAdTypeName() {
            return adTypeName;
        }

        public void setAdTypeName(String adTypeName) {
            this.adTypeName = adTypeName;
        }

        public String getAdName() {
            return adName;
        }

        public void setAdName(String adName) {
            this.adName = adName;
        }

        public String getPageId() {
            return pageId;
        }

        public void setPageId(String pageId) {
            this.pageId = pageId;
        }

        public Long getAdId() {
            return adId;
        }

        public void setAdId(Long adId) {
            this.adId = adId;
        }

        public String getAdType() {
            return adType;
        }

        public void setAdType(String adType) {
            this.adType = adType;
        }

        public String getPageUrl() {
            return pageUrl;
        }

        public void setPageUrl(String pageUrl) {
            this.pageUrl = pageUrl;
        }

        public Long getSeq() {
            return seq;
        }

        public void setSeq(Long seq) {
            this.seq = seq;
        }

        public ExtData getExtData() {
            return extData;
        }

        public void setExtData(ExtData extData) {
            this.extData = extData;
        }

        public List<AdPic> getAdPicList() {
            return adPicList;
        }

        public void setAdPicList(List<AdPic> adPicList) {
            this.adPicList = adPicList;
        }

        public static class ExtData  implements Serializable{
            private String layout;
            private String drageFlag;
            /**
             * Primitive int, so an absent value reads as 0 rather than null, unlike the boxed
             * numeric fields.
             */
            private int displayTime;
            private String ruleValue;//规则值
            private String ruleType;//规则类型

            public String getLayout() {
                return layout;
            }

            public void setLayout(String layout) {
                this.layout = layout;
            }

            public String getDrageFlag() {
                return drageFlag;
            }

            public void setDrageFlag(String drageFlag) {
                this.drageFlag = drageFlag;
            }
            public int getDisplayTime() {
                return displayTime;
            }

            public void setDisplayTime(int displayTime) {
                this.displayTime = displayTime;
            }

            public String getRuleValue() {
                return ruleValue;
            }

            public void setRuleValue(String ruleValue) {
                this.ruleValue = ruleValue;
            }

            public String getRuleType() {
                return ruleType;
            }

            public void setRuleType(String ruleType) {
                this.ruleType = ruleType;
            }
        }

        /**
         * Picture entry of an ad. ClpLauncherActivity reads its adAppUrl and schemaType to route
         * clicks.
         */
        public static class AdPic implements Serializable {
            private Long id;
            private String adImg;
            private Long seq;
            private String adWebUrl;
            private String adAppUrl;
            /**
             * Kept as a String. When it is empty the launcher sets "2" for http(s) URLs and "1"
             * otherwise, and then parses it to an int for routing.
             */
            private String schemaType;
            /**
             * Height and width are kept as strings, so any numeric use has to parse them first.
             */
            private String height;
            private String width;

            public String getSchemaType() {
                return schemaType;
            }

            public void setSchemaType(String schemaType) {
                this.schemaType = schemaType;
            }

            public Long getId() {
                return id;
            }

            public void setId(Long id) {
                this.id = id;
            }

            public String getAdImg() {
                return adImg;
            }

            public void setAdImg(String adImg) {
                this.adImg = adImg;
            }

            public Long getSeq() {
                return seq;
            }

            public void setSeq(Long seq) {
                this.seq = seq;
            }

            public String getAdWebUrl() {
                return adWebUrl;
            }

            public void setAdWebUrl(String adWebUrl) {
                this.adWebUrl = adWebUrl;
            }

            public String getAdAppUrl() {
                return adAppUrl;
            }

            public void setAdAppUrl(String adAppUrl) {
                this.adAppUrl = adAppUrl;
            }

            public String getHeight() {
                return height;
            }

            public void setHeight(String height) {
                this.height = height;
            }

            public String getWidth() {
                return width;
            }

            public void setWidth(String width) {
                this.width = width;
            }
        }

    }
}
