/*
 * Builds the starting state for the shop landing screen from localized strings. It fetches the
 * button text, the toolbar title and the texts for a single main-section list item. The web plans
 * start empty until the reducer fills them in.
 */
package com.zendemex.androidapp.ui.flows.main.shop.landing

import com.zendemex.androidapp.R
import com.zendemex.androidapp.ui.flows.main.shop.landing.model.ShopLandingUiModel
import com.zendemex.androidapp.ui.flows.main.shop.landing.model.ShopLandingpWebPlansUiModel
import com.zendemex.i18n.StringProvider

class ShopLandingFactory(
    private val stringProvider: StringProvider
) {

    fun defaultInitialState(): ShopLandingState {
        val mainSectionUiModel = getMainSectionUiModel()
        val plansButtonText = stringProvider.getString("plansRevamp.button.buildYourPlan")
        val toolbarTitle = stringProvider.getString("shop_tab")
        // The empty url and title stay in place until an InitialDataLoaded intent replaces them.
        return ShopLandingState(plansButtonText, toolbarTitle, ShopLandingpWebPlansUiModel("", ""), listOf(mainSectionUiModel))
    }

    private fun getMainSectionUiModel(): ShopLandingUiModel {
        val title1 = stringProvider.getString("plansRevamp.mainSection.title.first")
        val title2 = stringProvider.getString("plansRevamp.mainSection.title.second")
        val message = stringProvider.getString("plansRevamp.mainSection.message")
        val pricePerMeal = stringProvider.getString("plansRevamp.mainSection.pricePerMeal")
        // Puts the price into the message's [PRICE_PER_MEAL] placeholder; for example "From
        // [PRICE_PER_MEAL]" with "3.99" gives "From 3.99".
        val subtitle = message.replace("[PRICE_PER_MEAL]", pricePerMeal)
        // Newlines in the second title are stripped so the badge reads as one line, as in "Eat
        // ZendeMex Fresh. From 3.99".
        val foodBadge = "$title1 ZendeMex ${title2.replace("\n", "")}. $subtitle"

        return ShopLandingUiModel(
            mealType1Id = R.drawable.ic_food_meats_red,
            mealType2Id = R.drawable.ic_food_bread_yellow,
            title1 = title1,
            title2 = title2,
            subtitle = message,
            pricePerMeal = pricePerMeal,
            foodBadge = foodBadge
        )
    }
}
