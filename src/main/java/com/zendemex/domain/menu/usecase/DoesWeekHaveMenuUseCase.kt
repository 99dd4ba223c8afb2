/*
 * Tells whether a week has a menu with at least one course. When the menu is not found, the answer
 * comes from the subscription's meal count instead, and any other failure is logged and treated as
 * false.
 */
package com.zendemex.domain.menu.usecase

import com.zendemex.domain.menu.model.MenuNotFoundError
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

class DoesWeekHaveMenuUseCase(
    private val subscriptionRepository: SubscriptionRepository,
    private val getMenuUseCase: GetMenuUseCase
) : ObservableUseCase<WeekId, Boolean> {

    override fun observe(params: WeekId): Observable<Boolean> {
        return getMenuUseCase
            .observe(GetMenuUseCase.Params(params.subscriptionId, params.id))
            .map { menu -> menu.meals.courses.isNotEmpty() }
            .onErrorResumeNext { throwable -> handleException(throwable, params.subscriptionId) }
    }

    private fun handleException(throwable: Throwable, subscriptionId: String): Observable<Boolean> {
        if (throwable is MenuNotFoundError) {
            return subscriptionHasNoMeals(subscriptionId)
        }
        Timber.e("does week have menu failed")
        return Observable.just(false)
    }

    private fun subscriptionHasNoMeals(subscriptionId: String): Observable<Boolean> {
        // A meals spec of -1 or 0 emits true, and any error from this subscription lookup is not
        // caught here.
        return subscriptionRepository.getSubscription(subscriptionId)
            .map { subscription ->
                subscription.productType.specs.meals == -1 ||
                    subscription.productType.specs.meals == 0
            }
    }
}
