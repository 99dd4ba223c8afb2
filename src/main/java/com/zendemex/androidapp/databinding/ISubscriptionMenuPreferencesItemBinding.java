/*
 * Holds typed references to the views of the i_subscription_menu_preferences_item layout: a radio
 * button and three text views inside a LinearLayout root. Callers either use inflate, which hands
 * the new view to bind, or call bind on a view inflated elsewhere. bind checks each required child
 * in turn. It throws a NullPointerException naming the first id it cannot find.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;

public final class ISubscriptionMenuPreferencesItemBinding implements ViewBinding {
    /**
     * Same object as rootView, because bind casts the root itself into this field rather than
     * finding it as a child.
     */
    @NonNull
    public final LinearLayout layoutMenuPreferences;

    @NonNull
    public final RadioButton radiobuttonOption;

    @NonNull
    public final TextView textViewDescription;

    @NonNull
    public final TextView textViewDisclaimer;

    @NonNull
    public final TextView textViewTitle;
    @NonNull
    private final LinearLayout rootView;

    private ISubscriptionMenuPreferencesItemBinding(@NonNull final LinearLayout rootView,
                                                    @NonNull final LinearLayout layoutMenuPreferences,
                                                    @NonNull final RadioButton radiobuttonOption,
                                                    @NonNull final TextView textViewDescription,
                                                    @NonNull final TextView textViewDisclaimer,
                                                    @NonNull final TextView textViewTitle) {
        this.rootView = rootView;
        this.layoutMenuPreferences = layoutMenuPreferences;
        this.radiobuttonOption = radiobuttonOption;
        this.textViewDescription = textViewDescription;
        this.textViewDisclaimer = textViewDisclaimer;
        this.textViewTitle = textViewTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ISubscriptionMenuPreferencesItemBinding inflate(@NonNull final LayoutInflater inflater,
                                                                  @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passing parent with attachToRoot false lets parent generate the layout params without
        // attaching the view. The view is then added by hand only when attachToParent is true, and
        // the binding's root is the inflated view, not the parent.
        final View root = inflater.inflate(R.layout.i_subscription_menu_preferences_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ISubscriptionMenuPreferencesItemBinding bind(@NonNull final View rootView) {
        // Casts the root directly, so a root that is not a LinearLayout throws ClassCastException
        // before any child lookup.
        final LinearLayout layoutMenuPreferences = (LinearLayout) rootView;
        // id is set before each lookup, so when the exception is built it holds the first view
        // that was absent.
        int id = R.id.radiobutton_option;
        // findChildViewById returns null when no descendant has the id. Its result is cast to the
        // declared widget type, so a view of another class throws ClassCastException instead.
        final RadioButton radiobuttonOption = ViewBindings.findChildViewById(rootView, R.id.radiobutton_option);
        if (radiobuttonOption != null) {
            id = R.id.text_view_description;
            final TextView textViewDescription = ViewBindings.findChildViewById(rootView, R.id.text_view_description);
            if (textViewDescription != null) {
                id = R.id.text_view_disclaimer;
                final TextView textViewDisclaimer = ViewBindings.findChildViewById(rootView, R.id.text_view_disclaimer);
                if (textViewDisclaimer != null) {
                    id = R.id.text_view_title;
                    final TextView textViewTitle = ViewBindings.findChildViewById(rootView, R.id.text_view_title);
                    if (textViewTitle != null) {
                        return new ISubscriptionMenuPreferencesItemBinding((LinearLayout) rootView, layoutMenuPreferences,
                                radiobuttonOption, textViewDescription, textViewDisclaimer, textViewTitle);
                    }
                }
            }
        }
        // Example: if the radio button and description are found but the disclaimer is missing, id
        // stays at text_view_disclaimer and the message ends with that id's full resource name.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
