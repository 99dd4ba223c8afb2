/*
 * Domain contract for loyalty data: a stream of enrollment availability, plus asynchronous logout
 * handling inherited from LogoutBehaviour.Async.
 */
package com.zendemex.core.loyaltyprogram.domain

import com.zendemex.core.loyaltyprogram.domain.model.EnrollmentAvailability
import com.zendemex.usecase.repository.LogoutBehaviour
import io.reactivex.rxjava3.core.Observable

interface LoyaltyProgramRepository : LogoutBehaviour.Async {
    fun getEnrollmentAvailability(): Observable<EnrollmentAvailability>
}
