/*
 * Declares the callback for when the user asks for a new magic link.
 */
package com.zendemex.features.passwordlesslogin.error.ui

interface PasswordlessLoginErrorContract {

    interface Listener {
        fun onGetNewMagicLinkClick()
    }
}
