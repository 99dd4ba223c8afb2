/*
 * Supplies FirebaseFirestoreHelper to the Dagger graph by calling
 * TrackingModule.provideFirebaseFirestoreHelper, which takes no arguments. This factory holds only
 * the module, and a null result is rejected.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.tracking.sydalio.FirebaseFirestoreHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackingModule_ProvideFirebaseFirestoreHelperFactory implements Factory<FirebaseFirestoreHelper> {
    private final TrackingModule module;

    /**
     * Only the module is stored, since the helper needs no other dependencies.
     */
    public TrackingModule_ProvideFirebaseFirestoreHelperFactory(TrackingModule module) {
        this.module = module;
    }

    @Override
    public FirebaseFirestoreHelper get() {
        // The result depends only on the module instance; whether repeated calls return the same
        // helper is up to the module.
        return provideFirebaseFirestoreHelper(module);
    }

    public static TrackingModule_ProvideFirebaseFirestoreHelperFactory create(TrackingModule module) {
        return new TrackingModule_ProvideFirebaseFirestoreHelperFactory(module);
    }

    /**
     * A null helper from the module fails here instead of reaching the SydalioKeyLogger factory.
     */
    public static FirebaseFirestoreHelper provideFirebaseFirestoreHelper(TrackingModule instance) {
        return Preconditions.checkNotNull(instance.provideFirebaseFirestoreHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
