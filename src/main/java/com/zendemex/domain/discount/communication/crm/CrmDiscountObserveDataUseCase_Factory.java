/*
 * Wires CrmDiscountObserveDataUseCase to a DiscountCampaignMapper, a
 * DiscountCommunicationRepository, GetDeliveryDateUseCase and a MessageRepository. Each get()
 * resolves those four providers in that order and passes the results to newInstance, which calls
 * the use case constructor and returns a new object per call. The mapper argument is the
 * DiscountCampaignMapper that DiscountCampaignMapper_Factory assembles from one-time and
 * multi-week campaign mappers.
 */
package com.zendemex.domain.discount.communication.crm;

import com.zendemex.domain.delivery.GetDeliveryDateUseCase;
import com.zendemex.domain.message.MessageRepository;
import com.zendemex.domain.voucher.repository.DiscountCommunicationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrmDiscountObserveDataUseCase_Factory implements Factory<CrmDiscountObserveDataUseCase> {
  private final Provider<DiscountCampaignMapper> mapperProvider;

  /**
   * Provides the same repository type that CrmDiscountFetchDataUseCase receives. Whether both see
   * one instance is decided by the binding behind these providers, not by this factory.
   */
  private final Provider<DiscountCommunicationRepository> repositoryProvider;

  private final Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  public CrmDiscountObserveDataUseCase_Factory(Provider<DiscountCampaignMapper> mapperProvider,
      Provider<DiscountCommunicationRepository> repositoryProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    this.mapperProvider = mapperProvider;
    this.repositoryProvider = repositoryProvider;
    this.getDeliveryDateUseCaseProvider = getDeliveryDateUseCaseProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public CrmDiscountObserveDataUseCase get() {
    return newInstance(mapperProvider.get(), repositoryProvider.get(), getDeliveryDateUseCaseProvider.get(), messageRepositoryProvider.get());
  }

  public static CrmDiscountObserveDataUseCase_Factory create(
      Provider<DiscountCampaignMapper> mapperProvider,
      Provider<DiscountCommunicationRepository> repositoryProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    return new CrmDiscountObserveDataUseCase_Factory(mapperProvider, repositoryProvider, getDeliveryDateUseCaseProvider, messageRepositoryProvider);
  }

  /**
   * Parameter order here must match the constructor, get() and create(). When adding a dependency,
   * change all of them together.
   */
  public static CrmDiscountObserveDataUseCase newInstance(DiscountCampaignMapper mapper,
      DiscountCommunicationRepository repository, GetDeliveryDateUseCase getDeliveryDateUseCase,
      MessageRepository messageRepository) {
    return new CrmDiscountObserveDataUseCase(mapper, repository, getDeliveryDateUseCase, messageRepository);
  }
}
