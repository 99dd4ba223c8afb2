/*
 * Builds SendCrossEngageInstallInformationUseCase objects from a users repository and an AndroidX
 * NotificationManagerCompat, both reached through providers. create stores the two providers in a
 * new factory. get resolves both on each call and passes them to newInstance, which invokes the
 * use case constructor, so each get returns a new use case.
 */
package com.zendemex.androidapp.domain.user;

import androidx.core.app.NotificationManagerCompat;

import com.zendemex.androidapp.domain.repository.UsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendCrossEngageInstallInformationUseCase_Factory implements Factory<SendCrossEngageInstallInformationUseCase> {
  private final Provider<UsersRepository> usersRepositoryProvider;

  /**
   * NotificationManagerCompat is the AndroidX wrapper over the system notification service; this
   * provider is resolved in get, not in the constructor.
   */
  private final Provider<NotificationManagerCompat> notificationManagerCompatProvider;

  public SendCrossEngageInstallInformationUseCase_Factory(
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<NotificationManagerCompat> notificationManagerCompatProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.notificationManagerCompatProvider = notificationManagerCompatProvider;
  }

  @Override
  public SendCrossEngageInstallInformationUseCase get() {
    return newInstance(usersRepositoryProvider.get(), notificationManagerCompatProvider.get());
  }

  public static SendCrossEngageInstallInformationUseCase_Factory create(
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<NotificationManagerCompat> notificationManagerCompatProvider) {
    return new SendCrossEngageInstallInformationUseCase_Factory(usersRepositoryProvider, notificationManagerCompatProvider);
  }

  public static SendCrossEngageInstallInformationUseCase newInstance(
      UsersRepository usersRepository, NotificationManagerCompat notificationManagerCompat) {
    return new SendCrossEngageInstallInformationUseCase(usersRepository, notificationManagerCompat);
  }
}
