package com.zendemex.features.legacy.ui.flows.main.deeplink.models

/**
 * Single-instance destination with no fields, and data object gives it a readable toString.
 */
data object LoyaltyChallenge : DeepLinkActivityDestination()
