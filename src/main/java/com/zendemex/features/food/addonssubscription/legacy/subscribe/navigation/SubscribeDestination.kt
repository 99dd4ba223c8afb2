/*
 * Singleton destination for the Subscribe flow type, also the nav host's start for unrecognized
 * types.
 */
package com.zendemex.features.food.addonssubscription.legacy.subscribe.navigation

import com.zendemex.features.food.addonssubscription.legacy.navigation.AddonSubscriptionDestination
import com.zendemex.route.AddonSubscriptionRoute

internal object SubscribeDestination : AddonSubscriptionDestination(AddonSubscriptionRoute.FlowType.Subscribe)
