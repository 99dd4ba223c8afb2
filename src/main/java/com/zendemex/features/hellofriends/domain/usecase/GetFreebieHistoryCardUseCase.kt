/*
 * Works out which freebie history card to show by starting three lookups in parallel on the IO
 * scheduler: whether the card is enabled, whether a non-control sharing-option variant is active,
 * and the freebie count. If the sharing option or the caller's flag is on, the card is hidden.
 * Otherwise invite history is loaded and turned into Data or NoData. Any error along the way
 * becomes NoData.
 */
package com.zendemex.features.hellofriends.domain.usecase

import com.zendemex.core.hellofriends.domain.usecase.GetFreebiesCountUseCase
import com.zendemex.features.hellofriends.domain.model.FreebieHistoryCard
import com.zendemex.hellofriends.sharingoptions.domain.usecase.HelloFriendsSharingOptionVariationUseCase
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import timber.log.Timber

class GetFreebieHistoryCardUseCase(
    private val isFreebieCardEnabledUseCase: IsFreebieCardEnabledUseCase,
    private val getFreebieCountUseCase: GetFreebiesCountUseCase,
    private val getFreebieHistoryUseCase: GetFreebieHistoryUseCase,
    private val helloShareCardVariantUseCase: HelloFriendsSharingOptionVariationUseCase,
) : UseCase<Boolean, FreebieHistoryCard> {

    override fun get(isFreebieIntoHelloShareEnabled: Boolean): Single<FreebieHistoryCard> {
        // zip waits until all three sources have a value, and each source is subscribed on IO so
        // they can run at the same time. firstOrError takes only the first count emitted, and
        // fails if the stream completes with no value; that failure ends in onErrorReturn.
        return Single.zip(
            isFreebieCardEnabledUseCase.get(Unit).subscribeOn(Schedulers.io()),
            isSharingOptionEnabled().subscribeOn(Schedulers.io()),
            getFreebieCountUseCase.observe(forceFetch = false).firstOrError()
                .subscribeOn(Schedulers.io()),
            ::Triple,
        ).flatMap { (isFreebieCardEnabled, isInviteEditSharingOptionEnabled, freebieCount) ->

            if (isInviteEditSharingOptionEnabled || isFreebieIntoHelloShareEnabled) {
                // History is not fetched in this branch, so the card enabled flag and the count
                // are ignored here.
                Single.just(FreebieHistoryCard.NoData)
            } else {
                getFreebieHistory(isFreebieCardEnabled, freebieCount)
            }
        }.onErrorReturn {
            // Errors are logged at info level and replaced by NoData, so the returned Single does
            // not end with an error from the upstream chain.
            Timber.i(it)
            FreebieHistoryCard.NoData
        }
    }

    private fun getFreebieHistory(
        isFreebieCardEnabled: Boolean,
        freebieCount: Int,
    ): Single<FreebieHistoryCard> = getFreebieHistoryUseCase.get(Unit)
        .map { freebieHistory ->
            when {
                // NoData only when the card is disabled and both the history count and the freebie
                // count are zero. For example, a disabled card with 3 freebies still gives Data.
                !isFreebieCardEnabled && freebieHistory.count == 0 && freebieCount == 0 -> FreebieHistoryCard.NoData
                else -> FreebieHistoryCard.Data(
                    inviteHistory = freebieHistory,
                    freebieCount = freebieCount,
                )
            }
        }

    /**
     * Any variant other than CONTROL counts as enabled, and that suppresses the history card in
     * get.
     */
    private fun isSharingOptionEnabled(): Single<Boolean> {
        return helloShareCardVariantUseCase.get(Unit).map { variant ->
            variant != HelloFriendsSharingOptionVariationUseCase.Variation.CONTROL
        }
    }
}
