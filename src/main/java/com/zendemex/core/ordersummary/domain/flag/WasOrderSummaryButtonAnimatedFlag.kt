/*
 * A Boolean Flag.Persistent named WasOrderSummaryButtonAnimatedFlag, built with false and the
 * given FlagsRepository.
 */
package com.zendemex.core.ordersummary.domain.flag

import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository

class WasOrderSummaryButtonAnimatedFlag(repository: FlagsRepository) :
    Flag.Persistent<Boolean>("WasOrderSummaryButtonAnimatedFlag", false, repository)
