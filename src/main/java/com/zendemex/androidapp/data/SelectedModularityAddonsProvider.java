/*
 * Asynchronously loads the selected modularity add-ons for a week and subscription, emitted once
 * as a single list.
 */
package com.zendemex.androidapp.data;

import com.zendemex.androidapp.model.SelectedModularityAddon;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface SelectedModularityAddonsProvider {

    Single<List<SelectedModularityAddon>> get(String weekId, String subscriptionId);
}
