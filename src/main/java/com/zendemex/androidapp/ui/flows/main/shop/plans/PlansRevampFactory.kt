/*
 * Builds the first state of the plans screen from localized strings looked up by key: button text,
 * toolbar title, a web page model with empty url and title, and a list holding one main-section
 * model. The main section combines four strings with two drawables, and its accessibility
 * description is assembled with the price substituted into the message.
 */
package com.zendemex.androidapp.ui.flows.main.shop.plans

import com.zendemex.androidapp.R
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.ui.flows.main.shop.plans.model.PlansRevampMainSectionUiModel
import com.zendemex.androidapp.ui.flows.main.shop.plans.model.PlansRevampWebPlansPageUiModel

class PlansRevampFactory(
    private val stringProvider: StringProvider
) {

    fun defaultInitialState(): PlansRevampState =
        PlansRevampState(
            plansButtonText = stringProvider.getString("plansRevamp.button.buildYourPlan"),
            toolbarTitle = stringProvider.getString("shop_tab"),
            webPlansPage = PlansRevampWebPlansPageUiModel("", ""),
            items = listOf(getMainSectionUiModel())
        )

    private fun getMainSectionUiModel(): PlansRevampMainSectionUiModel {
        val titleFirst = stringProvider.getString("plansRevamp.mainSection.title.first")
        val titleSecond = stringProvider.getString("plansRevamp.mainSection.title.second")
        val message = stringProvider.getString("plansRevamp.mainSection.message")
        val pricePerMeal = stringProvider.getString("plansRevamp.mainSection.pricePerMeal")
        // Replaces every occurrence of the placeholder, e.g. message "From [PRICE_PER_MEAL] a
        // meal" with price "4.99" gives "From 4.99 a meal"; only the content description uses this
        // result, while the model keeps the raw message and the price separately.
        val messageWithPrice = message.replace(PLACEHOLDER_PRICE_PER_MEAL, pricePerMeal)
        // All newlines are stripped from the second title so the spoken text reads as one phrase,
        // e.g. "your\nplan" becomes "yourplan", followed by a period and the priced message.
        val contentDescription = "$titleFirst ZendeMex ${titleSecond.replace("\n", "")}. $messageWithPrice"

        return PlansRevampMainSectionUiModel(
            titleFirst = titleFirst,
            titleSecond = titleSecond,
            image = R.drawable.ic_plans_revamp_box,
            devicesImage = R.drawable.ic_plans_revamp_devices,
            message = message,
            pricePerMeal = pricePerMeal,
            contentDescription = contentDescription
        )
    }

    companion object {
        private const val PLACEHOLDER_PRICE_PER_MEAL = "[PRICE_PER_MEAL]"
    }
}
