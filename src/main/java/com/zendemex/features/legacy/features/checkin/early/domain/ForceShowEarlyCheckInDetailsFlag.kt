/*
 * Session-scoped boolean flag, off by default, stored in the repository under key
 * ForceShowEarlyCheckInDialogFlag.
 */
package com.zendemex.features.legacy.features.checkin.early.domain

import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository

class ForceShowEarlyCheckInDetailsFlag(
    repository: FlagsRepository,
) : Flag.ForSession<Boolean>(
    key = "ForceShowEarlyCheckInDialogFlag",
    default = false,
    flagsRepository = repository,
) {
    companion object
}
