/*
 * A Flag.Persistent Boolean kept through the passed FlagsRepository, keyed by its own class name,
 * with false as its default.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.flag

import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository

class MissingDeliveryAfterPlanSettingsRescheduleSourceFlag(repository: FlagsRepository) : Flag.Persistent<Boolean>(
    key = "MissingDeliveryAfterPlanSettingsRescheduleSourceFlag",
    default = false,
    flagsRepository = repository,
) {
    companion object
}
