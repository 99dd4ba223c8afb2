package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.freefood.FreeFoodMapper;
import com.zendemex.androidapp.data.freefood.datasource.DiskFreeFoodDataSource;
import com.zendemex.androidapp.data.freefood.datasource.MemoryFreeFoodDataSource;
import com.zendemex.androidapp.data.freefood.datasource.RemoteFreeFoodDataSource;
import com.zendemex.domain.freefood.FreeFoodRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideFreeFoodRepositoryFactory implements Provider<FreeFoodRepository> {
  /**
   * The repository combines disk, memory and remote free food sources with a FreeFoodMapper.
   */
  public static FreeFoodRepository provideFreeFoodRepository(RepositoryModule instance,
      DiskFreeFoodDataSource diskFreeFoodDataSource,
      MemoryFreeFoodDataSource memoryFreeFoodDataSource,
      RemoteFreeFoodDataSource remoteFreeFoodDataSource, FreeFoodMapper mapper) {
    // The order is disk, memory, remote, mapper, matching the module signature. A null result
    // throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFreeFoodRepository(diskFreeFoodDataSource, memoryFreeFoodDataSource, remoteFreeFoodDataSource, mapper));
  }
}
