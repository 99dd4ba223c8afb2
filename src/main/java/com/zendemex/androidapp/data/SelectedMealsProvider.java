/*
 * Asynchronously loads the selected meals for a week and delivery, emitted once as a list.
 */
package com.zendemex.androidapp.data;

import com.zendemex.androidapp.model.SelectedMeal;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface SelectedMealsProvider {

    Single<List<SelectedMeal>> get(String weekId, String deliveryId);
}
