/*
 * Declares three argument-less operations, login, logout and withdraw, that a social sign-in
 * controller must provide.
 */
package com.soldelor.celebchamp.mgr.sns;

public interface SnsLoginControl {

    void login();

    void logout();

    void withdraw();
}
