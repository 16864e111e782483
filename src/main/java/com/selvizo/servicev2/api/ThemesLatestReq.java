/*
 * Request type with no fields, so it carries no data.
 */
package com.selvizo.servicev2.api;

public class ThemesLatestReq {
}
