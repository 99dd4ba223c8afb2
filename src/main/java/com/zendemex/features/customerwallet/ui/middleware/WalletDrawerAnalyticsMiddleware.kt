/*
 * Handles the wallet drawer's analytics commands by sending tracking events and emitting no
 * Internal events. Each command is passed to getTrackingInfo, which picks one of two use cases by
 * benefit type to build a WalletDrawerTrackingInfo. The matching trackingHelper send method is
 * then called from inside the stream. The returned Observable only completes or errors, and
 * nothing is tracked until it is subscribed. The display command fans out into one tracking stream
 * per benefit, run in list order.
 */
package com.zendemex.features.customerwallet.ui.middleware

import com.zendemex.core.customerwallet.model.ScreenType
import com.zendemex.domain.customerwallet.model.BenefitType
import com.zendemex.features.customerwallet.domain.WalletDrawerTrackingHelper
import com.zendemex.features.customerwallet.domain.WalletDrawerTrackingHelper.WalletDrawerTrackingInfo
import com.zendemex.features.customerwallet.domain.usecase.GetWalletAddonsTrackingInfoUseCase
import com.zendemex.features.customerwallet.domain.usecase.GetWalletDrawerTrackingInfoUseCase
import com.zendemex.features.customerwallet.ui.model.WalletDrawerCommand.Analytics
import com.zendemex.features.customerwallet.ui.model.WalletDrawerCommand.Analytics.LogBackButtonClick
import com.zendemex.features.customerwallet.ui.model.WalletDrawerCommand.Analytics.LogDetailsButtonClick
import com.zendemex.features.customerwallet.ui.model.WalletDrawerCommand.Analytics.LogGoToWalletClick
import com.zendemex.features.customerwallet.ui.model.WalletDrawerCommand.Analytics.LogSelectButtonClick
import com.zendemex.features.customerwallet.ui.model.WalletDrawerCommand.Analytics.LogUnskipAndSelectButtonClick
import com.zendemex.features.customerwallet.ui.model.WalletDrawerCommand.Analytics.LogWalletDrawerDisplay
import com.zendemex.features.customerwallet.ui.model.WalletDrawerEvent.Internal
import com.zendemex.food.menu.api.WeekId
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class WalletDrawerAnalyticsMiddleware(
    private val trackingHelper: WalletDrawerTrackingHelper,
    private val getWalletDrawerTrackingInfoUseCase: GetWalletDrawerTrackingInfoUseCase,
    private val getWalletAddonsTrackingInfoUseCase: GetWalletAddonsTrackingInfoUseCase,
) : SimpleMiddleware<Analytics, Internal> {

    override fun execute(command: Analytics): Observable<Internal> {
        return when (command) {
            is LogWalletDrawerDisplay -> {
                // The flag is true when any offer is EXTRAS_DISCOUNT. It only reaches the meal box
                // use case, because the add-on path ignores it.
                val isAddonPresent = command.benefitTypes.contains(BenefitType.EXTRAS_DISCOUNT)
                // Positions are 1-based list order. For example, [BOX_DISCOUNT, EXTRAS_DISCOUNT]
                // gives positions 1 and 2, both with isAddonPresent true. The first is routed to
                // meal box info and the second to add-on info.
                val totalOffersPositionSum = command.benefitTypes.mapIndexed { index, benefitType ->
                    getTrackingInfo(
                        source = command.source,
                        weekId = command.weekId,
                        benefitType = benefitType,
                        offerPosition = index + 1,
                        isAddonPresent = isAddonPresent,
                    ) { displayEvent -> trackingHelper.sendWalletDrawerDisplayEvent(displayEvent) }
                }.toTypedArray()

                // concatArray subscribes to each stream only after the previous one completes, so
                // display events are sent in offer order. An error stops the rest from being sent.
                // An empty benefit list completes at once.
                Observable.concatArray(*totalOffersPositionSum)
            }

            is LogDetailsButtonClick -> {
                getTrackingInfo(
                    source = command.source,
                    weekId = command.weekId,
                    benefitType = command.benefitType,
                    offerPosition = command.offerPosition,
                ) { detailsButtonClickEvent -> trackingHelper.sendDetailsButtonClickEvent(detailsButtonClickEvent) }
            }

            is LogSelectButtonClick -> {
                getTrackingInfo(
                    source = command.source,
                    weekId = command.weekId,
                    benefitType = command.benefitType,
                    offerPosition = command.offerPosition,
                ) { selectButtonClickEvent -> trackingHelper.sendSelectButtonClickEvent(selectButtonClickEvent) }
            }

            is LogUnskipAndSelectButtonClick -> {
                // No position is passed here, so the default position 1 is used.
                getTrackingInfo(
                    source = command.source,
                    weekId = command.weekId,
                    benefitType = command.benefitType,
                ) { unskipAndSelectClickEvent ->
                    trackingHelper.sendUnSkipAndSelectButtonClickEvent(unskipAndSelectClickEvent)
                }
            }

            is LogBackButtonClick -> {
                getTrackingInfo(
                    source = command.source,
                    weekId = command.weekId,
                    benefitType = command.benefitType,
                    offerPosition = command.offerPosition,
                ) { backButtonClickEvent -> trackingHelper.sendBackButtonClickEvent(backButtonClickEvent) }
            }

            is LogGoToWalletClick -> {
                // The source is always MAIN, whatever screen the command came from, and the
                // position defaults to 1.
                getTrackingInfo(
                    source = ScreenType.MAIN,
                    weekId = command.weekId,
                    benefitType = command.benefitType,
                ) { goToWalletClickEvent -> trackingHelper.sendGoToWalletClickEvent(goToWalletClickEvent) }
            }
        }
    }

    private fun getTrackingInfo(
        source: ScreenType,
        weekId: WeekId,
        benefitType: BenefitType,
        offerPosition: Int = 1,
        isAddonPresent: Boolean = false,
        trackCallback: (WalletDrawerTrackingInfo) -> Unit,
    ): Observable<Internal> {
        // EXTRAS_DISCOUNT and both free add-on types use the add-on use case; every other type
        // uses the meal box use case.
        val trackingInfo = when (benefitType) {
            BenefitType.EXTRAS_DISCOUNT,
            BenefitType.PERMANENT_FREE_ADDON,
            BenefitType.FREE_ADDON,
            -> getAddonsTrackingInfo(weekId, source, offerPosition, benefitType)

            else -> getMealBoxTrackingInfo(weekId, source, offerPosition, isAddonPresent, benefitType)
        }

        // The callback runs as a side effect once the Single succeeds. If the use case fails, the
        // callback is not called and the error reaches the returned Observable.
        return trackingInfo
            .flatMapCompletable {
                trackCallback(it)
                // The callback's work is done, so an empty Completable is returned and the
                // resulting Observable emits no items.
                Completable.complete()
            }
            .toObservable()
    }

    private fun getMealBoxTrackingInfo(
        weekId: WeekId,
        source: ScreenType,
        offerPosition: Int,
        isAddonPresent: Boolean,
        benefitType: BenefitType,
    ): Single<WalletDrawerTrackingInfo> {
        // isAddonPresent is passed by position as the fourth argument, between the named ones.
        return getWalletDrawerTrackingInfoUseCase.get(
            GetWalletDrawerTrackingInfoUseCase.Params(
                screenType = source,
                weekId = weekId,
                offerPosition = offerPosition,
                isAddonPresent,
                benefitType = benefitType,
            ),
        )
    }

    private fun getAddonsTrackingInfo(
        weekId: WeekId,
        source: ScreenType,
        offerPosition: Int,
        benefitType: BenefitType
    ): Single<WalletDrawerTrackingInfo> {
        // The add-on params have no isAddonPresent field, so that flag is dropped on this path.
        return getWalletAddonsTrackingInfoUseCase.get(
            GetWalletAddonsTrackingInfoUseCase.Params(
                offerPosition = offerPosition,
                weekId = weekId,
                screenType = source,
                benefitType = benefitType,
            ),
        )
    }
}
