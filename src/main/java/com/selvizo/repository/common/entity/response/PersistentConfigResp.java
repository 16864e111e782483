/*
 * Holds a configuration with two parallel parts, pre and post, each carrying a default and a show
 * flag as Strings. The JSON key default is a Java keyword, so both parts map it to a field named
 * defaultX through SerializedName. PreDTO and PostDTO have the same shape yet stay separate
 * classes, so a change to one must be copied to the other.
 */
package com.selvizo.repository.common.entity.response;

import com.google.gson.annotations.SerializedName;

public class PersistentConfigResp {

    /**
     * configValue : {"pre":{"default":"0","show":"1"},"post":{"default":"0","show":"1"}}
     */

    private ConfigValueDTO configValue;

    public ConfigValueDTO getConfigValue() {
        return configValue;
    }

    public void setConfigValue(ConfigValueDTO configValue) {
        this.configValue = configValue;
    }

    /**
     * Either part may be null when its key is missing; nothing here fills in a default object.
     */
    public static class ConfigValueDTO {
        /**
         * pre : {"default":"0","show":"1"}
         * post : {"default":"0","show":"1"}
         */

        private PreDTO pre;
        private PostDTO post;

        public PreDTO getPre() {
            return pre;
        }

        public void setPre(PreDTO pre) {
            this.pre = pre;
        }

        public PostDTO getPost() {
            return post;
        }

        public void setPost(PostDTO post) {
            this.post = post;
        }

        public static class PreDTO {
            /**
             * default : 0
             * show : 1
             */

            @SerializedName("default")
            private String defaultX;
            /**
             * Kept as a String such as the sample's "1"; nothing here turns it into a boolean.
             */
            private String show;

            public String getDefaultX() {
                return defaultX;
            }

            public void setDefaultX(String defaultX) {
                this.defaultX = defaultX;
            }

            public String getShow() {
                return show;
            }

            public void setShow(String show) {
                this.show = show;
            }
        }

        public static class PostDTO {
            /**
             * default : 0
             * show : 1
             */

            @SerializedName("default")
            private String defaultX;
            /**
             * Same String handling as the show field in PreDTO.
             */
            private String show;

            public String getDefaultX() {
                return defaultX;
            }

            public void setDefaultX(String defaultX) {
                this.defaultX = defaultX;
            }

            public String getShow() {
                return show;
            }

            public void setShow(String show) {
                this.show = show;
            }
        }
    }
}
