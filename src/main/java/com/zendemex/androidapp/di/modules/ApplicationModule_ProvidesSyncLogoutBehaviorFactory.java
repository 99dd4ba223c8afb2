/*
 * Supplies the dependency graph with the array of synchronous logout behaviours. Each get()
 * resolves six dependencies from their providers: access tokens, culinary feedback, delivery
 * dates, delivery date options, messages and the user manager. It passes them with the module to
 * providesSyncLogoutBehavior and rejects a null array. Construction only stores providers, so no
 * dependency is created until get() runs.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.data.manager.UserManager;
import com.zendemex.androidapp.data.message.MessageRepository;
import com.zendemex.androidapp.domain.repository.CulinaryFeedbackRepository;
import com.zendemex.androidapp.domain.repository.DeliveryDateRepository;
import com.zendemex.androidapp.domain.repository.DeliveryDatesOptionsRepository;
import com.zendemex.auth.AccessTokenRepository;
import com.zendemex.usecase.repository.LogoutBehaviour;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Bound as an array of LogoutBehaviour.Sync. Its length and element order are decided entirely by
 * the module method, not by this factory.
 */
public final class ApplicationModule_ProvidesSyncLogoutBehaviorFactory implements Factory<LogoutBehaviour.Sync[]> {
  /**
   * The module instance whose providesSyncLogoutBehavior builds the array. The static helper
   * invokes that method on it.
   */
  private final ApplicationModule module;

  /**
   * Provider fields stay unresolved until get(). A repeated call may yield new or shared
   * instances, depending on each provider's scope.
   */
  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  private final Provider<CulinaryFeedbackRepository> culinaryFeedbackRepositoryProvider;

  private final Provider<DeliveryDateRepository> deliveryDateRepositoryProvider;

  private final Provider<DeliveryDatesOptionsRepository> deliveryDatesOptionsRepositoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Stores the arguments without checking them. A null provider fails only when get() calls it.
   */
  public ApplicationModule_ProvidesSyncLogoutBehaviorFactory(ApplicationModule module,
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

  /**
   * Resolves all six dependencies and rebuilds the array on every call. Nothing is cached in this
   * factory.
   */
  @Override
  public LogoutBehaviour.Sync[] get() {
    // Arguments are evaluated left to right, so the access token provider is queried first and the
    // user manager provider last. An exception from any provider stops the rest from being
    // queried. The six parameter types all differ, so reordering the arguments would be a compile
    // error, not a silent swap.
    return providesSyncLogoutBehavior(module, accessTokenRepositoryProvider.get(), culinaryFeedbackRepositoryProvider.get(), deliveryDateRepositoryProvider.get(), deliveryDatesOptionsRepositoryProvider.get(), messageRepositoryProvider.get(), userManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor. It keeps the same parameter order so wiring code can
   * build the factory directly from providers.
   */
  public static ApplicationModule_ProvidesSyncLogoutBehaviorFactory create(ApplicationModule module,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider,
      Provider<CulinaryFeedbackRepository> culinaryFeedbackRepositoryProvider,
      Provider<DeliveryDateRepository> deliveryDateRepositoryProvider,
      Provider<DeliveryDatesOptionsRepository> deliveryDatesOptionsRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    return new ApplicationModule_ProvidesSyncLogoutBehaviorFactory(module, accessTokenRepositoryProvider, culinaryFeedbackRepositoryProvider, deliveryDateRepositoryProvider, deliveryDatesOptionsRepositoryProvider, messageRepositoryProvider, userManagerProvider);
  }

  /**
   * Accepts already-resolved instances, so the array can be built without any Provider lookups.
   */
  public static LogoutBehaviour.Sync[] providesSyncLogoutBehavior(ApplicationModule instance,
      AccessTokenRepository accessTokenRepository,
      CulinaryFeedbackRepository culinaryFeedbackRepository,
      DeliveryDateRepository deliveryDateRepository,
      DeliveryDatesOptionsRepository deliveryDatesOptionsRepository,
      MessageRepository messageRepository, UserManager userManager) {
    // Throws NullPointerException with this message only when the module returns a null reference.
    // An empty array is returned unchanged.
    return Preconditions.checkNotNull(instance.providesSyncLogoutBehavior(accessTokenRepository, culinaryFeedbackRepository, deliveryDateRepository, deliveryDatesOptionsRepository, messageRepository, userManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
