package com.zendemex.androidapp.ui.flows.login;

import com.zendemex.domain.tracking.UpdateSalesForceUserAttributesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitCustomerInfoUseCase_Factory implements Factory<InitCustomerInfoUseCase> {
  private final Provider<SendInstallInfoUseCase> sendInstallInfoUseCaseProvider;

  private final Provider<FetchCustomerUseCase> fetchCustomerUseCaseProvider;

  private final Provider<GetCustomerAttributesUseCase> getCustomerAttributesUseCaseProvider;

  /**
   * Its resolved value becomes the fourth newInstance argument, syncExperimentDataUseCase.
   */
  private final Provider<SyncExperimentDataUseCase> syncExperimentDataProvider;

  /**
   * Supplies the GetConfigurationForUserUseCase passed fifth. When this is a
   * GetConfigurationForUserUseCase_Factory, resolving it also resolves that factory's four
   * providers.
   */
  private final Provider<GetConfigurationForUserUseCase> getConfigUseCaseProvider;

  private final Provider<UpdateSalesForceUserAttributesUseCase>
      updateSalesForceUserAttributesUseCaseProvider;

  public InitCustomerInfoUseCase_Factory(
      Provider<SendInstallInfoUseCase> sendInstallInfoUseCaseProvider,
      Provider<FetchCustomerUseCase> fetchCustomerUseCaseProvider,
      Provider<GetCustomerAttributesUseCase> getCustomerAttributesUseCaseProvider,
      Provider<SyncExperimentDataUseCase> syncExperimentDataProvider,
      Provider<GetConfigurationForUserUseCase> getConfigUseCaseProvider,
      Provider<UpdateSalesForceUserAttributesUseCase>
          updateSalesForceUserAttributesUseCaseProvider) {
    this.sendInstallInfoUseCaseProvider = sendInstallInfoUseCaseProvider;
    this.fetchCustomerUseCaseProvider = fetchCustomerUseCaseProvider;
    this.getCustomerAttributesUseCaseProvider = getCustomerAttributesUseCaseProvider;
    this.syncExperimentDataProvider = syncExperimentDataProvider;
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
    this.updateSalesForceUserAttributesUseCaseProvider =
        updateSalesForceUserAttributesUseCaseProvider;
  }

  @Override
  public InitCustomerInfoUseCase get() {
    // Each provider is asked once per call, from first field to last. An exception from an early
    // provider propagates before later providers are touched, and no InitCustomerInfoUseCase is
    // returned.
    return newInstance(
        sendInstallInfoUseCaseProvider.get(),
        fetchCustomerUseCaseProvider.get(),
        getCustomerAttributesUseCaseProvider.get(),
        syncExperimentDataProvider.get(),
        getConfigUseCaseProvider.get(),
        updateSalesForceUserAttributesUseCaseProvider.get());
  }

  public static InitCustomerInfoUseCase_Factory create(
      Provider<SendInstallInfoUseCase> sendInstallInfoUseCaseProvider,
      Provider<FetchCustomerUseCase> fetchCustomerUseCaseProvider,
      Provider<GetCustomerAttributesUseCase> getCustomerAttributesUseCaseProvider,
      Provider<SyncExperimentDataUseCase> syncExperimentDataProvider,
      Provider<GetConfigurationForUserUseCase> getConfigUseCaseProvider,
      Provider<UpdateSalesForceUserAttributesUseCase>
          updateSalesForceUserAttributesUseCaseProvider) {
    return new InitCustomerInfoUseCase_Factory(
        sendInstallInfoUseCaseProvider,
        fetchCustomerUseCaseProvider,
        getCustomerAttributesUseCaseProvider,
        syncExperimentDataProvider,
        getConfigUseCaseProvider,
        updateSalesForceUserAttributesUseCaseProvider);
  }

  /**
   * Parameter order must follow the InitCustomerInfoUseCase constructor, and get() supplies
   * arguments in that same order.
   */
  public static InitCustomerInfoUseCase newInstance(
      SendInstallInfoUseCase sendInstallInfoUseCase,
      FetchCustomerUseCase fetchCustomerUseCase,
      GetCustomerAttributesUseCase getCustomerAttributesUseCase,
      SyncExperimentDataUseCase syncExperimentDataUseCase,
      GetConfigurationForUserUseCase getConfigUseCase,
      UpdateSalesForceUserAttributesUseCase updateSalesForceUserAttributesUseCase) {
    return new InitCustomerInfoUseCase(
        sendInstallInfoUseCase,
        fetchCustomerUseCase,
        getCustomerAttributesUseCase,
        syncExperimentDataUseCase,
        getConfigUseCase,
        updateSalesForceUserAttributesUseCase);
  }
}
