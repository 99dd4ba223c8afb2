/*
 * Persistent Boolean flag, true by default, that the tooltip event use case reads and clears after
 * sending.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nomenu

import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository

class ShouldSendManageWeekOnboardingTooltipEventFlag(repository: FlagsRepository) : Flag.Persistent<Boolean>(
    key = "ShouldSendManageWeekOnboardingTooltipEventFlag",
    default = true,
    flagsRepository = repository
)
