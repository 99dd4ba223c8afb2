/*
 * Immutable value holding one benefit's display strings and an integer image value.
 */
package com.zendemex.features.loyaltyprogram.journey.ui.model

data class BenefitUiModel(
    val title: String,
    val subtitle: String,
    val image: Int,
    val applicability: String,
    val lifecyclePolicy: String,
    val cta: String,
)
