/*
 * Reads the menu for one subscription and week, and returns one SelectedModularityAddon for each
 * course whose modular addon is marked selected. Each result pairs the course's recipe id with the
 * addon's index. Courses with no addon or an unselected addon are dropped.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice

import com.zendemex.androidapp.data.SelectedModularityAddonsProvider
import com.zendemex.androidapp.model.SelectedAddon
import com.zendemex.androidapp.model.SelectedModularityAddon
import com.zendemex.domain.menu.GetMenuUseCase
import com.zendemex.domain.menu.repository.model.Course
import com.zendemex.domain.menu.repository.model.ModularAddon
import io.reactivex.rxjava3.core.Single

class SimpleSelectedModularityAddonsProvider(
    private val getMenuUseCase: GetMenuUseCase
) : SelectedModularityAddonsProvider {

    override fun get(
        subscriptionId: String,
        weekId: String
    ): Single<List<SelectedModularityAddon>> {
        return getMenuUseCase.build(
            GetMenuUseCase.Params(subscriptionId, weekId)
        )
            .firstOrError()
            .map { menu ->
                menu.meals.courses.mapNotNull { course->toSelectedModularityAddon(course) }
            }
            .onErrorReturnItem(emptyList())
    }

    private fun toSelectedModularityAddon(
        course: Course
    ): SelectedModularityAddon? {
        val modularAddon: ModularAddon? = course.modularAddon

        return if (modularAddon != null && modularAddon.isSelected) {
            SelectedModularityAddon(
                course.recipe.id,
                SelectedAddon.AddonIndex(modularAddon.addon.index)
            )
        } else {
            null
        }
    }
}
