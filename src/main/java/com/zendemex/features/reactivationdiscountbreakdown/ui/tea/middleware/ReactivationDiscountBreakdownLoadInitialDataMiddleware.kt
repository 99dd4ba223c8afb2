/*
 * Loads the discount communication for each LoadInitialData command and turns it into an
 * InitialDataLoaded event. The use case result is converted to an Observable. Each emitted value
 * is then passed through the UI mapper and paired with its voucher code.
 */
package com.zendemex.features.reactivationdiscountbreakdown.ui.tea.middleware

import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.features.reactivationdiscountbreakdown.domain.usecase.GetDiscountCommunicationUseCase
import com.zendemex.features.reactivationdiscountbreakdown.ui.mapper.ReactivationDiscountUIMapper
import com.zendemex.features.reactivationdiscountbreakdown.ui.model.ReactivationDiscountBreakdownCommand.LoadInitialData
import com.zendemex.features.reactivationdiscountbreakdown.ui.model.ReactivationDiscountBreakdownEvent.Internal
import io.reactivex.rxjava3.core.Observable

class ReactivationDiscountBreakdownLoadInitialDataMiddleware(
    private val getDiscountCommunicationUseCase: GetDiscountCommunicationUseCase,
    private val mapperDiscountUIMapper: ReactivationDiscountUIMapper
) : SimpleMiddleware<LoadInitialData, Internal> {

    override fun execute(command: LoadInitialData): Observable<Internal> =
        getDiscountCommunicationUseCase.get(Unit)
            .toObservable()
            .map { discountCommunication ->
                val model = mapperDiscountUIMapper.apply(discountCommunication)
                // The voucher code is read directly from the domain value, separately from
                // whatever the mapper produces for the model.
                val voucherCode = discountCommunication.voucherCode

                Internal.InitialDataLoaded(model, voucherCode)
            }
}
