/*
 * Assembles a ManageWeekPresenter from eleven collaborators: delivery skip and date use cases,
 * tracking helpers, onboarding mapping and use case, discount-communication support, manage-week
 * info, error handling and a UI model mapper. The constructor and create() only keep the
 * providers, so nothing is resolved until a presenter is requested. get() then resolves all eleven
 * providers at once and passes the results to newInstance(), which returns a new presenter on
 * every call. Whether each collaborator is a shared or a fresh object is decided by the provider
 * behind it, not by this factory.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog;

import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.discountcommunicationdialog.DiscountCommunicationDialogModelMapper;
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.model.EditDeliveryBottomDialogUiModelMapper;
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.onboarding.ManageWeekOnboardingMapper;
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.usecases.GetManageWeekInfoUseCase;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.MyDeliveriesTrackingHelper;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountCommunication.DiscountCommunicationTrackingHelper;
import com.zendemex.androidapp.util.ErrorHandleUtils;
import com.zendemex.domain.delivery.GetDeliveryDateUseCase;
import com.zendemex.domain.subscription.SkipDeliveryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageWeekPresenter_Factory implements Factory<ManageWeekPresenter> {
  /**
   * All fields are kept as providers rather than instances. Building a factory therefore creates
   * none of the presenter's dependencies, and a failing dependency only surfaces when get() runs.
   */
  private final Provider<SkipDeliveryUseCase> skipDeliveryUseCaseProvider;

  private final Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider;

  private final Provider<ManageWeekTrackingHelper> manageWeekTrackingHelperProvider;

  private final Provider<MyDeliveriesTrackingHelper> myDeliveriesTrackingHelperProvider;

  private final Provider<ManageWeekOnboardingMapper> onboardingMapperProvider;

  private final Provider<ShowAndDisableManageWeekOnboardingUseCase> showAndDisableManageWeekOnboardingUseCaseProvider;

  private final Provider<DiscountCommunicationDialogModelMapper> discountCommunicationDialogModelMapperProvider;

  private final Provider<DiscountCommunicationTrackingHelper> discountCommunicationTrackingHelperProvider;

  private final Provider<GetManageWeekInfoUseCase> getManageWeekInfoUseCaseProvider;

  private final Provider<ErrorHandleUtils> errorHandleUtilsProvider;

  private final Provider<EditDeliveryBottomDialogUiModelMapper> uiModelMapperProvider;

  /**
   * Each provider has a distinct type parameter. Passing two of them in the wrong order here or in
   * create() is therefore a compile error rather than a silent swap.
   */
  public ManageWeekPresenter_Factory(Provider<SkipDeliveryUseCase> skipDeliveryUseCaseProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<ManageWeekTrackingHelper> manageWeekTrackingHelperProvider,
      Provider<MyDeliveriesTrackingHelper> myDeliveriesTrackingHelperProvider,
      Provider<ManageWeekOnboardingMapper> onboardingMapperProvider,
      Provider<ShowAndDisableManageWeekOnboardingUseCase> showAndDisableManageWeekOnboardingUseCaseProvider,
      Provider<DiscountCommunicationDialogModelMapper> discountCommunicationDialogModelMapperProvider,
      Provider<DiscountCommunicationTrackingHelper> discountCommunicationTrackingHelperProvider,
      Provider<GetManageWeekInfoUseCase> getManageWeekInfoUseCaseProvider,
      Provider<ErrorHandleUtils> errorHandleUtilsProvider,
      Provider<EditDeliveryBottomDialogUiModelMapper> uiModelMapperProvider) {
    this.skipDeliveryUseCaseProvider = skipDeliveryUseCaseProvider;
    this.getDeliveryDateUseCaseProvider = getDeliveryDateUseCaseProvider;
    this.manageWeekTrackingHelperProvider = manageWeekTrackingHelperProvider;
    this.myDeliveriesTrackingHelperProvider = myDeliveriesTrackingHelperProvider;
    this.onboardingMapperProvider = onboardingMapperProvider;
    this.showAndDisableManageWeekOnboardingUseCaseProvider = showAndDisableManageWeekOnboardingUseCaseProvider;
    this.discountCommunicationDialogModelMapperProvider = discountCommunicationDialogModelMapperProvider;
    this.discountCommunicationTrackingHelperProvider = discountCommunicationTrackingHelperProvider;
    this.getManageWeekInfoUseCaseProvider = getManageWeekInfoUseCaseProvider;
    this.errorHandleUtilsProvider = errorHandleUtilsProvider;
    this.uiModelMapperProvider = uiModelMapperProvider;
  }

  @Override
  public ManageWeekPresenter get() {
    // The eleven get() calls are evaluated left to right before the presenter constructor runs. If
    // one throws, the providers after it are never asked and no presenter is built.
    return newInstance(skipDeliveryUseCaseProvider.get(), getDeliveryDateUseCaseProvider.get(), manageWeekTrackingHelperProvider.get(), myDeliveriesTrackingHelperProvider.get(), onboardingMapperProvider.get(), showAndDisableManageWeekOnboardingUseCaseProvider.get(), discountCommunicationDialogModelMapperProvider.get(), discountCommunicationTrackingHelperProvider.get(), getManageWeekInfoUseCaseProvider.get(), errorHandleUtilsProvider.get(), uiModelMapperProvider.get());
  }

  /**
   * Forwards straight to the constructor. The factory holds no state beyond its providers, so
   * calling create() repeatedly just yields independent factories over the same providers.
   */
  public static ManageWeekPresenter_Factory create(
      Provider<SkipDeliveryUseCase> skipDeliveryUseCaseProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<ManageWeekTrackingHelper> manageWeekTrackingHelperProvider,
      Provider<MyDeliveriesTrackingHelper> myDeliveriesTrackingHelperProvider,
      Provider<ManageWeekOnboardingMapper> onboardingMapperProvider,
      Provider<ShowAndDisableManageWeekOnboardingUseCase> showAndDisableManageWeekOnboardingUseCaseProvider,
      Provider<DiscountCommunicationDialogModelMapper> discountCommunicationDialogModelMapperProvider,
      Provider<DiscountCommunicationTrackingHelper> discountCommunicationTrackingHelperProvider,
      Provider<GetManageWeekInfoUseCase> getManageWeekInfoUseCaseProvider,
      Provider<ErrorHandleUtils> errorHandleUtilsProvider,
      Provider<EditDeliveryBottomDialogUiModelMapper> uiModelMapperProvider) {
    return new ManageWeekPresenter_Factory(skipDeliveryUseCaseProvider, getDeliveryDateUseCaseProvider, manageWeekTrackingHelperProvider, myDeliveriesTrackingHelperProvider, onboardingMapperProvider, showAndDisableManageWeekOnboardingUseCaseProvider, discountCommunicationDialogModelMapperProvider, discountCommunicationTrackingHelperProvider, getManageWeekInfoUseCaseProvider, errorHandleUtilsProvider, uiModelMapperProvider);
  }

  /**
   * Builds the presenter from instances the caller already holds, bypassing providers entirely.
   * Arguments reach the presenter constructor unchanged and in the same order.
   */
  public static ManageWeekPresenter newInstance(SkipDeliveryUseCase skipDeliveryUseCase,
      GetDeliveryDateUseCase getDeliveryDateUseCase,
      ManageWeekTrackingHelper manageWeekTrackingHelper,
      MyDeliveriesTrackingHelper myDeliveriesTrackingHelper,
      ManageWeekOnboardingMapper onboardingMapper,
      ShowAndDisableManageWeekOnboardingUseCase showAndDisableManageWeekOnboardingUseCase,
      DiscountCommunicationDialogModelMapper discountCommunicationDialogModelMapper,
      DiscountCommunicationTrackingHelper discountCommunicationTrackingHelper,
      GetManageWeekInfoUseCase getManageWeekInfoUseCase, ErrorHandleUtils errorHandleUtils,
      EditDeliveryBottomDialogUiModelMapper uiModelMapper) {
    return new ManageWeekPresenter(skipDeliveryUseCase, getDeliveryDateUseCase, manageWeekTrackingHelper, myDeliveriesTrackingHelper, onboardingMapper, showAndDisableManageWeekOnboardingUseCase, discountCommunicationDialogModelMapper, discountCommunicationTrackingHelper, getManageWeekInfoUseCase, errorHandleUtils, uiModelMapper);
  }
}
