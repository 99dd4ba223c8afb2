/*
 * Opens the seasonal menus section for one family and checks what the presenter puts on the view:
 * it asks the repository for that family's menus once, sets the title, shows the first menu's
 * first recipe as the main and the others as sides, and opens a recipe when the side callback it
 * handed to the view is called.
 */
package com.zendemex.features.food.seasonal.legacy.common.menus

import com.zendemex.domain.seasonal.SeasonalMenusRepository
import com.zendemex.domain.seasonal.model.SeasonalMenu
import com.zendemex.domain.seasonal.model.SeasonalRecipe
import com.zendemex.localisation.StringProvider
import com.zendemex.test.RxTrampolineRule
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/**
 * The seasonal menus section: its presenter as the Hilt component builds it; the seasonal menus repository
 * and the view are faked.
 */
class SeasonalMenusTest {

    private fun recipe(id: String) = SeasonalRecipe("name $id", "headline $id", "https://img/$id.png", null, id)

    private val asked = mutableListOf<String>()
    private val calls = mutableListOf<String>()
    /**
     * Holds the callback the presenter passes to setSides, so the test can tap a side after setup.
     */
    private var onSideClick: ((String) -> Unit)? = null

    /**
     * A proxy answers every repository call the same way, recording its first argument as the
     * family asked for.
     */
    private val presenter = SeasonalMenusPresenter(
        Proxy.newProxyInstance(SeasonalMenusRepository::class.java.classLoader, arrayOf(SeasonalMenusRepository::class.java)) { _, _, args ->
            asked += args[0] as String
            // Two menus; the second, with ham, is expected nowhere on the view.
            Single.just(listOf(SeasonalMenu(listOf(recipe("turkey"), recipe("sprouts"), recipe("gravy"))), SeasonalMenu(listOf(recipe("ham")))))
        } as SeasonalMenusRepository,
        StringProvider,
    )

    @get:Rule
    val rxTrampoline = RxTrampolineRule()

    @Test
    fun `the family's first menu shows its first recipe as the main and the rest as sides that open the recipe`() {
        presenter.attachView(object : SeasonalMenusContract.View {
            override fun setMenusTitle(titleText: String) { calls += "title $titleText" }
            override fun setMain(main: SeasonalRecipe) { calls += "main ${main.id}" }
            override fun setSides(sides: List<SeasonalRecipe>, onRecipeClick: (recipeId: String) -> Unit) {
                calls += "sides ${sides.map { it.id }}"
                onSideClick = onRecipeClick
            }
            override fun openRecipe(recipeId: String) { calls += "open $recipeId" }
        })
        presenter.onViewCreated("xmas")
        onSideClick!!("gravy")

        assertEquals(listOf("xmas"), asked)
        assertEquals(listOf("title seasonal.recipes.title", "main turkey", "sides [sprouts, gravy]", "open gravy"), calls)
    }
}
