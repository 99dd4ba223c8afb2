/*
 * Builds ChangeDeliveryDayPresenter from a week-tracking helper, the customer repository, the
 * reschedule-options use case, EditDeliveryRescheduleMapper and ErrorHandleUtils. It sits at the
 * top of this package's factory chain: the presenter needs EditDeliveryRescheduleMapper, which
 * needs ChangeDeliveryDateTimeMapper, which in turn needs the day, window and price mappers. Each
 * get() therefore pulls that whole tree through the supplied Providers and returns a new
 * presenter.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday;

import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.ManageWeekTrackingHelper;
import com.zendemex.androidapp.util.ErrorHandleUtils;
import com.zendemex.domain.customer.CustomerRepository;
import com.zendemex.domain.delivery.reschedule.GetDeliveryOptionsForRescheduleUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeDeliveryDayPresenter_Factory implements Factory<ChangeDeliveryDayPresenter> {
  private final Provider<ManageWeekTrackingHelper> manageWeekTrackingHelperProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  /**
   * The field name differs from its type. It supplies GetDeliveryOptionsForRescheduleUseCase,
   * which is the third constructor argument.
   */
  private final Provider<GetDeliveryOptionsForRescheduleUseCase> getChangeDeliveryDayDataProvider;

  private final Provider<EditDeliveryRescheduleMapper> editDeliveryRescheduleMapperProvider;

  private final Provider<ErrorHandleUtils> errorHandleUtilsProvider;

  public ChangeDeliveryDayPresenter_Factory(
      Provider<ManageWeekTrackingHelper> manageWeekTrackingHelperProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<GetDeliveryOptionsForRescheduleUseCase> getChangeDeliveryDayDataProvider,
      Provider<EditDeliveryRescheduleMapper> editDeliveryRescheduleMapperProvider,
      Provider<ErrorHandleUtils> errorHandleUtilsProvider) {
    this.manageWeekTrackingHelperProvider = manageWeekTrackingHelperProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.getChangeDeliveryDayDataProvider = getChangeDeliveryDayDataProvider;
    this.editDeliveryRescheduleMapperProvider = editDeliveryRescheduleMapperProvider;
    this.errorHandleUtilsProvider = errorHandleUtilsProvider;
  }

  @Override
  public ChangeDeliveryDayPresenter get() {
    // The five Providers are resolved left to right in constructor order. If
    // editDeliveryRescheduleMapperProvider is EditDeliveryRescheduleMapper_Factory, this single
    // call also builds a new mapper chain down to the day, window and price mappers.
    return newInstance(manageWeekTrackingHelperProvider.get(), customerRepositoryProvider.get(), getChangeDeliveryDayDataProvider.get(), editDeliveryRescheduleMapperProvider.get(), errorHandleUtilsProvider.get());
  }

  public static ChangeDeliveryDayPresenter_Factory create(
      Provider<ManageWeekTrackingHelper> manageWeekTrackingHelperProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<GetDeliveryOptionsForRescheduleUseCase> getChangeDeliveryDayDataProvider,
      Provider<EditDeliveryRescheduleMapper> editDeliveryRescheduleMapperProvider,
      Provider<ErrorHandleUtils> errorHandleUtilsProvider) {
    return new ChangeDeliveryDayPresenter_Factory(manageWeekTrackingHelperProvider, customerRepositoryProvider, getChangeDeliveryDayDataProvider, editDeliveryRescheduleMapperProvider, errorHandleUtilsProvider);
  }

  /**
   * Here the use case parameter is named after its type, unlike the field above, and newInstance
   * passes it through unchanged as the constructor's third argument.
   */
  public static ChangeDeliveryDayPresenter newInstance(
      ManageWeekTrackingHelper manageWeekTrackingHelper, CustomerRepository customerRepository,
      GetDeliveryOptionsForRescheduleUseCase getDeliveryOptionsForRescheduleUseCase,
      EditDeliveryRescheduleMapper editDeliveryRescheduleMapper, ErrorHandleUtils errorHandleUtils) {
    return new ChangeDeliveryDayPresenter(manageWeekTrackingHelper, customerRepository, getDeliveryOptionsForRescheduleUseCase, editDeliveryRescheduleMapper, errorHandleUtils);
  }
}
