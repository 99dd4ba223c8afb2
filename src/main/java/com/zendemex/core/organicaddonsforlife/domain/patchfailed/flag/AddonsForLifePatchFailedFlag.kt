/*
 * Stores a persistent Boolean under a fixed key, defaulting to false, through the supplied flags
 * repository.
 */
package com.zendemex.core.organicaddonsforlife.domain.patchfailed.flag

import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository

class AddonsForLifePatchFailedFlag(
    repository: FlagsRepository
) : Flag.Persistent<Boolean>(
    key = "AddonsForLifePatchFailedFlag",
    default = false,
    flagsRepository = repository
) {

    companion object
}
