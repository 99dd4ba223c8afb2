/*
 * Chooses which action buttons, if any, a home week card shows. apply switches on the WeekActions
 * case and delegates to a builder that reads localised labels from stringProvider. The builders
 * share createOutlinedButton, so every outlined button has the same colours, size and leading
 * icon. Test tags combine a fixed prefix, an optional infix and the week id.
 */
package com.zendemex.features.legacy.features.home.ui.reducers.mappers

import com.zendemex.features.legacy.features.home.ui.models.WeekActions
import com.zendemex.design.component.button.AppearanceConfiguration
import com.zendemex.design.component.button.ButtonTestTags
import com.zendemex.design.component.button.ColorConfiguration
import com.zendemex.design.component.button.IconAlignment
import com.zendemex.design.component.button.IconConfiguration
import com.zendemex.design.component.button.TextConfiguration
import com.zendemex.design.component.button.ZestButtonState
import com.zendemex.design.component.button.ZestButtonUiModel
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents
import com.zendemex.features.legacy.features.home.ui.models.HomeWeekActionButtonStateUiModel
import com.zendemex.localisation.StringProvider

class WeekActionsMapper(private val stringProvider: StringProvider) {

    /**
     * This is a when expression with no else, so every WeekActions subtype needs a branch here
     * before the code compiles; Hide produces no button at all.
     */
    fun apply(weekActionInfo: WeekActions): HomeWeekActionButtonStateUiModel {
        return when (weekActionInfo) {
            is WeekActions.Hide -> HomeWeekActionButtonStateUiModel.Hidden
            is WeekActions.ShowDeliverySupport -> buildDeliveryCheckInState(weekActionInfo.weekId)
            is WeekActions.ShowStoreActionForSkippedWeek -> buildSkippedStoreState(weekActionInfo.weekId)
            is WeekActions.ShowEditDeliveryActions -> buildPlanMenuSeparationState(weekActionInfo.weekId)
        }
    }

    /**
     * The tag has no infix: week id "w1" gives "TAG_BUTTON_TEXTw1".
     */
    private fun buildDeliveryCheckInState(deliveryDateId: String): HomeWeekActionButtonStateUiModel.DeliveryCheckIn =
        HomeWeekActionButtonStateUiModel.DeliveryCheckIn(
            createOutlinedButton(
                text = stringProvider.getString("deliveryCheckIn.homeScreen.button.title"),
                iconRes = R.drawable.ic_delivery_support,
                testTag = "TAG_BUTTON_TEXT$deliveryDateId",
            ),
        )

    /**
     * Builds two buttons for the same week: a filled primary one to choose meals and an outlined
     * one to edit the delivery.
     */
    private fun buildPlanMenuSeparationState(deliveryDateId: String): HomeWeekActionButtonStateUiModel.PlanMenuSeparation {
        // Built inline rather than through createOutlinedButton because it uses the primary colour
        // and large primary appearance; for week "w1" its tag is "TAG_BUTTON_TEXTprimaryw1".
        val primaryButton = ZestButtonUiModel(
            textConfiguration = TextConfiguration(stringProvider.getString("planMenuSeparation.button.chooseMeals")),
            colorConfiguration = ColorConfiguration.primary,
            appearanceConfiguration = AppearanceConfiguration.primaryLarge,
            iconConfiguration = IconConfiguration(icon = R.drawable.ic_meal_bowl, iconAlignment = IconAlignment.TextStart),
            testTags = ButtonTestTags(
                text = "TAG_BUTTON_TEXT" + "primary" + deliveryDateId,
            ),
            state = ZestButtonState.Enabled,
        )

        // Shares the delivery-support icon with the check-in button; for week "w1" the tag is
        // "TAG_BUTTON_TEXToutlinedw1".
        val outlinedButton = createOutlinedButton(
            text = stringProvider.getString("planMenuSeparation.button.editDelivery"),
            iconRes = R.drawable.ic_delivery_support,
            testTag = "TAG_BUTTON_TEXT" + "outlined" + deliveryDateId,
        )

        return HomeWeekActionButtonStateUiModel.PlanMenuSeparation(
            updateMealsUiModel = primaryButton,
            editDeliveryUiModel = outlinedButton,
        )
    }

    /**
     * The extra "skipped" infix keeps this tag apart from the edit-delivery tag: week "w1" gives
     * "TAG_BUTTON_TEXToutlinedskippedw1".
     */
    private fun buildSkippedStoreState(deliveryDateId: String): HomeWeekActionButtonStateUiModel.SkippedStore =
        HomeWeekActionButtonStateUiModel.SkippedStore(
            createOutlinedButton(
                text = stringProvider.getString("home.delivery-action.view-menu"),
                iconRes = R.drawable.ic_meal_bowl,
                testTag = "TAG_BUTTON_TEXT" + "outlined" + "skipped" + deliveryDateId,
            ),
        )

    /**
     * Every button it returns is enabled, uses the outline colour and large outline appearance,
     * and places the icon before the text.
     */
    private fun createOutlinedButton(
        text: String,
        iconRes: Int,
        testTag: String,
    ) = ZestButtonUiModel(
        textConfiguration = TextConfiguration(text),
        colorConfiguration = ColorConfiguration.primary_Outline,
        appearanceConfiguration = AppearanceConfiguration.outlineLarge,
        iconConfiguration = IconConfiguration(icon = iconRes, iconAlignment = IconAlignment.TextStart),
        testTags = ButtonTestTags(text = testTag),
        state = ZestButtonState.Enabled,
    )
}
