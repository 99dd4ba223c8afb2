/*
 * Builds LogoutUseCase objects for Dagger from eight dependencies: two arrays of logout behaviours
 * (asynchronous and synchronous), the Braze and Salesforce helpers, a Firebase analytics provider,
 * the Google sign-in client, the app's work manager and the message repository. The factory only
 * stores providers. get() resolves all eight from left to right and passes them to newInstance,
 * which calls the use case constructor with the arguments in that same order.
 */
package com.zendemex.androidapp.domain.auth;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.zendemex.androidapp.data.message.MessageRepository;
import com.zendemex.androidapp.network.HfWorkManager;
import com.zendemex.androidapp.tracking.BrazeHelper;
import com.zendemex.usecase.repository.LogoutBehaviour;
import com.zendemex.salesforce.wrapper.SalesForceHelper;
import com.zendemex.tracking.firebase.FirebaseAnalyticsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  /**
   * The whole array comes from a single provider, so which async logout behaviours run, and how
   * many, is decided by that binding and not by this class. An empty array is passed on as it is.
   */
  private final Provider<LogoutBehaviour.Async[]> asyncBehaviorsProvider;

  /**
   * Same arrangement as the async array; the two arrays are kept as separate parameters and are
   * not merged here.
   */
  private final Provider<LogoutBehaviour.Sync[]> syncBehaviorsProvider;

  private final Provider<BrazeHelper> brazeHelperProvider;

  /**
   * This field has two layers: a Provider whose value is itself a FirebaseAnalyticsProvider. get()
   * unwraps only the outer layer, so the use case receives the FirebaseAnalyticsProvider object
   * itself.
   */
  private final Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProvider;

  private final Provider<GoogleSignInClient> googleSignInClientProvider;

  private final Provider<HfWorkManager> hfWorkManagerProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<SalesForceHelper> salesForceHelperProvider;

  public LogoutUseCase_Factory(
      Provider<LogoutBehaviour.Async[]> asyncBehaviorsProvider,
      Provider<LogoutBehaviour.Sync[]> syncBehaviorsProvider,
      Provider<BrazeHelper> brazeHelperProvider,
      Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<HfWorkManager> hfWorkManagerProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<SalesForceHelper> salesForceHelperProvider) {
    this.asyncBehaviorsProvider = asyncBehaviorsProvider;
    this.syncBehaviorsProvider = syncBehaviorsProvider;
    this.brazeHelperProvider = brazeHelperProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.googleSignInClientProvider = googleSignInClientProvider;
    this.hfWorkManagerProvider = hfWorkManagerProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.salesForceHelperProvider = salesForceHelperProvider;
  }

  @Override
  public LogoutUseCase get() {
    // Every call builds a new LogoutUseCase. If any provider throws, the providers after it in the
    // argument list are never queried.
    return newInstance(asyncBehaviorsProvider.get(), syncBehaviorsProvider.get(), brazeHelperProvider.get(), firebaseAnalyticsProvider.get(), googleSignInClientProvider.get(), hfWorkManagerProvider.get(), messageRepositoryProvider.get(), salesForceHelperProvider.get());
  }

  public static LogoutUseCase_Factory create(
      Provider<LogoutBehaviour.Async[]> asyncBehaviorsProvider,
      Provider<LogoutBehaviour.Sync[]> syncBehaviorsProvider,
      Provider<BrazeHelper> brazeHelperProvider,
      Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<HfWorkManager> hfWorkManagerProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<SalesForceHelper> salesForceHelperProvider) {
    return new LogoutUseCase_Factory(asyncBehaviorsProvider, syncBehaviorsProvider, brazeHelperProvider, firebaseAnalyticsProvider, googleSignInClientProvider, hfWorkManagerProvider, messageRepositoryProvider, salesForceHelperProvider);
  }

  /**
   * Lets callers that already hold the eight dependencies build the use case without going through
   * providers.
   */
  public static LogoutUseCase newInstance(LogoutBehaviour.Async[] asyncBehaviors,
      LogoutBehaviour.Sync[] syncBehaviors, BrazeHelper brazeHelper,
      FirebaseAnalyticsProvider firebaseAnalyticsProvider,
      GoogleSignInClient googleSignInClient, HfWorkManager hfWorkManager,
      MessageRepository messageRepository, SalesForceHelper salesForceHelper) {
    return new LogoutUseCase(asyncBehaviors, syncBehaviors, brazeHelper, firebaseAnalyticsProvider, googleSignInClient, hfWorkManager, messageRepository, salesForceHelper);
  }
}
