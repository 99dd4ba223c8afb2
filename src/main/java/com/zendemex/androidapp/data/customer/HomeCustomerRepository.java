package com.zendemex.androidapp.data.customer;

import com.zendemex.androidapp.data.customer.model.Customer;
import com.zendemex.usecase.repository.LogoutBehaviour;

import io.reactivex.rxjava3.core.Observable;

/**
 * Defines the methods used to interact with Customer data.
 */
public interface HomeCustomerRepository extends LogoutBehaviour.Async {
    /**
     * Returns an Observable which emits the Customer.
     */
    Observable<Customer> getCustomer();
}
