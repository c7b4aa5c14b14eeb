/*
 * Gives typed access to the place_bottom_sheet layout: a ConstraintLayout root with a coordinates
 * text view, a drag handle and two buttons. Both inflate overloads pass the new root to bind,
 * which looks the four children up in a fixed order under the root. It constructs the binding only
 * when all are found and otherwise throws a NullPointerException naming the first missing id.
 * Every field is final, so one binding always refers to one fixed set of views.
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

public final class PlaceBottomSheetBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its ConstraintLayout type, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView coordinates;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final Button useAsDestination;

  @NonNull
  public final Button useAsOrigin;

  private PlaceBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView coordinates, @NonNull BottomSheetDragHandleView dragHandle,
      @NonNull Button useAsDestination, @NonNull Button useAsOrigin) {
    this.rootView = rootView;
    this.coordinates = coordinates;
    this.dragHandle = dragHandle;
    this.useAsDestination = useAsDestination;
    this.useAsOrigin = useAsOrigin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies LayoutParams for the root; the addView
    // below attaches it when requested and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.place_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // Each lookup sets id first, so the id left after a break is the one that failed; for example,
    // if use_as_destination is missing, the third lookup breaks and the message names
    // id/use_as_destination.
    missingId: {
      id = R.id.coordinates;
      MaterialTextView coordinates = ViewBindings.findChildViewById(rootView, id);
      if (coordinates == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      // A wrong view type under drag_handle would fail at this assignment with ClassCastException,
      // not with the missing-view error.
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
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

      // The root is cast to ConstraintLayout only here, so a root of another type fails with
      // ClassCastException after the children have been found.
      return new PlaceBottomSheetBinding((ConstraintLayout) rootView, coordinates, dragHandle,
          useAsDestination, useAsOrigin);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the
    // missing view without a numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
