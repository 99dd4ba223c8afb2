/*
 * Declares a Boolean Flag.ForSession stored under the key "IsAddOnsChangedFlag", defaulting to
 * false.
 */
package com.zendemex.appreview.domain.flag

import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository

class IsAddOnsChangedFlag(
    repository: FlagsRepository,
) : Flag.ForSession<Boolean>(
    key = "IsAddOnsChangedFlag",
    default = false,
    repository,
) {
    companion object
}
