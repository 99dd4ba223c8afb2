/*
 * Declares the navigation destination for the add-on quantity-change flow by giving
 * AddonSubscriptionDestination the QuantityChange flow type.
 */
package com.zendemex.features.food.addonssubscription.legacy.changequantity.navigation

import com.zendemex.features.food.addonssubscription.legacy.navigation.AddonSubscriptionDestination
import com.zendemex.route.AddonSubscriptionRoute

object ChangeQuantityDestination : AddonSubscriptionDestination(AddonSubscriptionRoute.FlowType.QuantityChange)
