/*
 * A Boolean Flag.Persistent named WasOrderSummaryDialogDisplayedFlag, built with false and the
 * given FlagsRepository; its companion object is empty.
 */
package com.zendemex.core.ordersummary.domain.flag

import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository

class WasOrderSummaryDialogDisplayedFlag(repository: FlagsRepository) :
    Flag.Persistent<Boolean>("WasOrderSummaryDialogDisplayedFlag", false, repository) {

    companion object
}
