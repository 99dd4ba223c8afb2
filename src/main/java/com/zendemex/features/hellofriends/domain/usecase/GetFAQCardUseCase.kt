/*
 * Turns the FAQ toggle into an FAQCard: an enabled toggle gives Data and a disabled one gives
 * NoData.
 */
package com.zendemex.features.hellofriends.domain.usecase

import com.zendemex.data.configuration.extension.isEnabled
import com.zendemex.features.hellofriends.domain.model.FAQCard
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

import timber.log.Timber

class GetFAQCardUseCase(
    private val getHelloFriendsFAQEnabledUseCase: GetHelloFriendsFAQEnabledUseCase,
) : UseCase<Unit, FAQCard> {

    override fun get(params: Unit): Single<FAQCard> =
        getHelloFriendsFAQEnabledUseCase()
            .map { helloFriendsFAQToggle ->
                if (helloFriendsFAQToggle.isEnabled()) {
                    FAQCard.Data
                } else {
                    FAQCard.NoData
                }
            }
            .onErrorReturn {
                Timber.i(it)
                FAQCard.NoData
            }
}
