package com.selvizo.repository.tinyapp.entity.response;

/**
 * Mini apps published in the mini app gateway.
 */
public class TinyAppListRep {
}
