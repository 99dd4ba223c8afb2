/*
 * Loads the FAQ list once and turns the outcome into a single internal event. Success maps the
 * items through HelloFriendsFAQDetailsMapper into InitialDataLoaded. Any error becomes
 * InitialDataLoadFailed carrying the fixed error model.
 */
package com.zendemex.features.faqdetails.ui.middleware

import com.zendemex.features.faqdetails.domain.usecase.GetFAQUseCase
import com.zendemex.features.faqdetails.ui.mapper.HelloFriendsFAQDetailsMapper
import com.zendemex.features.faqdetails.ui.mapper.HelloFriendsFAQErrorMapper
import com.zendemex.features.faqdetails.ui.model.HelloFriendsFAQDetailsCommand.LoadInitialData
import com.zendemex.features.faqdetails.ui.model.HelloFriendsFAQDetailsEvent.Internal
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

class HelloFriendsFAQDetailsLoadInitialDataMiddleware(
    private val getFAQUseCase: GetFAQUseCase,
    private val mapper: HelloFriendsFAQDetailsMapper,
    private val errorMapper: HelloFriendsFAQErrorMapper
) : SimpleMiddleware<LoadInitialData, Internal> {

    /**
     * The command's contents are not read; the use case is called with Unit.
     */
    override fun execute(command: LoadInitialData): Observable<Internal> =
        getFAQUseCase.get(Unit)
            .flatMapObservable { faq ->
                Observable.just<Internal>(Internal.InitialDataLoaded(mapper.apply(faq.faqs)))
            }
            .onErrorReturn {
                // The error is logged at info level before being replaced.
                Timber.i(it)
                // onErrorReturn swallows the error, so downstream sees a normal event followed by
                // completion rather than a failure.
                Internal.InitialDataLoadFailed(errorMapper.apply())
            }
}
