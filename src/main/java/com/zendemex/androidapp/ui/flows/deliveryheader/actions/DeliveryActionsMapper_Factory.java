/*
 * Builds DeliveryActionsMapper instances for Dagger from a string provider and three button
 * mappers: edit-delivery, order-summary and wallet. The constructor only stores the four providers
 * and resolves none of them. Each get() asks every provider again, so whether the mapper's
 * collaborators are shared or new is up to those providers. create() builds the factory, and
 * newInstance() builds a mapper directly from objects the caller already holds.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions;

import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.EditDeliveryButtonMapper;
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.ordersummary.OrderSummaryButtonMapper;
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.wallet.WalletButtonMapper;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryActionsMapper_Factory implements Factory<DeliveryActionsMapper> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<EditDeliveryButtonMapper> editDeliveryButtonMapperProvider;

  private final Provider<OrderSummaryButtonMapper> orderSummaryButtonMapperProvider;

  private final Provider<WalletButtonMapper> walletButtonMapperProvider;

  public DeliveryActionsMapper_Factory(Provider<StringProvider> stringProvider,
      Provider<EditDeliveryButtonMapper> editDeliveryButtonMapperProvider,
      Provider<OrderSummaryButtonMapper> orderSummaryButtonMapperProvider,
      Provider<WalletButtonMapper> walletButtonMapperProvider) {
    this.stringProvider = stringProvider;
    this.editDeliveryButtonMapperProvider = editDeliveryButtonMapperProvider;
    this.orderSummaryButtonMapperProvider = orderSummaryButtonMapperProvider;
    this.walletButtonMapperProvider = walletButtonMapperProvider;
  }

  @Override
  public DeliveryActionsMapper get() {
    // Providers are resolved left to right in the mapper constructor's parameter order, and each
    // call returns a new DeliveryActionsMapper. If one provider throws, the later ones are never
    // asked and no mapper is built.
    return newInstance(stringProvider.get(), editDeliveryButtonMapperProvider.get(), orderSummaryButtonMapperProvider.get(), walletButtonMapperProvider.get());
  }

  public static DeliveryActionsMapper_Factory create(
      Provider<StringProvider> stringProvider,
      Provider<EditDeliveryButtonMapper> editDeliveryButtonMapperProvider,
      Provider<OrderSummaryButtonMapper> orderSummaryButtonMapperProvider,
      Provider<WalletButtonMapper> walletButtonMapperProvider) {
    return new DeliveryActionsMapper_Factory(stringProvider, editDeliveryButtonMapperProvider, orderSummaryButtonMapperProvider, walletButtonMapperProvider);
  }

  public static DeliveryActionsMapper newInstance(StringProvider stringProvider,
      EditDeliveryButtonMapper editDeliveryButtonMapper,
      OrderSummaryButtonMapper orderSummaryButtonMapper, WalletButtonMapper walletButtonMapper) {
    return new DeliveryActionsMapper(stringProvider, editDeliveryButtonMapper, orderSummaryButtonMapper, walletButtonMapper);
  }
}
