/*
 * Names which loyalty screen to open: challenge or program.
 */
package com.zendemex.core.loyalty.domain.model

enum class LoyaltyScreen {
    CHALLENGE,
    PROGRAM
}
