/*
 * Models each state a screen can show as one subtype of a sealed class, so an exhaustive when over
 * it needs no else branch. Every data variant carries a toolbar title, delivery date and title,
 * and the variants differ in which buttons, texts or icon they add.
 */
package com.zendemex.features.impossibletomiss.shared.ui.model

sealed class ImpossibleToMissUiModel {

    /**
     * Empty has no fields and is a single shared instance with nothing to render.
     */
    object Empty : ImpossibleToMissUiModel()

    @Suppress("LongParameterList")
    data class MainOptions(
        val toolbarTitle: String,
        val deliveryDate: String,
        val title: String,
        val options: List<ImpossibleToMissOptionUiModel>,
    ) : ImpossibleToMissUiModel()

    /**
     * Holds two button models, chat and call, while the ingredients variant below adds a third for
     * self reporting.
     */
    @Suppress("LongParameterList")
    data class DeliveryIssuesOptions(
        val toolbarTitle: String,
        val deliveryDate: String,
        val title: String,
        val subtitle: String,
        val chatOptionButton: ImpossibleToMissButtonUiModel,
        val callOptionButton: ImpossibleToMissButtonUiModel,
    ) : ImpossibleToMissUiModel()

    @Suppress("LongParameterList")
    data class IngredientsIssuesOptions(
        val toolbarTitle: String,
        val deliveryDate: String,
        val title: String,
        val subtitle: String,
        val selfReportingOptionButton: ImpossibleToMissButtonUiModel,
        val chatOptionButton: ImpossibleToMissButtonUiModel,
        val callOptionButton: ImpossibleToMissButtonUiModel,
    ) : ImpossibleToMissUiModel()

    data class OtherIssues(
        val toolbarTitle: String,
        val deliveryDate: String,
        val title: String,
        val subtitle: String,
        val ctaText: String,
    ) : ImpossibleToMissUiModel()

    /**
     * iconResourceId is a plain Int, so nothing here checks that it names a real resource.
     */
    data class AgentsOffline(
        val toolbarTitle: String,
        val deliveryDate: String,
        val iconResourceId: Int,
        val title: String,
        val subtitle: String,
        val ctaText: String,
    ) : ImpossibleToMissUiModel()

    data class CertEligibilityFailed(
        val toolbarTitle: String,
        val deliveryDate: String,
        val iconResourceId: Int,
        val title: String,
        val subtitle: String,
        val ctaText: String,
    ) : ImpossibleToMissUiModel()
}
