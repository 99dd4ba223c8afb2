/*
 * Builds the data for a recipe's customization drawer from the live menu of one subscription week.
 * getCourse watches the menu, picks the course whose recipe id matches, and emits again only when
 * that course changes. observe then maps each course into recipe display fields plus a course
 * surcharge tied to the configured country.
 */
package com.zendemex.feature.food.customizationdrawer.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.model.RecipeId
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.feature.food.customizationdrawer.domain.model.CourseNotFound
import com.zendemex.feature.food.customizationdrawer.domain.model.CustomizationDrawerInfo
import com.zendemex.food.surcharge.domain.model.SurchargeInfo
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class CustomizationDrawerUseCase(
    private val getMenuUseCase: GetMenuUseCase,
    private val configurationRepository: ConfigurationRepository,
) : ObservableUseCase<RecipeId, CustomizationDrawerInfo> {

    /**
     * The country is read from configurationRepository on every emission rather than captured
     * once, so each emitted value uses the country current at that moment.
     */
    override fun observe(params: RecipeId): Observable<CustomizationDrawerInfo> =
        getCourse(params)
            .map { course ->
                CustomizationDrawerInfo(
                    CustomizationDrawerInfo.RecipeInfo(
                        id = course.recipe.id,
                        imageUrl = course.recipe.image,
                        name = course.recipe.name,
                        headline = course.recipe.headline
                    ),
                    SurchargeInfo.CourseSurcharge(
                        configurationRepository.country,
                        course.charge
                    )
                )
            }

    /**
     * If the menu has no course with the recipe id, CourseNotFound is thrown inside map. This ends
     * the stream with an error instead of emitting nothing.
     */
    private fun getCourse(id: RecipeId): Observable<Course> =
        getMenuUseCase
            .observe(GetMenuUseCase.Params(id.subscriptionId, id.weekId))
            .map { menu ->
                menu.meals.courses
                    .firstOrNull { course -> course.recipe.id == id.id }
                    ?: throw CourseNotFound(id)
            }
            .distinctUntilChanged()
}
