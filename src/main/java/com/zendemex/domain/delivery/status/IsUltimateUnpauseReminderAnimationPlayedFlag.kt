/*
 * A persistent boolean flag, false by default, stored through the flags repository.
 */
package com.zendemex.domain.delivery.status

import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository

class IsUltimateUnpauseReminderAnimationPlayedFlag(repository: FlagsRepository) :
    Flag.Persistent<Boolean>("IsUltimateUnpauseReminderAnimationPlayedFlag", false, repository)
