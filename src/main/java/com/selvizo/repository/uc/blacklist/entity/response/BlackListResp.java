package com.selvizo.repository.uc.blacklist.entity.response;

import com.selvizo.basemodule.net.BaseResp;

import java.util.List;

/**
 * Reply of the blacklist query, parsed whole; the data list holds the blacklist entries that match
 * the ID number and is empty when there are none.
 */
public class BlackListResp extends BaseResp<List<Object>> {
}
