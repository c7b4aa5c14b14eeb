/*
 * Connects the intermediate_row layout to five typed child views and its ConstraintLayout root.
 * inflate builds a row from the layout and hands its root to bind, which requires all five
 * children and then stores them through the private constructor. If any child is absent, bind
 * throws a NullPointerException naming the first one missing in its fixed order, so a row is
 * either fully bound or not bound at all.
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

public final class IntermediateRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView arrivalTime;

  @NonNull
  public final MaterialTextView departureTime;

  @NonNull
  public final MaterialTextView stop;

  @NonNull
  public final ImageView stopIcon;

  @NonNull
  public final ImageView stopIconBg;

  /**
   * Only bind calls this, after all five lookups have returned non-null views.
   */
  private IntermediateRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView arrivalTime, @NonNull MaterialTextView departureTime,
      @NonNull MaterialTextView stop, @NonNull ImageView stopIcon,
      @NonNull ImageView stopIconBg) {
    this.rootView = rootView;
    this.arrivalTime = arrivalTime;
    this.departureTime = departureTime;
    this.stop = stop;
    this.stopIcon = stopIcon;
    this.stopIconBg = stopIconBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntermediateRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated row carries no layout parameters from a container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntermediateRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the lines below so that bind receives the row's root and not the
    // parent. Passing attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.intermediate_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntermediateRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the view about to be looked up, so a break leaves it naming the first missing one.
    // That view is reported below, for example as "xyz.pelretix.bimba.czwek:id/stop".
    missingId: {
      id = R.id.arrival_time;
      // A view that has this id but a class other than MaterialTextView fails the typed assignment
      // with ClassCastException rather than triggering the break.
      MaterialTextView arrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTime == null) {
        break missingId;
      }

      id = R.id.departure_time;
      MaterialTextView departureTime = ViewBindings.findChildViewById(rootView, id);
      if (departureTime == null) {
        break missingId;
      }

      id = R.id.stop;
      MaterialTextView stop = ViewBindings.findChildViewById(rootView, id);
      if (stop == null) {
        break missingId;
      }

      id = R.id.stop_icon;
      ImageView stopIcon = ViewBindings.findChildViewById(rootView, id);
      if (stopIcon == null) {
        break missingId;
      }

      id = R.id.stop_icon_bg;
      ImageView stopIconBg = ViewBindings.findChildViewById(rootView, id);
      if (stopIconBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // five children were found.
      return new IntermediateRowBinding((ConstraintLayout) rootView, arrivalTime, departureTime,
          stop, stopIcon, stopIconBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Control reaches this throw only through a break, because the success path returns inside the
    // labelled block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
