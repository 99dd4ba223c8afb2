/*
 * Loads the customer from the repository and turns the first name into a greeting model. Each
 * customer emission becomes one ShowGreetings event.
 */
package com.zendemex.features.reactivationhome.ui.middleware

import com.zendemex.customer.api.CustomerRepository
import com.zendemex.features.reactivationhome.ui.mapper.ReactivationHomeGreetingsMapper
import com.zendemex.features.reactivationhome.ui.model.ReactivationHomeCommand
import com.zendemex.features.reactivationhome.ui.model.ReactivationHomeEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class ReactivationHomeGreetingsMiddleware(
    private val customerRepository: CustomerRepository,
    private val reactivationHomeGreetingsMapper: ReactivationHomeGreetingsMapper,
) : SimpleMiddleware<ReactivationHomeCommand.LoadGreetingsData, ReactivationHomeEvent.Internal> {

    override fun execute(
        command: ReactivationHomeCommand.LoadGreetingsData,
    ): Observable<ReactivationHomeEvent.Internal> {
        // No field of the command is read; the data comes entirely from the repository.
        return customerRepository.getCustomer()
            .map { customer ->
                reactivationHomeGreetingsMapper.apply(customer.firstName)
            }
            .map { greetingModel ->
                ReactivationHomeEvent.Internal.ShowGreetings(greetingModel)
            }
    }
}
