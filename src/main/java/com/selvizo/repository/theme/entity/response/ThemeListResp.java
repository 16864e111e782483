package com.selvizo.repository.theme.entity.response;

/**
 * Result of /ecare/theme/list.
 */
public class ThemeListResp {
}
