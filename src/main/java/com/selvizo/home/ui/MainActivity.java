/*
 * Subclass of ClpHomePage that declares no members of its own, so it behaves exactly as
 * ClpHomePage does.
 */
package com.selvizo.home.ui;

public class MainActivity extends ClpHomePage {


}
