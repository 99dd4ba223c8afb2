package com.zendemex.features.hellofriends.di;

import com.zendemex.features.hellofriends.data.datasource.RemoteInviteHistoryDataSource;
import com.zendemex.features.hellofriends.data.mapper.FreebieHistoryMapper;
import com.zendemex.features.hellofriends.data.mapper.HelloShareHistoryMapper;
import com.zendemex.features.hellofriends.domain.InviteHistoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelloFriendsModule_ProvideInviteHistoryRepositoryFactory implements Factory<InviteHistoryRepository> {
  /**
   * The repository joins freebie and HelloShare history through two separate mappers; the module
   * must not return null or provision throws.
   */
  public static InviteHistoryRepository provideInviteHistoryRepository(HelloFriendsModule instance,
      RemoteInviteHistoryDataSource remoteDataSource, FreebieHistoryMapper freebieHistoryMapper,
      HelloShareHistoryMapper helloShareHistoryMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideInviteHistoryRepository(remoteDataSource, freebieHistoryMapper, helloShareHistoryMapper));
  }
}
