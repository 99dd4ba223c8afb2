/*
 * Applies a discount for the command's promise id and turns the use case's result into one
 * internal wallet event. An Error result becomes DiscountAppliedError, carrying the model built by
 * the error mapper. A Success result becomes DiscountApplied, tagged with the command's own
 * benefitType because the matched result carries no data.
 */
package com.zendemex.features.standalonewallet.landing.ui.middleware

import com.zendemex.domain.customerwallet.usecase.ApplyDiscountUseCase
import com.zendemex.features.standalonewallet.landing.ui.mapper.ApplyDiscountErrorUiModelMapper
import com.zendemex.features.standalonewallet.landing.ui.model.StandaloneWalletCommand
import com.zendemex.features.standalonewallet.landing.ui.model.StandaloneWalletEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Observable

class ApplyDiscountMiddleware(
    private val applyDiscountUseCase: ApplyDiscountUseCase,
    private val applyDiscountErrorUiModelMapper: ApplyDiscountErrorUiModelMapper
) : SimpleMiddleware<StandaloneWalletCommand.ApplyDiscount, StandaloneWalletEvent.Internal> {
    override fun execute(command: StandaloneWalletCommand.ApplyDiscount): Observable<StandaloneWalletEvent.Internal> =
        applyDiscountUseCase
            .get(command.promiseId)
            .map { result ->
                when (result) {
                    // The when is used as a value and has no else branch, so a new result case
                    // will not compile until it is mapped here.
                    ApplyDiscountUseCase.ApplyDiscountResult.Error -> {
                        StandaloneWalletEvent.Internal.DiscountAppliedError(applyDiscountErrorUiModelMapper.apply())
                    }

                    ApplyDiscountUseCase.ApplyDiscountResult.Success -> {
                        StandaloneWalletEvent.Internal.DiscountApplied(benefitType = command.benefitType)
                    }
                }
            }.toObservable()
}
