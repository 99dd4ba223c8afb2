package com.zendemex.core.hellofriends.ui.model

/**
 * Texts of the home referral promo banner and the formatted referral credit they mention.
 */
data class HomeRafPromoBanner(
    val title: String,
    val message: String,
    val discountCredit: String,
)
