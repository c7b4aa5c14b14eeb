/*
 * Connects the fragment_transit_companion layout to typed fields. inflate builds the view tree
 * from that layout and passes its root to bind, which looks up each named view under that root.
 * The private constructor then stores the views once, in public final fields that callers read
 * directly. bind checks the views in a fixed order and stops at the first missing one with a
 * NullPointerException that names it, but it fetches the guideline and the barrier without that
 * check. getRoot returns the same ConstraintLayout that bind received, which is also the root
 * field.
 */
package xyz.pelretix.bimba.czwek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import xyz.pelretix.bimba.czwek.R;

/**
 * Each instance refers to the views of one inflated tree, and its fields are fixed at
 * construction.
 */
public final class FragmentTransitCompanionBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; it is the same object as the public root
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView crowdsourcingIcon;

  @NonNull
  public final MaterialTextView departureHeadsign;

  @NonNull
  public final MaterialTextView finalStop;

  @NonNull
  public final MaterialTextView finalStopLabel;

  /**
   * bind stores this without a presence check, so the field is null when the layout has no
   * guideline view.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout intermediateStops;

  @NonNull
  public final MaterialTextView intermediateStopsNumber;

  @NonNull
  public final MaterialTextView intermediateStopsNumberLabel;

  @NonNull
  public final ScrollView intermediateStopsScroll;

  @NonNull
  public final MaterialTextView line;

  @NonNull
  public final ImageView lineIcon;

  @NonNull
  public final MaterialCardView linePlate;

  @NonNull
  public final MaterialButtonGroup navButtons;

  @NonNull
  public final Button next;

  /**
   * Like guideline, this is fetched without a check, so a layout lacking over_intermediate still
   * binds and leaves this null.
   */
  @NonNull
  public final Barrier overIntermediate;

  @NonNull
  public final Button previous;

  /**
   * Holds the same object as rootView, so root and getRoot() can be used interchangeably.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView rtIcon;

  @NonNull
  public final MaterialTextView scheduleTime;

  @NonNull
  public final Button skip;

  @NonNull
  public final MaterialButton stopsExpand;

  @NonNull
  public final MaterialTextView thisStop;

  @NonNull
  public final MaterialTextView thisStopLabel;

  /**
   * The constructor is private, so bind is the only way to build an instance; it only stores its
   * arguments and checks nothing itself.
   */
  private FragmentTransitCompanionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView crowdsourcingIcon, @NonNull MaterialTextView departureHeadsign,
      @NonNull MaterialTextView finalStop, @NonNull MaterialTextView finalStopLabel,
      @NonNull Guideline guideline, @NonNull LinearLayout intermediateStops,
      @NonNull MaterialTextView intermediateStopsNumber,
      @NonNull MaterialTextView intermediateStopsNumberLabel,
      @NonNull ScrollView intermediateStopsScroll, @NonNull MaterialTextView line,
      @NonNull ImageView lineIcon, @NonNull MaterialCardView linePlate,
      @NonNull MaterialButtonGroup navButtons, @NonNull Button next,
      @NonNull Barrier overIntermediate, @NonNull Button previous,
      @NonNull ConstraintLayout root, @NonNull ImageView rtIcon,
      @NonNull MaterialTextView scheduleTime, @NonNull Button skip,
      @NonNull MaterialButton stopsExpand, @NonNull MaterialTextView thisStop,
      @NonNull MaterialTextView thisStopLabel) {
    this.rootView = rootView;
    this.crowdsourcingIcon = crowdsourcingIcon;
    this.departureHeadsign = departureHeadsign;
    this.finalStop = finalStop;
    this.finalStopLabel = finalStopLabel;
    this.guideline = guideline;
    this.intermediateStops = intermediateStops;
    this.intermediateStopsNumber = intermediateStopsNumber;
    this.intermediateStopsNumberLabel = intermediateStopsNumberLabel;
    this.intermediateStopsScroll = intermediateStopsScroll;
    this.line = line;
    this.lineIcon = lineIcon;
    this.linePlate = linePlate;
    this.navButtons = navButtons;
    this.next = next;
    this.overIntermediate = overIntermediate;
    this.previous = previous;
    this.root = root;
    this.rtIcon = rtIcon;
    this.scheduleTime = scheduleTime;
    this.skip = skip;
    this.stopsExpand = stopsExpand;
    this.thisStop = thisStop;
    this.thisStopLabel = thisStopLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransitCompanionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransitCompanionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout parameters for the root. Attaching is
    // kept false here and done below, so that inflate returns the layout's own root, not the
    // parent, for bind to receive.
    View root = inflater.inflate(R.layout.fragment_transit_companion, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException
      // before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransitCompanionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every checked lookup, so a break leaves it naming the first absent view.
    // For example, with both final_stop and skip missing, the block stops at final_stop and never
    // reaches skip.
    missingId: {
      id = R.id.crowdsourcing_icon;
      // findChildViewById returns null when no view under rootView has this id. A view with the id
      // but another class makes the typed assignment throw ClassCastException instead of breaking
      // out.
      ImageView crowdsourcingIcon = ViewBindings.findChildViewById(rootView, id);
      if (crowdsourcingIcon == null) {
        break missingId;
      }

      id = R.id.departure_headsign;
      MaterialTextView departureHeadsign = ViewBindings.findChildViewById(rootView, id);
      if (departureHeadsign == null) {
        break missingId;
      }

      id = R.id.final_stop;
      MaterialTextView finalStop = ViewBindings.findChildViewById(rootView, id);
      if (finalStop == null) {
        break missingId;
      }

      id = R.id.final_stop_label;
      MaterialTextView finalStopLabel = ViewBindings.findChildViewById(rootView, id);
      if (finalStopLabel == null) {
        break missingId;
      }

      // There is no null check here, so a missing guideline neither stops binding nor changes id.
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);

      id = R.id.intermediate_stops;
      LinearLayout intermediateStops = ViewBindings.findChildViewById(rootView, id);
      if (intermediateStops == null) {
        break missingId;
      }

      id = R.id.intermediate_stops_number;
      MaterialTextView intermediateStopsNumber = ViewBindings.findChildViewById(rootView, id);
      if (intermediateStopsNumber == null) {
        break missingId;
      }

      id = R.id.intermediate_stops_number_label;
      MaterialTextView intermediateStopsNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (intermediateStopsNumberLabel == null) {
        break missingId;
      }

      id = R.id.intermediate_stops_scroll;
      ScrollView intermediateStopsScroll = ViewBindings.findChildViewById(rootView, id);
      if (intermediateStopsScroll == null) {
        break missingId;
      }

      id = R.id.line;
      MaterialTextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_icon;
      ImageView lineIcon = ViewBindings.findChildViewById(rootView, id);
      if (lineIcon == null) {
        break missingId;
      }

      id = R.id.line_plate;
      MaterialCardView linePlate = ViewBindings.findChildViewById(rootView, id);
      if (linePlate == null) {
        break missingId;
      }

      id = R.id.nav_buttons;
      MaterialButtonGroup navButtons = ViewBindings.findChildViewById(rootView, id);
      if (navButtons == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      Barrier overIntermediate = ViewBindings.findChildViewById(rootView, R.id.over_intermediate);

      id = R.id.previous;
      Button previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      // This is rootView itself, not a searched child. The cast throws ClassCastException if bind
      // was given something other than a ConstraintLayout, and in that case the lookups from
      // rt_icon on never run.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rt_icon;
      ImageView rtIcon = ViewBindings.findChildViewById(rootView, id);
      if (rtIcon == null) {
        break missingId;
      }

      id = R.id.schedule_time;
      MaterialTextView scheduleTime = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTime == null) {
        break missingId;
      }

      id = R.id.skip;
      Button skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.stops_expand;
      MaterialButton stopsExpand = ViewBindings.findChildViewById(rootView, id);
      if (stopsExpand == null) {
        break missingId;
      }

      id = R.id.this_stop;
      MaterialTextView thisStop = ViewBindings.findChildViewById(rootView, id);
      if (thisStop == null) {
        break missingId;
      }

      id = R.id.this_stop_label;
      MaterialTextView thisStopLabel = ViewBindings.findChildViewById(rootView, id);
      if (thisStopLabel == null) {
        break missingId;
      }

      // This line is reached only when every checked lookup returned a view. guideline and
      // overIntermediate may still be null here.
      return new FragmentTransitCompanionBinding((ConstraintLayout) rootView, crowdsourcingIcon,
          departureHeadsign, finalStop, finalStopLabel, guideline, intermediateStops,
          intermediateStopsNumber, intermediateStopsNumberLabel, intermediateStopsScroll, line,
          lineIcon, linePlate, navButtons, next, overIntermediate, previous, root, rtIcon,
          scheduleTime, skip, stopsExpand, thisStop, thisStopLabel);
    }
    // Reached only through a break. getResourceName gives package:type/entry, for example
    // "xyz.pelretix.bimba.czwek:id/final_stop", and throws Resources.NotFoundException for an
    // unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore surfaces as a NullPointerException carrying the resource name, not
    // as an inflation error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
