/*
 * Supplies a PersonalisedOnSiteRepository built by ReactivationSectionModule from a
 * PersonalisedOnSiteRemoteDataSource, fetching that data source from its provider each time get
 * runs.
 */
package com.zendemex.core.reactivationsection.di;

import com.zendemex.core.reactivationsection.data.personalisedonsite.PersonalisedOnSiteRemoteDataSource;
import com.zendemex.core.reactivationsection.domain.personalisedonsite.PersonalisedOnSiteRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReactivationSectionModule_ProvideCustomerCareRepositoryFactory implements Provider<PersonalisedOnSiteRepository> {
  private final ReactivationSectionModule module;

  private final Provider<PersonalisedOnSiteRemoteDataSource> personalisedOnSiteRemoteDataSourceProvider;

  public ReactivationSectionModule_ProvideCustomerCareRepositoryFactory(ReactivationSectionModule module,
      Provider<PersonalisedOnSiteRemoteDataSource> personalisedOnSiteRemoteDataSourceProvider) {
    this.module = module;
    this.personalisedOnSiteRemoteDataSourceProvider = personalisedOnSiteRemoteDataSourceProvider;
  }

  @Override
  public PersonalisedOnSiteRepository get() {
    // get delegates to the static method, so the provider path and direct static calls share the
    // same null check.
    return provideCustomerCareRepository(module, personalisedOnSiteRemoteDataSourceProvider.get());
  }

  /**
   * Takes the data source directly and throws a NullPointerException if the module returns null
   * instead of a repository.
   */
  public static PersonalisedOnSiteRepository provideCustomerCareRepository(ReactivationSectionModule module,
      PersonalisedOnSiteRemoteDataSource personalisedOnSiteRemoteDataSource) {
    return Preconditions.checkNotNullFromProvides(
        module.provideCustomerCareRepository(personalisedOnSiteRemoteDataSource));
  }
}
