/*
 * Turns a LoadInitialData command into exactly one internal event. It reads the discount category
 * for the command's week, maps it together with the configured country into a UI model, and wraps
 * that model in InitialDataLoaded. Any failure along the way becomes LoadInitialDataError carrying
 * a mapped message, so the returned stream never errors.
 */
package com.zendemex.feature.editdelivery.discount.ui.middleware

import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.discount.GetDiscountCategoryUseCase
import com.zendemex.domain.discount.model.DiscountCategory
import com.zendemex.feature.editdelivery.discount.ui.mapper.DiscountCommunicationUiModelMapper
import com.zendemex.feature.editdelivery.discount.ui.model.DiscountCommunicationCommand
import com.zendemex.feature.editdelivery.discount.ui.model.DiscountCommunicationEvent
import com.zendemex.feature.editdelivery.util.ErrorMessageMapper
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Middleware for loading initial data for the discount communication screen.
 */
class DiscountCommunicationLoadInitialDataMiddleware(
    private val getDiscountCategoryUseCase: GetDiscountCategoryUseCase,
    private val configurationRepository: ConfigurationRepository,
    private val discountCommunicationUiModelMapper: DiscountCommunicationUiModelMapper,
    private val errorMessageMapper: ErrorMessageMapper
) : SimpleMiddleware<DiscountCommunicationCommand.LoadInitialData, DiscountCommunicationEvent.Internal> {

    override fun execute(command: DiscountCommunicationCommand.LoadInitialData): Observable<DiscountCommunicationEvent.Internal> {
        // Only the first emitted category is used, because firstOrError disposes the upstream
        // after it. An upstream that completes without emitting fails here and so also yields the
        // error event.
        return getDiscountCategoryUseCase.observe(
            GetDiscountCategoryUseCase.Params(
                command.weekId.subscriptionId,
                command.weekId.id
            )
        )
            .firstOrError()
            .map { discountCategory: DiscountCategory ->
                val model = discountCommunicationUiModelMapper.apply(
                    DiscountCommunicationUiModelMapper.Params(
                        discountCategory,
                        configurationRepository.country
                    )
                )
                // The upcast widens the Single's type so the error branch below, which emits a
                // different Internal subtype, fits the same stream.
                DiscountCommunicationEvent.Internal.InitialDataLoaded(model) as DiscountCommunicationEvent.Internal
            }
            .onErrorResumeNext { throwable ->
                val errorMessage = errorMessageMapper.apply(throwable)
                Single.just(DiscountCommunicationEvent.Internal.LoadInitialDataError(errorMessage))
            }
            .toObservable()
    }
}
