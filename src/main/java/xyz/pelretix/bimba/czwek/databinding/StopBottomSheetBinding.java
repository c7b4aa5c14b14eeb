/*
 * Holds typed references to the seven required child views of the stop bottom sheet layout under
 * its ConstraintLayout root: two text views, four buttons and a drag handle. Both inflate
 * overloads pass the inflated root to bind, which looks up each child by ID and either returns a
 * complete binding or throws naming the first ID it could not find.
 */
package xyz.pelretix.bimba.czwek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.textview.MaterialTextView;

import xyz.pelretix.bimba.czwek.R;

/**
 * The type Stop bottom sheet binding.
 */
public final class StopBottomSheetBinding implements ViewBinding {
    /**
     * Unlike the other fields this is not looked up but cast from the view passed to bind; getRoot
     * returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView changeOptions;

    /**
     * Declared as plain Button, so the layout may use any Button subclass here and for the other
     * Button fields.
     */
    @NonNull
    public final Button departuresButton;

    /**
     * Shares the drag_handle ID name with the sknow stop sheet binding; each binding searches only
     * below its own root, so the two never clash.
     */
    @NonNull
    public final BottomSheetDragHandleView dragHandle;

    @NonNull
    public final Button navigationButton;

    @NonNull
    public final MaterialTextView stopName;

    @NonNull
    public final Button useAsDestination;

    @NonNull
    public final Button useAsOrigin;

    private StopBottomSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView changeOptions,
            @NonNull Button departuresButton, @NonNull BottomSheetDragHandleView dragHandle,
            @NonNull Button navigationButton, @NonNull MaterialTextView stopName,
            @NonNull Button useAsDestination, @NonNull Button useAsOrigin) {
        this.rootView = rootView;
        this.changeOptions = changeOptions;
        this.departuresButton = departuresButton;
        this.dragHandle = dragHandle;
        this.navigationButton = navigationButton;
        this.stopName = stopName;
        this.useAsDestination = useAsDestination;
        this.useAsOrigin = useAsOrigin;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate stop bottom sheet binding.
     *
     * @param inflater the inflater
     * @return the stop bottom sheet binding
     */
    @NonNull
    public static StopBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate stop bottom sheet binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the stop bottom sheet binding
     */
    @NonNull
    public static StopBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root rather than
        // parent, which is what bind expects; the parent only informs layout parameters.
        View root = inflater.inflate(R.layout.stop_bottom_sheet, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true fails here with a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind stop bottom sheet binding.
     *
     * @param rootView the root view
     * @return the stop bottom sheet binding
     */
    @NonNull
    public static StopBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so when one returns null and the block is left, id
        // still holds that view's ID for the message below.
        missingId:
        {
            // Lookups run in alphabetical ID order and stop at the first miss: if change_options
            // and departures_button were both missing, only change_options would be reported.
            id = R.id.change_options;
            MaterialTextView changeOptions = ViewBindings.findChildViewById(rootView, id);
            if (changeOptions == null) {
                break missingId;
            }

            id = R.id.departures_button;
            Button departuresButton = ViewBindings.findChildViewById(rootView, id);
            if (departuresButton == null) {
                break missingId;
            }

            id = R.id.drag_handle;
            BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
            if (dragHandle == null) {
                break missingId;
            }

            id = R.id.navigation_button;
            Button navigationButton = ViewBindings.findChildViewById(rootView, id);
            if (navigationButton == null) {
                break missingId;
            }

            id = R.id.stop_name;
            MaterialTextView stopName = ViewBindings.findChildViewById(rootView, id);
            if (stopName == null) {
                break missingId;
            }

            id = R.id.use_as_destination;
            Button useAsDestination = ViewBindings.findChildViewById(rootView, id);
            if (useAsDestination == null) {
                break missingId;
            }

            id = R.id.use_as_origin;
            Button useAsOrigin = ViewBindings.findChildViewById(rootView, id);
            if (useAsOrigin == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new StopBottomSheetBinding((ConstraintLayout) rootView, changeOptions,
                    departuresButton, dragHandle, navigationButton, stopName, useAsDestination,
                    useAsOrigin);
        }
        // Converts the numeric ID to its resource name, in the form package:id/stop_name, so the
        // exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
