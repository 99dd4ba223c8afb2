/*
 * Holds at most one listener and forwards logout calls to it. Setting a new listener replaces the
 * old one, and with none set, logout does nothing.
 */
package com.zendemex.auth

class LogoutNotifier {

    private var loggedOut: LoggedOutListener? = null

    interface LoggedOutListener {
        fun onLogout(isUserAction: Boolean)
    }

    fun logout(isUserAction: Boolean = false) {
        loggedOut?.onLogout(isUserAction)
    }

    fun setLoggedOutListener(loggedOut: LoggedOutListener) {
        this.loggedOut = loggedOut
    }
}
