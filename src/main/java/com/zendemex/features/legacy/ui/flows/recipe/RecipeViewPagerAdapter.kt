/*
 * Pager adapter for a recipe's cooking flow: one step page per recipe step, then one final done
 * page. The `pages` list drives the count, the titles and which fragment each position gets.
 * setRecipe fills `pages` first, then builds every fragment eagerly, wraps each in a TabInfo and
 * notifies the pager.
 */
package com.zendemex.features.legacy.ui.flows.recipe

import androidx.fragment.app.FragmentManager
import com.zendemex.features.legacy.features.cookingdone.ui.screen.CookingDoneWithRecipeReviewFragment
import com.zendemex.features.legacy.ui.flows.base.StatelessViewPagerAdapter
import com.zendemex.features.legacy.ui.flows.base.TabInfo
import com.zendemex.features.legacy.ui.flows.recipe.cooking.done.old.CookingDoneFragment
import com.zendemex.features.legacy.ui.flows.recipe.cooking.step.CookingStepFragment
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.localisation.StringProvider

class RecipeViewPagerAdapter(
    fragmentManager: FragmentManager,
    stringProvider: StringProvider
) : StatelessViewPagerAdapter(fragmentManager, stringProvider) {

    /**
     * Stays empty until setRecipe runs, so before that getCount is 0 and every title is "".
     */
    private var pages: List<PageType> = emptyList()

    override fun getPageTitle(position: Int): CharSequence? {
        // An out-of-range position returns "" early, without throwing.
        return when (pages.getOrNull(position) ?: return "") {
            // The second argument is pages.size - 1, the step count. For 3 steps, pages has size
            // 4, and position 0 formats with 1 and 3.
            PageType.COOKING_STEP -> stringProvider.getString(
                "cookingStepTitle",
                position + 1,
                pages.size - 1
            )
            PageType.COOKING_DONE, PageType.COOKING_DONE_WITH_REVIEW -> stringProvider.getString("cookingDoneTitle")
        }
    }

    override fun getCount(): Int = pages.size

    fun setRecipe(
        recipe: Recipe,
        showRatingInCookingDoneScreen: Boolean,
        weekId: WeekId?,
        isRecipeReviewEnabled: Boolean
    ) {
        // Order matters: setPages maps over `pages`, so initPages has to rebuild it first.
        initPages(recipe.steps.size, isRecipeReviewEnabled)
        setPages(recipe, showRatingInCookingDoneScreen, weekId)
    }

    private fun initPages(stepsCount: Int, isRecipeReviewEnabled: Boolean) {
        pages = buildList {
            repeat(stepsCount) {
                add(PageType.COOKING_STEP)
            }
            // Exactly one done page is always appended, even when the recipe has no steps; the
            // review variant replaces the plain one when enabled.
            add(if (isRecipeReviewEnabled) PageType.COOKING_DONE_WITH_REVIEW else PageType.COOKING_DONE)
        }
    }

    private fun setPages(
        recipe: Recipe,
        showRatingInCookingDoneScreen: Boolean,
        weekId: WeekId?
    ) {
        val fragments = pages
            .mapIndexed { index, item ->
                when (item) {
                    // The step pages come first, so the list index is also the step index.
                    PageType.COOKING_STEP -> CookingStepFragment.newInstance(index)
                    PageType.COOKING_DONE -> CookingDoneFragment.newInstance(showRatingInCookingDoneScreen, weekId?.id)
                    PageType.COOKING_DONE_WITH_REVIEW -> CookingDoneWithRecipeReviewFragment.newInstance(recipe.id, weekId?.id, weekId?.subscriptionId)
                }
            }

        val tabs = fragments
            .mapIndexed { index, fragment -> TabInfo({ fragment }, getPageTitle(index) as String) }

        // notifyDataSetChanged follows setItems so the pager re-reads the new count and titles.
        setItems(tabs)
        notifyDataSetChanged()
    }

    private enum class PageType {
        COOKING_STEP, COOKING_DONE, COOKING_DONE_WITH_REVIEW
    }

    companion object
}
