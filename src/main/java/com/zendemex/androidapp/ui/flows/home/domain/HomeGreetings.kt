/*
 * Greeting texts for one subscription's home header, plus whether that subscription is active or
 * deactivated.
 */
package com.zendemex.androidapp.ui.flows.home.domain

data class HomeGreetings(
    val subscriptionId: String,
    val name: String,
    val headline: String,
    val subtitle: String,
    val status: Status
) {
    enum class Status {
        ACTIVE,
        DEACTIVATED;
    }
}
