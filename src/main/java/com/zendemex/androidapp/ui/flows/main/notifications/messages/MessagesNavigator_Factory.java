/*
 * Creates MessagesNavigator objects from an Android Context and a MessagesLinkMapper. Each is
 * obtained from a stored Provider when get is called and forwarded to newInstance, which calls the
 * navigator's constructor.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.messages;

import android.content.Context;

import com.zendemex.androidapp.ui.flows.main.notifications.messages.mapper.MessagesLinkMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagesNavigator_Factory implements Factory<MessagesNavigator> {
    private final Provider<Context> contextProvider;

    private final Provider<MessagesLinkMapper> mapperProvider;

    public MessagesNavigator_Factory(Provider<Context> contextProvider, Provider<MessagesLinkMapper> mapperProvider) {
        this.contextProvider = contextProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public MessagesNavigator get() {
        // Context is resolved before the mapper, and both are requested anew on every get, so each
        // navigator gets whatever the providers return at that moment.
        return newInstance(contextProvider.get(), mapperProvider.get());
    }

    public static MessagesNavigator_Factory create(Provider<Context> contextProvider, Provider<MessagesLinkMapper> mapperProvider) {
        return new MessagesNavigator_Factory( contextProvider, mapperProvider);
    }

    public static MessagesNavigator newInstance(Context context, MessagesLinkMapper mapper) {
        return new MessagesNavigator( context, mapper);
    }
}
