/*
 * Handles a dismiss-banner intent by replacing each top-banner item in the home list with the
 * empty banner placeholder and passing every other item through unchanged. If a replaced banner
 * belongs to the "GettingStarted" campaign, it also starts an asynchronous repository call that
 * increments a closed counter. The reducer returns the new state without waiting for that call.
 */
package com.zendemex.androidapp.ui.flows.home.reducers

import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.home.HomeIntents
import com.zendemex.androidapp.ui.flows.home.HomeState
import com.zendemex.androidapp.ui.flows.home.models.HomeTopBannerUiModel
import com.zendemex.base.presentation.Reducer
import com.zendemex.domain.message.MessageRepository
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber

class DismissBannerReducer(
    private val messageRepository: MessageRepository
) : Reducer<HomeState, HomeIntents.Internal.DismissBanner> {

    /**
     * Holds the subscription of the pending counter update and is cleared when the update
     * completes.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun invoke(oldState: HomeState, intent: HomeIntents.Internal.DismissBanner): HomeState {
        return oldState.copy(
            items = oldState.items.map { uiModel ->
                return@map when (uiModel) {
                    is HomeTopBannerUiModel -> {
                        // Only this campaign's close is counted; other banners are emptied without
                        // a repository call.
                        if (uiModel.campaignName == "GettingStarted") {
                            gettingStartedBannerOnClose()
                        }
                        // The banner is swapped for EMPTY rather than removed, so the list keeps
                        // its size and item positions.
                        HomeTopBannerUiModel.EMPTY
                    }
                    else -> uiModel
                }
            }
        )
    }

    /**
     * Fire-and-forget: the call runs on the default schedulers and its errors are only logged.
     */
    private fun gettingStartedBannerOnClose() {
        compositeDisposable.add(
            messageRepository
                .incrementGettingStartedBannerClosedCount()
                .withDefaultSchedulers()
                .doOnComplete { compositeDisposable.clear() }
                .subscribe({}, { Timber.e(it) })
        )
    }
}
