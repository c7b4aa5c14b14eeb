/*
 * Holds typed references to all 35 required views of the sheet_sknow_stop layout under its
 * ConstraintLayout root. Most come in five groups, bench, rtid, shelter, timetable and
 * wastebasket, each with an icon, a label, a last-update text, a button group and a broken button;
 * timetable adds a missing button and wastebasket a full button. The rest are three stop texts,
 * reset and save buttons, a drag handle, a guideline and a divider. Both inflate overloads feed
 * the inflated root into bind, which checks every ID in order and builds the binding only when
 * none is absent.
 */
package xyz.pelretix.bimba.czwek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonGroup;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

import xyz.pelretix.bimba.czwek.R;

/**
 * The type Sheet sknow stop binding.
 */
public final class SheetSknowStopBinding implements ViewBinding {
    /**
     * Not looked up by ID: bind casts the view it receives into this field, and getRoot returns
     * it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton benchBroken;

    /**
     * The button group and the buttons it may contain are found separately; the search covers all
     * descendants of the root, so bind requires each of them to exist wherever it is nested.
     */
    @NonNull
    public final MaterialButtonGroup benchButtons;

    @NonNull
    public final ImageView benchIcon;

    @NonNull
    public final MaterialTextView benchLabel;

    @NonNull
    public final MaterialTextView benchLastUpdate;

    /**
     * Reset and save stand outside the five groups; a layout change that drops either one makes
     * bind throw.
     */
    @NonNull
    public final MaterialButton buttonReset;

    @NonNull
    public final MaterialButton buttonSave;

    /**
     * Shares the drag_handle ID name with the stop bottom sheet binding; each binding searches
     * only below its own root, so neither picks up the other's view.
     */
    @NonNull
    public final BottomSheetDragHandleView dragHandle;

    /**
     * A Guideline is still a View with an ID, so it is looked up and required exactly like the
     * visible views.
     */
    @NonNull
    public final Guideline guide;

    @NonNull
    public final MaterialDivider infraWorksDivider;

    @NonNull
    public final MaterialButton rtidBroken;

    @NonNull
    public final MaterialButtonGroup rtidButtons;

    @NonNull
    public final ImageView rtidIcon;

    @NonNull
    public final MaterialTextView rtidLabel;

    @NonNull
    public final MaterialTextView rtidLastUpdate;

    @NonNull
    public final MaterialButton shelterBroken;

    @NonNull
    public final MaterialButtonGroup shelterButtons;

    @NonNull
    public final ImageView shelterIcon;

    @NonNull
    public final MaterialTextView shelterLabel;

    @NonNull
    public final MaterialTextView shelterLastUpdate;

    /**
     * stopDescription, stopLevel and stopName are the only text fields outside the five groups.
     */
    @NonNull
    public final MaterialTextView stopDescription;

    @NonNull
    public final MaterialTextView stopLevel;

    @NonNull
    public final MaterialTextView stopName;

    @NonNull
    public final MaterialButton timetableBroken;

    @NonNull
    public final MaterialButtonGroup timetableButtons;

    @NonNull
    public final ImageView timetableIcon;

    @NonNull
    public final MaterialTextView timetableLabel;

    @NonNull
    public final MaterialTextView timetableLastUpdate;

    /**
     * Only the timetable group has this extra button, giving it six fields instead of five.
     */
    @NonNull
    public final MaterialButton timetableMissing;

    @NonNull
    public final MaterialButton wastebasketBroken;

    @NonNull
    public final MaterialButtonGroup wastebasketButtons;

    /**
     * Only the wastebasket group has this button beside its broken button, giving it six fields as
     * well.
     */
    @NonNull
    public final MaterialButton wastebasketFull;

    @NonNull
    public final ImageView wastebasketIcon;

    @NonNull
    public final MaterialTextView wastebasketLabel;

    @NonNull
    public final MaterialTextView wastebasketLastUpdate;

