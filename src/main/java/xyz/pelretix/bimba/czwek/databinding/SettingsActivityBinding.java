package xyz.pelretix.bimba.czwek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.pelretix.bimba.czwek.R;

/**
 * The type Settings activity binding.
 */
public final class SettingsActivityBinding implements ViewBinding {
    /**
     * Layout root. bind casts it to LinearLayout and fails with ClassCastException if it is
     * anything else.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout settings;

    private SettingsActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout settings) {
        this.rootView = rootView;
        this.settings = settings;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate settings activity binding.
     *
     * @param inflater the inflater
     * @return the settings activity binding
     */
    @NonNull
    public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate settings activity binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the settings activity binding
     */
    @NonNull
    public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that the layout root is returned. When attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.settings_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind settings activity binding.
     *
     * @param rootView the root view
     * @return the settings activity binding
     */
    @NonNull
    public static SettingsActivityBinding bind(@NonNull View rootView) {
        int id;
        // Only one child is required. If it is absent, id still holds R.id.settings for the error
        // message.
        missingId:
        {
            id = R.id.settings;
            FrameLayout settings = ViewBindings.findChildViewById(rootView, id);
            if (settings == null) {
                break missingId;
            }

            // The cast runs only after the lookup succeeds, so a root of the wrong type shows up
            // as ClassCastException, not as a missing-id error.
            return new SettingsActivityBinding((LinearLayout) rootView, settings);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
