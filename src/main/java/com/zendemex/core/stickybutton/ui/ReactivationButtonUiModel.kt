/*
 * Pairs a subscription id with its reactivation button title; the empty companion gives extension
 * functions a receiver.
 */
package com.zendemex.core.stickybutton.ui

data class ReactivationButtonUiModel(
    val subscriptionId: String,
    val title: String
) {
    companion object
}
