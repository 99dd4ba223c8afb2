/*
 * Builds ProductFamilyUiModelsProvider objects from a ProductFamilyStatesMapper and a
 * ChangeBoxSizeHelper. Each is held as a Provider and resolved only inside get(), so nothing is
 * fetched until an instance is actually requested. The flow runs create() or the constructor, then
 * get(), then newInstance, then the constructor of ProductFamilyUiModelsProvider.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changeboxsize.uimodels;

import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changeboxsize.ChangeBoxSizeHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductFamilyUiModelsProvider_Factory implements Factory<ProductFamilyUiModelsProvider> {
  private final Provider<ProductFamilyStatesMapper> productFamilyStatesMapperProvider;

  private final Provider<ChangeBoxSizeHelper> changeBoxSizeHelperProvider;

  public ProductFamilyUiModelsProvider_Factory(
      Provider<ProductFamilyStatesMapper> productFamilyStatesMapperProvider,
      Provider<ChangeBoxSizeHelper> changeBoxSizeHelperProvider) {
    this.productFamilyStatesMapperProvider = productFamilyStatesMapperProvider;
    this.changeBoxSizeHelperProvider = changeBoxSizeHelperProvider;
  }

  @Override
  public ProductFamilyUiModelsProvider get() {
    // The states mapper Provider is resolved before the helper Provider, which matches the
    // constructor's parameter order. When the states mapper Provider is
    // ProductFamilyStatesMapper_Factory, this one call also builds a new states mapper together
    // with its meal and people option mappers.
    return newInstance(productFamilyStatesMapperProvider.get(), changeBoxSizeHelperProvider.get());
  }

  public static ProductFamilyUiModelsProvider_Factory create(
      Provider<ProductFamilyStatesMapper> productFamilyStatesMapperProvider,
      Provider<ChangeBoxSizeHelper> changeBoxSizeHelperProvider) {
    return new ProductFamilyUiModelsProvider_Factory(productFamilyStatesMapperProvider, changeBoxSizeHelperProvider);
  }

  public static ProductFamilyUiModelsProvider newInstance(
      ProductFamilyStatesMapper productFamilyStatesMapper, ChangeBoxSizeHelper changeBoxSizeHelper) {
    return new ProductFamilyUiModelsProvider(productFamilyStatesMapper, changeBoxSizeHelper);
  }
}
