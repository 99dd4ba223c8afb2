/*
 * Declares access to free-food data. Freebie and helloshare lists come from one-shot Single
 * fetches or from synchronous reads, and credits come either as an Observable stream or as a plain
 * float. The interface extends LogoutBehaviour.Async.
 */
package com.zendemex.androidapp.domain.repository;

import com.zendemex.androidapp.data.freefood.FreeFoodItem;
import com.zendemex.androidapp.data.freefood.datasource.model.FreebieCount;
import com.zendemex.usecase.repository.LogoutBehaviour;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface FreeFoodRepository extends LogoutBehaviour.Async {
    @NotNull
    Observable<FreebieCount> getFreebieCount();

    @NotNull
    Single<List<FreeFoodItem>> fetchFreebies();

    @NotNull
    List<FreeFoodItem> readFreebies();

    @NotNull
    Single<List<FreeFoodItem>> fetchHelloshares();

    @NotNull
    Observable<Float> getHelloCredits();

    /**
     * Synchronous read that returns a primitive float, unlike getHelloCredits, which emits boxed
     * Float values over time.
     */
    float readHelloshareCreditBalance();

    @NotNull
    List<FreeFoodItem> readHelloshares();
}
