/*
 * Binds the i_ultimate_unpause_menu_header layout, a ConstraintLayout root with an HXDButton and
 * two text views. inflate creates the layout detached, attaches it when asked, and hands it to
 * bind. bind looks up the button and both text views in order and builds the binding only when
 * every one is present; otherwise it throws a NullPointerException naming the missing id.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.design.component.HXDButton;

public final class IUltimateUnpauseMenuHeaderBinding implements ViewBinding {
    @NonNull
    public final HXDButton buttonTitleVarTwoHideMenu;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView textViewTitleVarOne;
    @NonNull
    public final TextView textViewTitleVarTwoSeeMenu;

    private IUltimateUnpauseMenuHeaderBinding(@NonNull final ConstraintLayout rootView, @NonNull final HXDButton buttonTitleVarTwoHideMenu, @NonNull final ConstraintLayout root, @NonNull final TextView textViewTitleVarOne, @NonNull final TextView textViewTitleVarTwoSeeMenu) {
        this.rootView = rootView;
        this.buttonTitleVarTwoHideMenu = buttonTitleVarTwoHideMenu;
        this.textViewTitleVarOne = textViewTitleVarOne;
        this.textViewTitleVarTwoSeeMenu = textViewTitleVarTwoSeeMenu;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IUltimateUnpauseMenuHeaderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflated with attachToRoot false, so parent only supplies layout params. attachToParent
        // then decides whether addView runs, and the returned binding's root is the inflated view
        // either way.
        final View root = inflater.inflate(R.layout.i_ultimate_unpause_menu_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IUltimateUnpauseMenuHeaderBinding bind(@NonNull final View rootView) {
        // CHECKSTYLE:OFF
        int id = R.id.button_title_var_two_hide_menu;
        // CHECKSTYLE:ON
        final HXDButton buttonTitleVarTwoHideMenu = ViewBindings.findChildViewById(rootView, R.id.button_title_var_two_hide_menu);
        if (buttonTitleVarTwoHideMenu != null) {
            // This cast runs once the button is found, so a root that is not a ConstraintLayout
            // throws ClassCastException before the text views are searched.
            final ConstraintLayout root = (ConstraintLayout) rootView;
            // CHECKSTYLE:OFF
            id = R.id.text_view_title_var_one;
            // CHECKSTYLE:ON
            final TextView textViewTitleVarOne = ViewBindings.findChildViewById(rootView, R.id.text_view_title_var_one);
            if (textViewTitleVarOne != null) {
                // CHECKSTYLE:OFF
                id = R.id.text_view_title_var_two_see_menu;
                // CHECKSTYLE:ON
                final TextView textViewTitleVarTwoSeeMenu = ViewBindings.findChildViewById(rootView, R.id.text_view_title_var_two_see_menu);
                if (textViewTitleVarTwoSeeMenu != null) {
                    return new IUltimateUnpauseMenuHeaderBinding((ConstraintLayout) rootView, buttonTitleVarTwoHideMenu, root, textViewTitleVarOne, textViewTitleVarTwoSeeMenu);
                }
            }
        }
        // Example: if the button and first title are found but the see-menu text is missing, id
        // stays at text_view_title_var_two_see_menu. getResourceName turns that id into the full
        // resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
