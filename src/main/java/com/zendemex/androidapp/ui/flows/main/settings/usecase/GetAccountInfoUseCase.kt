/*
 * Builds the account summary by zipping the achievements result with the first emitted list of
 * subscriptions and mapping that pair into AccountInfo. Each source falls back on error, to a
 * disabled achievements result and to an empty list. Either failure therefore yields a reduced
 * summary instead of an error.
 */
package com.zendemex.androidapp.ui.flows.main.settings.usecase

import com.zendemex.rx.extensions.pair
import com.zendemex.androidapp.ui.flows.main.settings.AccountInfo
import com.zendemex.domain.customer.UserManager
import com.zendemex.domain.subscription.GetAllSubscriptionsUseCase
import com.zendemex.domain.subscription.repository.model.Subscription

import io.reactivex.rxjava3.core.Single

class GetAccountInfoUseCase constructor(
    private val getAllSubscriptionUseCase: GetAllSubscriptionsUseCase,
    private val getAchievementsPageUrlUseCase: GetAchievementsPageUrlUseCase,
    private val userManager: UserManager
) {
    fun build(params: Unit): Single<AccountInfo> {
        return Single.zip(
            getAchievementsPageUrlUseCase.build(Unit).onErrorReturn {
                GetAchievementsPageUrlUseCase.Result(false, "")
            },
            getAllSubscriptionUseCase.build(Unit).firstOrError().onErrorReturn { listOf() },
            pair()
        ).map(this::toAccountInfo)
    }

    private fun toAccountInfo(
        pair: Pair<GetAchievementsPageUrlUseCase.Result, List<Subscription>>
    ): AccountInfo {
        val achievementsResult = pair.first
        val subscriptions = pair.second
        val hasSubscriptions = subscriptions.isNotEmpty()
        // Logged in needs both authorization and at least one subscription, so an authorized user
        // with none counts as not logged in.
        val isLoggedIn = userManager.isUserAuthorized() && hasSubscriptions
        val showAchievements = achievementsResult.isAchievementSectionEnabled
        val achievementPageUrl = achievementsResult.achievementPageUrl
        val showPaymentMethod = shouldShowPaymentMethod(subscriptions)
        val paymentMethodName = getPaymentMethodName(subscriptions)
        return AccountInfo(
            isLoggedIn,
            showPaymentMethod,
            hasSubscriptions,
            showAchievements,
            achievementPageUrl,
            paymentMethodName
        )
    }

    private fun getPaymentMethodName(subscriptions: List<Subscription>): String {
        // A name is given only when there is exactly one subscription overall, and a null method
        // becomes empty.
        return if (subscriptions.size == 1) {
            subscriptions.first().paymentMethod ?: ""
        } else {
            ""
        }
    }

    /**
     * Counts only subscriptions that are both main and accessible. For example, one main
     * accessible subscription plus one other still returns true, while getPaymentMethodName
     * returns empty because the list has two entries.
     */
    private fun shouldShowPaymentMethod(subscriptions: List<Subscription>): Boolean {
        return subscriptions
            .filter { subscription -> subscription.isMain && subscription.isAccessible }
            .size == 1
    }
}
