/*
 * Maps configured FAQ entries to a FaqSectionUiModel. Each entry's question and answer are treated
 * as string keys for the StringProvider, while key is passed through unchanged.
 */
package com.zendemex.features.standalonewallet.landing.ui.mapper

import com.zendemex.core.helpsection.ui.model.FaqSectionUiModel
import com.zendemex.data.configuration.model.feature.StandaloneWallet
import com.zendemex.localisation.StringProvider

class FaqSectionUiModelMapper(private val stringProvider: StringProvider) {

    /**
     * Resolved once on first use, then reused by every apply call on this mapper.
     */
    val title by lazy { stringProvider.getString("wallet.faq.title") }

    fun apply(walletFaq: List<StandaloneWallet.WalletFaq>): FaqSectionUiModel = FaqSectionUiModel(
        title = title,
        faqs = walletFaq.map {
            FaqSectionUiModel.FaqItem(
                answer = stringProvider.getString(it.answer),
                key = it.key,
                question = stringProvider.getString(it.question),
            )
        },
    )
}
