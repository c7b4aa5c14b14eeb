/*
 * Gives typed access to the views of the departure layout. Both inflate methods inflate
 * R.layout.departure and hand the result to bind. bind looks up each required child by id and
 * builds a holder with final fields for the root and nine child views. If any child is absent,
 * bind throws a NullPointerException naming the first missing id, so every child reference in a
 * returned instance is non-null.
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

public final class DepartureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView arrivalStatus;

  @NonNull
  public final MaterialTextView arrivalTime;

  /**
   * This is the root layout itself, not a child, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout departure;

  @NonNull
  public final MaterialTextView departureHeadsign;

  @NonNull
  public final MaterialTextView departureLine;

  @NonNull
  public final MaterialTextView departureStatus;

  @NonNull
  public final MaterialTextView departureTime;

  @NonNull
  public final ImageView eventAlerts;

  @NonNull
  public final ImageView eventStatus;

  @NonNull
  public final ImageView lineIcon;

  private DepartureBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView arrivalStatus, @NonNull MaterialTextView arrivalTime,
      @NonNull ConstraintLayout departure, @NonNull MaterialTextView departureHeadsign,
      @NonNull MaterialTextView departureLine, @NonNull MaterialTextView departureStatus,
      @NonNull MaterialTextView departureTime, @NonNull ImageView eventAlerts,
      @NonNull ImageView eventStatus, @NonNull ImageView lineIcon) {
    this.rootView = rootView;
    this.arrivalStatus = arrivalStatus;
    this.arrivalTime = arrivalTime;
    this.departure = departure;
    this.departureHeadsign = departureHeadsign;
    this.departureLine = departureLine;
    this.departureStatus = departureStatus;
    this.departureTime = departureTime;
    this.eventAlerts = eventAlerts;
    this.eventStatus = eventStatus;
    this.lineIcon = lineIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepartureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepartureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it create layout parameters for the root.
    // The return value stays the inflated view rather than the parent, and attachment, if asked
    // for, is done separately below.
    View root = inflater.inflate(R.layout.departure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepartureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup sets id before searching, so a break carries the id of the view that failed.
    // Checks run in field order, so with several views missing, the message names the earliest,
    // for example arrival_status before line_icon.
    missingId: {
      id = R.id.arrival_status;
      MaterialTextView arrivalStatus = ViewBindings.findChildViewById(rootView, id);
      if (arrivalStatus == null) {
        break missingId;
      }

      id = R.id.arrival_time;
      MaterialTextView arrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTime == null) {
        break missingId;
      }

      // The root is used directly as the departure container; the cast fails with
      // ClassCastException if the layout root is another view type.
      ConstraintLayout departure = (ConstraintLayout) rootView;

      id = R.id.departure_headsign;
      MaterialTextView departureHeadsign = ViewBindings.findChildViewById(rootView, id);
      if (departureHeadsign == null) {
        break missingId;
      }

      id = R.id.departure_line;
      MaterialTextView departureLine = ViewBindings.findChildViewById(rootView, id);
      if (departureLine == null) {
        break missingId;
      }

      id = R.id.departure_status;
      MaterialTextView departureStatus = ViewBindings.findChildViewById(rootView, id);
      if (departureStatus == null) {
        break missingId;
      }

      id = R.id.departure_time;
      MaterialTextView departureTime = ViewBindings.findChildViewById(rootView, id);
      if (departureTime == null) {
        break missingId;
      }

      id = R.id.event_alerts;
      ImageView eventAlerts = ViewBindings.findChildViewById(rootView, id);
      if (eventAlerts == null) {
        break missingId;
      }

      id = R.id.event_status;
      ImageView eventStatus = ViewBindings.findChildViewById(rootView, id);
      if (eventStatus == null) {
        break missingId;
      }

      id = R.id.line_icon;
      ImageView lineIcon = ViewBindings.findChildViewById(rootView, id);
      if (lineIcon == null) {
        break missingId;
      }

      return new DepartureBinding((ConstraintLayout) rootView, arrivalStatus, arrivalTime,
          departure, departureHeadsign, departureLine, departureStatus, departureTime, eventAlerts,
          eventStatus, lineIcon);
    }
    // Turns the numeric id into its resource name, so the exception message reads as a layout id
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
