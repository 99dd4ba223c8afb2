/*
 * Supplies RescheduleDeliveryDayPresenter objects by gathering fifteen dependencies: two trackers;
 * the reschedule-info, change-day, resume, delivery-option and HMT label use cases; mappers for
 * delay, available slots, one-off options and confirmation; a tracking data mapper; date/time and
 * error utilities; and a string provider. Each dependency arrives as a Provider held in a final
 * field. Nothing is resolved until get(), which queries all fifteen in a fixed order and passes
 * the results to newInstance, which forwards them to the presenter constructor. Every get() call
 * builds a new presenter.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.reschedule;

import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliverydayconfirmation.ChangeDeliveryDayUseCase;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.hmt.GetHmtLabelUseCase;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.hmt.HmtRescheduleDeliveryTracker;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.reschedule.availableslots.AvailableSlotsUiModelMapper;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.reschedule.confirmation.ConfirmationUiModelMapper;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.reschedule.delay.DelayUiModelMapper;
import com.zendemex.androidapp.util.ErrorHandleUtils;
import com.zendemex.calendar.DateTimeUtils;
import com.zendemex.domain.delivery.options.GetDeliveryOptionByHandleUseCase;
import com.zendemex.domain.delivery.reschedule.mapper.DeliveryOneOffOptionsMapper;
import com.zendemex.domain.subscription.ResumeDeliveryUseCase;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RescheduleDeliveryDayPresenter_Factory implements Factory<RescheduleDeliveryDayPresenter> {
  /**
   * RescheduleDeliveryTracker_Factory in this package can supply this tracker from a
   * ScreenNameProvider. It is the first argument handed to the presenter.
   */
  private final Provider<RescheduleDeliveryTracker> rescheduleDeliveryTrackerProvider;

  /**
   * GetRescheduleDeliveryInfoUseCase_Factory in this package can supply this use case from its
   * five repository and use case dependencies.
   */
  private final Provider<GetRescheduleDeliveryInfoUseCase> getRescheduleDeliveryInfoUseCaseProvider;

  private final Provider<DelayUiModelMapper> delayUiModelMapperProvider;

  private final Provider<AvailableSlotsUiModelMapper> availableSlotsUiModelMapperProvider;

  private final Provider<ChangeDeliveryDayUseCase> changeDeliveryDayUseCaseProvider;

  private final Provider<DeliveryOneOffOptionsMapper> deliveryOneOffOptionsMapperProvider;

  private final Provider<ConfirmationUiModelMapper> confirmationUiModelMapperProvider;

  private final Provider<ResumeDeliveryUseCase> resumeDeliveryUseCaseProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  /**
   * Unlike its neighbours, this field has no Provider suffix in its name, but it still holds a
   * Provider, here of StringProvider. get() calls it to obtain the StringProvider itself.
   */
  private final Provider<StringProvider> stringProvider;

  /**
   * RescheduleDeliveryTrackingDataMapper_Factory in this package can supply this mapper from a
   * configuration repository and DateTimeUtils.
   */
  private final Provider<RescheduleDeliveryTrackingDataMapper> rescheduleDeliveryTrackingDataMapperProvider;

  private final Provider<GetDeliveryOptionByHandleUseCase> getDeliveryOptionByHandleUseCaseProvider;

  private final Provider<ErrorHandleUtils> errorHandleUtilsProvider;

  private final Provider<GetHmtLabelUseCase> getHmtLabelUseCaseProvider;

  /**
   * Second tracker the presenter receives, passed last after the HMT label use case.
   */
  private final Provider<HmtRescheduleDeliveryTracker> hmtRescheduleDeliveryTrackerProvider;

  /**
   * Stores the fifteen providers as given, one per field, without calling any of them. The
   * parameter order here is the order create() passes them in and the order get() later resolves
   * them.
   */
  public RescheduleDeliveryDayPresenter_Factory(
      Provider<RescheduleDeliveryTracker> rescheduleDeliveryTrackerProvider,
      Provider<GetRescheduleDeliveryInfoUseCase> getRescheduleDeliveryInfoUseCaseProvider,
      Provider<DelayUiModelMapper> delayUiModelMapperProvider,
      Provider<AvailableSlotsUiModelMapper> availableSlotsUiModelMapperProvider,
      Provider<ChangeDeliveryDayUseCase> changeDeliveryDayUseCaseProvider,
      Provider<DeliveryOneOffOptionsMapper> deliveryOneOffOptionsMapperProvider,
      Provider<ConfirmationUiModelMapper> confirmationUiModelMapperProvider,
      Provider<ResumeDeliveryUseCase> resumeDeliveryUseCaseProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<StringProvider> stringProvider,
      Provider<RescheduleDeliveryTrackingDataMapper> rescheduleDeliveryTrackingDataMapperProvider,
      Provider<GetDeliveryOptionByHandleUseCase> getDeliveryOptionByHandleUseCaseProvider,
      Provider<ErrorHandleUtils> errorHandleUtilsProvider,
      Provider<GetHmtLabelUseCase> getHmtLabelUseCaseProvider,
      Provider<HmtRescheduleDeliveryTracker> hmtRescheduleDeliveryTrackerProvider) {
    this.rescheduleDeliveryTrackerProvider = rescheduleDeliveryTrackerProvider;
    this.getRescheduleDeliveryInfoUseCaseProvider = getRescheduleDeliveryInfoUseCaseProvider;
    this.delayUiModelMapperProvider = delayUiModelMapperProvider;
    this.availableSlotsUiModelMapperProvider = availableSlotsUiModelMapperProvider;
    this.changeDeliveryDayUseCaseProvider = changeDeliveryDayUseCaseProvider;
    this.deliveryOneOffOptionsMapperProvider = deliveryOneOffOptionsMapperProvider;
    this.confirmationUiModelMapperProvider = confirmationUiModelMapperProvider;
    this.resumeDeliveryUseCaseProvider = resumeDeliveryUseCaseProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.stringProvider = stringProvider;
    this.rescheduleDeliveryTrackingDataMapperProvider = rescheduleDeliveryTrackingDataMapperProvider;
    this.getDeliveryOptionByHandleUseCaseProvider = getDeliveryOptionByHandleUseCaseProvider;
    this.errorHandleUtilsProvider = errorHandleUtilsProvider;
    this.getHmtLabelUseCaseProvider = getHmtLabelUseCaseProvider;
    this.hmtRescheduleDeliveryTrackerProvider = hmtRescheduleDeliveryTrackerProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are queried from
   * rescheduleDeliveryTrackerProvider through hmtRescheduleDeliveryTrackerProvider. If any get()
   * throws, the later providers are never asked and no presenter is produced. A provider that
   * returns a new object per call gives each presenter its own copy of that dependency; one that
   * returns the same object makes presenters share it.
   */
  @Override
  public RescheduleDeliveryDayPresenter get() {
    return newInstance(
        rescheduleDeliveryTrackerProvider.get(),
        getRescheduleDeliveryInfoUseCaseProvider.get(),
        delayUiModelMapperProvider.get(),
        availableSlotsUiModelMapperProvider.get(),
        changeDeliveryDayUseCaseProvider.get(),
        deliveryOneOffOptionsMapperProvider.get(),
        confirmationUiModelMapperProvider.get(),
        resumeDeliveryUseCaseProvider.get(),
        dateTimeUtilsProvider.get(),
        stringProvider.get(),
        rescheduleDeliveryTrackingDataMapperProvider.get(),
        getDeliveryOptionByHandleUseCaseProvider.get(),
        errorHandleUtilsProvider.get(),
        getHmtLabelUseCaseProvider.get(),
        hmtRescheduleDeliveryTrackerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same fifteen providers in the same order.
   * Every parameter has a different type argument and generics are invariant, so swapping two of
   * them is a compile error rather than a silent mix-up.
   */
  public static RescheduleDeliveryDayPresenter_Factory create(
      Provider<RescheduleDeliveryTracker> rescheduleDeliveryTrackerProvider,
      Provider<GetRescheduleDeliveryInfoUseCase> getRescheduleDeliveryInfoUseCaseProvider,
      Provider<DelayUiModelMapper> delayUiModelMapperProvider,
      Provider<AvailableSlotsUiModelMapper> availableSlotsUiModelMapperProvider,
      Provider<ChangeDeliveryDayUseCase> changeDeliveryDayUseCaseProvider,
      Provider<DeliveryOneOffOptionsMapper> deliveryOneOffOptionsMapperProvider,
      Provider<ConfirmationUiModelMapper> confirmationUiModelMapperProvider,
      Provider<ResumeDeliveryUseCase> resumeDeliveryUseCaseProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<StringProvider> stringProvider,
      Provider<RescheduleDeliveryTrackingDataMapper> rescheduleDeliveryTrackingDataMapperProvider,
      Provider<GetDeliveryOptionByHandleUseCase> getDeliveryOptionByHandleUseCaseProvider,
      Provider<ErrorHandleUtils> errorHandleUtilsProvider,
      Provider<GetHmtLabelUseCase> getHmtLabelUseCaseProvider,
      Provider<HmtRescheduleDeliveryTracker> hmtRescheduleDeliveryTrackerProvider) {
    return new RescheduleDeliveryDayPresenter_Factory(
        rescheduleDeliveryTrackerProvider,
        getRescheduleDeliveryInfoUseCaseProvider,
        delayUiModelMapperProvider,
        availableSlotsUiModelMapperProvider,
        changeDeliveryDayUseCaseProvider,
        deliveryOneOffOptionsMapperProvider,
        confirmationUiModelMapperProvider,
        resumeDeliveryUseCaseProvider,
        dateTimeUtilsProvider,
        stringProvider,
        rescheduleDeliveryTrackingDataMapperProvider,
        getDeliveryOptionByHandleUseCaseProvider,
        errorHandleUtilsProvider,
        getHmtLabelUseCaseProvider,
        hmtRescheduleDeliveryTrackerProvider);
  }

  /**
   * Builds a presenter directly from already resolved dependencies, bypassing the providers. get()
   * is one caller. Arguments are forwarded to the presenter constructor unchanged and in the same
   * order.
   */
  public static RescheduleDeliveryDayPresenter newInstance(
      RescheduleDeliveryTracker rescheduleDeliveryTracker,
      GetRescheduleDeliveryInfoUseCase getRescheduleDeliveryInfoUseCase,
      DelayUiModelMapper delayUiModelMapper,
      AvailableSlotsUiModelMapper availableSlotsUiModelMapper,
      ChangeDeliveryDayUseCase changeDeliveryDayUseCase,
      DeliveryOneOffOptionsMapper deliveryOneOffOptionsMapper,
      ConfirmationUiModelMapper confirmationUiModelMapper,
      ResumeDeliveryUseCase resumeDeliveryUseCase,
      DateTimeUtils dateTimeUtils,
      StringProvider stringProvider,
      RescheduleDeliveryTrackingDataMapper rescheduleDeliveryTrackingDataMapper,
      GetDeliveryOptionByHandleUseCase getDeliveryOptionByHandleUseCase,
      ErrorHandleUtils errorHandleUtils,
      GetHmtLabelUseCase getHmtLabelUseCase,
      HmtRescheduleDeliveryTracker hmtRescheduleDeliveryTracker) {
    return new RescheduleDeliveryDayPresenter(
        rescheduleDeliveryTracker,
        getRescheduleDeliveryInfoUseCase,
        delayUiModelMapper,
        availableSlotsUiModelMapper,
        changeDeliveryDayUseCase,
        deliveryOneOffOptionsMapper,
        confirmationUiModelMapper,
        resumeDeliveryUseCase,
        dateTimeUtils,
        stringProvider,
        rescheduleDeliveryTrackingDataMapper,
        getDeliveryOptionByHandleUseCase,
        errorHandleUtils,
        getHmtLabelUseCase,
        hmtRescheduleDeliveryTracker);
  }
}
