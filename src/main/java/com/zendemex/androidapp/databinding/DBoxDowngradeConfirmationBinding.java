/*
 * Binds a downgrade confirmation layout with a ConstraintLayout root and exposes its cancel and
 * save buttons and its title and subtitle texts. Only bind is offered, and it requires five
 * children in this order: cancel, image, save, subtitle, title. The image must be present for
 * binding to succeed but has no field of its own.
 */
package com.zendemex.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.design.button.HXDButtonPrimary;
import com.zendemex.design.button.HXDButtonSecondary;

public final class DBoxDowngradeConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cancel is the primary-styled button and save the secondary one, so the button styling alone
   * does not mark which action confirms the downgrade.
   */
  @NonNull
  public final HXDButtonPrimary cancel;

  @NonNull
  public final HXDButtonSecondary save;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * image is checked by bind and passed here but not assigned, so callers reach it only through
   * getRoot.
   */
  private DBoxDowngradeConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull HXDButtonPrimary cancel, @NonNull AppCompatImageView image,
      @NonNull HXDButtonSecondary save, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.save = save;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DBoxDowngradeConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel;
      HXDButtonPrimary cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = com.facebook.login.R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.save;
      HXDButtonSecondary save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = com.facebook.core.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups have succeeded; a root that is not a ConstraintLayout
      // fails the cast with ClassCastException.
      return new DBoxDowngradeConfirmationBinding((ConstraintLayout) rootView, cancel, image, save,
          subtitle, title);
    }
    // Reports the first missing id in the lookup order, resolved to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
