/*
 * Assembles the top banner model from delivery dates and the wallet-pill flag. The title comes
 * from the wallet title mapper when the pill is shown, otherwise from the plain banner title
 * mapper. Both read only the cutoff date. The description is delegated to the description mapper
 * with the same three dates. The button and pill texts come from fixed keys, and the pill text is
 * filled even when showWalletPill is false.
 */
package com.zendemex.features.legacy.features.ultimateunpause.menu.ui.mapper

import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.models.UltimateUnpauseTopViewUiModel
import com.zendemex.localisation.StringProvider

class UltimateUnpauseTopViewMapper(
    private val descriptionMapper: UltimateUnpauseTopViewDescriptionMapper,
    private val titleMapper: UltimateUnpauseTopViewTitleMapper,
    private val walletPillTitleMapper: WalletPillInUltimateUnpauseTopViewTitleMapper,
    private val stringProvider: StringProvider,
) {

    fun apply(params: Params): UltimateUnpauseTopViewUiModel {
        return UltimateUnpauseTopViewUiModel(
            title = getTitle(params),
            descriptionAsHtml = getDescription(params),
            ctaText = stringProvider.getString("myDeliveries.ultimateunpause.banner.button"),
            walletPillText = stringProvider.getString("wallet.pill.ultimate-unpause"),
            showWalletPill = params.showWalletPill,
        )
    }

    private fun getTitle(params: Params): String {
        // For example, with showWalletPill true and two days left, the title comes from the wallet
        // keys rather than the banner keys.
        return if (params.showWalletPill) {
            walletPillTitleMapper.apply(params.ultimateCutoffDate)
        } else {
            titleMapper.apply(params.ultimateCutoffDate)
        }
    }

    private fun getDescription(params: Params): String {
        // The three dates are copied one to one; showWalletPill is not passed, because the
        // description does not depend on it.
        return descriptionMapper.apply(
            UltimateUnpauseTopViewDescriptionMapper.Params(
                firstAvailableDeliveryDate = params.firstAvailableDeliveryDate,
                lastAvailableDeliveryDate = params.lastAvailableDeliveryDate,
                ultimateCutoffDate = params.ultimateCutoffDate,
            ),
        )
    }

    companion object {}

    /**
     * Holds the description mapper's three dates plus the flag that picks the title mapper and is
     * copied into the model.
     */
    data class Params(
        val firstAvailableDeliveryDate: String,
        val lastAvailableDeliveryDate: String,
        val ultimateCutoffDate: String,
        val showWalletPill: Boolean,
    )
}
