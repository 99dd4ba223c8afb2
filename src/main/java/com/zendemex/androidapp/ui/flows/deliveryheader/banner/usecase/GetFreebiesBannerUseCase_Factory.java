/*
 * Builds GetFreebiesBannerUseCase from six providers. Four come from outside this package: the
 * menu publisher, the freebies count use case, configuration and the toggle service. The other two
 * are a message repository and IsFreebiesBannerVisibleUseCase, which its own factory in this
 * package builds. get resolves all six in order and constructs a new use case through newInstance.
 * The visibility check is a separate injected object, so the freebies banner and its visibility
 * rule can be supplied independently.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.banner.usecase;

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu.MyMenuPublisher;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.domain.message.MessageRepository;
import com.zendemex.domain.raf.GetFreebiesCountUseCase;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFreebiesBannerUseCase_Factory implements Factory<GetFreebiesBannerUseCase> {
  /**
   * One provider per constructor parameter, in the same order the constructor expects them.
   */
  private final Provider<MyMenuPublisher> myMenuPublisherProvider;

  private final Provider<GetFreebiesCountUseCase> getFreebiesCountUseCaseProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  /**
   * This provider usually yields what IsFreebiesBannerVisibleUseCase_Factory.get builds: a new
   * visibility use case for each resolution, unless the provider is scoped.
   */
  private final Provider<IsFreebiesBannerVisibleUseCase> isFreebiesBannerVisibleUseCaseProvider;

  /**
   * Only assigns fields. A provider is neither called nor checked here.
   */
  public GetFreebiesBannerUseCase_Factory(Provider<MyMenuPublisher> myMenuPublisherProvider,
      Provider<GetFreebiesCountUseCase> getFreebiesCountUseCaseProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<IsFreebiesBannerVisibleUseCase> isFreebiesBannerVisibleUseCaseProvider) {
    this.myMenuPublisherProvider = myMenuPublisherProvider;
    this.getFreebiesCountUseCaseProvider = getFreebiesCountUseCaseProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.isFreebiesBannerVisibleUseCaseProvider = isFreebiesBannerVisibleUseCaseProvider;
  }

  @Override
  public GetFreebiesBannerUseCase get() {
    // Evaluates the providers left to right, from menu publisher to visibility use case, so a
    // failing provider stops the remaining ones. Each call yields a new GetFreebiesBannerUseCase.
    // The configuration, toggle and message instances may be the same objects other banner use
    // cases receive, depending on how those providers are scoped.
    return newInstance(myMenuPublisherProvider.get(), getFreebiesCountUseCaseProvider.get(), configurationRepositoryProvider.get(), universalToggleProvider.get(), messageRepositoryProvider.get(), isFreebiesBannerVisibleUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, with identical parameter order.
   */
  public static GetFreebiesBannerUseCase_Factory create(
      Provider<MyMenuPublisher> myMenuPublisherProvider,
      Provider<GetFreebiesCountUseCase> getFreebiesCountUseCaseProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<IsFreebiesBannerVisibleUseCase> isFreebiesBannerVisibleUseCaseProvider) {
    return new GetFreebiesBannerUseCase_Factory(myMenuPublisherProvider, getFreebiesCountUseCaseProvider, configurationRepositoryProvider, universalToggleProvider, messageRepositoryProvider, isFreebiesBannerVisibleUseCaseProvider);
  }

  /**
   * Builds the use case from ready values and bypasses all six providers. Changing the use case
   * constructor requires matching changes here and in get.
   */
  public static GetFreebiesBannerUseCase newInstance(MyMenuPublisher myMenuPublisher,
      GetFreebiesCountUseCase getFreebiesCountUseCase,
      ConfigurationRepository configurationRepository, UniversalToggle universalToggle,
      MessageRepository messageRepository,
      IsFreebiesBannerVisibleUseCase isFreebiesBannerVisibleUseCase) {
    return new GetFreebiesBannerUseCase(myMenuPublisher, getFreebiesCountUseCase, configurationRepository, universalToggle, messageRepository, isFreebiesBannerVisibleUseCase);
  }
}
