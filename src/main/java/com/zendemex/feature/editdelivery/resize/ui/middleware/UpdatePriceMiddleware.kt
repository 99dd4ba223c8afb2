/*
 * Recalculates the box price for a week from a chosen number of people and meals. It calls the
 * price use case, then maps the result together with the configured country into a price UI model,
 * and emits OnPriceUpdated. A failure in the calculation or mapping becomes a single
 * OnCalculationError event with a mapped message instead of an error signal.
 */
package com.zendemex.feature.editdelivery.resize.ui.middleware

import com.zendemex.core.editdelivery.util.ErrorMessageMapper
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.feature.editdelivery.resize.domain.usecase.CalculateBoxPriceUseCase
import com.zendemex.feature.editdelivery.resize.ui.mapper.ResizeDeliveryPriceUiModelMapper
import com.zendemex.feature.editdelivery.resize.ui.model.ResizeDeliveryCommand
import com.zendemex.feature.editdelivery.resize.ui.model.ResizeDeliveryEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class UpdatePriceMiddleware(
    private val calculateBoxPriceUseCase: CalculateBoxPriceUseCase,
    private val configurationRepository: ConfigurationRepository,
    private val resizeDeliveryPriceUiModelMapper: ResizeDeliveryPriceUiModelMapper,
    private val errorMessageMapper: ErrorMessageMapper
) : SimpleMiddleware<ResizeDeliveryCommand.UpdatePrice, ResizeDeliveryEvent.Internal> {

    /**
     * The country is read inside the map lambda each time a result arrives, not when the
     * middleware is built, so a changed configuration applies to the next calculation.
     */
    override fun execute(command: ResizeDeliveryCommand.UpdatePrice): Observable<ResizeDeliveryEvent.Internal> {
        // The Single yields one value or one error, so the resulting Observable emits exactly one
        // event and then completes.
        return calculateBoxPriceUseCase.get(
            CalculateBoxPriceUseCase.Params(
                command.weekId,
                command.numberOfMeals,
                command.numberOfPeople
            )
        ).map { info -> resizeDeliveryPriceUiModelMapper.apply(info, configurationRepository.country) }
            .map<ResizeDeliveryEvent.Internal> { uiModel -> ResizeDeliveryEvent.Internal.OnPriceUpdated(uiModel) }
            .onErrorResumeNext { Single.just(ResizeDeliveryEvent.Internal.OnCalculationError(errorMessageMapper.apply(it))) }
            .toObservable()
    }
}
