/*
 * Builds LogoutUseCase objects for Dagger from seven providers: the arrays of async and sync
 * logout behaviours, analytics, Google sign-in, the work manager, the message repository and the
 * SalesForce helper. The constructor and create only store the providers, so no dependency is
 * resolved until get runs. Each get call then asks every provider again and passes the results to
 * newInstance. Whatever the providers return, shared or new, is what that use case receives.
 * newInstance skips the providers and takes the seven dependencies directly.
 */
package com.zendemex.androidapp;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.zendemex.androidapp.network.HfWorkManager;
import com.zendemex.domain.message.MessageRepository;
import com.zendemex.usecase.repository.LogoutBehaviour;
import com.zendemex.salesforce.wrapper.SalesForceHelper;
import com.zendemex.tracking.firebase.FirebaseAnalyticsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  /**
   * The behaviour arrays are fetched from their providers only inside get, so their contents are
   * whatever the providers supply at that moment.
   */
  private final Provider<LogoutBehaviour.Async[]> asyncBehaviorsProvider;

  private final Provider<LogoutBehaviour.Sync[]> syncBehaviorsProvider;

  private final Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProvider;

  private final Provider<GoogleSignInClient> googleSignInClientProvider;

  private final Provider<HfWorkManager> hfWorkManagerProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<SalesForceHelper> salesForceHelperProvider;

  /**
   * Only keeps references; calling no get here keeps construction free of side effects and lets
   * the providers resolve lazily.
   */
  public LogoutUseCase_Factory(Provider<LogoutBehaviour.Async[]> asyncBehaviorsProvider,
      Provider<LogoutBehaviour.Sync[]> syncBehaviorsProvider,
      Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<HfWorkManager> hfWorkManagerProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<SalesForceHelper> salesForceHelperProvider) {
    this.asyncBehaviorsProvider = asyncBehaviorsProvider;
    this.syncBehaviorsProvider = syncBehaviorsProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.googleSignInClientProvider = googleSignInClientProvider;
    this.hfWorkManagerProvider = hfWorkManagerProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.salesForceHelperProvider = salesForceHelperProvider;
  }

  @Override
  public LogoutUseCase get() {
    // Fetches all seven values on every call and builds a new LogoutUseCase each time; if any
    // provider throws, the exception propagates and no use case is created.
    return newInstance(asyncBehaviorsProvider.get(), syncBehaviorsProvider.get(), firebaseAnalyticsProvider.get(), googleSignInClientProvider.get(), hfWorkManagerProvider.get(), messageRepositoryProvider.get(), salesForceHelperProvider.get());
  }

  /**
   * Returns a new factory on each call; unlike the dependency-free factories, there is no shared
   * instance, because each factory is tied to its own providers.
   */
  public static LogoutUseCase_Factory create(
      Provider<LogoutBehaviour.Async[]> asyncBehaviorsProvider,
      Provider<LogoutBehaviour.Sync[]> syncBehaviorsProvider,
      Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<HfWorkManager> hfWorkManagerProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<SalesForceHelper> salesForceHelperProvider) {
    return new LogoutUseCase_Factory(asyncBehaviorsProvider, syncBehaviorsProvider, firebaseAnalyticsProvider, googleSignInClientProvider, hfWorkManagerProvider, messageRepositoryProvider, salesForceHelperProvider);
  }

  public static LogoutUseCase newInstance(LogoutBehaviour.Async[] asyncBehaviors,
      LogoutBehaviour.Sync[] syncBehaviors, FirebaseAnalyticsProvider firebaseAnalyticsProvider,
      GoogleSignInClient googleSignInClient, HfWorkManager hfWorkManager,
      MessageRepository messageRepository, SalesForceHelper salesForceHelper) {
    return new LogoutUseCase(asyncBehaviors, syncBehaviors, firebaseAnalyticsProvider, googleSignInClient, hfWorkManager, messageRepository, salesForceHelper);
  }
}
