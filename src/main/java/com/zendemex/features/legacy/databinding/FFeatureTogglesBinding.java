/*
 * Binds a NestedScrollView root to eight required children: a reset button, two LinearLayoutCompat
 * containers, a RecyclerView, a SearchView and three ZestSwitchView switches. bind looks them up
 * in a fixed order, stops at the first null and throws a NullPointerException carrying that view's
 * resource name. When all are present it wraps them in an instance whose public final fields never
 * change afterwards, and callers reach the whole tree through getRoot.
 */
package com.zendemex.features.legacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.design.component.switchx.ZestSwitchView;
import com.zendemex.features.legacy.R;

public final class FFeatureTogglesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton buttonReset;

  @NonNull
  public final LinearLayoutCompat layoutRoot;

  @NonNull
  public final LinearLayoutCompat linearLayoutRcsTitle;

  @NonNull
  public final RecyclerView recyclerViewFeatureToggles;

  @NonNull
  public final SearchView searchViewFeatureToggle;

  @NonNull
  public final ZestSwitchView switchMobileWebActionsDebugging;

  @NonNull
  public final ZestSwitchView switchSeasonalBoxFeature;

  @NonNull
  public final ZestSwitchView switchTrackingDebugging;

  /**
   * Private, so bind is the only path that creates an instance and every field is known non-null
   * once one exists.
   */
  private FFeatureTogglesBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton buttonReset, @NonNull LinearLayoutCompat layoutRoot,
      @NonNull LinearLayoutCompat linearLayoutRcsTitle,
      @NonNull RecyclerView recyclerViewFeatureToggles,
      @NonNull SearchView searchViewFeatureToggle,
      @NonNull ZestSwitchView switchMobileWebActionsDebugging,
      @NonNull ZestSwitchView switchSeasonalBoxFeature,
      @NonNull ZestSwitchView switchTrackingDebugging) {
    this.rootView = rootView;
    this.buttonReset = buttonReset;
    this.layoutRoot = layoutRoot;
    this.linearLayoutRcsTitle = linearLayoutRcsTitle;
    this.recyclerViewFeatureToggles = recyclerViewFeatureToggles;
    this.searchViewFeatureToggle = searchViewFeatureToggle;
    this.switchMobileWebActionsDebugging = switchMobileWebActionsDebugging;
    this.switchSeasonalBoxFeature = switchSeasonalBoxFeature;
    this.switchTrackingDebugging = switchTrackingDebugging;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FFeatureTogglesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A break from this labelled block skips the constructor call and lands on the error code
    // below, with id left set to the lookup that failed.
    missingId: {
      id = R.id.buttonReset;
      AppCompatButton buttonReset = ViewBindings.findChildViewById(rootView, id);
      if (buttonReset == null) {
        break missingId;
      }

      id = R.id.layoutRoot;
      LinearLayoutCompat layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.linearLayoutRcsTitle;
      LinearLayoutCompat linearLayoutRcsTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRcsTitle == null) {
        break missingId;
      }

      id = R.id.recyclerViewFeatureToggles;
      RecyclerView recyclerViewFeatureToggles = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFeatureToggles == null) {
        break missingId;
      }

      id = R.id.searchViewFeatureToggle;
      SearchView searchViewFeatureToggle = ViewBindings.findChildViewById(rootView, id);
      if (searchViewFeatureToggle == null) {
        break missingId;
      }

      // The three switches share one type, so a layout that swaps their IDs still binds without
      // error; only the ID decides which field gets which view.
      id = R.id.switchMobileWebActionsDebugging;
      ZestSwitchView switchMobileWebActionsDebugging = ViewBindings.findChildViewById(rootView, id);
      if (switchMobileWebActionsDebugging == null) {
        break missingId;
      }

      id = R.id.switchSeasonalBoxFeature;
      ZestSwitchView switchSeasonalBoxFeature = ViewBindings.findChildViewById(rootView, id);
      if (switchSeasonalBoxFeature == null) {
        break missingId;
      }

      id = R.id.switchTrackingDebugging;
      ZestSwitchView switchTrackingDebugging = ViewBindings.findChildViewById(rootView, id);
      if (switchTrackingDebugging == null) {
        break missingId;
      }

      // The root is cast last, so a root of another type passes every child check and then fails
      // here with ClassCastException instead of the missing-view message.
      return new FFeatureTogglesBinding((NestedScrollView) rootView, buttonReset, layoutRoot,
          linearLayoutRcsTitle, recyclerViewFeatureToggles, searchViewFeatureToggle,
          switchMobileWebActionsDebugging, switchSeasonalBoxFeature, switchTrackingDebugging);
    }
    // getResourceName gives the ID in its full package:type/entry form, so a missing
    // switchTrackingDebugging is reported by that name after all seven earlier lookups have
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
