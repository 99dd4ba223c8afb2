/*
 * Builds RecipeLabelMapper instances from a StringProvider and an Android Context, both resolved
 * from providers on each get(); create() wraps the two providers and newInstance() constructs
 * directly.
 */
package com.zendemex.androidapp.ui.flows.recipe;

import android.content.Context;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipeLabelMapper_Factory implements Factory<RecipeLabelMapper> {
    private final Provider<StringProvider> stringProvider;

    private final Provider<Context> contextProvider;

    public RecipeLabelMapper_Factory(Provider<StringProvider> stringProvider,
            Provider<Context> contextProvider) {
        this.stringProvider = stringProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Arguments go string provider first, context second, matching the mapper constructor's order.
     */
    @Override
    public RecipeLabelMapper get() {
        return newInstance(stringProvider.get(), contextProvider.get());
    }

    public static RecipeLabelMapper_Factory create(Provider<StringProvider> stringProvider,
            Provider<Context> contextProvider) {
        return new RecipeLabelMapper_Factory(stringProvider, contextProvider);
    }

    /**
     * Static construction path; both arguments are passed through without checks.
     */
    public static RecipeLabelMapper newInstance(StringProvider stringProvider, Context context) {
        return new RecipeLabelMapper(stringProvider, context);
    }
}
