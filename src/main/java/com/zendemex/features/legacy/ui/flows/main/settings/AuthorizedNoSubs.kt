/*
 * An AccountSettings variant that has no blocked message and compares by identity.
 */
package com.zendemex.features.legacy.ui.flows.main.settings

class AuthorizedNoSubs(
    val appSettings: AppSettings,
    val moreInfo: MoreInfo,
    val contactCustomerCare: ContactCustomerCare,
    val accountInfo: AccountInfo,
    val customerInfo: CustomerInfo
) : AccountSettings()
