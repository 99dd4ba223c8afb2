package com.zendemex.androidapp.domain.repository;

import com.zendemex.androidapp.data.notificationchannels.datasource.model.Channel;
import com.zendemex.usecase.repository.LogoutBehaviour;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The list overload of setChannels only changes local state, and the no-argument form pushes it to
 * the backend. Call the list form first, then the no-argument one.
 */
public interface NotificationChannelsRepository extends LogoutBehaviour.Async {

    /**
     * @param channelsList representing the channels that must be displayed
     */
    @NotNull
    Completable init(@NotNull List<Channel> channelsList);

    @NotNull
    Single<List<Channel>> getChannels();

    @NotNull
    Single<List<Channel>> getVisibleChannels();

    @NotNull
    Single<List<Channel>> getUpdatedChannels();

    @NotNull
    Single<Boolean> getAllChannelsToggle();

    /**
     * Sync the status of the channels in the repo with the backend
     */
    @NotNull
    Completable setChannels();

    /**
     * Update the local status of the channels
     *
     * @param channelsList representing the list of channels to update
     */
    @NotNull
    Completable setChannels(@NotNull List<Channel> channelsList);

    /**
     * Settings the previous channels state to the repository
     */
    @NotNull
    Completable setPreviousChannelsState();

    @NotNull
    Completable setAllChannelsToggle(boolean isEnabled);

    /**
     * Callback that receives the channels to unset. It has a single method, so it can be given as
     * a lambda.
     */
    interface Listener {
        void unsetNotificationChannels(@NotNull List<Channel> channelsList);
    }
}
