/*
 * Builds the initial permanent-switch state from the LoadData arguments. It copies the
 * subscription id, the week id and the delivery option handle into the state. It then assembles
 * the UI model from localised strings, filling the title's [DELIVERY_DATE] placeholder with the
 * formatted delivery date. Progress starts hidden, and the two options start with the one-week
 * choice selected.
 */
package com.zendemex.features.legacy.features.demandsteering.permanentswitch.ui.reducers

import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.features.demandsteering.permanentswitch.ui.models.DemandSteeringPermanentSwitchIntents
import com.zendemex.features.legacy.features.demandsteering.permanentswitch.ui.models.DemandSteeringPermanentSwitchState
import com.zendemex.features.legacy.features.demandsteering.permanentswitch.ui.models.PermanentSwitchOptionUiModel
import com.zendemex.features.legacy.features.demandsteering.permanentswitch.ui.models.PermanentSwitchUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.base.presentation.mvi.Reducer

class PermanentSwitchUiModelReducer(
    private val stringProvider: StringProvider
) : Reducer<DemandSteeringPermanentSwitchState, DemandSteeringPermanentSwitchIntents.LoadData> {

    /**
     * deliveryId is taken from args.weekId. The replace call is case-sensitive (ignoreCase =
     * false) and substitutes every occurrence of the placeholder. A title without the placeholder
     * comes back unchanged. Any other fields of the old state are kept by copy.
     */
    override fun invoke(
        old: DemandSteeringPermanentSwitchState,
        intent: DemandSteeringPermanentSwitchIntents.LoadData
    ) = old.copy(
        subscriptionId = intent.args.subscriptionId,
        deliveryId = intent.args.weekId,
        deliveryOptionHandle = intent.args.deliveryOptionHandle,
        permanentSwitchUiModel = PermanentSwitchUiModel(
            iconResourceId = R.drawable.calendar_colour,
            title = stringProvider
                .getString("demandsteering.permanentswitch.title")
                .replace(
                    "[DELIVERY_DATE]",
                    intent.args.formattedDeliveryDateTime,
                    false
                ),
            subtitle = stringProvider.getString("demandsteering.permanentswitch.description"),
            backButton = stringProvider.getString("demandsteering.permanentswitch.cancelbutton"),
            confirmButton = stringProvider.getString("demandsteering.permanentswitch.positiveButton"),
            showProgress = false,
            options = getOptions()
        )
    )

    /**
     * Returns the one-week option first and the all-weeks option second, with exactly one
     * selected. SelectOption in DemandSteeringPermanentSwitchReducer keeps that single selection
     * by comparing each option's forAll against the intent.
     */
    private fun getOptions() = listOf(
        PermanentSwitchOptionUiModel(
            forAll = false,
            isSelected = true,
            text = stringProvider.getString("demandsteering.permanentswitch.oneweek")
        ),
        PermanentSwitchOptionUiModel(
            forAll = true,
            isSelected = false,
            text = stringProvider.getString("demandsteering.permanentswitch.allweeks")
        )
    )
}
