/*
 * Callback that learns whether the user accepted or declined the cookie dialog.
 */
package com.fensatro.poketone.util.cookies;

public interface ConsentListener {
    void onAccept();
    void onDecline();
}
