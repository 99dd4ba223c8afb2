/*
 * Supplies the pages of the recipe pager: a details page first, one cooking-step page for each
 * recipe step, then a done page. Until setRecipe runs, capacity is 0 and getCount reports no
 * pages. setRecipe derives the page count from the step count and builds one TabInfo per position
 * from a fragment and its title from getPageTitle. It then hands the list to the base class and
 * notifies the pager. getPageTitle and setRecipe share stepsLength and apply the same position
 * rules.
 */
package com.zendemex.androidapp.ui.flows.recipe

import androidx.fragment.app.FragmentManager
import com.zendemex.androidapp.ui.flows.base.StatelessViewPagerAdapter
import com.zendemex.androidapp.ui.flows.base.TabInfo
import com.zendemex.androidapp.ui.flows.recipe.cooking.BaseCookingFragment
import com.zendemex.androidapp.ui.flows.recipe.cooking.details.RecipeDetailsFragment
import com.zendemex.androidapp.ui.flows.recipe.cooking.done.CookingDoneFragment
import com.zendemex.androidapp.ui.flows.recipe.cooking.step.CookingStepFragment
import com.zendemex.domain.recipe.repository.model.Recipe
import com.zendemex.i18n.StringProvider

class RecipeViewPagerAdapter(
    fragmentManager: FragmentManager,
    stringProvider: StringProvider
) : StatelessViewPagerAdapter(fragmentManager, stringProvider) {

    private var capacity: Int = 0
    private var stepsLength: Int = 0

    override fun getPageTitle(position: Int): CharSequence? {
        return when {
            position == 0 -> stringProvider.getString("recipeDetailsTitle")
            // Matches only the last position, stepsLength + 1. With 3 steps the pages are 0 to 4:
            // page 4 gets the done title, and pages 1 to 3 get the step title with (position, 3).
            position.inc() == stepsLength.plus(2) -> {
                stringProvider.getString(
                    "cookingDoneTitle"
                )
            }
            else -> stringProvider.getString(
                "cookingStepTitle",
                position, stepsLength
            )
        }
    }

    override fun getCount() = capacity

    fun setRecipe(recipe: Recipe, openMode: OpenMode) {
        // This replaces the existing count, so calling setRecipe twice
        // makes stepsLength the latest recipe's steps.
        stepsLength = recipe.steps.size
        // Two extra pages for details and done, so a recipe with no steps still yields 2 pages.
        capacity = stepsLength + 2
        val items = mutableListOf<TabInfo>()
        if (capacity > 0) {
            for (i in 0 until capacity) {
                val pageNumber = i.inc()
                val cookingFragment: BaseCookingFragment = when {
                    i == 0 -> RecipeDetailsFragment.newInstance(openMode)
                    // Only COOKED mode passes openMode to the done page; every other mode uses the
                    // no-argument factory.
                    pageNumber == stepsLength.plus(2) -> when (openMode) {
                        OpenMode.COOKED -> CookingDoneFragment.newInstance(openMode)
                        else -> CookingDoneFragment.newInstance()
                    }
                    else -> CookingStepFragment.newInstance(i.dec())
                }
                // The fragment is created here, once per page, and the lambda returns that same
                // instance on every call.
                items.add(TabInfo({ cookingFragment }, getPageTitle(i) as String))
            }
        }
        setItems(items.toList())
        // Without this notification the pager would keep the old page count after a new recipe is
        // set.
        notifyDataSetChanged()
    }
}
