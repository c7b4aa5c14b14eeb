/*
 * Wraps the activity_account layout, whose root view is itself the FrameLayout exposed as
 * container; callers inflate or bind it and then use getRoot or container.
 */
package xyz.pelretix.bimba.czwek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import xyz.pelretix.bimba.czwek.R;

public final class ActivityAccountBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final FrameLayout rootView;

    @androidx.annotation.NonNull
    public final FrameLayout container;

    private ActivityAccountBinding(@androidx.annotation.NonNull FrameLayout rootView,
            @androidx.annotation.NonNull FrameLayout container) {
        this.rootView = rootView;
        // Both fields refer to the same FrameLayout object, because bind passes the one root view
        // for both arguments.
        this.container = container;
    }

    @Override
    @androidx.annotation.NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityAccountBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is detached and gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityAccountBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the view by hand, so bind receives the layout root
        // itself rather than the parent.
        View root = inflater.inflate(R.layout.activity_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityAccountBinding bind(@androidx.annotation.NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout root must be a FrameLayout; any other view type throws ClassCastException
        // here.
        FrameLayout container = (FrameLayout) rootView;

        return new ActivityAccountBinding((FrameLayout) rootView, container);
    }
}
