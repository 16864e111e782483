/*
 * String keys for four user-related interface kinds; interface fields are implicitly public,
 * static and final.
 */
package com.selvizo.service.user;

public interface UserConstant {

    String INTERFACE_CURRENT_INFO = "current_info";

    String INTERFACE_SUB_LIST = "sub_list";

    String INTERFACE_SUB_DETAIL = "sub_detail";

    String INTERFACE_ACCOUNT_DETAIL = "account_detail";
}
