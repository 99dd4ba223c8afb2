/*
 * Builds a stream of CoreInfo for a recipe by deriving its week, loading week-constant data once
 * (country, delivery box size, menu courses), then pairing that data with each emission of the
 * live week data (selected courses, variation state, interaction flag). The static part is a
 * Single zipped from three sources, and each source keeps only the first emission of its upstream.
 * The live part merges three observables with combineLatest. A CoreInfo is emitted only after the
 * static load succeeds and every live source has emitted at least once.
 */
package com.zendemex.feature.food.customizationdrawer.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.selection.GetSelectedRecipesUseCase
import com.zendemex.domain.menu.selection.model.SelectedCourse
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.feature.food.customizationdrawer.domain.model.CoreInfo
import com.zendemex.food.menu.api.RecipeId
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.menu.api.toWeekId
import com.zendemex.food.recipecustomization.domain.flag.SelectedVariationFlag
import com.zendemex.food.recipecustomization.domain.model.RecipeModularityState
import com.zendemex.food.savedpilll.api.domain.flag.SaveStateComponent
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class GetCoreInfoUseCase(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getMenuUseCase: GetMenuUseCase,
    private val configurationRepository: ConfigurationRepository,
    private val getSelectedRecipesUseCase: GetSelectedRecipesUseCase,
    private val recipeModularityStateFlag: SelectedVariationFlag,
    private val saveStateComponent: SaveStateComponent
) : ObservableUseCase<RecipeId, CoreInfo> {

    /**
     * An error in the static Single ends the whole stream, because flatMapObservable forwards it.
     * After that, each live emission yields a new CoreInfo that reuses the same static values.
     */
    override fun observe(params: RecipeId): Observable<CoreInfo> {
        val weekId = params.toWeekId()
        return getWeekStaticData(weekId)
            .flatMapObservable { staticData ->
                observeWeekData(weekId).map { observableData ->
                    staticData to observableData
                }
            }
            .map { (staticData, observableData) ->
                CoreInfo(
                    params,
                    staticData.country,
                    staticData.delivery,
                    staticData.courses,
                    observableData.selectedCourses,
                    observableData.recipeModularityState,
                    observableData.isInteractionEnabled
                )
            }
    }

    /**
     * combineLatest waits for a first value from all three sources, then re-emits whenever any one
     * of them changes, using the latest values of the other two.
     */
    private fun observeWeekData(params: WeekId) = Observable.combineLatest(
        getSelectedCourses(params),
        getSelectedVariationState(params),
        getIsInteractionEnabled(params),
        ::WeekObservableData
    )

    private fun getSelectedCourses(weekId: WeekId): Observable<List<SelectedCourse>> =
        getSelectedRecipesUseCase.observe(GetSelectedRecipesUseCase.Params(weekId))
            .map { it.selectedCourses }

    private fun getSelectedVariationState(weekId: WeekId): Observable<RecipeModularityState> =
        recipeModularityStateFlag.observeSelectedVariations(weekId.id, weekId.subscriptionId)

    /**
     * Single.zip subscribes to all three sources and fails as soon as any one of them fails.
     */
    private fun getWeekStaticData(params: WeekId): Single<WeekStaticData> {
        return Single.zip(
            getCountry(),
            getDelivery(params),
            getCourses(params),
            ::WeekStaticData
        )
    }

    /**
     * fromCallable reads the repository when the Single is subscribed to, not when it is built.
     */
    private fun getCountry() = Single.fromCallable { configurationRepository.country }

    /**
     * firstOrError takes the first delivery date and fails if the source completes without
     * emitting. Only the box's number of people is kept.
     */
    private fun getDelivery(weekId: WeekId): Single<CoreInfo.Delivery> {
        return getDeliveryDateUseCase
            .observe(GetDeliveryDateUseCase.Params(weekId.subscriptionId, weekId.id))
            .firstOrError()
            .map { CoreInfo.Delivery(it.boxSpecs.numberOfPeople) }
    }

    /**
     * Takes the courses from the first menu emission only, so later menu updates are not reflected
     * in CoreInfo.
     */
    private fun getCourses(weekId: WeekId): Single<List<Course>> {
        return getMenuUseCase
            .observe(GetMenuUseCase.Params(weekId.subscriptionId, weekId.id))
            .firstOrError()
            .map { it.meals.courses }
    }

    /**
     * Keyed by week id alone, whereas the other week sources also pass the subscription id.
     */
    private fun getIsInteractionEnabled(weekId: WeekId): Observable<Boolean> =
        saveStateComponent.observeInteractionsEnabled(weekId.id)

    /**
     * Holder classes let zip and combineLatest use constructor references as their combining
     * functions.
     */
    private data class WeekStaticData(
        val country: Country,
        val delivery: CoreInfo.Delivery,
        val courses: List<Course>
    )

    private data class WeekObservableData(
        val selectedCourses: List<SelectedCourse>,
        val recipeModularityState: RecipeModularityState,
        val isInteractionEnabled: Boolean
    )
}
