/*
 * Carries a customer's names, avatar letters, box and freebie counts, and credit as ready-made
 * text.
 */
package com.zendemex.androidapp.ui.flows.main.settings

data class CustomerInfo(
    val customerFirstName: String,
    val customerLastName: String,
    val avatarLetters: String,
    val customerBoxesReceived: Int,
    val creditAmount: String,
    val amountOfFreebies: Int
)
