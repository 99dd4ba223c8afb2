/*
 * Experiment contract: a default, every variant, and a Single loading remote state.
 */
package com.zendemex.androidapp.data.localfeaturetoggles;

import io.reactivex.Single;

public interface Experiment<V extends Variant> {

    V getDefaultVariant();

    Single<V> loadRemoteState();

    V[] getAllVariants();
}
