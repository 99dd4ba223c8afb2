/*
 * The guest variant of AccountSettings, grouping app settings, more-info and customer-care
 * sections with a home revamp flag.
 */
package com.zendemex.features.legacy.ui.flows.main.settings

data class Guest(
    val appSettings: AppSettings,
    val moreInfo: MoreInfo,
    val contactCustomerCare: ContactCustomerCare,
    val shouldShowGuestHomeRevamp: Boolean,
) : AccountSettings()
