/*
 * Decides what adding a recipe does by reading the first menu emission for the subscription and
 * week and finding the course with that recipe id. It returns ADD when the course has neither
 * customization choices nor available pairings, and SHOW_CUSTOMIZATION_DRAWER otherwise. It fails
 * with Resources.NotFoundException when no course has the recipe.
 */
package com.zendemex.feature.food.customizationdrawer.domain.usecase

import android.content.res.Resources

import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.model.CourseModularity
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.food.recipe.customizationdrawer.api.domain.model.ActionOnAdd
import com.zendemex.food.recipe.customizationdrawer.api.domain.usecase.GetActionOnAddUseCase
import com.zendemex.food.recipecustomization.domain.provider.ShouldShowCustomizationProvider

import io.reactivex.rxjava3.core.Single

class DefaultGetActionOnAddUseCase(
    private val getMenuUseCase: GetMenuUseCase,
    private val shouldShowCustomization: ShouldShowCustomizationProvider
) : GetActionOnAddUseCase {

    override fun get(params: GetActionOnAddUseCase.Params): Single<ActionOnAdd> = getCourse(params).map(::getAction)

    private fun getAction(course: Course): ActionOnAdd {
        // Because && short-circuits, pairings are checked only when the course has no
        // customization.
        val customizationLazy = lazy { hasCustomization(course, course.index) }
        val pairingLazy = lazy { hasPairings(course) }

        return if (!customizationLazy.value && !pairingLazy.value) ActionOnAdd.ADD
        else ActionOnAdd.SHOW_CUSTOMIZATION_DRAWER
    }

    /**
     * A missing pairing or addon list yields false, not null.
     */
    private fun hasPairings(course: Course): Boolean =
        course
            .addonsPairing
            ?.addons
            ?.any { it.isSelected || !it.addon.isSoldOut } == true

    /**
     * A null modularity from the provider means no customization.
     */
    private fun hasCustomization(course: Course, courseIndex: Int): Boolean =
        shouldShowCustomization(
            course.variations,
            course.isSelected,
            course.isSoldOut
        ).let { modularity ->
            modularity != null && modularity.hasVariations(courseIndex)
        }

    /**
     * Only the first menu emission is used, and an empty stream errors with
     * NoSuchElementException.
     */
    private fun getCourse(params: GetActionOnAddUseCase.Params): Single<Course> =
        getMenuUseCase
            .observe(GetMenuUseCase.Params(params.subscriptionId, params.weekId))
            .map { menu ->
                menu.meals.courses.firstOrNull { params.recipeId == it.recipe.id }
                    ?: throw Resources.NotFoundException("recipeId not found in the menu")
            }
            .firstOrError()

    /**
     * Needs at least two remaining variations. With variations 1, 2 and 3 and courseIndex 1, if
     * only 3 is sold out then two remain and the result is true; if 2 is also sold out, one
     * remains and the result is false.
     */
    private fun CourseModularity.hasVariations(courseIndex: Int): Boolean =
        this.variations
            // keeps variations that are available or match the given course index
            .filterNot { it.isSoldOut && it.index != courseIndex }
            .size > 1
}
