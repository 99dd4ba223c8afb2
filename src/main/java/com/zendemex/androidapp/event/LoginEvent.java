package com.zendemex.androidapp.event;

/**
 * Login event
 *
 */
public final class LoginEvent {

}
