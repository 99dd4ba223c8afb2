package com.zendemex.features.food.recipepreview.domain.usecase.details

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.DefaultFeatureLoader
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.data.configuration.model.Country
import com.zendemex.features.food.recipepreview.domain.model.details.RecipePreviewRecipeInfo
import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.food.recipe.api.domain.usecase.GetRecipeByIdUseCase
import com.zendemex.test.disabledToggle
import com.zendemex.test.fake
import com.zendemex.test.json
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A recipe previewed outside a week's menu (the cookbook, my recipes): the preview's details as the recipe-only use
 * case gives them, over a faked recipe lookup and configuration. The preview's close, translate and start-cooking taps
 * pass only when its details enable interactions; nothing is being saved there, so they must.
 */
class RecipeOnlyPreviewTest {

    private val configuration = fake<ConfigurationRepository> { name, _ ->
        when (name) {
            "getConfiguration" -> json<Configurations>("""{"features":{"additionalNutritionalInfo":{},"allergensDisclaimer":{}}}""")
            "getCountry" -> json<Country>("""{"code":"US"}""")
            else -> error(name)
        }
    }

    @Test
    fun `a recipe previewed from the cookbook offers its cooking steps and takes taps`() {
        val recipes = object : GetRecipeByIdUseCase {
            override fun get(params: GetRecipeByIdUseCase.Params): Single<Recipe> =
                Single.just(json("""{"id":"${params.id}","name":"Garlic Butter Chicken","servingSize":2}"""))
        }
        val info = GetOnlyRecipePreviewInfoUseCase(configuration, DefaultFeatureLoader(configuration, disabledToggle()), recipes)
            .get("r-101").blockingGet()

        assertEquals("r-101", (info.recipe as RecipePreviewRecipeInfo.NotFoundInMenuRecipe).recipe.id)
        assertTrue(info.showCookingSteps)
        assertTrue(info.isInteractionsEnabled)
    }
}
