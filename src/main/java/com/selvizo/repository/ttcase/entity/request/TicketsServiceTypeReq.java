/*
 * Request body for TicketsRepository.getTTServiceType, carrying only the id of the parent service
 * type to look under.
 */
package com.selvizo.repository.ttcase.entity.request;

/**
 * 查询业务类型
 */
public class TicketsServiceTypeReq {
    /**
     * Boxed Long, so it can be null when no parent is set.
     */
    private Long parentServiceTypeId;

    public Long getParentServiceTypeId() {
        return parentServiceTypeId;
    }

    public void setParentServiceTypeId(Long parentServiceTypeId) {
        this.parentServiceTypeId = parentServiceTypeId;
    }
}
