/*
 * Fills the seven injected fields of an AdyenDropInService: a drop-in response mapper, a Json
 * instance, the payment verification and make-details use cases, a verification mapper, a tracking
 * manager and an entry-point mapper. Each dependency arrives as a Provider at construction.
 * injectMembers resolves them one at a time and routes each value through a matching static setter
 * that assigns the service's field directly. The static setters also work on their own, so a
 * single field can be set without building this injector.
 */
package com.zendemex.features.paymentmethods.adyen;

import com.zendemex.features.paymentmethods.domain.mapper.PaymentEntryPointMapper;
import com.zendemex.features.paymentmethods.domain.mapper.PaymentVerificationMapper;
import com.zendemex.features.paymentmethods.domain.tracking.AdyenTrackingManager;
import com.zendemex.features.paymentmethods.domain.usecase.PaymentMakeDetailsUseCase;
import com.zendemex.features.paymentmethods.domain.usecase.PaymentVerificationUseCase;
import com.zendemex.features.paymentmethods.ui.mapper.AdyenDropInResponseMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

public final class AdyenDropInService_MembersInjector implements MembersInjector<AdyenDropInService> {
  /**
   * Providers are held rather than values, so each injectMembers call resolves its dependencies at
   * that moment. Whether a value is shared between calls depends on how the provider is bound.
   */
  private final Provider<AdyenDropInResponseMapper> adyenDropInResponseMapperProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<PaymentVerificationUseCase> paymentVerificationUseCaseProvider;

  private final Provider<PaymentVerificationMapper> paymentVerificationMapperProvider;

  private final Provider<PaymentMakeDetailsUseCase> paymentMakeDetailsUseCaseProvider;

  private final Provider<AdyenTrackingManager> adyenTrackingManagerProvider;

  private final Provider<PaymentEntryPointMapper> entryPointMapperProvider;

  /**
   * Stores each provider without calling it, so no dependency is created until injectMembers runs.
   */
  public AdyenDropInService_MembersInjector(
      Provider<AdyenDropInResponseMapper> adyenDropInResponseMapperProvider,
      Provider<Json> jsonProvider,
      Provider<PaymentVerificationUseCase> paymentVerificationUseCaseProvider,
      Provider<PaymentVerificationMapper> paymentVerificationMapperProvider,
      Provider<PaymentMakeDetailsUseCase> paymentMakeDetailsUseCaseProvider,
      Provider<AdyenTrackingManager> adyenTrackingManagerProvider,
      Provider<PaymentEntryPointMapper> entryPointMapperProvider) {
    this.adyenDropInResponseMapperProvider = adyenDropInResponseMapperProvider;
    this.jsonProvider = jsonProvider;
    this.paymentVerificationUseCaseProvider = paymentVerificationUseCaseProvider;
    this.paymentVerificationMapperProvider = paymentVerificationMapperProvider;
    this.paymentMakeDetailsUseCaseProvider = paymentMakeDetailsUseCaseProvider;
    this.adyenTrackingManagerProvider = adyenTrackingManagerProvider;
    this.entryPointMapperProvider = entryPointMapperProvider;
  }

  /**
   * Assignment follows the order of the lines below. If any provider's get throws, the fields
   * after it are left untouched and the service is only partly injected. Each call reads every
   * provider once, so injecting the same service twice replaces all seven fields.
   */
  @Override
  public void injectMembers(AdyenDropInService instance) {
    AdyenDropInService_MembersInjector.injectAdyenDropInResponseMapper(instance, this.adyenDropInResponseMapperProvider.get());
    AdyenDropInService_MembersInjector.injectJson(instance, this.jsonProvider.get());
    AdyenDropInService_MembersInjector.injectPaymentVerificationUseCase(instance, this.paymentVerificationUseCaseProvider.get());
    AdyenDropInService_MembersInjector.injectPaymentVerificationMapper(instance, this.paymentVerificationMapperProvider.get());
    AdyenDropInService_MembersInjector.injectPaymentMakeDetailsUseCase(instance, this.paymentMakeDetailsUseCaseProvider.get());
    AdyenDropInService_MembersInjector.injectAdyenTrackingManager(instance, this.adyenTrackingManagerProvider.get());
    AdyenDropInService_MembersInjector.injectEntryPointMapper(instance, this.entryPointMapperProvider.get());
  }

  public static void injectAdyenDropInResponseMapper(AdyenDropInService instance,
      AdyenDropInResponseMapper adyenDropInResponseMapper) {
    instance.adyenDropInResponseMapper = adyenDropInResponseMapper;
  }

  /**
   * The Json instance is assigned as given; any configuration it carries comes from where it is
   * bound.
   */
  public static void injectJson(AdyenDropInService instance, Json json) {
    instance.json = json;
  }

  public static void injectPaymentVerificationUseCase(AdyenDropInService instance,
      PaymentVerificationUseCase paymentVerificationUseCase) {
    instance.paymentVerificationUseCase = paymentVerificationUseCase;
  }

  public static void injectPaymentVerificationMapper(AdyenDropInService instance,
      PaymentVerificationMapper paymentVerificationMapper) {
    instance.paymentVerificationMapper = paymentVerificationMapper;
  }

  public static void injectPaymentMakeDetailsUseCase(AdyenDropInService instance,
      PaymentMakeDetailsUseCase paymentMakeDetailsUseCase) {
    instance.paymentMakeDetailsUseCase = paymentMakeDetailsUseCase;
  }

  public static void injectAdyenTrackingManager(AdyenDropInService instance,
      AdyenTrackingManager adyenTrackingManager) {
    instance.adyenTrackingManager = adyenTrackingManager;
  }

  /**
   * Like every setter here, this assignment needs the service field to be visible from this
   * package and performs no null check.
   */
  public static void injectEntryPointMapper(AdyenDropInService instance,
      PaymentEntryPointMapper entryPointMapper) {
    instance.entryPointMapper = entryPointMapper;
  }
}
