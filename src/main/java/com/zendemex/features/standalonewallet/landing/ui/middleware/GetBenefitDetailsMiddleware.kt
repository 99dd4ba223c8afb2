/*
 * Turns a LoadDetailsData command directly into a DiscountDetailsDataLoaded event without fetching
 * anything: the command's benefit type, source, discount index and multi-week count go to the
 * details mapper.
 */
package com.zendemex.features.standalonewallet.landing.ui.middleware

import com.zendemex.features.standalonewallet.landing.ui.mapper.DiscountDetailsUiModelMapper
import com.zendemex.features.standalonewallet.landing.ui.model.StandaloneWalletCommand
import com.zendemex.features.standalonewallet.landing.ui.model.StandaloneWalletEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Observable

class GetBenefitDetailsMiddleware(
    private val discountDetailsUiModelMapper: DiscountDetailsUiModelMapper
) : SimpleMiddleware<StandaloneWalletCommand.LoadDetailsData, StandaloneWalletEvent.Internal> {
    override fun execute(command: StandaloneWalletCommand.LoadDetailsData): Observable<StandaloneWalletEvent.Internal> {
        // Observable.just takes a value that is already built, so the mapper runs when execute is
        // called rather than on subscription. Any exception it throws leaves execute itself
        // instead of travelling down the stream as an error.
        return Observable.just(
            StandaloneWalletEvent.Internal.DiscountDetailsDataLoaded(
                discountDetailsUiModelMapper.apply(
                    DiscountDetailsUiModelMapper.Params(
                        benefitType = command.benefitType,
                        benefitSource = command.benefitSource,
                        discountIndex = command.discountIndex,
                        multiWeekBenefitCount = command.multiWeekBenefitCount
                    )
                )
            )
        )
    }
}
