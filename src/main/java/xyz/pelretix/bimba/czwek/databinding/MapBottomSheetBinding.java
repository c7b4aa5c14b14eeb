/*
 * Binds the views of the map bottom sheet layout to typed public fields so callers avoid repeated
 * lookups. Both inflate overloads end in bind, and a caller can also pass an already inflated root
 * to bind directly. bind resolves all nineteen child views in a fixed order. Only when every one
 * is found does it hand them, with the root, to the private constructor; otherwise it throws an
 * exception naming the first missing ID.
 */
package xyz.pelretix.bimba.czwek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.textview.MaterialTextView;

import xyz.pelretix.bimba.czwek.R;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the view tree
 * it was created from, and a new tree needs a new call to bind.
 */
public final class MapBottomSheetBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ac;

  @NonNull
  public final ImageView bike;

  @NonNull
  public final MaterialTextView changeOptions;

  @NonNull
  public final ImageView congestionIcon;

  @NonNull
  public final MaterialTextView congestionText;

  @NonNull
  public final Button departuresButton;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  /**
   * This Guideline and the two Group fields are constraint helpers rather than visible content,
   * yet bind still requires each of them and fails without them.
   */
  @NonNull
  public final Guideline middle;

  @NonNull
  public final Button navigationButton;

  @NonNull
  public final ImageView occupancyIcon;

  @NonNull
  public final MaterialTextView occupancyText;

  @NonNull
  public final ImageView speedIcon;

  @NonNull
  public final MaterialTextView speedText;

  @NonNull
  public final Group stopGroup;

  @NonNull
  public final ImageView ticket;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final ImageView usb;

  @NonNull
  public final Group vehicleGroup;

  @NonNull
  public final ImageView voice;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; the references are stored without further checks.
   */
  private MapBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ac,
      @NonNull ImageView bike, @NonNull MaterialTextView changeOptions,
      @NonNull ImageView congestionIcon, @NonNull MaterialTextView congestionText,
      @NonNull Button departuresButton, @NonNull BottomSheetDragHandleView dragHandle,
      @NonNull Guideline middle, @NonNull Button navigationButton,
      @NonNull ImageView occupancyIcon, @NonNull MaterialTextView occupancyText,
      @NonNull ImageView speedIcon, @NonNull MaterialTextView speedText, @NonNull Group stopGroup,
      @NonNull ImageView ticket, @NonNull MaterialTextView title, @NonNull ImageView usb,
      @NonNull Group vehicleGroup, @NonNull ImageView voice) {
    this.rootView = rootView;
    this.ac = ac;
    this.bike = bike;
    this.changeOptions = changeOptions;
    this.congestionIcon = congestionIcon;
    this.congestionText = congestionText;
    this.departuresButton = departuresButton;
    this.dragHandle = dragHandle;
    this.middle = middle;
    this.navigationButton = navigationButton;
    this.occupancyIcon = occupancyIcon;
    this.occupancyText = occupancyText;
    this.speedIcon = speedIcon;
    this.speedText = speedText;
    this.stopGroup = stopGroup;
    this.ticket = ticket;
    this.title = title;
    this.usb = usb;
    this.vehicleGroup = vehicleGroup;
    this.voice = voice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the inflated root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // parameters and the addView below does the attaching; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.map_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapBottomSheetBinding bind(@NonNull View rootView) {
    // id is assigned just before each lookup, so when a lookup fails and break leaves the labeled
    // block, id still holds the ID of the view that was missing.
    int id;
    missingId: {
      id = R.id.ac;
      // findChildViewById searches the views below rootView, so a view carrying this ID on the
      // root itself would not satisfy the lookup.
      ImageView ac = ViewBindings.findChildViewById(rootView, id);
      if (ac == null) {
        break missingId;
      }

      id = R.id.bike;
      ImageView bike = ViewBindings.findChildViewById(rootView, id);
      if (bike == null) {
        break missingId;
      }

      id = R.id.change_options;
      MaterialTextView changeOptions = ViewBindings.findChildViewById(rootView, id);
      if (changeOptions == null) {
        break missingId;
      }

      id = R.id.congestion_icon;
      ImageView congestionIcon = ViewBindings.findChildViewById(rootView, id);
      if (congestionIcon == null) {
        break missingId;
      }

      id = R.id.congestion_text;
      MaterialTextView congestionText = ViewBindings.findChildViewById(rootView, id);
      if (congestionText == null) {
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

      id = R.id.middle;
      Guideline middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.navigation_button;
      Button navigationButton = ViewBindings.findChildViewById(rootView, id);
      if (navigationButton == null) {
        break missingId;
      }

      id = R.id.occupancy_icon;
      ImageView occupancyIcon = ViewBindings.findChildViewById(rootView, id);
      if (occupancyIcon == null) {
        break missingId;
      }

      id = R.id.occupancy_text;
      MaterialTextView occupancyText = ViewBindings.findChildViewById(rootView, id);
      if (occupancyText == null) {
        break missingId;
      }

      id = R.id.speed_icon;
      ImageView speedIcon = ViewBindings.findChildViewById(rootView, id);
      if (speedIcon == null) {
        break missingId;
      }

      id = R.id.speed_text;
      MaterialTextView speedText = ViewBindings.findChildViewById(rootView, id);
      if (speedText == null) {
        break missingId;
      }

      id = R.id.stop_group;
      Group stopGroup = ViewBindings.findChildViewById(rootView, id);
      if (stopGroup == null) {
        break missingId;
      }

      id = R.id.ticket;
      ImageView ticket = ViewBindings.findChildViewById(rootView, id);
      if (ticket == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.usb;
      ImageView usb = ViewBindings.findChildViewById(rootView, id);
      if (usb == null) {
        break missingId;
      }

      id = R.id.vehicle_group;
      Group vehicleGroup = ViewBindings.findChildViewById(rootView, id);
      if (vehicleGroup == null) {
        break missingId;
      }

      id = R.id.voice;
      ImageView voice = ViewBindings.findChildViewById(rootView, id);
      if (voice == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast is checked only here, so a root
      // that is not a ConstraintLayout fails with ClassCastException after the lookups rather than
      // before.
      return new MapBottomSheetBinding((ConstraintLayout) rootView, ac, bike, changeOptions,
          congestionIcon, congestionText, departuresButton, dragHandle, middle, navigationButton,
          occupancyIcon, occupancyText, speedIcon, speedText, stopGroup, ticket, title, usb,
          vehicleGroup, voice);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, so a
    // missing speed text view is reported by the name of R.id.speed_text rather than by a number;
    // only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
