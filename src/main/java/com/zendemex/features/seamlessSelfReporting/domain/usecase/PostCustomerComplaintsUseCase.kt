/*
 * Posts customer complaints through the repository and maps the outcome to a
 * CustomerComplaintsResult. A successful response becomes Success; any failure is turned into a
 * result value rather than an error signal. A ServerException with HTTP 400 whose error body
 * parses with Gson to NumberOfComplaintsExceededError carrying the limit message becomes
 * NumberComplaintsExceeded; every other throwable becomes Error.
 */
package com.zendemex.features.seamlessSelfReporting.domain.usecase

import com.google.gson.Gson
import com.zendemex.core.customercomplaints.domain.CustomerComplaintsRepository
import com.zendemex.core.customercomplaints.domain.model.CustomerComplaintsPostRequest
import com.zendemex.errors.ServerException
import com.zendemex.features.seamlessSelfReporting.domain.model.CustomerComplaintsResult
import com.zendemex.features.seamlessSelfReporting.domain.model.NumberOfComplaintsExceededError
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class PostCustomerComplaintsUseCase(
    private val customerComplaintsRepository: CustomerComplaintsRepository,
    private val gson: Gson
) : UseCase<CustomerComplaintsPostRequest, CustomerComplaintsResult> {

    override fun get(params: CustomerComplaintsPostRequest): Single<CustomerComplaintsResult> {
        return customerComplaintsRepository.postComplaints(params)
            .map<CustomerComplaintsResult> { CustomerComplaintsResult.Success(it) }
            .onErrorReturn { throwable ->
                return@onErrorReturn if (throwable is ServerException && throwable.code == HTTP_BAD_REQUEST && throwable.isNumberOfComplaintsExceeded()) {
                    CustomerComplaintsResult.NumberComplaintsExceeded
                } else {
                    CustomerComplaintsResult.Error(throwable)
                }
            }
    }

    /**
     * Any exception while parsing or reading the body is logged at debug level and yields false,
     * so the failure falls through to the generic Error result.
     */
    private fun ServerException.isNumberOfComplaintsExceeded() = try {
        gson.fromJson(errorBody, NumberOfComplaintsExceededError::class.java).error == NUMBER_OF_COMPLAINTS_EXCEEDED_ERROR
    } catch (e: Exception) {
        Timber.d(e)
        false
    }

    companion object {
        private const val HTTP_BAD_REQUEST = 400
        /**
         * Compared with exact string equality, so any change in the server's wording stops the
         * match.
         */
        private const val NUMBER_OF_COMPLAINTS_EXCEEDED_ERROR = "only 3 errors per request are allowed"
    }
}
