/*
 * Turns a LoyaltyProgramRepository into a LogoutBehaviour.Async by forwarding it to the module's
 * provideLogoutBehavior$loyalty_program_release. checkNotNullFromProvides rejects a null result
 * with a NullPointerException, so the static method never returns null.
 */
package com.zendemex.core.loyaltyprogram.di;

import com.zendemex.core.loyaltyprogram.domain.LoyaltyProgramRepository;
import com.zendemex.usecase.repository.LogoutBehaviour;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyProgramModule_ProvideLogoutBehavior$loyalty_program_releaseFactory implements Factory<LogoutBehaviour.Async> {
  @Override
  public LogoutBehaviour.Async get() {
    throw new UnsupportedOperationException();
  }

  public static LogoutBehaviour.Async provideLogoutBehavior$loyalty_program_release(
      LoyaltyProgramModule instance, LoyaltyProgramRepository loyaltyProgramRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideLogoutBehavior$loyalty_program_release(loyaltyProgramRepository));
  }
}
