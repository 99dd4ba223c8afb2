/*
 * Describes what the edit-delivery button shows: either NoButton or a WithButton variant carrying
 * a title and an accessibility text. ManageWeek splits into WithBadge, which adds badgeText, and
 * Normal, so the view can decide whether to show or retract the badge.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit

import com.zendemex.base.presentation.model.UiModel

sealed class EditDeliveryButtonUiModel : UiModel {

    object NoButton : EditDeliveryButtonUiModel()

    /**
     * Because the class is sealed, its only leaf classes are Unskip, DeliveryCheckIn and the two
     * ManageWeek variants, and the view matches each of them.
     */
    sealed class WithButton(
        val title: String,
        val accessibility: String
    ) : EditDeliveryButtonUiModel() {

        class Unskip(
            title: String,
            accessibility: String
        ) : WithButton(title, accessibility)

        sealed class ManageWeek(
            title: String,
            accessibility: String
        ) : WithButton(title, accessibility) {

            /**
             * This is the only model that carries badgeText, which the view writes into the badge
             * after its delay.
             */
            class WithBadge(
                title: String,
                accessibility: String,
                val badgeText: String
            ) : ManageWeek(title, accessibility)

            class Normal(
                title: String,
                accessibility: String
            ) : ManageWeek(title, accessibility)
        }

        class DeliveryCheckIn(
            title: String,
            accessibility: String
        ) : WithButton(title, accessibility)
    }
}
