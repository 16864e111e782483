/*
 * Response model for the urgency-level lookup that TicketsRepository.getTicketsEmergency returns.
 * The outer class only wraps a list of EmergencyList entries. Each entry is a flat set of nullable
 * properties with getters and setters. The class does not sort, filter or convert anything, so
 * entries keep the order in which they were set.
 */
package com.selvizo.repository.ttcase.entity.response;

import java.util.List;

/**
 * 获取紧急度列表
 */
public class TicketsEmergencyListResp {

    /**
     * Null until set; an empty list and a null list are different states here, so callers should
     * check for both before iterating.
     */
    private List<EmergencyList> emergencyList;

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this response.
     */
    public List<EmergencyList> getEmergencyList() {
        return emergencyList;
    }

    public void setEmergencyList(List<EmergencyList> emergencyList) {
        this.emergencyList = emergencyList;
    }

    /**
     * One urgency level. Static nested class, so it can be created without an outer instance.
     */
    public static class EmergencyList {
        /**
         * Ids and priority are boxed Longs, so any of them may be null and unboxing a missing
         * value throws NullPointerException.
         */
        private Long emergencyId;
        private String emergencyName;
        private String emergencyCode;
        /**
         * Stored as given; this class does no ordering by priority.
         */
        private Long priority;
        /**
         * Typed as Object, so the accessors neither convert nor check it; callers must test the
         * runtime type before using state or backgroundColor.
         */
        private Object state;
        private Object backgroundColor;
        private Long spId;
        private String comments;

        public Long getEmergencyId() {
            return emergencyId;
        }

        public void setEmergencyId(Long emergencyId) {
            this.emergencyId = emergencyId;
        }

        public String getEmergencyName() {
            return emergencyName;
        }

        public void setEmergencyName(String emergencyName) {
            this.emergencyName = emergencyName;
        }

        public String getEmergencyCode() {
            return emergencyCode;
        }

        public void setEmergencyCode(String emergencyCode) {
            this.emergencyCode = emergencyCode;
        }

        public Long getPriority() {
            return priority;
        }

        public void setPriority(Long priority) {
            this.priority = priority;
        }

        public Object getState() {
            return state;
        }

        public void setState(Object state) {
            this.state = state;
        }

        public Object getBackgroundColor() {
            return backgroundColor;
        }

        public void setBackgroundColor(Object backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public Long getSpId() {
            return spId;
        }

        public void setSpId(Long spId) {
            this.spId = spId;
        }

        public String getComments() {
            return comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }
    }

}
