/*
 * Empty response type with no fields or methods, so its instances carry no data.
 */
package com.selvizo.repository.dmc.entity.response;

public class MccmDialogResp {
}
