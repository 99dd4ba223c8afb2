package com.zendemex.androidapp.ui.flows.home

/**
 * Equal only when both subscriptionId and workflow match.
 */
data class ShowPaymentChangeScreen(val subscriptionId: String, val workflow: String) : HomeIntents()
