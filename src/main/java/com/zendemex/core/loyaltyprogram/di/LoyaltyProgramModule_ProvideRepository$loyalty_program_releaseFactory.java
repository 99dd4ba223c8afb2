/*
 * Builds the LoyaltyProgramRepository from a remote and an in-memory data source plus the
 * EnrollmentCacheMapper and EnrollmentRawListMapper. The static method hands all four
 * dependencies, in the order received, to the module instance. It then checks the returned
 * repository and throws NullPointerException instead of returning null.
 */
package com.zendemex.core.loyaltyprogram.di;

import com.zendemex.core.loyaltyprogram.data.datasource.MemoryLoyaltyProgramDataSource;
import com.zendemex.core.loyaltyprogram.data.datasource.RemoteLoyaltyProgramDataSource;
import com.zendemex.core.loyaltyprogram.data.mapper.EnrollmentCacheMapper;
import com.zendemex.core.loyaltyprogram.data.mapper.EnrollmentRawListMapper;
import com.zendemex.core.loyaltyprogram.domain.LoyaltyProgramRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyProgramModule_ProvideRepository$loyalty_program_releaseFactory implements Factory<LoyaltyProgramRepository> {
  @Override
  public LoyaltyProgramRepository get() {
    throw new UnsupportedOperationException();
  }

  /**
   * Nothing is cached here: each call invokes the module method again, so whether the same
   * repository comes back depends entirely on the module.
   */
  public static LoyaltyProgramRepository provideRepository$loyalty_program_release(
      LoyaltyProgramModule instance, RemoteLoyaltyProgramDataSource remoteLoyaltyProgramDataSource,
      MemoryLoyaltyProgramDataSource memoryLoyaltyProgramDataSource,
      EnrollmentCacheMapper enrollmentCacheMapper,
      EnrollmentRawListMapper enrollmentRawListMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository$loyalty_program_release(remoteLoyaltyProgramDataSource, memoryLoyaltyProgramDataSource, enrollmentCacheMapper, enrollmentRawListMapper));
  }
}
