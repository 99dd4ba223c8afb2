/*
 * An AccountSettings variant that adds a blocked message; as a data class it compares and copies
 * by all six fields.
 */
package com.zendemex.features.legacy.ui.flows.main.settings

import com.zendemex.features.legacy.ui.flows.subscription.settings.BlockedMessage

data class AuthorizedWithSubs(
    val appSettings: AppSettings,
    val moreInfo: MoreInfo,
    val contactCustomerCare: ContactCustomerCare,
    val accountInfo: AccountInfo,
    val customerInfo: CustomerInfo,
    val blockedMessage: BlockedMessage
) : AccountSettings()
