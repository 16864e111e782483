package com.selvizo.repository.local.entity.response;

/**
 * Result of /ecare/local/search.
 */
public class LocalSearchEngineResp {
}
