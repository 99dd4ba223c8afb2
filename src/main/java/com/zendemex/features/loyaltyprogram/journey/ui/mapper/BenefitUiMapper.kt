/*
 * Assembles a BenefitUiModel from one Benefit by handing each field to its own mapper: the title,
 * subtitle, image and call to action come from the benefit type, the title also uses the discount,
 * and the lifecycle text comes from the policy.
 */
package com.zendemex.features.loyaltyprogram.journey.ui.mapper

import com.zendemex.features.loyaltyprogram.journey.domain.model.Benefit
import com.zendemex.features.loyaltyprogram.journey.ui.model.BenefitUiModel
import com.zendemex.localisation.StringProvider

internal class BenefitUiMapper(
    private val stringProvider: StringProvider,
    private val titleMapper: BenefitTitleUiMapper,
    private val subtitleMapper: BenefitSubtitleUiMapper,
    private val imageMapper: BenefitImageUiMapper,
    private val lifecyclePolicyMapper: BenefitLifecyclePolicyUiMapper,
    private val ctaMapper: BenefitCtaUiMapper,
) {

    @Suppress("MaxLineLength")
    internal fun apply(item: Benefit): BenefitUiModel =
        BenefitUiModel(
            title = titleMapper.apply(item.type, item.discount),
            subtitle = subtitleMapper.apply(item.type),
            image = imageMapper.apply(item.type),
            applicability = stringProvider.getString("loyaltyProgram.journey.benefit.applicability"),
            lifecyclePolicy = lifecyclePolicyMapper.apply(item.lifecyclePolicy),
            cta = ctaMapper.apply(item.type)
        )
}
