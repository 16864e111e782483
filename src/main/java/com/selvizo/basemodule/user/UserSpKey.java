/*
 * Collects the key names for cached user info, subscription list and detail, the project code,
 * account type and selection, and login attempt state.
 */
package com.selvizo.basemodule.user;

public interface UserSpKey {
    String SP_CACHED_USER_INFO = "sp_cached_user_info";
    String SP_CACHED_SUBS_LIST = "sp_cached_subs_list";
    String SP_CACHED_SUBS_DETAIL = "sp_cached_subs_detail";
    String SP_CACHED_PROJECT_CODE = "sp_cached_project_code";
    /**
     * Unlike the other keys, this value is upper case. Keys match exactly, so changing the case
     * would point at a different stored entry.
     */
    String SP_ACCOUNT_STRING_TYPE = "SP_ACCOUNT_STRING_TYPE";
    String SP_LOGIN_FAILED_NUMBER = "sp_login_failed_number";
    String SP_LOGIN_LAST_INPUT_NUMBER = "sp_login_last_input_number";
    String SP_ACCOUNT_SELECTION_NAME = "sp_account_selection_name";
}
