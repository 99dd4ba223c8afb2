/*
 * Builds the stream of cart info-banner states for one week. When the autosave feature flag is
 * off, it emits only None. Otherwise it combines the minimum course count, the selected course
 * count, the delivery date and the menu selection's save state. It picks a new banner each time
 * any of these inputs changes.
 */
package com.zendemex.features.autosave.cart.infobanner.domain.usecase

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.food.autosave.api.domain.usecase.AutoSaveFeatureFlagState
import com.zendemex.food.autosave.cart.infobanner.api.domain.model.CartInfoBannerInfo
import com.zendemex.food.autosave.cart.infobanner.api.domain.usecase.GetCartInfoBannerInfoUseCase
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.menu.api.domain.usecase.GetMinCoursesUseCase
import com.zendemex.food.menu.api.domain.usecase.GetSelectedCoursesCountUseCase
import com.zendemex.food.savedpilll.api.domain.flag.MenuSelectionSavedPillComponent
import com.zendemex.food.savedpilll.api.domain.flag.SaveState
import io.reactivex.rxjava3.core.Observable

class DefaultGetCartInfoBannerInfoUseCase(
    private val getMinCoursesUseCase: GetMinCoursesUseCase,
    private val getSelectedCoursesCountUseCase: GetSelectedCoursesCountUseCase,
    private val deliveryDateUseCase: GetDeliveryDateUseCase,
    private val autoSaveFeatureFlagState: AutoSaveFeatureFlagState,
    private val menuSelectionSavedPillComponent: MenuSelectionSavedPillComponent
) : GetCartInfoBannerInfoUseCase {

    /**
     * The feature flag is read once, when observe is called. A later change to the flag does not
     * switch a stream that has already been returned.
     */
    override fun observe(params: WeekId): Observable<CartInfoBannerInfo> =
        if (autoSaveFeatureFlagState.isEnabled()) {
            getCartBannerInfo(params = params)
        } else {
            Observable.just(CartInfoBannerInfo.None)
        }

    private fun getCartBannerInfo(
        params: WeekId
    ): Observable<CartInfoBannerInfo> {
        // combineLatest emits nothing until all four sources have emitted at least once. After
        // that it emits again on every emission from any of them, using the latest value of each.
        return Observable.combineLatest(
            getMinCoursesUseCase.get(params).toObservable(),
            getSelectedCoursesCountUseCase.observe(params),
            deliveryDateUseCase.observe(
                GetDeliveryDateUseCase.Params(
                    subscriptionId = params.subscriptionId,
                    deliveryDateId = params.id
                )
            ),
            menuSelectionSavedPillComponent.observe(params.id)
        ) { minCourses, selectedCourses, deliveryDate, isCartSelectionChanged ->
            val missingCourses = minCourses - selectedCourses
            // A shortfall of courses takes priority over the saved state. With min 3 and selected
            // 1, missing is 2, giving AddMinimumMeal(2) even if the selection is saved. With min 3
            // and selected 5, missing is -2, so the save state decides between the Saved and
            // Normal cutoff banners.
            when {
                missingCourses > 0 -> CartInfoBannerInfo.AddMinimumMeal(missingCourses)
                isCartSelectionChanged == SaveState.SAVED -> CartInfoBannerInfo.CutOffDateSaved(
                    deliveryDate.cutoffDate
                )

                else -> CartInfoBannerInfo.CutOffDateNormal(deliveryDate.cutoffDate)
            }
        }
    }
}
