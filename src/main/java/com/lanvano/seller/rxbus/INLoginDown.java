/*
 * Callback type with one method that receives a LoginDownBus instance.
 */
package com.lanvano.seller.rxbus;

public interface INLoginDown {

    void onLoginDown(LoginDownBus mLoginDownBus);
}
