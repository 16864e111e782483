package com.selvizo.repository.ads.entity.response;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the marketing ad list. It has the same JSON shape as the ads module's MktAdListResp,
 * which reads the copy cached under "MktAdList".
 */
public class MktAdListResp {
    private List<MktAd> mktAdList;

    public List<MktAd> getMktAdList() {
        return mktAdList;
    }

    public void setMktAdList(List<MktAd> mktAdList) {
        this.mktAdList = mktAdList;
    }

    /**
     * One marketing ad; Serializable so it can travel in RouterParams.
     */
    public static class MktAd implements Serializable {
        private String adTypeName;
        private String adName;
        private String pageId;
        private Long adId;
        private String adType;
        private String pageUrl;
        private Long seq;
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

        /**
         * Display settings of the ad.
         */
        public static class ExtData implements Serializable {
            private String layout;
            private String drageFlag;
            private int displayTime;
            private String ruleValue;
            private String ruleType;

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
         * One picture of the ad and where tapping it leads.
         */
        public static class AdPic implements Serializable {
            private Long id;
            private String adImg;
            private Long seq;
            private String adWebUrl;
            private String adAppUrl;
            private String schemaType;
            private String height;
            private String width;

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

            public String getSchemaType() {
                return schemaType;
            }

            public void setSchemaType(String schemaType) {
                this.schemaType = schemaType;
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
