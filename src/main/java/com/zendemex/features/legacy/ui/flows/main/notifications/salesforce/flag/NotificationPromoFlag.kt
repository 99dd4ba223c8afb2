/*
 * A persistent Boolean feature flag, stored through FlagsRepository under its own name and false
 * by default.
 */
package com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.flag

import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository

class NotificationPromoFlag(repository: FlagsRepository) :
    Flag.Persistent<Boolean>("NotificationPromoFlag", false, repository) {
    companion object
}
