/*
 * Builds an editable-menu state whose current delivery date has a given state and cut-off, binds
 * the recipe-click delegate to that state and to a recording view, and returns the single preview
 * that a click opens. The tests vary only the state and cut-off to see which footer the preview
 * gets.
 */
package com.zendemex.features.legacy.features.menu.editable.ui

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.menu.editable.model.EditableMenuMode
import com.zendemex.features.legacy.features.menu.editable.domain.model.FullMyMenuInfo
import com.zendemex.features.legacy.features.menu.editable.ui.delegate.RecipeClickedDelegate
import com.zendemex.features.legacy.features.menu.editable.ui.model.EditableMenuState
import com.zendemex.features.legacy.features.menu.editable.ui.model.params.RecipePreviewParams
import com.zendemex.food.menu.api.WeekId
import com.zendemex.route.RecipePreviewFragmentRoute
import com.zendemex.test.fake
import com.zendemex.test.json
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Opening a recipe from the weekly menu: the menu screen's recipe-click delegate as the Hilt component builds it,
 * bound to the menu's view and state. The recipe opens with the meal-selection footer only while the week can
 * still be edited.
 */
class MyMenuRecipeTest {

    private val week = WeekId("2026-W51", "sub-7")

    private fun openRecipe(state: String, cutoff: String): RecipePreviewParams {
        val opened = mutableListOf<RecipePreviewParams>()
        // Only the delivery date's id, state and cutoffDate are set in the parsed menu info. The
        // tests show that the footer follows from state and cut-off.
        val menu = EditableMenuState(
            weekId = week,
            editableMenuItemList = mutableListOf(),
            currentMenuMode = EditableMenuMode.VIEW,
            currentMenuInfo = json<FullMyMenuInfo>("""{"deliveryDate":{"id":"2026-W51","state":"$state","cutoffDate":"$cutoff"}}"""),
            previousMenuInfo = null,
        )
        // The lambdas fix locale, timezone, language and country, so comparing the cut-off with
        // the current time does not depend on the machine's settings.
        val delegate = RecipeClickedDelegate(DateTimeUtils({ Locale.UK }, { "UTC" }, { "en" }, { "GB" }))
        // bind takes providers for the view and the state. The fake view records only
        // openRecipePreview arguments and returns null for everything else.
        delegate.bind({ fake<MyMenuContract.View> { name, args -> if (name == "openRecipePreview") opened += args[0] as RecipePreviewParams; null } }, { menu })
        delegate.onRecipeClick("r-42")
        // single() fails the test if the click opened no preview or more than one.
        return opened.single()
    }

    @Test
    fun `a recipe of an editable week opens with the meal-selection footer`() {
        assertEquals(
            RecipePreviewParams("r-42", week, RecipePreviewFragmentRoute.FooterType.EditableMeal, RecipePreviewFragmentRoute.Source.MENU),
            openRecipe("RUNNING", "2099-01-01T23:59:00+0000"),
        )
    }

    @Test
    fun `a paused week, or one past its cut-off, opens recipes without the footer`() {
        assertEquals(RecipePreviewFragmentRoute.FooterType.None, openRecipe("PAUSED", "2099-01-01T23:59:00+0000").recipePreviewFooterType)
        // A running week whose cut-off is long past loses the footer too. The far-future cut-off
        // used elsewhere keeps the week editable.
        assertEquals(RecipePreviewFragmentRoute.FooterType.None, openRecipe("RUNNING", "2001-01-01T23:59:00+0000").recipePreviewFooterType)
    }
}
