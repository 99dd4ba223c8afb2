/*
 * Declares the source of the seasonal product list, emitted as a single value through a Single,
 * with asynchronous logout behaviour.
 */
package com.zendemex.domain.seasonal

import com.zendemex.domain.seasonal.model.SeasonalProduct
import com.zendemex.usecase.repository.LogoutBehaviour
import io.reactivex.rxjava3.core.Single

interface SeasonalProductsRepository : LogoutBehaviour.Async {

    fun getProducts(): Single<List<SeasonalProduct>>
}
