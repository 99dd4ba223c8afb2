/*
 * Builds the wallet drawer UI model, a list of benefit cards under fixed localized headings. apply
 * maps each WalletBenefitInfo to a BenefitUiModel, combining localized strings with texts from
 * WalletDrawerUiModelMapperHelper (amount, applicability, use-by date, select action type) and an
 * image from BenefitImageMapper. The isActiveWeek flag switches the select button between
 * type-specific select text and unskip text, and it also feeds the brief description. Benefit
 * source decides whether a card is a default benefit or an Amazon Prime one, which changes its
 * description, the button's enabled state and its additional info.
 */
package com.zendemex.features.customerwallet.ui.mapper

import com.zendemex.core.customerwallet.mapper.BenefitImageMapper
import com.zendemex.core.customerwallet.model.WalletBenefitUiModel
import com.zendemex.domain.customerwallet.model.BenefitSource
import com.zendemex.domain.customerwallet.model.BenefitType
import com.zendemex.domain.customerwallet.model.WalletBenefitInfo
import com.zendemex.domain.customerwallet.model.isAddon
import com.zendemex.domain.customerwallet.model.isFreeAddon
import com.zendemex.domain.customerwallet.model.isFreeAddonForLife
import com.zendemex.domain.customerwallet.model.isPremiumMeal
import com.zendemex.features.customerwallet.ui.model.WalletDrawerUiModel
import com.zendemex.localisation.StringProvider

