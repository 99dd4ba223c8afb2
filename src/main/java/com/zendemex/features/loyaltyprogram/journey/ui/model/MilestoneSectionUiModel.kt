/*
 * One milestone section: a title, a subtitle and its list of benefits.
 */
package com.zendemex.features.loyaltyprogram.journey.ui.model

import com.zendemex.base.presentation.model.UiModel

data class MilestoneSectionUiModel(
    val title: String,
    val subtitle: String,
    val benefits: List<BenefitUiModel>
) : UiModel
