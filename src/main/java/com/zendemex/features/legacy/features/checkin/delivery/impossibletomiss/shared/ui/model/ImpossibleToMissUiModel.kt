/*
 * Models the closed set of states the impossible-to-miss check-in flow can render, from an empty
 * state to option lists with chat, call or self-reporting buttons. Because the class is sealed, a
 * when over it can cover every case without an else branch, and adding a subtype makes those
 * branches incomplete until they handle it.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.model

import androidx.annotation.DrawableRes

sealed class ImpossibleToMissUiModel {
    /**
     * A singleton with no data, so every empty state is the same instance and compares equal.
     */
    object Empty : ImpossibleToMissUiModel()

    /**
     * All four fields are private, so outside code can compare instances but cannot read the texts
     * or icon by name.
     */
    data class CertEligibilityFailed(
        private val title: String,
        private val subtitle: String,
        private val ctaText: String,
        @DrawableRes private val iconResourceId: Int
    ) : ImpossibleToMissUiModel()

    data class MainOptions(
        val title: String,
        val options: List<ImpossibleToMissOptionUiModel>
    ) : ImpossibleToMissUiModel()

    data class DeliveryIssuesOptions(
        val title: String,
        val subtitle: String,
        val chatOptionButton: ImpossibleToMissButtonUiModel,
        val callOptionButton: ImpossibleToMissButtonUiModel
    ) : ImpossibleToMissUiModel()

    data class OtherIssues(
        val title: String,
        val subtitle: String,
        val ctaText: String
    ) : ImpossibleToMissUiModel()

    data class AgentsOffline(
        @DrawableRes private val iconResourceId: Int,
        private val title: String,
        private val subtitle: String,
        private val ctaText: String
    ) : ImpossibleToMissUiModel()

    data class IngredientsIssuesOptions(
        val title: String,
        val subtitle: String,
        val selfReportingOptionButton: ImpossibleToMissButtonUiModel,
        val chatOptionButton: ImpossibleToMissButtonUiModel,
        val callOptionButton: ImpossibleToMissButtonUiModel
    ) : ImpossibleToMissUiModel()
}
