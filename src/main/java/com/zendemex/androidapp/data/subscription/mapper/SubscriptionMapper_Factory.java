/*
 * Supplies SubscriptionMapper instances to a Dagger graph from six providers: delivery option,
 * customer, customer address, product type, voucher info and base product info mappers. get()
 * resolves each provider once, in field order, and passes the results to newInstance, which calls
 * the SubscriptionMapper constructor with its parameters in the same order. Because create, the
 * constructor and newInstance all take the six items in one order, adding or reordering a
 * dependency means changing all of them together.
 */
package com.zendemex.androidapp.data.subscription.mapper;

import com.zendemex.androidapp.data.customer.mapper.CustomerMapper;
import com.zendemex.androidapp.data.deliverydatesoptions.mapper.DeliveryOptionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionMapper_Factory implements Factory<SubscriptionMapper> {
  /**
   * The first of six providers. None of them is resolved until get() is called.
   */
  private final Provider<DeliveryOptionMapper> deliveryOptionMapperProvider;

  private final Provider<CustomerMapper> customerMapperProvider;

  private final Provider<CustomerAddressMapper> customerAddressMapperProvider;

  private final Provider<ProductTypeMapper> productTypeMapperProvider;

  private final Provider<VoucherInfoMapper> voucherInfoMapperProvider;

  private final Provider<BaseProductInfoMapper> baseProductInfoMapperProvider;

  public SubscriptionMapper_Factory(
      Provider<DeliveryOptionMapper> deliveryOptionMapperProvider,
      Provider<CustomerMapper> customerMapperProvider,
      Provider<CustomerAddressMapper> customerAddressMapperProvider,
      Provider<ProductTypeMapper> productTypeMapperProvider,
      Provider<VoucherInfoMapper> voucherInfoMapperProvider,
      Provider<BaseProductInfoMapper> baseProductInfoMapperProvider) {
    this.deliveryOptionMapperProvider = deliveryOptionMapperProvider;
    this.customerMapperProvider = customerMapperProvider;
    this.customerAddressMapperProvider = customerAddressMapperProvider;
    this.productTypeMapperProvider = productTypeMapperProvider;
    this.voucherInfoMapperProvider = voucherInfoMapperProvider;
    this.baseProductInfoMapperProvider = baseProductInfoMapperProvider;
  }

  @Override
  public SubscriptionMapper get() {
    // The providers are called left to right, so the delivery option mapper is resolved first and
    // the base product info mapper last. Each call returns a new SubscriptionMapper.
    return newInstance(deliveryOptionMapperProvider.get(), customerMapperProvider.get(), customerAddressMapperProvider.get(), productTypeMapperProvider.get(), voucherInfoMapperProvider.get(), baseProductInfoMapperProvider.get());
  }

  public static SubscriptionMapper_Factory create(
      Provider<DeliveryOptionMapper> deliveryOptionMapperProvider,
      Provider<CustomerMapper> customerMapperProvider,
      Provider<CustomerAddressMapper> customerAddressMapperProvider,
      Provider<ProductTypeMapper> productTypeMapperProvider,
      Provider<VoucherInfoMapper> voucherInfoMapperProvider,
      Provider<BaseProductInfoMapper> baseProductInfoMapperProvider) {
    // Passes the providers to the constructor unchanged and in the same order.
    return new SubscriptionMapper_Factory(deliveryOptionMapperProvider, customerMapperProvider, customerAddressMapperProvider, productTypeMapperProvider, voucherInfoMapperProvider, baseProductInfoMapperProvider);
  }

  public static SubscriptionMapper newInstance(DeliveryOptionMapper deliveryOptionMapper,
      CustomerMapper customerMapper, CustomerAddressMapper customerAddressMapper,
      ProductTypeMapper productTypeMapper, VoucherInfoMapper voucherInfoMapper,
      BaseProductInfoMapper baseProductInfoMapper) {
    // The argument order must match the SubscriptionMapper constructor. Several parameters have
    // distinct types, so a swap between them would not compile.
    return new SubscriptionMapper(deliveryOptionMapper, customerMapper, customerAddressMapper, productTypeMapper, voucherInfoMapper, baseProductInfoMapper);
  }
}
