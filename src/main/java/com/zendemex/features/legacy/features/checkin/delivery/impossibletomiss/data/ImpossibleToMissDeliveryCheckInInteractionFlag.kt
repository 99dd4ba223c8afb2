/*
 * Binds ImpossibleToMissDeliveryCheckInInteraction to a Flag.Persistent entry in the given
 * FlagsRepository, under a fixed string key, with the EMPTY interaction as its default.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.data

import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.domain.model.ImpossibleToMissDeliveryCheckInInteraction
import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository

class ImpossibleToMissDeliveryCheckInInteractionFlag(
    repository: FlagsRepository
) : Flag.Persistent<ImpossibleToMissDeliveryCheckInInteraction>(
    key = "ImpossibleToMissDeliveryCheckInInteractionFlag",
    default = ImpossibleToMissDeliveryCheckInInteraction.EMPTY,
    flagsRepository = repository
)
