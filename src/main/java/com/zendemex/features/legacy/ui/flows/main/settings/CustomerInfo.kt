/*
 * Carries a customer's first and last names, avatar letters, boxes received, credit amount as
 * text, and a freebie count that may be null.
 */
package com.zendemex.features.legacy.ui.flows.main.settings

data class CustomerInfo(
    val customerFirstName: String,
    val customerLastName: String,
    val avatarLetters: String,
    val customerBoxesReceived: Int,
    val creditAmount: String,
    val amountOfFreebies: Int?,
)
