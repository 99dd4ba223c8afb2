/*
 * Use case that loads the FAQ by delegating straight to the repository. It needs no input, so
 * callers pass Unit.
 */
package com.zendemex.features.faqdetails.domain.usecase

import com.zendemex.features.faqdetails.domain.FAQRepository
import com.zendemex.features.faqdetails.domain.model.FAQ
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import kotlin.Unit

class GetFAQUseCase(
    private val repository: FAQRepository
) : UseCase<Unit, FAQ> {

    override fun get(params: Unit): Single<FAQ> = repository.getHelloFriendsFAQ()
}