class WalletDrawerUiModelMapper(
    private val stringProvider: StringProvider,
    private val walletDrawerUiModelMapperHelper: WalletDrawerUiModelMapperHelper,
    private val benefitImageMapper: BenefitImageMapper
) {
    /**
     * Benefits keep their input order; an empty list still yields a drawer with all its headings
     * and no cards.
     */
    internal fun apply(
        walletBenefitInfo: List<WalletBenefitInfo>,
        isActiveWeek: Boolean
    ): WalletDrawerUiModel =
        WalletDrawerUiModel(
            title = stringProvider.getString("wallet.drawer.title"),
            subtitle = stringProvider.getString("wallet.drawer.subtitle"),
            walletEntryPoint = stringProvider.getString("wallet.drawer.gotoWallet.link"),
            isActiveWeek = isActiveWeek,
            benefitsTitle = stringProvider.getString("wallet.drawer.sectiontitle"),
            benefits = walletBenefitInfo.map { currentBenefitInfo ->
                WalletDrawerUiModel.BenefitUiModel(
                    labelText = getLabelText(
                        benefitType = currentBenefitInfo.benefitType,
                        shouldApplyBenefits = currentBenefitInfo.shouldApplyBenefits
                    ),
                    discountAmount = walletDrawerUiModelMapperHelper
                        .getDiscountAmountDescription(currentBenefitInfo),
                    discountApplicableToMessage = walletDrawerUiModelMapperHelper
                        .getDiscountApplicableToMessage(
                            boxRule = currentBenefitInfo.boxRule,
                            benefitType = currentBenefitInfo.benefitType,
                            benefitSource = currentBenefitInfo.benefitSource
                        ),
                    additionalInfo = getAdditionalInfo(
                        shouldApplyBenefits = currentBenefitInfo.shouldApplyBenefits,
                        benefitSource = currentBenefitInfo.benefitSource
                    ),
                    briefDescription = currentBenefitInfo.getBriefDescription(isActiveWeek),
                    validTo = walletDrawerUiModelMapperHelper
                        .getUseByText(
                            voucherValidTo = currentBenefitInfo.voucherValidTo
                        ),
                    detailsButtonText = currentBenefitInfo.getDetailsButtonText(),
                    selectButtonText = if (isActiveWeek) {
                        getSelectButtonText(currentBenefitInfo.benefitType)
                    } else {
                        // The unskip text depends on the size of the whole benefit list, not on
                        // the current benefit, so every card in a skipped week shows the same
                        // text.
                        getUnskipButtonText(walletBenefitInfo.size)
                    },
                    benefitApplied = currentBenefitInfo.shouldApplyBenefits,
                    benefitType = currentBenefitInfo.benefitType,
                    selectButtonActionType = walletDrawerUiModelMapperHelper
                        .getSelectButtonActionType(currentBenefitInfo.benefitType),
                    shouldShowOfferDetailsButton = currentBenefitInfo.shouldShowOfferDetails,
                    ctaButtonEnabled = getSelectButtonEnabled(currentBenefitInfo),
                    benefitImage = benefitImageMapper.apply(
                        benefitSource = currentBenefitInfo.benefitSource,
                        benefitType = currentBenefitInfo.benefitType
                    )
                )
            }
        )

    /**
     * The when has no else branch, so it covers every BenefitSource case; Amazon Prime benefits
     * always get the fixed shipping description and ignore isActiveWeek.
     */
    private fun WalletBenefitInfo.getBriefDescription(isActiveWeek: Boolean): String = when (benefitSource) {
        BenefitSource.DEFAULT -> getBriefDescriptionByType(
            benefitType = benefitType,
            benefitCount = boxRules.size,
            isActiveWeek = isActiveWeek
        )
        BenefitSource.AMAZON_PRIME -> stringProvider.getString("wallet.offer.description.amazonPrimeFreeShipping")
    }

    private fun getBriefDescriptionByType(benefitType: BenefitType, isActiveWeek: Boolean, benefitCount: Int): String =
        when {
            benefitType.isAddon() -> stringProvider.getString("wallet.drawer.discount.description.marketOffers.copy")
            benefitType.isFreeAddonForLife() -> stringProvider.getString("wallet.offer.description.free-addon")
            benefitType.isPremiumMeal() -> stringProvider.getString("wallet.offer.description.premium")
            benefitType.isFreeAddon() -> stringProvider.getString("wallet.drawer.description.free-addon.mwd")
                .replace(
                    WalletDrawerUiModelMapper.COUNT,
                    benefitCount.toString()
                )
            !isActiveWeek -> stringProvider.getString("wallet.drawer.skipped-week.description")
            else -> ""
        }

    private fun WalletBenefitInfo.getDetailsButtonText(): String {
        // Returns an empty string when offer details are hidden, matching
        // shouldShowOfferDetailsButton.
        return if (shouldShowOfferDetails) {
            stringProvider.getString("wallet.drawer.discount.details")
        } else {
            ""
        }
    }

    private fun getSelectButtonText(benefitType: BenefitType): String {
        return stringProvider.getString(
            when (benefitType) {
                BenefitType.EXTRAS_DISCOUNT -> "wallet.drawer.select.items"
                BenefitType.PERMANENT_FREE_ADDON -> "wallet.offer.select.free-item"
                BenefitType.PREMIUM_MEAL -> "wallet.offer.select-premium-meals"
                BenefitType.FREE_ADDON -> "wallet.offer.select.free-addon-multi-week"
                else -> "wallet.drawer.select.meals"
            }
        )
    }

    /**
     * For example, one benefit gives the unskip-select-meals text, while two or more give the
     * skipped-week pill title.
     */
    private fun getUnskipButtonText(benefitSize: Int): String {
        return if (benefitSize > 1) {
            stringProvider.getString("wallet.pill.skipped-week.title")
        } else {
            stringProvider.getString("wallet.drawer.unskip-select.meals")
        }
    }

    private fun getLabelText(benefitType: BenefitType, shouldApplyBenefits: Boolean): String {
        // An EXTRAS_DISCOUNT benefit is always labelled as available, even when
        // shouldApplyBenefits is true.
        return if (shouldApplyBenefits && benefitType != BenefitType.EXTRAS_DISCOUNT) {
            stringProvider.getString("wallet.drawer.discount.applied")
        } else {
            stringProvider.getString("wallet.drawer.discount.available")
        }
    }

    private fun getSelectButtonEnabled(currentBenefitInfo: WalletBenefitInfo): Boolean {
        // A default-source benefit's button is always enabled; any other source is enabled only
        // when its benefit is being applied.
        return if (currentBenefitInfo.benefitSource != BenefitSource.DEFAULT) {
            currentBenefitInfo.shouldApplyBenefits
        } else {
            true
        }
    }

    private fun getAdditionalInfo(
        shouldApplyBenefits: Boolean,
        benefitSource: BenefitSource
    ) = if (benefitSource == BenefitSource.AMAZON_PRIME && !shouldApplyBenefits) {
        WalletBenefitUiModel.AdditionalInfo.AmazonPrime(
            stringProvider.getString(
                "wallet.offer.amazon-prime-shipping.not-applicable"
            )
        )
    } else {
        WalletBenefitUiModel.AdditionalInfo.Empty
    }

    private companion object {

        /**
         * The placeholder in the free add-on brief description, replaced with the box-rule count.
         */
        private const val COUNT = "{{count}}"
    }
}
