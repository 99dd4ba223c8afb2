/*
 * Resolves which subscription counts as current. It reads the first emission of all subscriptions
 * and asks MultipleSubscriptionAccountChecker whether the account holds several. If it does, the
 * selected subscription id is looked up; otherwise the default path runs. The default path prefers
 * the active subscription and falls back to the most recently canceled one. Each stage turns an
 * error into the next fallback, so a caller sees an error only after both default lookups fail.
 */
package com.zendemex.domain.subscription.usecase

import com.zendemex.domain.subscription.multiplesubscription.MultipleSubscriptionAccountChecker
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetCurrentSubscriptionUseCase(
    private val getAllSubscriptionUseCase: GetAllSubscriptionsUseCase,
    private val getCurrentActiveSubscriptionUseCase: GetCurrentActiveSubscriptionUseCase,
    private val getMostRecentlyCanceledSubscriptionUseCase: GetMostRecentlyCanceledSubscriptionUseCase,
    private val multipleSubscriptionAccountChecker: MultipleSubscriptionAccountChecker,
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val getSelectedSubscriptionUseCase: GetSelectedSubscriptionUseCase
) : UseCase<Unit, Subscription> {

    override fun get(params: Unit): Single<Subscription> {
        return isMultiSubscriptionUser(getAllSubscriptionUseCase)
            .flatMap { isMultiSubscriptionUser ->
                if (isMultiSubscriptionUser) {
                    getSelectedSubscription()
                } else {
                    getDefaultSubscription()
                }
            }
            .onErrorResumeNext {
                // Catches errors from either branch, including a failed default path, so
                // getDefaultSubscription can run a second time.
                getDefaultSubscription()
            }
    }

    private fun isMultiSubscriptionUser(useCase: GetAllSubscriptionsUseCase): Single<Boolean> {
        // firstOrError turns an empty stream into an error, which the outer handler routes to the
        // default path.
        return useCase.observe(Unit)
            .firstOrError()
            .map { multipleSubscriptionAccountChecker(it) }
    }

    private fun getDefaultSubscription(): Single<Subscription> {
        return getCurrentActiveSubscriptionUseCase.get(Unit)
            .onErrorResumeNext {
                it.printStackTrace()
                getMostRecentlyCanceledSubscriptionUseCase.get(Unit)
            }
    }

    private fun getSelectedSubscription(): Single<Subscription> {
        return getSelectedSubscriptionUseCase.observe(Unit)
            .firstOrError()
            .flatMap { selectedSubscriptionId ->
                getSubscriptionUseCase.observe(GetSubscriptionUseCase.Params(selectedSubscriptionId)).firstOrError()
            }
            .onErrorResumeNext {
                it.printStackTrace()
                getDefaultSubscription()
            }
    }
}
