/*
 * Connects the journey layout, whose root is a MaterialCardView, to typed fields. inflate builds
 * the tree and hands its root to bind, which looks up six required children and stores them, with
 * the card, through the private constructor. Callers read the fields directly. The first child
 * missing in bind's fixed order ends binding with a NullPointerException that names it.
 */
package xyz.pelretix.bimba.czwek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import xyz.pelretix.bimba.czwek.R;

public final class JourneyBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton accompany;

  @NonNull
  public final MaterialTextView duration;

  @NonNull
  public final MaterialTextView endTime;

  /**
   * This holds the same card object as rootView; bind takes it from the root with a cast instead
   * of searching for it.
   */
  @NonNull
  public final MaterialCardView journey;

  @NonNull
  public final LinearLayout legs;

  @NonNull
  public final MaterialTextView lines;

  @NonNull
  public final MaterialTextView startTime;

  private JourneyBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton accompany,
      @NonNull MaterialTextView duration, @NonNull MaterialTextView endTime,
      @NonNull MaterialCardView journey, @NonNull LinearLayout legs,
      @NonNull MaterialTextView lines, @NonNull MaterialTextView startTime) {
    this.rootView = rootView;
    this.accompany = accompany;
    this.duration = duration;
    this.endTime = endTime;
    this.journey = journey;
    this.legs = legs;
    this.lines = lines;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static JourneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JourneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout parameters. Attaching happens below, so bind gets the card
    // root and not the parent; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.journey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JourneyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id being looked up before each check, so a break leaves it on the missing view.
    // If legs is absent, accompany, duration and end_time have already been found, and the error
    // names legs.
    missingId: {
      id = R.id.accompany;
      MaterialButton accompany = ViewBindings.findChildViewById(rootView, id);
      if (accompany == null) {
        break missingId;
      }

      id = R.id.duration;
      MaterialTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.end_time;
      MaterialTextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      // Because this view comes from rootView, it cannot be missing. The cast throws
      // ClassCastException if the root is not a MaterialCardView, and the lookups for legs, lines
      // and start_time then never run.
      MaterialCardView journey = (MaterialCardView) rootView;

      id = R.id.legs;
      LinearLayout legs = ViewBindings.findChildViewById(rootView, id);
      if (legs == null) {
        break missingId;
      }

      id = R.id.lines;
      MaterialTextView lines = ViewBindings.findChildViewById(rootView, id);
      if (lines == null) {
        break missingId;
      }

      id = R.id.start_time;
      MaterialTextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      return new JourneyBinding((MaterialCardView) rootView, accompany, duration, endTime, journey,
          legs, lines, startTime);
    }
    // For a missing legs view this yields "xyz.pelretix.bimba.czwek:id/legs", which the next line
    // appends to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
