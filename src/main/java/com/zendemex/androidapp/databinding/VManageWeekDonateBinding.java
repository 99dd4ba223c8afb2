/*
 * Binds the donation layout onto the container it was inflated into, not onto a standalone root:
 * two buttons, a progress view, four text views and a divider with its own VDividerBinding.
 * inflate requires a non-null parent, inflates the layout directly into it and then binds that
 * parent, so getRoot returns the caller's view. bind checks nine ids in order and throws naming
 * the first absent one. The divider is both looked up and wrapped before construction, and is
 * exposed as viewDonateDivider.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.design.component.progress.ZestProgressView;
import com.zendemex.design.component.HXDButton;

import java.util.Objects;

public final class VManageWeekDonateBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever bind receives; after inflate, that is the
   * caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final HXDButton buttonDonateBox;

  @NonNull
  public final HXDButton buttonDonateCancel;

  @NonNull
  public final ZestProgressView progressViewDonate;

  @NonNull
  public final TextView textViewDonateDescription;

  @NonNull
  public final TextView textViewDonateTitle;

  @NonNull
  public final TextView textViewTermsConditionsDescription;

  @NonNull
  public final TextView textViewTermsConditionsTitle;

  /**
   * A nested binding rather than a view, so callers reach the divider layout's own bound views
   * through VDividerBinding.
   */
  @NonNull
  public final VDividerBinding viewDonateDivider;

  private VManageWeekDonateBinding(@NonNull View rootView, @NonNull HXDButton buttonDonateBox,
      @NonNull HXDButton buttonDonateCancel, @NonNull LinearLayout viewDonate,
      @NonNull ZestProgressView progressViewDonate, @NonNull TextView textViewDonateDescription,
      @NonNull TextView textViewDonateTitle,
      @NonNull TextView textViewTermsConditionsDescription,
      @NonNull TextView textViewTermsConditionsTitle,
      @NonNull VDividerBinding viewDonateDivider) {
    this.rootView = rootView;
    this.buttonDonateBox = buttonDonateBox;
    this.buttonDonateCancel = buttonDonateCancel;
    this.progressViewDonate = progressViewDonate;
    this.textViewDonateDescription = textViewDonateDescription;
    this.textViewDonateTitle = textViewDonateTitle;
    this.textViewTermsConditionsDescription = textViewTermsConditionsDescription;
    this.textViewTermsConditionsTitle = textViewTermsConditionsTitle;
    this.viewDonateDivider = viewDonateDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VManageWeekDonateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is "parent", before any
    // inflation happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new content to parent. After this call the donation
    // views are children of parent, and the returned view is not needed.
    inflater.inflate(R.layout.v_manage_week_donate, parent);
    // Binding the parent makes each lookup search its whole subtree, walking children in order. An
    // earlier child of parent with one of these ids would be matched before the newly added views.
    return bind(parent);
  }

  @NonNull
  public static VManageWeekDonateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonDonateBox;
      HXDButton buttonDonateBox = ViewBindings.findChildViewById(rootView, id);
      if (buttonDonateBox == null) {
        break missingId;
      }

      id = R.id.buttonDonateCancel;
      HXDButton buttonDonateCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonDonateCancel == null) {
        break missingId;
      }

      // A literal numeric id; this LinearLayout is required, like every other view here.
      id = 2131362458;
      LinearLayout viewDonate = ViewBindings.findChildViewById(rootView, id);
      if (viewDonate == null) {
        break missingId;
      }

      id = R.id.progressViewDonate;
      ZestProgressView progressViewDonate = ViewBindings.findChildViewById(rootView, id);
      if (progressViewDonate == null) {
        break missingId;
      }

      id = R.id.textViewDonateDescription;
      TextView textViewDonateDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDonateDescription == null) {
        break missingId;
      }

      id = R.id.textViewDonateTitle;
      TextView textViewDonateTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDonateTitle == null) {
        break missingId;
      }

      id = R.id.textViewTermsConditionsDescription;
      TextView textViewTermsConditionsDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewTermsConditionsDescription == null) {
        break missingId;
      }

      id = R.id.textViewTermsConditionsTitle;
      TextView textViewTermsConditionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTermsConditionsTitle == null) {
        break missingId;
      }

      id = R.id.viewDonateDivider;
      View viewDonateDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDonateDivider == null) {
        break missingId;
      }
      // The wrapped binding, not the raw divider view, is what the constructor receives and
      // stores.
      VDividerBinding binding_viewDonateDivider = VDividerBinding.bind(viewDonateDivider);

      // rootView is passed without a cast, so any View type is accepted as the root.
      return new VManageWeekDonateBinding(rootView, buttonDonateBox, buttonDonateCancel, viewDonate,
          progressViewDonate, textViewDonateDescription, textViewDonateTitle,
          textViewTermsConditionsDescription, textViewTermsConditionsTitle,
          binding_viewDonateDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
