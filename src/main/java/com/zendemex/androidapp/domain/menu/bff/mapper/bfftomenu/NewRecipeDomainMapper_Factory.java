/*
 * Dagger factory for NewRecipeDomainMapper, which needs no dependencies, so get just calls the
 * no-argument constructor.
 */
package com.zendemex.androidapp.domain.menu.bff.mapper.bfftomenu;

import dagger.internal.Factory;

public final class NewRecipeDomainMapper_Factory implements Factory<NewRecipeDomainMapper> {
  @Override
  public NewRecipeDomainMapper get() {
    return newInstance();
  }

  public static NewRecipeDomainMapper_Factory create() {
    // Returns one shared factory, built when InstanceHolder is first loaded; get still makes a new
    // mapper on each call.
    return InstanceHolder.INSTANCE;
  }

  public static NewRecipeDomainMapper newInstance() {
    return new NewRecipeDomainMapper();
  }

  private static final class InstanceHolder {
    private static final NewRecipeDomainMapper_Factory INSTANCE = new NewRecipeDomainMapper_Factory();
  }
}
