/*
 * AccountSettings state that matches AuthorizedNoSubs field for field, so code must check the
 * class to tell them apart.
 */
package com.zendemex.androidapp.ui.flows.main.settings

internal class AuthorizedWithSubs(
    val appSettings: AppSettings,
    val moreInfo: MoreInfo,
    val contactCustomerCare: ContactCustomerCare,
    val accountInfo: AccountInfo,
    val customerInfo: CustomerInfo,
    val showFeedbackOption: Boolean
) : AccountSettings()
