/*
 * Supplies MessagesLinkMapper objects, which need no dependencies. create hands back one shared
 * factory held in a lazily initialised holder class, while get and newInstance each construct a
 * new mapper.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.messages.mapper;

import dagger.internal.Factory;

public final class MessagesLinkMapper_Factory implements Factory<MessagesLinkMapper> {
    @Override
    public MessagesLinkMapper get() {
        return newInstance();
    }

    public static MessagesLinkMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MessagesLinkMapper newInstance() {
        return new MessagesLinkMapper();
    }

    private static final class InstanceHolder {
        private static final MessagesLinkMapper_Factory INSTANCE = new MessagesLinkMapper_Factory();
    }
}
