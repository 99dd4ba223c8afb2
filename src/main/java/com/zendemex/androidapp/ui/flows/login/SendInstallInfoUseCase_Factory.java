package com.zendemex.androidapp.ui.flows.login;

import com.zendemex.androidapp.ui.flows.launch.SendCrossEngageInstallInformationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendInstallInfoUseCase_Factory implements Factory<SendInstallInfoUseCase> {
  /**
   * When this is a SendTrackingInformationUseCase_Factory, each resolve builds a new
   * SendTrackingInformationUseCase from that factory's own advertising ID and session repository
   * providers.
   */
  private final Provider<SendTrackingInformationUseCase> sendTrackingInformationUseCaseProvider;

  private final Provider<SendCrossEngageInstallInformationUseCase>
      sendCrossEngageInstallInformationUseCaseProvider;

  public SendInstallInfoUseCase_Factory(
      Provider<SendTrackingInformationUseCase> sendTrackingInformationUseCaseProvider,
      Provider<SendCrossEngageInstallInformationUseCase>
          sendCrossEngageInstallInformationUseCaseProvider) {
    this.sendTrackingInformationUseCaseProvider = sendTrackingInformationUseCaseProvider;
    this.sendCrossEngageInstallInformationUseCaseProvider =
        sendCrossEngageInstallInformationUseCaseProvider;
  }

  @Override
  public SendInstallInfoUseCase get() {
    // A new SendInstallInfoUseCase is made on every call, and only objects the two providers
    // choose to reuse are shared between results.
    return newInstance(
        sendTrackingInformationUseCaseProvider.get(),
        sendCrossEngageInstallInformationUseCaseProvider.get());
  }

  public static SendInstallInfoUseCase_Factory create(
      Provider<SendTrackingInformationUseCase> sendTrackingInformationUseCaseProvider,
      Provider<SendCrossEngageInstallInformationUseCase>
          sendCrossEngageInstallInformationUseCaseProvider) {
    return new SendInstallInfoUseCase_Factory(
        sendTrackingInformationUseCaseProvider, sendCrossEngageInstallInformationUseCaseProvider);
  }

  /**
   * Argument order matches the constructor: tracking use case first, CrossEngage install use case
   * second.
   */
  public static SendInstallInfoUseCase newInstance(
      SendTrackingInformationUseCase sendTrackingInformationUseCase,
      SendCrossEngageInstallInformationUseCase sendCrossEngageInstallInformationUseCase) {
    return new SendInstallInfoUseCase(
        sendTrackingInformationUseCase, sendCrossEngageInstallInformationUseCase);
  }
}
