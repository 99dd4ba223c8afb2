package com.zendemex.features.food.addonssubscription.legacy.unsubscribe.navigation

import com.zendemex.features.food.addonssubscription.legacy.navigation.AddonSubscriptionDestination
import com.zendemex.route.AddonSubscriptionRoute

/**
 * Destination for the unsubscribe flow of the addon subscription screens.
 */
internal object UnsubscribeDestination : AddonSubscriptionDestination(AddonSubscriptionRoute.FlowType.UnSubscribe)
