/*
 * Static setters that store a view model, a navigator and a link mapper in the matching fields of
 * a MessagesFragment, one field per method. They perform no checks, so a null argument is stored
 * as given.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.messages;

import com.zendemex.androidapp.ui.flows.main.notifications.messages.mapper.MessagesLinkMapper;

public final class MessagesFragment_MembersInjector {
    public static void injectViewModel(MessagesFragment messagesFragment, MessagesViewModel messagesViewModel) {
        messagesFragment.viewModel = messagesViewModel;
    }

    public static void injectNavigator(MessagesFragment messagesFragment, MessagesNavigator messagesNavigator) {
        messagesFragment.navigator = messagesNavigator;
    }

    public static void injectMapper(MessagesFragment messagesFragment, MessagesLinkMapper messagesLinkMapper) {
        messagesFragment.mapper = messagesLinkMapper;
    }
}
