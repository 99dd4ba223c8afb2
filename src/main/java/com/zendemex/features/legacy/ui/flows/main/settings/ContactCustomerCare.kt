/*
 * Four flags that set which customer care and contact entries are shown.
 */
package com.zendemex.features.legacy.ui.flows.main.settings

data class ContactCustomerCare(
    val showCustomerCare: Boolean,
    val showChat: Boolean,
    val showWhatsUpChat: Boolean,
    val showImprint: Boolean
)
