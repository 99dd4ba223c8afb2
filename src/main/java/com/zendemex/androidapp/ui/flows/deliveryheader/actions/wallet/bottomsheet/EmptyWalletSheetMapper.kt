/*
 * Picks the bottom-sheet copy for an experiment variation by matching the stored name against enum
 * names. BANNER uses the variation1 string keys and RAF uses the variation2 keys, each looked up
 * through the string provider. Any other name, including CONTROL or an empty string from params
 * that were never set, yields a model with four empty strings.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.wallet.bottomsheet

import com.zendemex.domain.delivery.header.actions.experiment.EmptyWalletExperiment
import com.zendemex.i18n.StringProvider

class EmptyWalletSheetMapper(
    private val stringProvider: StringProvider
) {

    /**
     * The match is exact and case-sensitive, so "BANNER" matches but "banner" falls through to the
     * else branch.
     */
    fun apply(variationName: String) =
        when (variationName) {
            EmptyWalletExperiment.Variation.BANNER.name -> EmptyWalletSheetUIModel(
                title = stringProvider.getString("emptyWallet.popup.title.variation1"),
                subTitle = stringProvider.getString("emptyWallet.popup.subtitle.variation1"),
                description = stringProvider.getString("emptyWallet.popup.description.variation1"),
                button = stringProvider.getString("emptyWallet.popup.ctabutton.variation1")
            )
            EmptyWalletExperiment.Variation.RAF.name -> EmptyWalletSheetUIModel(
                title = stringProvider.getString("emptyWallet.popup.title.variation2"),
                subTitle = stringProvider.getString("emptyWallet.popup.subtitle.variation2"),
                description = stringProvider.getString("emptyWallet.popup.description.variation2"),
                button = stringProvider.getString("emptyWallet.popup.ctabutton.variation2")
            )
            else -> EmptyWalletSheetUIModel("", "", "", "")
        }
}
