/*
 * Receives callback messages: 0 at start, 1 at finish, 3 with result text.
 */
package vn.ixrotix.xemboituvi.activity;

public interface MessageHandler {
    public void handleMessage(int what, Object arg);
}
