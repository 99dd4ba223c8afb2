/*
 * Binds a screen rooted at a NestedScrollView with a reset button, a search view, a RecyclerView,
 * five SwitchCompat toggles and two LinearLayoutCompat containers. inflate builds the view tree
 * from the f_feature_toggles layout, optionally adds it to the parent, and passes the tree's root
 * to bind. bind resolves every child by id in a fixed order. It throws a NullPointerException that
 * names the first absent resource, and it builds the binding only when all are present.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;

public final class FFeatureTogglesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton buttonReset;

  @NonNull
  public final LinearLayoutCompat linearLayoutRcsTitle;

  @NonNull
  public final RecyclerView recyclerViewFeatureToggles;

  @NonNull
  public final SearchView searchViewFeatureToggle;

  @NonNull
  public final SwitchCompat switchAhoyUrlOverride;

  @NonNull
  public final SwitchCompat switchDemandSteeringPermanentSwitch;

  @NonNull
  public final SwitchCompat switchMobileWebActionsDebugging;

  @NonNull
  public final SwitchCompat switchNewMyMenuUseCase;

  @NonNull
  public final SwitchCompat switchTrackingDebugging;

  private FFeatureTogglesBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton buttonReset, @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull LinearLayoutCompat linearLayoutRcsTitle, @NonNull RecyclerView recyclerViewFeatureToggles,
      @NonNull SearchView searchViewFeatureToggle, @NonNull SwitchCompat switchAhoyUrlOverride,
      @NonNull SwitchCompat switchDemandSteeringPermanentSwitch,
      @NonNull SwitchCompat switchMobileWebActionsDebugging,
      @NonNull SwitchCompat switchNewMyMenuUseCase, @NonNull SwitchCompat switchTrackingDebugging) {
    this.rootView = rootView;
    this.buttonReset = buttonReset;
    this.linearLayoutRcsTitle = linearLayoutRcsTitle;
    this.recyclerViewFeatureToggles = recyclerViewFeatureToggles;
    this.searchViewFeatureToggle = searchViewFeatureToggle;
    this.switchAhoyUrlOverride = switchAhoyUrlOverride;
    this.switchDemandSteeringPermanentSwitch = switchDemandSteeringPermanentSwitch;
    this.switchMobileWebActionsDebugging = switchMobileWebActionsDebugging;
    this.switchNewMyMenuUseCase = switchNewMyMenuUseCase;
    this.switchTrackingDebugging = switchTrackingDebugging;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FFeatureTogglesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is the layout's own root. Passing
    // true would make inflate return parent, which bind would then search and cast as the
    // NestedScrollView root. The parent still supplies layout parameters during inflation.
    View root = inflater.inflate(R.layout.f_feature_toggles, parent, false);
    // Attaching is done by hand afterwards so the binding always wraps the inflated root,
    // whichever flag the caller passes.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind still checks every required child, so a layout edit that drops one fails here at
    // inflation time rather than later when a field is used.
    return bind(root);
  }

  @NonNull
  public static FFeatureTogglesBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so a break leaves it naming the absent view for the error
    // path.
    int id;
    missingId: {
      id = R.id.buttonReset;
      AppCompatButton buttonReset = ViewBindings.findChildViewById(rootView, id);
      if (buttonReset == null) {
        break missingId;
      }

      // This step uses a literal numeric id rather than a named constant, yet it is just as
      // required: a null result breaks out, and the message then shows whatever resource name that
      // number resolves to.
      id = 2131362487;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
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

      id = R.id.switchAhoyUrlOverride;
      SwitchCompat switchAhoyUrlOverride = ViewBindings.findChildViewById(rootView, id);
      if (switchAhoyUrlOverride == null) {
        break missingId;
      }

      id = R.id.switchDemandSteeringPermanentSwitch;
      SwitchCompat switchDemandSteeringPermanentSwitch = ViewBindings.findChildViewById(rootView, id);
      if (switchDemandSteeringPermanentSwitch == null) {
        break missingId;
      }

      id = R.id.switchMobileWebActionsDebugging;
      SwitchCompat switchMobileWebActionsDebugging = ViewBindings.findChildViewById(rootView, id);
      if (switchMobileWebActionsDebugging == null) {
        break missingId;
      }

      id = R.id.switchNewMyMenuUseCase;
      SwitchCompat switchNewMyMenuUseCase = ViewBindings.findChildViewById(rootView, id);
      if (switchNewMyMenuUseCase == null) {
        break missingId;
      }

      id = R.id.switchTrackingDebugging;
      SwitchCompat switchTrackingDebugging = ViewBindings.findChildViewById(rootView, id);
      if (switchTrackingDebugging == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after all ten lookups pass, so any other root
      // type fails here with ClassCastException.
      return new FFeatureTogglesBinding((NestedScrollView) rootView, buttonReset,
          linearLayoutCompat, linearLayoutRcsTitle, recyclerViewFeatureToggles,
          searchViewFeatureToggle, switchAhoyUrlOverride, switchDemandSteeringPermanentSwitch,
          switchMobileWebActionsDebugging, switchNewMyMenuUseCase, switchTrackingDebugging);
    }
    // For example, if switchTrackingDebugging is the only view absent, nine lookups succeed, the
    // tenth breaks out, and the message names switchTrackingDebugging.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
