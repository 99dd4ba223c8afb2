/*
 * Fetches one complaint Category for a string key by handing the call straight to
 * CustomerComplaintsRepository.
 */
package com.zendemex.features.seamlessSelfReporting.domain.usecase

import com.zendemex.core.customercomplaints.domain.CustomerComplaintsRepository
import com.zendemex.core.customercomplaints.domain.model.Category
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetCategoryUseCase(
    private val customerComplaintsRepository: CustomerComplaintsRepository
) : UseCase<String, Category> {

    override fun get(params: String): Single<Category> {
        // The repository's Single is returned unchanged, so its errors and timing reach the caller
        // as they are.
        return customerComplaintsRepository.getCategory(params)
    }

}
