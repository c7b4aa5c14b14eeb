/*
 * Holds typed references to the views of the result layout, whose root ConstraintLayout is itself
 * the suggestion view. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each required child by ID, then either builds the binding or throws on the first absent
 * one, so every field of an instance is non-null.
 */
package xyz.pelretix.bimba.czwek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import xyz.pelretix.bimba.czwek.R;

/**
 * The type Result binding.
 */
public final class ResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final MaterialTextView distance;

    @NonNull
    public final MaterialTextView feedName;

    /**
     * Not found by ID: bind casts the root view itself into this field, so it is the same object
     * that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout suggestion;

    @NonNull
    public final MaterialTextView suggestionChangeOptions;

    @NonNull
    public final MaterialTextView suggestionDescription;

    @NonNull
    public final ImageView suggestionImage;

    @NonNull
    public final MaterialTextView suggestionTitle;

    private ResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
            @NonNull MaterialTextView distance, @NonNull MaterialTextView feedName,
            @NonNull ConstraintLayout suggestion,
            @NonNull MaterialTextView suggestionChangeOptions,
            @NonNull MaterialTextView suggestionDescription,
            @NonNull ImageView suggestionImage, @NonNull MaterialTextView suggestionTitle) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.distance = distance;
        this.feedName = feedName;
        this.suggestion = suggestion;
        this.suggestionChangeOptions = suggestionChangeOptions;
        this.suggestionDescription = suggestionDescription;
        this.suggestionImage = suggestionImage;
        this.suggestionTitle = suggestionTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate result binding.
     *
     * @param inflater the inflater
     * @return the result binding
     */
    @NonNull
    public static ResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the returned root is detached and gets no layout parameters
        // from a parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate result binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the result binding
     */
    @NonNull
    public static ResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root rather than
        // parent, which is what bind needs; a parent, when given, only supplies layout parameters.
        View root = inflater.inflate(R.layout.result, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true fails here with a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind result binding.
     *
     * @param rootView the root view
     * @return the result binding
     */
    @NonNull
    public static ResultBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so breaking out of this labelled block leaves id holding
        // the first view that was not found; the label and the later local of the same name do not
        // clash.
        missingId:
        {
            // Lookups run in alphabetical ID order and stop at the first null: if distance and
            // suggestion_image were both missing, only distance would be reported.
            id = R.id.arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.distance;
            MaterialTextView distance = ViewBindings.findChildViewById(rootView, id);
            if (distance == null) {
                break missingId;
            }

            id = R.id.feed_name;
            MaterialTextView feedName = ViewBindings.findChildViewById(rootView, id);
            if (feedName == null) {
                break missingId;
            }

            // Cast instead of searched, since findChildViewById looks only below the root; a root
            // that is not a ConstraintLayout throws ClassCastException here.
            ConstraintLayout suggestion = (ConstraintLayout) rootView;

            id = R.id.suggestion_change_options;
            MaterialTextView suggestionChangeOptions = ViewBindings.findChildViewById(rootView, id);
            if (suggestionChangeOptions == null) {
                break missingId;
            }

            id = R.id.suggestion_description;
            MaterialTextView suggestionDescription = ViewBindings.findChildViewById(rootView, id);
            if (suggestionDescription == null) {
                break missingId;
            }

            id = R.id.suggestion_image;
            ImageView suggestionImage = ViewBindings.findChildViewById(rootView, id);
            if (suggestionImage == null) {
                break missingId;
            }

            id = R.id.suggestion_title;
            MaterialTextView suggestionTitle = ViewBindings.findChildViewById(rootView, id);
            if (suggestionTitle == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; the root is cast again for rootView.
            return new ResultBinding((ConstraintLayout) rootView, arrow, distance, feedName,
                    suggestion, suggestionChangeOptions, suggestionDescription, suggestionImage,
                    suggestionTitle);
        }
        // Gives the package:id/entry form of the failing ID, so a missing feed_name view yields a
        // message ending in id/feed_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
