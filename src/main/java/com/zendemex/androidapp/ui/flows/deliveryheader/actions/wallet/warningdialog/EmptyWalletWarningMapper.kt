/*
 * Maps an experiment variation name to the four dialog strings. The BANNER and RAF names take the
 * variation1 and variation2 keys from the StringProvider, and any other name yields a model of
 * empty strings.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.wallet.warningdialog

import com.zendemex.domain.delivery.header.actions.experiment.EmptyWalletExperiment
import com.zendemex.i18n.StringProvider

class EmptyWalletWarningMapper(private val stringProvider: StringProvider) {

    /**
     * Matching uses the enum constant's name, so the input must equal it exactly, case included;
     * for example "RAF" selects the variation2 keys and "raf" falls to the else branch.
     */
    fun apply(variationName: String) =
        when (variationName) {
            EmptyWalletExperiment.Variation.BANNER.name -> {
                EmptyWalletWarningUIModel(
                    stringProvider.getString("emptyWallet.dialog.title.variation1"),
                    stringProvider.getString("emptyWallet.dialog.description.variation1"),
                    stringProvider.getString("emptyWallet.dialog.primaryButton.variation1"),
                    stringProvider.getString("emptyWallet.dialog.secondaryButton.variation1")
                )
            }
            EmptyWalletExperiment.Variation.RAF.name -> {
                EmptyWalletWarningUIModel(
                    stringProvider.getString("emptyWallet.dialog.title.variation2"),
                    stringProvider.getString("emptyWallet.dialog.description.variation2"),
                    stringProvider.getString("emptyWallet.dialog.primaryButton.variation2"),
                    stringProvider.getString("emptyWallet.dialog.secondaryButton.variation2")
                )
            }
            else -> {
                // An unknown or empty name, such as the presenter's default before setParams runs,
                // gives an all-empty model instead of an error.
                EmptyWalletWarningUIModel("", "", "", "")
            }
        }

    companion object
}
