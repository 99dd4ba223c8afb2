package com.zendemex.androidapp.data.customer;

import com.zendemex.androidapp.data.customer.model.AssociatedAccount;
import com.zendemex.androidapp.data.customer.model.Customer;
import com.zendemex.androidapp.data.customer.model.CustomerPatch;
import com.zendemex.androidapp.data.customer.model.CustomerPost;
import com.zendemex.androidapp.data.customer.model.DiscountCodeValidation;
import com.zendemex.usecase.repository.LogoutBehaviour;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

/**
 * Defines the methods used to interact with Customer data.
 */
public interface CustomerRepository extends LogoutBehaviour.Async {
    /**
     * Returns the current customer.
     */
    Customer readCustomer();

    /**
     * Requests the customer.
     */
    Single<Customer> fetchCustomer();


    /**
     * Returns the customer created given the CustomerPost data.
     */
    Single<Customer> registerCustomer(CustomerPost customerPost);

    /**
     * Returns the customer patched given the CustomerPatch data.
     */
    Single<Customer> patchCustomer(CustomerPatch customerPatch);


    /**
     * Returns the DiscountCodeValidation for a discount code and country code.
     */
    Single<DiscountCodeValidation> validateDiscountCode(String discountCode, String countryCode);

    /**
     * Returns the Completable result after disconnecting the social provider
     *
     * @param provider Provider name
     */
    Completable disconnectSocialProvider(String provider);

    /**
     * Returns the Single result after connecting the social provider
     *
     * @param provider  Provider name
     * @param token     The provider token
     * @param onetoken  Additional provider token
     */
    Single<AssociatedAccount> connectSocialProvider(String provider, String token, String onetoken);
}
