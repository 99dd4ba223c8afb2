/*
 * A Flag.Persistent Boolean kept through the passed FlagsRepository under a key without the class
 * name's leading "Should", defaulting to true.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.flag

import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository

class ShouldShowDeliveryTrackingFeatureDiscoveryMessageFlag(repository: FlagsRepository) : Flag.Persistent<Boolean>(
    key = "ShowDeliveryTrackingFeatureDiscoveryMessageFlag",
    default = true,
    flagsRepository = repository,
) {
    companion object
}
