/*
 * Wraps a list of lifecycle state entries, each carrying only a state date held as an unparsed
 * string. The list is null until set and is returned by reference.
 */
package com.selvizo.repository.subs.entity.response;

import java.util.List;

/**
 * Lifecycle states of a subscriber (/ecare/subs/lifecycle-state).
 */
public class LifecycleStateResp {
    private List<LifecycleStateListBean> lifecycleStateList;

    public List<LifecycleStateListBean> getLifecycleStateList() {
        return lifecycleStateList;
    }

    public void setLifecycleStateList(List<LifecycleStateListBean> lifecycleStateList) {
        this.lifecycleStateList = lifecycleStateList;
    }

    /**
     * Unlike the nested beans in several other responses, this class is not Serializable.
     */
    public static class LifecycleStateListBean {
        private String stateDate;

        public String getStateDate() {
            return stateDate;
        }

        public void setStateDate(String stateDate) {
            this.stateDate = stateDate;
        }
    }
}
