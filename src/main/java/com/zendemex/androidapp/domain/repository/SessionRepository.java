package com.zendemex.androidapp.domain.repository;

import io.reactivex.rxjava3.core.Completable;

import org.jetbrains.annotations.NotNull;

/**
 * The caller must serialise the tracking data to a JSON String first; completion carries no value.
 */
public interface SessionRepository {
    /**
     * Send tracking information
     *
     * @param trackingInfo json representing the tracking information to send
     */
    @NotNull
    Completable sendTrackingInformation(@NotNull String trackingInfo);
}
