/*
 * Supplies a view pager with one page per cooking step, followed by a single done page. setRecipe
 * first rebuilds the list of page types, then creates one fragment per entry. It pairs each
 * fragment with its title from getPageTitle, hands the result to setItems and notifies the pager.
 * The page list is the only state and drives the count, the titles and the fragments, so it must
 * be rebuilt before the fragments are made.
 */
package com.zendemex.food.cookingsteps

import androidx.fragment.app.FragmentManager
import com.zendemex.food.cookingsteps.cooking.done.CookingDoneFragment
import com.zendemex.food.cookingsteps.cooking.step.CookingStepFragment
import com.zendemex.food.menu.api.WeekId
import com.zendemex.localisation.StringProvider
import com.zendemex.features.legacy.ui.flows.base.StatelessViewPagerAdapter
import com.zendemex.features.legacy.ui.flows.base.TabInfo

class RecipeViewPagerAdapter(
    fragmentManager: FragmentManager,
    stringProvider: StringProvider
) : StatelessViewPagerAdapter(fragmentManager, stringProvider) {

    /**
     * Holds the page types in display order; it is empty until setRecipe runs, so getCount returns
     * zero.
     */
    private var pages: List<PageType> = emptyList()

    override fun getPageTitle(position: Int): CharSequence {
        return when (pages.getOrNull(position)) {
            // pages.size - 1 leaves out the done page and gives the step total: with 3 steps,
            // index 1 gets the arguments 2 and 3.
            PageType.COOKING_STEP -> stringProvider.getString("cookingStepTitle", position + 1, pages.size - 1)
            PageType.COOKING_DONE -> stringProvider.getString("cookingDoneTitle")
            // Positions outside the list get an empty title.
            null -> ""
        }
    }

    override fun getCount(): Int {
        return pages.size
    }

    fun setRecipe(stepsCount: Int, showRatingInCookingDoneScreen: Boolean, weekId: WeekId?) {
        initPages(stepsCount)
        setPages(showRatingInCookingDoneScreen, weekId)
    }

    private enum class PageType {
        COOKING_STEP,
        COOKING_DONE
    }

    private fun initPages(stepsCount: Int) {
        pages = buildList {
            // A stepsCount of zero or less adds no steps, which leaves only the done page.
            repeat(stepsCount) {
                add(PageType.COOKING_STEP)
            }
            add(PageType.COOKING_DONE)
        }
    }

    private fun setPages(showRatingInCookingDoneScreen: Boolean, weekId: WeekId?) {
        val fragments = pages.mapIndexed { index, page ->
            when (page) {
                // Steps come first in the list, so each step fragment's page index equals its
                // zero-based step number.
                PageType.COOKING_STEP -> CookingStepFragment.newInstance(index)
                PageType.COOKING_DONE -> CookingDoneFragment.newInstance(showRatingInCookingDoneScreen, weekId?.id)
            }
        }
        setItems(fragments
            .mapIndexed { i, fragment ->
                TabInfo({ fragment }, (getPageTitle(i) as String))
            })
        notifyDataSetChanged()
    }

    companion object
}
