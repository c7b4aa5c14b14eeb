/*
 * Gives typed access to the views of the favourite card layout, whose root is a MaterialCardView.
 * inflate builds the layout and optionally attaches it. Both inflate routes and direct callers
 * then go through bind, which fetches each child by id and throws if one is missing, so a returned
 * instance has every field set. The root card is exposed twice, through getRoot and through the
 * favourite field.
 */
package xyz.pelretix.bimba.czwek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import xyz.pelretix.bimba.czwek.R;

public final class FavouriteBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView arrivalFullTime;

  @NonNull
  public final MaterialTextView arrivalStatus;

  @NonNull
  public final MaterialTextView arrivalTime;

  @NonNull
  public final MaterialTextView departureFullTime;

  @NonNull
  public final MaterialTextView departureHeadsign;

  @NonNull
  public final MaterialTextView departureLine;

  @NonNull
  public final MaterialTextView departureStatus;

  @NonNull
  public final MaterialTextView departureTime;

  @NonNull
  public final MaterialCardView favourite;

  @NonNull
  public final MaterialTextView feedName;

  @NonNull
  public final ImageView lineIcon;

  @NonNull
  public final MaterialTextView stopName;

  /**
   * Called only from bind. rootView and favourite receive the same object. The many
   * MaterialTextView parameters must stay in the same order as bind's arguments, because a swap
   * would still compile.
   */
  private FavouriteBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView arrivalFullTime, @NonNull MaterialTextView arrivalStatus,
      @NonNull MaterialTextView arrivalTime, @NonNull MaterialTextView departureFullTime,
      @NonNull MaterialTextView departureHeadsign, @NonNull MaterialTextView departureLine,
      @NonNull MaterialTextView departureStatus, @NonNull MaterialTextView departureTime,
      @NonNull MaterialCardView favourite, @NonNull MaterialTextView feedName,
      @NonNull ImageView lineIcon, @NonNull MaterialTextView stopName) {
    this.rootView = rootView;
    this.arrivalFullTime = arrivalFullTime;
    this.arrivalStatus = arrivalStatus;
    this.arrivalTime = arrivalTime;
    this.departureFullTime = departureFullTime;
    this.departureHeadsign = departureHeadsign;
    this.departureLine = departureLine;
    this.departureStatus = departureStatus;
    this.departureTime = departureTime;
    this.favourite = favourite;
    this.feedName = feedName;
    this.lineIcon = lineIcon;
    this.stopName = stopName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the card's own layout_ attributes in the XML are not applied until
   * it gets a container.
   */
  @NonNull
  public static FavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false; otherwise addView throws
   * NullPointerException.
   */
  @NonNull
  public static FavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives proper LayoutParams while still returning the card
    // itself. The addView below attaches it when asked.
    View root = inflater.inflate(R.layout.favourite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavouriteBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out with id still set to the view that failed, for use in the message
    // below.
    missingId: {
      id = R.id.arrival_full_time;
      MaterialTextView arrivalFullTime = ViewBindings.findChildViewById(rootView, id);
      if (arrivalFullTime == null) {
        break missingId;
      }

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

      id = R.id.departure_full_time;
      MaterialTextView departureFullTime = ViewBindings.findChildViewById(rootView, id);
      if (departureFullTime == null) {
        break missingId;
      }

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

      // The card named favourite is the root view itself, and findChildViewById only searches
      // below the root. So it is taken by casting rootView rather than by lookup, which is why it
      // has no id assignment and no null check.
      MaterialCardView favourite = (MaterialCardView) rootView;

      id = R.id.feed_name;
      MaterialTextView feedName = ViewBindings.findChildViewById(rootView, id);
      if (feedName == null) {
        break missingId;
      }

      id = R.id.line_icon;
      ImageView lineIcon = ViewBindings.findChildViewById(rootView, id);
      if (lineIcon == null) {
        break missingId;
      }

      id = R.id.stop_name;
      MaterialTextView stopName = ViewBindings.findChildViewById(rootView, id);
      if (stopName == null) {
        break missingId;
      }

      return new FavouriteBinding((MaterialCardView) rootView, arrivalFullTime, arrivalStatus,
          arrivalTime, departureFullTime, departureHeadsign, departureLine, departureStatus,
          departureTime, favourite, feedName, lineIcon, stopName);
    }
    // For example, a missing stop_name leaves id at R.id.stop_name, and the message ends with its
    // resource name, id/stop_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
