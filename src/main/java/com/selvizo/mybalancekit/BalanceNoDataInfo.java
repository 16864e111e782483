/*
 * Empty type; BalanceNoDataBinder binds items of it without reading them.
 */
package com.selvizo.mybalancekit;

public class BalanceNoDataInfo {
}
