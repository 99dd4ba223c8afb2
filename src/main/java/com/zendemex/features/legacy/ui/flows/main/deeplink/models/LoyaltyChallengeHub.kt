/*
 * A data-free singleton subtype of DeepLinkActivityDestination, so every reference compares equal.
 */
package com.zendemex.features.legacy.ui.flows.main.deeplink.models

data object LoyaltyChallengeHub : DeepLinkActivityDestination()
