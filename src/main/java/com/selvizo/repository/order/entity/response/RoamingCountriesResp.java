/*
 * Holds two lists of the same country bean, the full country list and a list of popular countries,
 * each country carrying a code, a name, an icon and a group letter. Both classes implement
 * Serializable with serialVersionUID fixed at 1L.
 */
package com.selvizo.repository.order.entity.response;

import java.io.Serializable;
import java.util.List;

/**
 * Roaming destinations, all of them and the popular ones.
 */
public class RoamingCountriesResp implements Serializable {
    /**
     * Because the value is fixed, Java serialization treats changed versions of this class as
     * matching unless this number is changed.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Declared as List, so serializing this object succeeds only if the list implementation that
     * was set is itself Serializable, as ArrayList is.
     */
    private List<CountryListBean> countryList;
    /**
     * Holds the same CountryListBean type as countryList; the class does not require its entries
     * to appear in countryList too.
     */
    private List<CountryListBean> popularCountryList;

    public List<CountryListBean> getCountryList() {
        return countryList;
    }

    public void setCountryList(List<CountryListBean> countryList) {
        this.countryList = countryList;
    }

    public List<CountryListBean> getPopularCountryList() {
        return popularCountryList;
    }

    public void setPopularCountryList(List<CountryListBean> popularCountryList) {
        this.popularCountryList = popularCountryList;
    }

    /**
     * Declares its own Serializable and serialVersionUID, because a Serializable outer class does
     * not make a static nested class serializable.
     */
    public static class CountryListBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String code;
        private String name;
        private String icon;
        /** index letter, set on the client to build the section headers */
        private String group;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getGroup() {
            return group;
        }

        public void setGroup(String group) {
            this.group = group;
        }
    }
}
