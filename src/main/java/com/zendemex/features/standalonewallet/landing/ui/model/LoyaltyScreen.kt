/*
 * Names which loyalty screen is in play, where NONE means neither the challenge nor the program
 * screen.
 */
package com.zendemex.features.standalonewallet.landing.ui.model

enum class LoyaltyScreen {
    NONE,
    CHALLENGE,
    PROGRAM
}
