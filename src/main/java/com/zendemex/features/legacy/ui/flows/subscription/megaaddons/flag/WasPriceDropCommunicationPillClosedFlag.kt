/*
 * Declares a persisted boolean flag, stored under its own class name as key, that reads false
 * until a value is written.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.flag

import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository

class WasPriceDropCommunicationPillClosedFlag(repository: FlagsRepository) : Flag.Persistent<Boolean>(
    key = "WasPriceDropCommunicationPillClosedFlag",
    default = false,
    flagsRepository = repository,
) {
    companion object
}
