package com.selvizo.repository.common.entity.response;

/**
 * Value of a system parameter. Callers only pass it on.
 */
public class SystemParamBean {
}
