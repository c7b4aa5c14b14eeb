/*
 * Wraps the fragment_journey layout so its views can be used as typed fields. inflate() builds the
 * tree and passes its root to bind(), which looks up each child by ID in a fixed order. Fifteen of
 * the looked-up views are required: the first one not found stops binding and produces a
 * NullPointerException naming that ID. The divider and the guideline are looked up without a
 * check, so their fields may be null and callers must test them before use. The root must be a
 * ConstraintLayout, because bind() casts it.
 */
package xyz.pelretix.bimba.czwek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import xyz.pelretix.bimba.czwek.R;

public final class FragmentJourneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip chipBike;

  @NonNull
  public final Chip chipDate;

  @NonNull
  public final Chip chipTime;

  @NonNull
  public final Chip chipTimeReference;

  @NonNull
  public final Chip chipWheelchair;

  @NonNull
  public final ChipGroup chipsParamsAccessible;

  @NonNull
  public final ChipGroup chipsParamsTime;

  @NonNull
  public final TextInputEditText destination;

  @NonNull
  public final TextInputLayout destinationInput;

  @NonNull
  public final ChipGroup destinationSuggestions;

  @NonNull
  public final Button goButton;

  /**
   * May be null when the bound tree has no view with this ID; bind() passes it through unchecked.
   */
  @Nullable
  public final MaterialDivider materialDivider;

  /**
   * Also nullable, for the same reason as materialDivider; test it before reading or changing it.
   */
  @Nullable
  public final Guideline middle;

  @NonNull
  public final TextInputEditText origin;

  @NonNull
  public final TextInputLayout originInput;

  @NonNull
  public final ChipGroup originSuggestions;

  @NonNull
  public final MaterialButton reverse;

  private FragmentJourneyBinding(@NonNull ConstraintLayout rootView, @NonNull Chip chipBike,
      @NonNull Chip chipDate, @NonNull Chip chipTime, @NonNull Chip chipTimeReference,
      @NonNull Chip chipWheelchair, @NonNull ChipGroup chipsParamsAccessible,
      @NonNull ChipGroup chipsParamsTime, @NonNull TextInputEditText destination,
      @NonNull TextInputLayout destinationInput,
      @NonNull ChipGroup destinationSuggestions, @NonNull Button goButton,
      @Nullable MaterialDivider materialDivider, @Nullable Guideline middle,
      @NonNull TextInputEditText origin, @NonNull TextInputLayout originInput,
      @NonNull ChipGroup originSuggestions, @NonNull MaterialButton reverse) {
    this.rootView = rootView;
    this.chipBike = chipBike;
    this.chipDate = chipDate;
    this.chipTime = chipTime;
    this.chipTimeReference = chipTimeReference;
    this.chipWheelchair = chipWheelchair;
    this.chipsParamsAccessible = chipsParamsAccessible;
    this.chipsParamsTime = chipsParamsTime;
    this.destination = destination;
    this.destinationInput = destinationInput;
    this.destinationSuggestions = destinationSuggestions;
    this.goButton = goButton;
    this.materialDivider = materialDivider;
    this.middle = middle;
    this.origin = origin;
    this.originInput = originInput;
    this.originSuggestions = originSuggestions;
    this.reverse = reverse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is this layout's root, not the
    // parent. The parent, if given, is used only for layout params, and attaching happens by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_journey, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJourneyBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left on the first required view that is missing. Because id is
    // assigned just before each required lookup, it names that view when control reaches the throw
    // below.
    missingId: {
      // Required lookups run in the order listed here, so if several views are missing, only the
      // first in this order is reported.
      id = R.id.chip_bike;
      Chip chipBike = ViewBindings.findChildViewById(rootView, id);
      if (chipBike == null) {
        break missingId;
      }

      id = R.id.chip_date;
      Chip chipDate = ViewBindings.findChildViewById(rootView, id);
      if (chipDate == null) {
        break missingId;
      }

      id = R.id.chip_time;
      Chip chipTime = ViewBindings.findChildViewById(rootView, id);
      if (chipTime == null) {
        break missingId;
      }

      id = R.id.chip_time_reference;
      Chip chipTimeReference = ViewBindings.findChildViewById(rootView, id);
      if (chipTimeReference == null) {
        break missingId;
      }

      id = R.id.chip_wheelchair;
      Chip chipWheelchair = ViewBindings.findChildViewById(rootView, id);
      if (chipWheelchair == null) {
        break missingId;
      }

      id = R.id.chips_params_accessible;
      ChipGroup chipsParamsAccessible = ViewBindings.findChildViewById(rootView, id);
      if (chipsParamsAccessible == null) {
        break missingId;
      }

      id = R.id.chips_params_time;
      ChipGroup chipsParamsTime = ViewBindings.findChildViewById(rootView, id);
      if (chipsParamsTime == null) {
        break missingId;
      }

      id = R.id.destination;
      TextInputEditText destination = ViewBindings.findChildViewById(rootView, id);
      if (destination == null) {
        break missingId;
      }

      id = R.id.destination_input;
      TextInputLayout destinationInput = ViewBindings.findChildViewById(rootView, id);
      if (destinationInput == null) {
        break missingId;
      }

      id = R.id.destination_suggestions;
      ChipGroup destinationSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (destinationSuggestions == null) {
        break missingId;
      }

      id = R.id.goButton;
      Button goButton = ViewBindings.findChildViewById(rootView, id);
      if (goButton == null) {
        break missingId;
      }

      // Optional views: absent in some layout variants
      MaterialDivider materialDivider = ViewBindings.findChildViewById(rootView, R.id.materialDivider);

      // Neither optional lookup assigns id, so id keeps the goButton value until the origin lookup
      // overwrites it; a missing optional view therefore can never be reported.
      Guideline middle = ViewBindings.findChildViewById(rootView, R.id.middle);

      // Lookups of required views resume here, each again setting id before it searches.
      id = R.id.origin;
      TextInputEditText origin = ViewBindings.findChildViewById(rootView, id);
      if (origin == null) {
        break missingId;
      }

      id = R.id.origin_input;
      TextInputLayout originInput = ViewBindings.findChildViewById(rootView, id);
      if (originInput == null) {
        break missingId;
      }

      id = R.id.origin_suggestions;
      ChipGroup originSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (originSuggestions == null) {
        break missingId;
      }

      id = R.id.reverse;
      MaterialButton reverse = ViewBindings.findChildViewById(rootView, id);
      if (reverse == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; the two optional values
      // are passed on as found, possibly null.
      return new FragmentJourneyBinding((ConstraintLayout) rootView, chipBike, chipDate, chipTime,
          chipTimeReference, chipWheelchair, chipsParamsAccessible, chipsParamsTime, destination,
          destinationInput, destinationSuggestions, goButton, materialDivider, middle, origin,
          originInput, originSuggestions, reverse);
    }
    // getResourceName gives the full form, for example xyz.pelretix.bimba.czwek:id/origin_input
    // when that view is missing, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
