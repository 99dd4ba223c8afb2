/*
 * Tracks whether the donate card's terms section is open; it starts collapsed.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.donate

class DonateUiModel(var isTermsExpanded: Boolean = false)
