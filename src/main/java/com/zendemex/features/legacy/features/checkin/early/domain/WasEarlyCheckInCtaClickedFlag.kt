/*
 * Boolean flag scoped to the session, kept in the flags repository under its own name, starting
 * false.
 */
package com.zendemex.features.legacy.features.checkin.early.domain

import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository

class WasEarlyCheckInCtaClickedFlag(
    repository: FlagsRepository
) : Flag.ForSession<Boolean>(
    "WasEarlyCheckInCtaClickedFlag",
    false,
    repository
) {

    companion object
}
