package com.zendemex.androidapp.domain.repository;

import com.zendemex.androidapp.data.users.datasource.model.CustomerToken;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UsersRepository {

    /**
     * password is nullable, so a token can be requested with only a userId.
     */
    @NotNull
    Observable<CustomerToken> getCustomerToken(@NotNull String userId, @Nullable String password);

    @NotNull
    Completable resetPassword(@NotNull String userId);

    /**
     * The order is old password, new password, then userId; all are Strings, so a swap still
     * compiles.
     */
    @NotNull
    Completable changePassword(@NotNull String oldPassword, @NotNull String newPassword, @NotNull String userId);

    /**
     * Send the Subscribed and Action Links
     * Only to be used by the Cross Engage flow, which does the whole installation and registration process on the client.
     *
     * @param subscribed indicates if the notification is on or off
     */
    @NotNull
    Completable sendCrossEngageInstallInformation(boolean subscribed);
}
