/*
 * Declares an asynchronous lookup of US customer care availability as an RxJava Single, taking a
 * status string as its only input.
 */
package com.zendemex.domain.customercare;

import com.zendemex.domain.customercare.model.CustomerCareAvailabilityUS;

import io.reactivex.rxjava3.core.Single;

public interface CustomerCareRepository {
    Single<CustomerCareAvailabilityUS> getCustomerCareAvailabilityUS(String backdoorCustomerCareStatus);
}
