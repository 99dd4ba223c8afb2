/*
 * Builds a VariantNameLoaderForPrefix through a static method. The method hands a country-code
 * function and an ExperimentProvider to ExperimentationModule and returns what the module
 * produces.
 */
package com.zendemex.experimentation.di;

import com.zendemex.experimentation.ExperimentProvider;
import com.zendemex.experimentation.loader.VariantNameLoaderForPrefix;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class ExperimentationModule_ProvideVariantNameLoaderForPrefixFactory implements Provider {

    public static VariantNameLoaderForPrefix provideVariantNameLoaderForPrefix(
            ExperimentationModule module,
            Function0<String> countryCode,
            ExperimentProvider experimentProvider
    ) {
        // The module's result passes through checkNotNullFromProvides, which returns it unchanged
        // or throws a NullPointerException if the module returned null.
        return Preconditions.checkNotNullFromProvides(module.provideVariantNameLoaderForPrefix(countryCode, experimentProvider));
    }

    @Override
    public VariantNameLoaderForPrefix get() {
        throw new UnsupportedOperationException();
    }
}
