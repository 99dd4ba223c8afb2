/*
 * Account settings for a guest: the sections to show, plus a flag for the feedback option.
 */
package com.zendemex.androidapp.ui.flows.main.settings

class Guest(
    val appSettings: AppSettings,
    val moreInfo: MoreInfo,
    val contactCustomerCare: ContactCustomerCare,
    val showFeedbackOption: Boolean
) : AccountSettings()
