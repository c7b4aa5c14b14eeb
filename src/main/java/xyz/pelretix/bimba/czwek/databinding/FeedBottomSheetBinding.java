/*
 * Connects the feed_bottom_sheet layout to typed view references. Either inflate overload builds
 * the view tree from R.layout.feed_bottom_sheet and hands its root to bind. bind looks up eighteen
 * child views by ID in a fixed order, then passes them and the root, cast to ConstraintLayout, to
 * the private constructor. All eighteen lookups are required: the first that finds nothing stops
 * bind with a NullPointerException naming that ID, so an instance either holds every view or is
 * never built. After that the object holds only final references, which callers read through the
 * public fields and getRoot.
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
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textview.MaterialTextView;

import xyz.pelretix.bimba.czwek.R;

public final class FeedBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView attribution;

  @NonNull
  public final MaterialSwitch autoUpdateSwitch;

  @NonNull
  public final MaterialTextView autoUpdateSwitchLabel;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final MaterialTextView feedName;

  @NonNull
  public final MaterialTextView lastDownload;

  @NonNull
  public final MaterialDivider offlineInfoDivider;

  @NonNull
  public final MaterialSwitch offlineSwitch;

  @NonNull
  public final MaterialTextView offlineSwitchLabel;

  @NonNull
  public final MaterialDivider onlineOfflineDivider;

  @NonNull
  public final MaterialSwitch onlineSwitch;

  @NonNull
  public final MaterialTextView onlineSwitchLabel;

  @NonNull
  public final MaterialTextView outdatedInfoWarning;

  @NonNull
  public final MaterialTextView timetableValidity;

  @NonNull
  public final Button updateButton;

  @NonNull
  public final MaterialTextView updateButtonLabel;

  @NonNull
  public final MaterialTextView updateTime;

  /**
   * Stores each reference as given without checks; non-null values are ensured by bind, which
   * breaks out before this call if any lookup returned null.
   */
  private FeedBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView attribution, @NonNull MaterialSwitch autoUpdateSwitch,
      @NonNull MaterialTextView autoUpdateSwitchLabel, @NonNull MaterialTextView description,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull MaterialTextView feedName,
      @NonNull MaterialTextView lastDownload, @NonNull MaterialDivider offlineInfoDivider,
      @NonNull MaterialSwitch offlineSwitch, @NonNull MaterialTextView offlineSwitchLabel,
      @NonNull MaterialDivider onlineOfflineDivider, @NonNull MaterialSwitch onlineSwitch,
      @NonNull MaterialTextView onlineSwitchLabel, @NonNull MaterialTextView outdatedInfoWarning,
      @NonNull MaterialTextView timetableValidity, @NonNull Button updateButton,
      @NonNull MaterialTextView updateButtonLabel, @NonNull MaterialTextView updateTime) {
    this.rootView = rootView;
    this.attribution = attribution;
    this.autoUpdateSwitch = autoUpdateSwitch;
    this.autoUpdateSwitchLabel = autoUpdateSwitchLabel;
    this.description = description;
    this.dragHandle = dragHandle;
    this.feedName = feedName;
    this.lastDownload = lastDownload;
    this.offlineInfoDivider = offlineInfoDivider;
    this.offlineSwitch = offlineSwitch;
    this.offlineSwitchLabel = offlineSwitchLabel;
    this.onlineOfflineDivider = onlineOfflineDivider;
    this.onlineSwitch = onlineSwitch;
    this.onlineSwitchLabel = onlineSwitchLabel;
    this.outdatedInfoWarning = outdatedInfoWarning;
    this.timetableValidity = timetableValidity;
    this.updateButton = updateButton;
    this.updateButtonLabel = updateButtonLabel;
    this.updateTime = updateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, so with the inflate overloads it is the top view of
    // feed_bottom_sheet itself, never the parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static FeedBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build LayoutParams for the root, so layout_
    // attributes on the layout's top element are dropped; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach: with attach set it would return the parent rather
    // than the layout's top view, and bind needs that top view. The parent is still passed so it
    // can create LayoutParams for the root.
    View root = inflater.inflate(R.layout.feed_bottom_sheet, parent, false);
    // Precondition: attachToParent true needs a non-null parent, otherwise addView is called on
    // null and a NullPointerException is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so if a required view is absent the root has
    // already been added to parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static FeedBottomSheetBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; it is assigned before each find so that, after a
    // break, it names the view that was not found.
    int id;
    // Labeled block: the only normal exit is the return at its end, and every break skips to the
    // throw after it. Lookups run in this fixed order, so if both description and update_time were
    // absent the message would name description, the earlier one.
    missingId: {
      id = R.id.attribution;
      // findChildViewById searches below rootView and returns null when no view has the ID. The
      // result is assigned to a typed local, so a view that exists but has the wrong class fails
      // with ClassCastException here instead of the missing-view message.
      MaterialTextView attribution = ViewBindings.findChildViewById(rootView, id);
      if (attribution == null) {
        break missingId;
      }

      id = R.id.autoUpdateSwitch;
      MaterialSwitch autoUpdateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoUpdateSwitch == null) {
        break missingId;
      }

      id = R.id.autoUpdateSwitchLabel;
      MaterialTextView autoUpdateSwitchLabel = ViewBindings.findChildViewById(rootView, id);
      if (autoUpdateSwitchLabel == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.feed_name;
      MaterialTextView feedName = ViewBindings.findChildViewById(rootView, id);
      if (feedName == null) {
        break missingId;
      }

      id = R.id.lastDownload;
      MaterialTextView lastDownload = ViewBindings.findChildViewById(rootView, id);
      if (lastDownload == null) {
        break missingId;
      }

      id = R.id.offlineInfoDivider;
      MaterialDivider offlineInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (offlineInfoDivider == null) {
        break missingId;
      }

      id = R.id.offlineSwitch;
      MaterialSwitch offlineSwitch = ViewBindings.findChildViewById(rootView, id);
      if (offlineSwitch == null) {
        break missingId;
      }

      id = R.id.offlineSwitchLabel;
      MaterialTextView offlineSwitchLabel = ViewBindings.findChildViewById(rootView, id);
      if (offlineSwitchLabel == null) {
        break missingId;
      }

      id = R.id.onlineOfflineDivider;
      MaterialDivider onlineOfflineDivider = ViewBindings.findChildViewById(rootView, id);
      if (onlineOfflineDivider == null) {
        break missingId;
      }

      id = R.id.onlineSwitch;
      MaterialSwitch onlineSwitch = ViewBindings.findChildViewById(rootView, id);
      if (onlineSwitch == null) {
        break missingId;
      }

      id = R.id.onlineSwitchLabel;
      MaterialTextView onlineSwitchLabel = ViewBindings.findChildViewById(rootView, id);
      if (onlineSwitchLabel == null) {
        break missingId;
      }

      id = R.id.outdated_info_warning;
      MaterialTextView outdatedInfoWarning = ViewBindings.findChildViewById(rootView, id);
      if (outdatedInfoWarning == null) {
        break missingId;
      }

      id = R.id.timetable_validity;
      MaterialTextView timetableValidity = ViewBindings.findChildViewById(rootView, id);
      if (timetableValidity == null) {
        break missingId;
      }

      id = R.id.updateButton;
      Button updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.updateButtonLabel;
      MaterialTextView updateButtonLabel = ViewBindings.findChildViewById(rootView, id);
      if (updateButtonLabel == null) {
        break missingId;
      }

      id = R.id.update_time;
      MaterialTextView updateTime = ViewBindings.findChildViewById(rootView, id);
      if (updateTime == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only once all lookups succeed, so a root
      // of another class with a missing child reports the missing ID, and one with every child
      // fails here with ClassCastException.
      return new FeedBottomSheetBinding((ConstraintLayout) rootView, attribution, autoUpdateSwitch,
          autoUpdateSwitchLabel, description, dragHandle, feedName, lastDownload,
          offlineInfoDivider, offlineSwitch, offlineSwitchLabel, onlineOfflineDivider, onlineSwitch,
          onlineSwitchLabel, outdatedInfoWarning, timetableValidity, updateButton, updateButtonLabel,
          updateTime);
    }
    // Reached only through a break. getResourceName gives the full name, so a missing update_time
    // reads "Missing required view with ID: xyz.pelretix.bimba.czwek:id/update_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
