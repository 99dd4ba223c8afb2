/*
 * Builds the initial content of the sharing panel for the hello-share flow. Two flag lookups run
 * in parallel on the IO scheduler and are zipped into a pair. Once both have emitted, the mappers
 * build the header, body and footer. The route's share details are converted into the UI
 * share-details type, and everything is emitted as one HelloShareInitialDataLoaded event. No error
 * handling is applied, so a failing lookup ends the stream with that error.
 */
package com.zendemex.features.sharingpanel.ui.mvi.middleware

import com.zendemex.core.hellofriends.domain.usecase.IsFreebieIntoHelloShareEnabledUseCase
import com.zendemex.core.hellofriends.ui.model.ShareDetails
import com.zendemex.features.sharingpanel.domain.usecase.IsAddAnotherEmailAllowedUseCase
import com.zendemex.features.sharingpanel.ui.mvi.mapper.HelloShareSharingPanelFooterUiMapper
import com.zendemex.features.sharingpanel.ui.mvi.mapper.HelloShareSharingPanelHeaderUiMapper
import com.zendemex.features.sharingpanel.ui.mvi.mapper.SharingPanelBodyUiMapper
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelCommand
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEvent
import com.zendemex.route.SharingPanelRoute
import com.zendemex.rx.extensions.pair
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

class HelloShareSharingPanelLoadInitialDataMiddleware(
    private val isAddAnotherEmailAllowedUseCase: IsAddAnotherEmailAllowedUseCase,
    private val isFreebieIntoHelloShareEnabledUseCase: IsFreebieIntoHelloShareEnabledUseCase,
    private val headerMapper: HelloShareSharingPanelHeaderUiMapper,
    private val bodyMapper: SharingPanelBodyUiMapper,
    private val footerMapper: HelloShareSharingPanelFooterUiMapper,
) : SimpleMiddleware<SharingPanelCommand.HelloShareLoadInitialData, SharingPanelEvent.Internal> {

    /**
     * zip waits for one item from each source, so if either lookup completes without emitting, no
     * event is produced.
     */
    override fun execute(command: SharingPanelCommand.HelloShareLoadInitialData): Observable<SharingPanelEvent.Internal> =
        Observable.zip(
            isAddAnotherEmailAllowedUseCase.get(IsAddAnotherEmailAllowedUseCase.Params(1, false))
                .subscribeOn(Schedulers.io()).toObservable(),
            isFreebieIntoHelloShareEnabledUseCase.get(Unit).subscribeOn(Schedulers.io()).toObservable(),
            pair(),
        )
            .flatMap { (canAddAnotherEmail, isFreebieEnabled) ->
                val header = headerMapper.getHeader()
                // Whether the body offers adding another email depends only on the first flag.
                val body = bodyMapper.getBody(canAddAnotherEmail)
                // The footer title comes from the command's translation, not from a mapper.
                val footer = footerMapper.getFooter(
                    isFreebieIntoHelloShareEnabled = isFreebieEnabled,
                    title = command.otherOptionsTranslation,
                )
                val details = getShareDetails(command.shareDetails)
                Observable.just(
                    SharingPanelEvent.Internal.HelloShareInitialDataLoaded(
                        header = header,
                        body = body,
                        footer = footer,
                        shareDetails = details,
                    ),
                )
            }

    /**
     * Copies url and message one-to-one from the route model into the matching UI model. The when
     * has no else branch and covers the two link kinds, so a new route subtype must be handled
     * here before it compiles.
     */
    private fun getShareDetails(shareDetails: SharingPanelRoute.ShareDetails): ShareDetails =
        when (shareDetails) {
            is SharingPanelRoute.ShareDetails.LongReferralLink ->
                ShareDetails.LongReferralLink(
                    url = shareDetails.url,
                    message = shareDetails.message,
                )
            is SharingPanelRoute.ShareDetails.ShortReferralLink ->
                ShareDetails.ShortReferralLink(
                    url = shareDetails.url,
                    message = shareDetails.message,
                )
        }
}
