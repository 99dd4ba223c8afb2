/*
 * Binds the discounts screen's ConstraintLayout root to nine typed child views: apply and
 * go-to-menu buttons, a feedback bar, a container, a code input, a progress view, a list, and two
 * text views. Only bind is offered, so the caller must inflate or supply the root view first. bind
 * checks each child in a fixed order and builds the binding only when every one is found; the
 * first missing one ends the lookup with an exception naming that id. Callers then reach the views
 * through the public final fields, which never change after construction.
 */
package com.zendemex.features.giftsanddiscounts.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.design.component.button.ZestButtonView;
import com.zendemex.design.component.feedbackbar.ZestFeedbackBarView;
import com.zendemex.design.component.progress.ZestProgressView;
import com.zendemex.features.giftsanddiscounts.R;
import com.zendemex.sharedui.view.ValidatedEditText;

public final class FDiscountsBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, which returns it as a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  /**
   * All child fields are public final and set once in the constructor, so a binding never points
   * at other views later.
   */
  public final ZestButtonView buttonApply;

  public final ZestFeedbackBarView discountAddedFeedbackBarView;

  public final LinearLayout discountsContainer;

  public final ValidatedEditText editTextDiscountCode;

  public final ZestButtonView goToMyMenuButton;

  public final ZestProgressView progressView;

  public final RecyclerView recyclerView;

  public final TextView textViewActiveHeader;

  public final TextView textViewDisclaimer;

  /**
   * Private, so the only way to get an instance is bind, which guarantees none of the arguments is
   * null.
   */
  private FDiscountsBinding(ConstraintLayout rootView,
      ZestButtonView buttonApply,
      ZestFeedbackBarView discountAddedFeedbackBarView,
      LinearLayout discountsContainer, ValidatedEditText editTextDiscountCode,
      ZestButtonView goToMyMenuButton, ZestProgressView progressView,
      RecyclerView recyclerView, TextView textViewActiveHeader,
      TextView textViewDisclaimer) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.discountAddedFeedbackBarView = discountAddedFeedbackBarView;
    this.discountsContainer = discountsContainer;
    this.editTextDiscountCode = editTextDiscountCode;
    this.goToMyMenuButton = goToMyMenuButton;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.textViewActiveHeader = textViewActiveHeader;
    this.textViewDisclaimer = textViewDisclaimer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup assigns id before searching, so on a miss id always names the view that failed,
   * not one that was found earlier.
   */
  public static FDiscountsBinding bind(View rootView) {
    int id;
    missingId: {
      // The apply button is checked first; if it is missing, none of the later eight views is
      // looked up.
      id = R.id.buttonApply;
      ZestButtonView buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.discountAddedFeedbackBarView;
      // Each lookup is typed by the variable it is assigned to, so a view with this id but an
      // unrelated class fails with a ClassCastException, not the missing-view message.
      ZestFeedbackBarView discountAddedFeedbackBarView = ViewBindings.findChildViewById(rootView, id);
      if (discountAddedFeedbackBarView == null) {
        break missingId;
      }

      id = R.id.discountsContainer;
      LinearLayout discountsContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountsContainer == null) {
        break missingId;
      }

      id = R.id.editTextDiscountCode;
      // The code input is the app's own ValidatedEditText, so a plain EditText with this id in the
      // layout would not satisfy the lookup's type.
      ValidatedEditText editTextDiscountCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextDiscountCode == null) {
        break missingId;
      }

      id = R.id.goToMyMenuButton;
      ZestButtonView goToMyMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (goToMyMenuButton == null) {
        break missingId;
      }

      id = R.id.progressView;
      ZestProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The list is found here but gets no adapter or layout manager; setting those is left to the
      // code that uses the binding.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textViewActiveHeader;
      TextView textViewActiveHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewActiveHeader == null) {
        break missingId;
      }

      // The disclaimer is the last of the nine lookups; reaching the constructor means all nine
      // were non-null.
      id = R.id.textViewDisclaimer;
      TextView textViewDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textViewDisclaimer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast throws ClassCastException for any other root
      // type.
      return new FDiscountsBinding((ConstraintLayout) rootView, buttonApply,
          discountAddedFeedbackBarView, discountsContainer, editTextDiscountCode, goToMyMenuButton,
          progressView, recyclerView, textViewActiveHeader, textViewDisclaimer);
    }
    // Worked case: if only progressView is absent, the first five lookups pass, id holds the
    // progressView id, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
