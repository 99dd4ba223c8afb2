/*
 * Adapts DataModule's provideFirebaseFirestoreHelper method to Dagger's Factory. The module method
 * takes no arguments, so the factory holds only the module, and each get simply calls it and
 * rejects null.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.platform.tracking.firebase.FirebaseFirestoreHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideFirebaseFirestoreHelperFactory implements Factory<FirebaseFirestoreHelper> {
  private final DataModule module;

  public DataModule_ProvideFirebaseFirestoreHelperFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public FirebaseFirestoreHelper get() {
    return provideFirebaseFirestoreHelper(module);
  }

  public static DataModule_ProvideFirebaseFirestoreHelperFactory create(DataModule module) {
    return new DataModule_ProvideFirebaseFirestoreHelperFactory(module);
  }

  public static FirebaseFirestoreHelper provideFirebaseFirestoreHelper(DataModule instance) {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // a failed setup surfaces at injection.
    return Preconditions.checkNotNull(instance.provideFirebaseFirestoreHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
