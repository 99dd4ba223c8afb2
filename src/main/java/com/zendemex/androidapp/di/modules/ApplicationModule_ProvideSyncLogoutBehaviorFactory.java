/*
 * Bridges the application module's sync-logout method to Dagger's Factory interface, yielding an
 * array of LogoutBehaviour.Sync items. Five repositories and a UserManager are held as providers
 * and resolved afresh on each get(), in field order. The static provideSyncLogoutBehavior then
 * forwards them to the module. The module's result must not be null, or checkNotNullFromProvides
 * throws.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.auth.repository.AccessTokenRepository;
import com.zendemex.domain.customer.UserManager;
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository;
import com.zendemex.androidapp.domain.repository.DeliveryDatesOptionsRepository;
import com.zendemex.domain.message.MessageRepository;
import com.zendemex.domain.recipe.repository.culinaryfeedback.CulinaryFeedbackRepository;
import com.zendemex.usecase.repository.LogoutBehaviour;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the array of LogoutBehaviour.Sync items the module builds from six repositories and the
 * user manager.
 */
public final class ApplicationModule_ProvideSyncLogoutBehaviorFactory implements Factory<LogoutBehaviour.Sync[]> {
  /**
   * Module method that decides which Sync items the array holds; this class neither adds, removes
   * nor orders them.
   */
  private final ApplicationModule module;

  /**
   * First of six providers. Their order is mirrored in the constructor, create, get and the static
   * method, and because every type differs, a mismatch would not compile.
   */
  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  private final Provider<CulinaryFeedbackRepository> culinaryFeedbackRepositoryProvider;

  private final Provider<DeliveryDateRepository> deliveryDateRepositoryProvider;

  private final Provider<DeliveryDatesOptionsRepository> deliveryDatesOptionsRepositoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Only stores the providers, so no repository or UserManager is resolved until get() runs.
   */
  public ApplicationModule_ProvideSyncLogoutBehaviorFactory(ApplicationModule module,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider,
      Provider<CulinaryFeedbackRepository> culinaryFeedbackRepositoryProvider,
      Provider<DeliveryDateRepository> deliveryDateRepositoryProvider,
      Provider<DeliveryDatesOptionsRepository> deliveryDatesOptionsRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
    this.culinaryFeedbackRepositoryProvider = culinaryFeedbackRepositoryProvider;
    this.deliveryDateRepositoryProvider = deliveryDateRepositoryProvider;
    this.deliveryDatesOptionsRepositoryProvider = deliveryDatesOptionsRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public LogoutBehaviour.Sync[] get() {
    // Arguments are evaluated left to right: access token, culinary feedback, delivery date,
    // delivery dates options, message repository, then UserManager. If one lookup throws, the rest
    // are skipped and no array is built.
    return provideSyncLogoutBehavior(module, accessTokenRepositoryProvider.get(), culinaryFeedbackRepositoryProvider.get(), deliveryDateRepositoryProvider.get(), deliveryDatesOptionsRepositoryProvider.get(), messageRepositoryProvider.get(), userManagerProvider.get());
  }

  public static ApplicationModule_ProvideSyncLogoutBehaviorFactory create(ApplicationModule module,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider,
      Provider<CulinaryFeedbackRepository> culinaryFeedbackRepositoryProvider,
      Provider<DeliveryDateRepository> deliveryDateRepositoryProvider,
      Provider<DeliveryDatesOptionsRepository> deliveryDatesOptionsRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    return new ApplicationModule_ProvideSyncLogoutBehaviorFactory(module, accessTokenRepositoryProvider, culinaryFeedbackRepositoryProvider, deliveryDateRepositoryProvider, deliveryDatesOptionsRepositoryProvider, messageRepositoryProvider, userManagerProvider);
  }

  /**
   * Static form for callers holding already-resolved dependencies; it skips the providers and
   * keeps the null check.
   */
  public static LogoutBehaviour.Sync[] provideSyncLogoutBehavior(ApplicationModule instance,
      AccessTokenRepository accessTokenRepository,
      CulinaryFeedbackRepository culinaryFeedbackRepository,
      DeliveryDateRepository deliveryDateRepository,
      DeliveryDatesOptionsRepository deliveryDatesOptionsRepository,
      MessageRepository messageRepository, UserManager userManager) {
    // The check covers only the array reference, so an empty array or one with null entries is
    // returned as is.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncLogoutBehavior(accessTokenRepository, culinaryFeedbackRepository, deliveryDateRepository, deliveryDatesOptionsRepository, messageRepository, userManager));
  }
}
