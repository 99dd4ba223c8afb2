package com.zendemex.features.hellofriends.di;

import com.zendemex.features.hellofriends.data.datasource.RemoteResendInviteDataSource;
import com.zendemex.features.hellofriends.data.mapper.FreebieResendInviteEmailMapper;
import com.zendemex.features.hellofriends.data.mapper.FreebieResendInviteMapper;
import com.zendemex.features.hellofriends.data.mapper.HelloShareResendInviteEmailMapper;
import com.zendemex.features.hellofriends.domain.ResendInviteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelloFriendsModule_ProvideResendInviteRepositoryFactory implements Factory<ResendInviteRepository> {
  /**
   * Argument order must match the module signature: remote source, freebie email mapper, freebie
   * mapper, HelloShare email mapper; a null result throws.
   */
  public static ResendInviteRepository provideResendInviteRepository(HelloFriendsModule instance,
      RemoteResendInviteDataSource remoteDataSource,
      FreebieResendInviteEmailMapper freebieResendInviteEmailMapper,
      FreebieResendInviteMapper freebieResendInviteMapper,
      HelloShareResendInviteEmailMapper helloShareResendInviteEmailMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideResendInviteRepository(remoteDataSource, freebieResendInviteEmailMapper, freebieResendInviteMapper, helloShareResendInviteEmailMapper));
  }
}
