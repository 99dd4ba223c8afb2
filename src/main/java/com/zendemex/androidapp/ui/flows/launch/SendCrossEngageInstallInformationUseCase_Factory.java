/*
 * Dagger factory that builds the use case from a UsersRepository and an androidx
 * NotificationManagerCompat, each supplied by its own Provider. get resolves both and forwards
 * them to newInstance, which runs the constructor, while create is the static way to wrap the two
 * providers. SendInformationUseCase_Factory in this package takes a provider of this same use case
 * type as its first dependency.
 */
package com.zendemex.androidapp.ui.flows.launch;

import androidx.core.app.NotificationManagerCompat;

import com.zendemex.domain.customer.UsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendCrossEngageInstallInformationUseCase_Factory implements Factory<SendCrossEngageInstallInformationUseCase> {
  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<NotificationManagerCompat> notificationManagerCompatProvider;

  public SendCrossEngageInstallInformationUseCase_Factory(
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<NotificationManagerCompat> notificationManagerCompatProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.notificationManagerCompatProvider = notificationManagerCompatProvider;
  }

  @Override
  public SendCrossEngageInstallInformationUseCase get() {
    // Users repository first, then the notification manager; each call yields a new use case.
    return newInstance(usersRepositoryProvider.get(), notificationManagerCompatProvider.get());
  }

  public static SendCrossEngageInstallInformationUseCase_Factory create(
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<NotificationManagerCompat> notificationManagerCompatProvider) {
    return new SendCrossEngageInstallInformationUseCase_Factory(usersRepositoryProvider, notificationManagerCompatProvider);
  }

  public static SendCrossEngageInstallInformationUseCase newInstance(
      UsersRepository usersRepository,
      NotificationManagerCompat notificationManagerCompat) {
    return new SendCrossEngageInstallInformationUseCase(usersRepository, notificationManagerCompat);
  }
}