    /**
     * Called only from bind after every lookup has succeeded, so no argument is null. The
     * parameters are positional and many share a type, so swapping two MaterialTextView arguments
     * in the call would still compile yet bind the wrong views.
     */
    private SheetSknowStopBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton benchBroken,
            @NonNull MaterialButtonGroup benchButtons, @NonNull ImageView benchIcon,
            @NonNull MaterialTextView benchLabel, @NonNull MaterialTextView benchLastUpdate,
            @NonNull MaterialButton buttonReset, @NonNull MaterialButton buttonSave,
            @NonNull BottomSheetDragHandleView dragHandle, @NonNull Guideline guide,
            @NonNull MaterialDivider infraWorksDivider, @NonNull MaterialButton rtidBroken,
            @NonNull MaterialButtonGroup rtidButtons, @NonNull ImageView rtidIcon,
            @NonNull MaterialTextView rtidLabel, @NonNull MaterialTextView rtidLastUpdate,
            @NonNull MaterialButton shelterBroken, @NonNull MaterialButtonGroup shelterButtons,
            @NonNull ImageView shelterIcon, @NonNull MaterialTextView shelterLabel,
            @NonNull MaterialTextView shelterLastUpdate,
            @NonNull MaterialTextView stopDescription,
            @NonNull MaterialTextView stopLevel, @NonNull MaterialTextView stopName,
            @NonNull MaterialButton timetableBroken,
            @NonNull MaterialButtonGroup timetableButtons,
            @NonNull ImageView timetableIcon, @NonNull MaterialTextView timetableLabel,
            @NonNull MaterialTextView timetableLastUpdate,
            @NonNull MaterialButton timetableMissing, @NonNull MaterialButton wastebasketBroken,
            @NonNull MaterialButtonGroup wastebasketButtons,
            @NonNull MaterialButton wastebasketFull, @NonNull ImageView wastebasketIcon,
            @NonNull MaterialTextView wastebasketLabel,
            @NonNull MaterialTextView wastebasketLastUpdate) {
        this.rootView = rootView;
        this.benchBroken = benchBroken;
        this.benchButtons = benchButtons;
        this.benchIcon = benchIcon;
        this.benchLabel = benchLabel;
        this.benchLastUpdate = benchLastUpdate;
        this.buttonReset = buttonReset;
        this.buttonSave = buttonSave;
        this.dragHandle = dragHandle;
        this.guide = guide;
        this.infraWorksDivider = infraWorksDivider;
        this.rtidBroken = rtidBroken;
        this.rtidButtons = rtidButtons;
        this.rtidIcon = rtidIcon;
        this.rtidLabel = rtidLabel;
        this.rtidLastUpdate = rtidLastUpdate;
        this.shelterBroken = shelterBroken;
        this.shelterButtons = shelterButtons;
        this.shelterIcon = shelterIcon;
        this.shelterLabel = shelterLabel;
        this.shelterLastUpdate = shelterLastUpdate;
        this.stopDescription = stopDescription;
        this.stopLevel = stopLevel;
        this.stopName = stopName;
        this.timetableBroken = timetableBroken;
        this.timetableButtons = timetableButtons;
        this.timetableIcon = timetableIcon;
        this.timetableLabel = timetableLabel;
        this.timetableLastUpdate = timetableLastUpdate;
        this.timetableMissing = timetableMissing;
        this.wastebasketBroken = wastebasketBroken;
        this.wastebasketButtons = wastebasketButtons;
        this.wastebasketFull = wastebasketFull;
        this.wastebasketIcon = wastebasketIcon;
        this.wastebasketLabel = wastebasketLabel;
        this.wastebasketLastUpdate = wastebasketLastUpdate;
    }

    /**
     * Returns the root stored at construction, the same object that was passed to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate sheet sknow stop binding.
     *
     * @param inflater the inflater
     * @return the sheet sknow stop binding
     */
    @NonNull
    public static SheetSknowStopBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the returned root is detached
        // and has no parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate sheet sknow stop binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the sheet sknow stop binding
     */
    @NonNull
    public static SheetSknowStopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the sheet's own root rather than
        // parent; otherwise bind would be handed the parent and its root cast would fail. A given
        // parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.sheet_sknow_stop, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; a null parent here
            // throws NullPointerException.
            parent.addView(root);
        }
        // Whether or not the root was attached, the binding is built from the same inflated root.
        return bind(root);
    }

    /**
     * Bind sheet sknow stop binding.
     *
     * @param rootView the root view
     * @return the sheet sknow stop binding
     */
    @NonNull
    public static SheetSknowStopBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress; it is reassigned before each search so the error
        // path after the block can name the view that failed.
        int id;
        // A break out of this labelled block skips the return at its end and falls through to the
        // error path; that return is the only normal exit.
        missingId:
        {
            // The 35 lookups follow alphabetical ID order and stop at the first null, so a layout
            // missing several views reports only the earliest: missing guide and stop_name reports
            // guide.
            id = R.id.bench_broken;
            MaterialButton benchBroken = ViewBindings.findChildViewById(rootView, id);
            if (benchBroken == null) {
                break missingId;
            }

            id = R.id.bench_buttons;
            // The generic lookup result is assigned to the declared type without a check, so a
            // view with this ID but of another type fails with ClassCastException rather than with
            // the missing-view message.
            MaterialButtonGroup benchButtons = ViewBindings.findChildViewById(rootView, id);
            if (benchButtons == null) {
                break missingId;
            }

            id = R.id.bench_icon;
            ImageView benchIcon = ViewBindings.findChildViewById(rootView, id);
            if (benchIcon == null) {
                break missingId;
            }

            id = R.id.bench_label;
            MaterialTextView benchLabel = ViewBindings.findChildViewById(rootView, id);
            if (benchLabel == null) {
                break missingId;
            }

            id = R.id.bench_last_update;
            MaterialTextView benchLastUpdate = ViewBindings.findChildViewById(rootView, id);
            if (benchLastUpdate == null) {
                break missingId;
            }

            id = R.id.button_reset;
            MaterialButton buttonReset = ViewBindings.findChildViewById(rootView, id);
            if (buttonReset == null) {
                break missingId;
            }

            id = R.id.button_save;
            MaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
            if (buttonSave == null) {
                break missingId;
            }

            // Even a non-interactive handle is required; without it the binding is never created.
            id = R.id.drag_handle;
            BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
            if (dragHandle == null) {
                break missingId;
            }

            id = R.id.guide;
            Guideline guide = ViewBindings.findChildViewById(rootView, id);
            if (guide == null) {
                break missingId;
            }

            id = R.id.infra_works_divider;
            MaterialDivider infraWorksDivider = ViewBindings.findChildViewById(rootView, id);
            if (infraWorksDivider == null) {
                break missingId;
            }

            id = R.id.rtid_broken;
            MaterialButton rtidBroken = ViewBindings.findChildViewById(rootView, id);
            if (rtidBroken == null) {
                break missingId;
            }

            id = R.id.rtid_buttons;
            MaterialButtonGroup rtidButtons = ViewBindings.findChildViewById(rootView, id);
            if (rtidButtons == null) {
                break missingId;
            }

            id = R.id.rtid_icon;
            ImageView rtidIcon = ViewBindings.findChildViewById(rootView, id);
            if (rtidIcon == null) {
                break missingId;
            }

            id = R.id.rtid_label;
            MaterialTextView rtidLabel = ViewBindings.findChildViewById(rootView, id);
            if (rtidLabel == null) {
                break missingId;
            }

            id = R.id.rtid_last_update;
            MaterialTextView rtidLastUpdate = ViewBindings.findChildViewById(rootView, id);
            if (rtidLastUpdate == null) {
                break missingId;
            }

            // The shelter checks come after the rtid ones, so with both groups incomplete the
            // error names an rtid ID.
            id = R.id.shelter_broken;
            MaterialButton shelterBroken = ViewBindings.findChildViewById(rootView, id);
            if (shelterBroken == null) {
                break missingId;
            }

            id = R.id.shelter_buttons;
            MaterialButtonGroup shelterButtons = ViewBindings.findChildViewById(rootView, id);
            if (shelterButtons == null) {
                break missingId;
            }

            id = R.id.shelter_icon;
            ImageView shelterIcon = ViewBindings.findChildViewById(rootView, id);
            if (shelterIcon == null) {
                break missingId;
            }

            id = R.id.shelter_label;
            MaterialTextView shelterLabel = ViewBindings.findChildViewById(rootView, id);
            if (shelterLabel == null) {
                break missingId;
            }

            id = R.id.shelter_last_update;
            MaterialTextView shelterLastUpdate = ViewBindings.findChildViewById(rootView, id);
            if (shelterLastUpdate == null) {
                break missingId;
            }

            // The three stop texts are checked between the shelter and timetable groups, following
            // the alphabetical order of their IDs.
            id = R.id.stop_description;
            MaterialTextView stopDescription = ViewBindings.findChildViewById(rootView, id);
            if (stopDescription == null) {
                break missingId;
            }

            id = R.id.stop_level;
            MaterialTextView stopLevel = ViewBindings.findChildViewById(rootView, id);
            if (stopLevel == null) {
                break missingId;
            }

            id = R.id.stop_name;
            MaterialTextView stopName = ViewBindings.findChildViewById(rootView, id);
            if (stopName == null) {
                break missingId;
            }

            id = R.id.timetable_broken;
            MaterialButton timetableBroken = ViewBindings.findChildViewById(rootView, id);
            if (timetableBroken == null) {
                break missingId;
            }

            id = R.id.timetable_buttons;
            MaterialButtonGroup timetableButtons = ViewBindings.findChildViewById(rootView, id);
            if (timetableButtons == null) {
                break missingId;
            }

            id = R.id.timetable_icon;
            ImageView timetableIcon = ViewBindings.findChildViewById(rootView, id);
            if (timetableIcon == null) {
                break missingId;
            }

            id = R.id.timetable_label;
            MaterialTextView timetableLabel = ViewBindings.findChildViewById(rootView, id);
            if (timetableLabel == null) {
                break missingId;
            }

            id = R.id.timetable_last_update;
            MaterialTextView timetableLastUpdate = ViewBindings.findChildViewById(rootView, id);
            if (timetableLastUpdate == null) {
                break missingId;
            }

            // This lookup is specific to the timetable group; removing the view from the layout
            // breaks bind even if the rest of the group is present.
            id = R.id.timetable_missing;
            MaterialButton timetableMissing = ViewBindings.findChildViewById(rootView, id);
            if (timetableMissing == null) {
                break missingId;
            }

            id = R.id.wastebasket_broken;
            MaterialButton wastebasketBroken = ViewBindings.findChildViewById(rootView, id);
            if (wastebasketBroken == null) {
                break missingId;
            }

            id = R.id.wastebasket_buttons;
            MaterialButtonGroup wastebasketButtons = ViewBindings.findChildViewById(rootView, id);
            if (wastebasketButtons == null) {
                break missingId;
            }

            // Likewise specific to the wastebasket group, and checked between wastebasket_buttons
            // and wastebasket_icon.
            id = R.id.wastebasket_full;
            MaterialButton wastebasketFull = ViewBindings.findChildViewById(rootView, id);
            if (wastebasketFull == null) {
                break missingId;
            }

            id = R.id.wastebasket_icon;
            ImageView wastebasketIcon = ViewBindings.findChildViewById(rootView, id);
            if (wastebasketIcon == null) {
                break missingId;
            }

            id = R.id.wastebasket_label;
            MaterialTextView wastebasketLabel = ViewBindings.findChildViewById(rootView, id);
            if (wastebasketLabel == null) {
                break missingId;
            }

            // Last lookup: once it returns non-null, every required view is known to exist.
            id = R.id.wastebasket_last_update;
            MaterialTextView wastebasketLastUpdate = ViewBindings.findChildViewById(rootView, id);
            if (wastebasketLastUpdate == null) {
                break missingId;
            }

            // Reached only after all 35 lookups succeed; the root cast throws ClassCastException
            // if the layout's root is not a ConstraintLayout. The argument order must match the
            // constructor's parameter order exactly.
            return new SheetSknowStopBinding((ConstraintLayout) rootView, benchBroken, benchButtons,
                    benchIcon, benchLabel, benchLastUpdate, buttonReset, buttonSave, dragHandle,
                    guide, infraWorksDivider, rtidBroken, rtidButtons, rtidIcon, rtidLabel,
                    rtidLastUpdate, shelterBroken, shelterButtons, shelterIcon, shelterLabel,
                    shelterLastUpdate, stopDescription, stopLevel, stopName, timetableBroken,
                    timetableButtons, timetableIcon, timetableLabel, timetableLastUpdate,
                    timetableMissing, wastebasketBroken, wastebasketButtons, wastebasketFull,
                    wastebasketIcon, wastebasketLabel, wastebasketLastUpdate);
        }
        // getResourceName gives the package:type/entry form, so a missing wastebasket_full view
        // yields a message ending in id/wastebasket_full.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name, so a failure can be matched to a view from a log
        // without knowing numeric IDs.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
