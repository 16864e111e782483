/*
 * Host actions, scanning or choosing a friend number, that a promotion dialog can request.
 */
package com.selvizo.recommenddialog;

public interface OnOptionListener {
    void onScan();
    void selectFriendNumber();
}
