/*
 * Supplies RemoteCustomerAttributesDataSource to Dagger, taking the CustomerAttributesApi from a
 * Provider that is stored at construction and only read when get runs.
 */
package com.zendemex.data.customer.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteCustomerAttributesDataSource_Factory implements Factory<RemoteCustomerAttributesDataSource> {
    private final Provider<CustomerAttributesApi> customerAttributesApiProvider;

    public RemoteCustomerAttributesDataSource_Factory(Provider<CustomerAttributesApi> provider) {
        this.customerAttributesApiProvider = provider;
    }

    /**
     * Resolves the API provider here rather than in the constructor, so building the factory never
     * forces the API to be created.
     */
    @Override // javax.inject.Provider
    public RemoteCustomerAttributesDataSource get() {
        return newInstance(this.customerAttributesApiProvider.get());
    }

    public static RemoteCustomerAttributesDataSource_Factory create(Provider<CustomerAttributesApi> provider) {
        return new RemoteCustomerAttributesDataSource_Factory(provider);
    }

    public static RemoteCustomerAttributesDataSource newInstance(CustomerAttributesApi customerAttributesApi) {
        return new RemoteCustomerAttributesDataSource(customerAttributesApi);
    }
}
