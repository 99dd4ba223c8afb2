/*
 * Declares a Flag.Persistent for the delivery check-in interaction, passing its fixed key, EMPTY
 * as the default value, and the given FlagsRepository.
 */
package com.zendemex.core.impossibletomiss.data

import com.zendemex.core.impossibletomiss.domain.model.ImpossibleToMissDeliveryCheckInInteraction
import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository

class ImpossibleToMissDeliveryCheckInInteractionFlag(repository: FlagsRepository) :
    Flag.Persistent<ImpossibleToMissDeliveryCheckInInteraction>(
        "ImpossibleToMissDeliveryCheckInInteractionFlag",
        ImpossibleToMissDeliveryCheckInInteraction.EMPTY,
        repository
    ) {
    companion object
}
