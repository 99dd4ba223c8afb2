/*
 * Supplies the LoyaltyProgramApi built from a Retrofit instance: the static
 * provideApi$loyalty_program_release forwards retrofit to the module's method of the same name and
 * passes the result through checkNotNullFromProvides, which throws NullPointerException if the
 * module returns null.
 */
package com.zendemex.core.loyaltyprogram.di;

import com.zendemex.core.loyaltyprogram.data.datasource.api.LoyaltyProgramApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class LoyaltyProgramModule_ProvideApi$loyalty_program_releaseFactory implements Factory<LoyaltyProgramApi> {
  @Override
  public LoyaltyProgramApi get() {
    throw new UnsupportedOperationException();
  }

  public static LoyaltyProgramApi provideApi$loyalty_program_release(LoyaltyProgramModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideApi$loyalty_program_release(retrofit));
  }
}
