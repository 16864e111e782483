/*
 * Empty type with no fields or methods; it carries no data.
 */
package com.selvizo.mybalancekit;

public class BalanceInfo {
}
