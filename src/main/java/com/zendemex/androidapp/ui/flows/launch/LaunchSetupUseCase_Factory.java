/*
 * Dagger factory for LaunchSetupUseCase with six provider fields, one per constructor argument.
 * create and the constructor only keep the providers; get resolves all six in declaration order
 * and passes them to newInstance, which invokes the use case constructor. The third dependency has
 * its own factory in this package, and LaunchPresenter_Factory takes a provider of the type built
 * here, so this factory sits between the two in the launch wiring.
 */
package com.zendemex.androidapp.ui.flows.launch;

import com.zendemex.androidapp.ui.flows.login.SyncExperimentDataUseCase;
import com.zendemex.domain.customer.UserManager;
import com.zendemex.domain.init.UpdateConfigurationsUseCase;
import com.zendemex.domain.message.MessageRepository;
import com.zendemex.domain.update.ForceUpdateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaunchSetupUseCase_Factory implements Factory<LaunchSetupUseCase> {
  private final Provider<UpdateConfigurationsUseCase> updateConfigurationsUseCaseProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<UpdateTrackingAndSaleForceUseCase> updateTrackingAndSaleForceUseCaseProvider;

  private final Provider<ForceUpdateUseCase> forceUpdateUseCaseProvider;

  private final Provider<SyncExperimentDataUseCase> syncExperimentDataUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Stores the providers only; nothing is resolved until get, so creating this factory does not
   * touch the user manager or the message repository.
   */
  public LaunchSetupUseCase_Factory(
      Provider<UpdateConfigurationsUseCase> updateConfigurationsUseCaseProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<UpdateTrackingAndSaleForceUseCase> updateTrackingAndSaleForceUseCaseProvider,
      Provider<ForceUpdateUseCase> forceUpdateUseCaseProvider,
      Provider<SyncExperimentDataUseCase> syncExperimentDataUseCaseProvider,
      Provider<UserManager> userManagerProvider) {
    this.updateConfigurationsUseCaseProvider = updateConfigurationsUseCaseProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.updateTrackingAndSaleForceUseCaseProvider = updateTrackingAndSaleForceUseCaseProvider;
    this.forceUpdateUseCaseProvider = forceUpdateUseCaseProvider;
    this.syncExperimentDataUseCaseProvider = syncExperimentDataUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public LaunchSetupUseCase get() {
    // All six providers are resolved on every call, so each call yields a new LaunchSetupUseCase.
    // A provider that throws aborts the build before the constructor runs.
    return newInstance(updateConfigurationsUseCaseProvider.get(), messageRepositoryProvider.get(), updateTrackingAndSaleForceUseCaseProvider.get(), forceUpdateUseCaseProvider.get(), syncExperimentDataUseCaseProvider.get(), userManagerProvider.get());
  }

  public static LaunchSetupUseCase_Factory create(
      Provider<UpdateConfigurationsUseCase> updateConfigurationsUseCaseProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<UpdateTrackingAndSaleForceUseCase> updateTrackingAndSaleForceUseCaseProvider,
      Provider<ForceUpdateUseCase> forceUpdateUseCaseProvider,
      Provider<SyncExperimentDataUseCase> syncExperimentDataUseCaseProvider,
      Provider<UserManager> userManagerProvider) {
    return new LaunchSetupUseCase_Factory(updateConfigurationsUseCaseProvider, messageRepositoryProvider, updateTrackingAndSaleForceUseCaseProvider, forceUpdateUseCaseProvider, syncExperimentDataUseCaseProvider, userManagerProvider);
  }

  /**
   * Takes ready instances in constructor order. The six types are distinct, so a misplaced
   * argument is a compile error.
   */
  public static LaunchSetupUseCase newInstance(
      UpdateConfigurationsUseCase updateConfigurationsUseCase,
      MessageRepository messageRepository,
      UpdateTrackingAndSaleForceUseCase updateTrackingAndSaleForceUseCase,
      ForceUpdateUseCase forceUpdateUseCase,
      SyncExperimentDataUseCase syncExperimentDataUseCase, UserManager userManager) {
    return new LaunchSetupUseCase(updateConfigurationsUseCase, messageRepository, updateTrackingAndSaleForceUseCase, forceUpdateUseCase, syncExperimentDataUseCase, userManager);
  }
}
