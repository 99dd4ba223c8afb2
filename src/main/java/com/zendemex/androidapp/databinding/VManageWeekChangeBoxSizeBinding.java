/*
 * Binds the change-box-size panel, whose root is a LinearLayout, to its eleven child views. These
 * are cancel and confirm buttons, two button groups for meal and people amounts, a product-family
 * layout, a progress view and five texts. inflate always creates a fresh root, attaches it to the
 * parent only when asked, and then binds that root. bind looks up each child in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. When every lookup succeeds, it
 * passes the views to the private constructor.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.design.component.progress.ZestProgressView;
import com.zendemex.androidapp.view.deprecated.ButtonGroupView;
import com.zendemex.design.component.HXDButton;

public final class VManageWeekChangeBoxSizeBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, matching the cast in bind, so getRoot returns that type directly.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both buttons use the design-system button class, so the layout must declare these ids on that
   * class or a subclass.
   */
  @NonNull
  public final HXDButton buttonCancelBoxSize;

  @NonNull
  public final HXDButton buttonConfirmBoxSize;

  /**
   * Two separate ButtonGroupView instances, one for meal amount and one for people amount, each
   * bound under its own id.
   */
  @NonNull
  public final ButtonGroupView buttonGroupMealAmount;

  @NonNull
  public final ButtonGroupView buttonGroupPeopleAmount;

  @NonNull
  public final LinearLayout layoutProductFamilyGroups;

  /**
   * Typed as the design-system progress view; a different class under this id would throw
   * ClassCastException during bind.
   */
  @NonNull
  public final ZestProgressView progressViewChangeBoxSize;

  @NonNull
  public final TextView textViewChangeBoxDescription;

  @NonNull
  public final TextView textViewChangeBoxTitle;

  @NonNull
  public final TextView textViewMealSpec;

  @NonNull
  public final TextView textViewPriceChangeBox;

  @NonNull
  public final TextView textViewSizeSpec;

  /**
   * Only bind calls this, and it passes the arguments in the same order as its lookups.
   */
  private VManageWeekChangeBoxSizeBinding(@NonNull LinearLayout rootView,
      @NonNull HXDButton buttonCancelBoxSize, @NonNull HXDButton buttonConfirmBoxSize,
      @NonNull ButtonGroupView buttonGroupMealAmount,
      @NonNull ButtonGroupView buttonGroupPeopleAmount, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout layoutProductFamilyGroups,
      @NonNull ZestProgressView progressViewChangeBoxSize,
      @NonNull TextView textViewChangeBoxDescription, @NonNull TextView textViewChangeBoxTitle,
      @NonNull TextView textViewMealSpec, @NonNull TextView textViewPriceChangeBox,
      @NonNull TextView textViewSizeSpec) {
    this.rootView = rootView;
    this.buttonCancelBoxSize = buttonCancelBoxSize;
    this.buttonConfirmBoxSize = buttonConfirmBoxSize;
    this.buttonGroupMealAmount = buttonGroupMealAmount;
    this.buttonGroupPeopleAmount = buttonGroupPeopleAmount;
    this.layoutProductFamilyGroups = layoutProductFamilyGroups;
    this.progressViewChangeBoxSize = progressViewChangeBoxSize;
    this.textViewChangeBoxDescription = textViewChangeBoxDescription;
    this.textViewChangeBoxTitle = textViewChangeBoxTitle;
    this.textViewMealSpec = textViewMealSpec;
    this.textViewPriceChangeBox = textViewPriceChangeBox;
    this.textViewSizeSpec = textViewSizeSpec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * There is no single-argument form, so callers always state the parent and whether to attach.
   */
  @NonNull
  public static VManageWeekChangeBoxSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for the root
    // without attaching it.
    View root = inflater.inflate(R.layout.v_manage_week_change_box_size, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VManageWeekChangeBoxSizeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the missing view; for
    // example, a missing buttonConfirmBoxSize means neither button group is searched.
    missingId: {
      id = R.id.buttonCancelBoxSize;
      HXDButton buttonCancelBoxSize = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelBoxSize == null) {
        break missingId;
      }

      id = R.id.buttonConfirmBoxSize;
      HXDButton buttonConfirmBoxSize = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmBoxSize == null) {
        break missingId;
      }

      id = R.id.buttonGroupMealAmount;
      ButtonGroupView buttonGroupMealAmount = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroupMealAmount == null) {
        break missingId;
      }

      id = R.id.buttonGroupPeopleAmount;
      ButtonGroupView buttonGroupPeopleAmount = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroupPeopleAmount == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other type throws ClassCastException here,
      // after the four button lookups and before the remaining seven.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.layoutProductFamilyGroups;
      // Looked up under the root like the other children, by its own id.
      LinearLayout layoutProductFamilyGroups = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductFamilyGroups == null) {
        break missingId;
      }

      id = R.id.progressViewChangeBoxSize;
      ZestProgressView progressViewChangeBoxSize = ViewBindings.findChildViewById(rootView, id);
      if (progressViewChangeBoxSize == null) {
        break missingId;
      }

      id = R.id.textViewChangeBoxDescription;
      // The five text views are checked one after another, description, title, meal spec, price
      // and size spec, and the first missing one is reported.
      TextView textViewChangeBoxDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewChangeBoxDescription == null) {
        break missingId;
      }

      id = R.id.textViewChangeBoxTitle;
      TextView textViewChangeBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewChangeBoxTitle == null) {
        break missingId;
      }

      id = R.id.textViewMealSpec;
      TextView textViewMealSpec = ViewBindings.findChildViewById(rootView, id);
      if (textViewMealSpec == null) {
        break missingId;
      }

      id = R.id.textViewPriceChangeBox;
      TextView textViewPriceChangeBox = ViewBindings.findChildViewById(rootView, id);
      if (textViewPriceChangeBox == null) {
        break missingId;
      }

      id = R.id.textViewSizeSpec;
      TextView textViewSizeSpec = ViewBindings.findChildViewById(rootView, id);
      if (textViewSizeSpec == null) {
        break missingId;
      }

      // The root is cast again here; the earlier cast at the same view has already succeeded, so
      // this one cannot fail.
      return new VManageWeekChangeBoxSizeBinding((LinearLayout) rootView, buttonCancelBoxSize,
          buttonConfirmBoxSize, buttonGroupMealAmount, buttonGroupPeopleAmount, rootLayout,
          layoutProductFamilyGroups, progressViewChangeBoxSize, textViewChangeBoxDescription,
          textViewChangeBoxTitle, textViewMealSpec, textViewPriceChangeBox, textViewSizeSpec);
    }
    // Reached only through a break; getResourceName turns the stored id into the package-qualified
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
