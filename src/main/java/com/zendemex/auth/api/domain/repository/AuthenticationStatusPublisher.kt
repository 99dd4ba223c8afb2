package com.zendemex.auth.api.domain.repository

/**
 * Publishes updates about user sign in status.
 */
interface AuthenticationStatusPublisher {
    /**
     * true signals signed in, false signals signed out.
     */
    fun updateSignInStatus(signedIn: Boolean)
}
