/*
 * Builds the invite history card and falls back to NoData in two cases: when the sharing-options
 * variation is anything other than CONTROL, or when any step fails. Otherwise it fetches the
 * history and pairs it with the caller's freebie flag.
 */
package com.zendemex.features.hellofriends.domain.usecase

import com.zendemex.features.hellofriends.domain.model.HelloShareHistoryCard
import com.zendemex.hellofriends.sharingoptions.domain.usecase.HelloFriendsSharingOptionVariationUseCase
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

import timber.log.Timber

class GetHelloShareHistoryCardUseCase(
    private val getHelloShareHistoryUseCase: GetHelloShareHistoryUseCase,
    private val helloShareCardVariantUseCase: HelloFriendsSharingOptionVariationUseCase
) : UseCase<Boolean, HelloShareHistoryCard> {

    override fun get(isFreebieIntoHelloShareEnabled: Boolean): Single<HelloShareHistoryCard> =

        isSharingOptionEnabled().flatMap { isSharingOptionsEnabled ->
            if (isSharingOptionsEnabled) {
                // When the variation is not CONTROL, the history repository is never queried.
                Single.just<HelloShareHistoryCard>(HelloShareHistoryCard.NoData)
            } else {
                // The freebie flag is not used here; it is only carried into Data with the fetched
                // history.
                getHelloShareHistoryUseCase.get(Unit)
                    .map<HelloShareHistoryCard> { inviteHistory -> HelloShareHistoryCard.Data(inviteHistory, isFreebieIntoHelloShareEnabled) }
            }
        }.onErrorReturn {
            // onErrorReturn wraps the whole chain, so a failed variation lookup also ends here.
            // The error is logged at info level and not rethrown.
            Timber.i(it)
            // have any exception from this usecase return a NoData
            HelloShareHistoryCard.NoData
        }

    /**
     * Every variation except CONTROL maps to true.
     */
    private fun isSharingOptionEnabled(): Single<Boolean> =
        helloShareCardVariantUseCase.get(Unit)
            .map { it != HelloFriendsSharingOptionVariationUseCase.Variation.CONTROL }
}
