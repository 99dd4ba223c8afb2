/*
 * Binds the i_ultimate_unpause_top_view layout: a call-to-action button, an illustration, title
 * and description texts, a guideline, a wallet pill view and an included divider. inflate builds
 * the tree and passes it to bind. bind resolves each child by id in a fixed order and stops at the
 * first one absent, naming it in a NullPointerException. The divider is not kept as a view; it is
 * wrapped in its own VDividerBinding. layoutUltimateUnpause repeats the root.
 */
package com.zendemex.features.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.design.component.HXDButton;
import com.zendemex.features.customerwallet.ui.view.WalletBenefitsCommunicationPillView;
import com.zendemex.features.legacy.R;
import com.zendemex.sharedui.databinding.VDividerBinding;

public final class IUltimateUnpauseTopViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HXDButton buttonCtaUltimateUnpause;

  @NonNull
  public final VDividerBinding dividerInfo;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageViewIllustration;

  @NonNull
  public final ConstraintLayout layoutUltimateUnpause;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final WalletBenefitsCommunicationPillView walletPill;

  private IUltimateUnpauseTopViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull HXDButton buttonCtaUltimateUnpause,
      @NonNull VDividerBinding dividerInfo, @NonNull Guideline guideline,
      @NonNull ImageView imageViewIllustration,
      @NonNull ConstraintLayout layoutUltimateUnpause, @NonNull TextView textViewDescription,
      @NonNull TextView textViewTitle, @NonNull WalletBenefitsCommunicationPillView walletPill) {
    this.rootView = rootView;
    this.buttonCtaUltimateUnpause = buttonCtaUltimateUnpause;
    this.dividerInfo = dividerInfo;
    this.guideline = guideline;
    this.imageViewIllustration = imageViewIllustration;
    this.layoutUltimateUnpause = layoutUltimateUnpause;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
    this.walletPill = walletPill;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IUltimateUnpauseTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach false keeps the returned view the layout
    // root; attaching follows only on request.
    View root = inflater.inflate(R.layout.i_ultimate_unpause_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IUltimateUnpauseTopViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.buttonCtaUltimateUnpause;
      HXDButton buttonCtaUltimateUnpause = ViewBindings.findChildViewById(rootView, id);
      if (buttonCtaUltimateUnpause == null) {
        break missingId;
      }

      id = R.id.dividerInfo;
      // This is looked up as a plain View because the included layout is bound separately on the
      // next line. A null here is reported with the dividerInfo id, like any other missing child.
      View dividerInfo = ViewBindings.findChildViewById(rootView, id);
      if (dividerInfo == null) {
        break missingId;
      }
      // VDividerBinding.bind runs before the remaining lookups, and nothing here catches what it
      // throws. A failure inside it therefore surfaces from this call rather than through the
      // missing-view report below.
      VDividerBinding binding_dividerInfo = VDividerBinding.bind(dividerInfo);

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageViewIllustration;
      ImageView imageViewIllustration = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIllustration == null) {
        break missingId;
      }

      // The root is cast here, after four lookups but before the last three. A wrong root type is
      // therefore reported by ClassCastException ahead of any later missing text or pill view.
      ConstraintLayout layoutUltimateUnpause = (ConstraintLayout) rootView;

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.walletPill;
      WalletBenefitsCommunicationPillView walletPill = ViewBindings.findChildViewById(rootView, id);
      if (walletPill == null) {
        break missingId;
      }

      return new IUltimateUnpauseTopViewBinding((ConstraintLayout) rootView,
          buttonCtaUltimateUnpause, binding_dividerInfo, guideline, imageViewIllustration,
          layoutUltimateUnpause, textViewDescription, textViewTitle, walletPill);
    }
    // Example: a layout lacking only walletPill passes every earlier check, including the divider
    // bind, and ends here with id equal to R.id.walletPill.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
