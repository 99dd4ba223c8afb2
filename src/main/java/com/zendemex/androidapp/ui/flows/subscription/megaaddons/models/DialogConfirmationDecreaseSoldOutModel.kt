/*
 * Bundles an addonId with the title, description and two button texts, compared by value.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.models

data class DialogConfirmationDecreaseSoldOutModel(
    val addonId: String,
    val title: String,
    val description: String,
    val positiveButtonText: String,
    val negativeButtonText: String,
)
