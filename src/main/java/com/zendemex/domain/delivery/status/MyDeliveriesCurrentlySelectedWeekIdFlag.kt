/*
 * A session-scoped string flag, stored through the flags repository, whose default is an empty
 * string.
 */
package com.zendemex.domain.delivery.status

import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository

class MyDeliveriesCurrentlySelectedWeekIdFlag(repository: FlagsRepository) : Flag.ForSession<String>(
    FLAG_NAME,
    "",
    repository
) {
    companion object {
        private const val FLAG_NAME = "MyDeliveriesCurrentlySelectedWeekIdFlag"
    }
}
