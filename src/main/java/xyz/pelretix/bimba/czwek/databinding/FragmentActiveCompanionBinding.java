/*
 * Connects the fragment_active_companion layout to typed references, including an osmdroid
 * MapView. inflate builds R.layout.fragment_active_companion and passes its root to bind. bind
 * casts the root to ConstraintLayout up front and then looks up fifteen required views and four
 * optional ones by ID. A missing required view ends bind with a NullPointerException naming that
 * ID, while a missing optional view only leaves its field null. Callers read the public final
 * fields, checking directions, guideline, mapCard and third for null before use.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButtonGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import org.osmdroid.views.MapView;

import xyz.pelretix.bimba.czwek.R;

public final class FragmentActiveCompanionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root: bind stores rootView here as well, so activeCompanion and getRoot()
   * always return one view.
   */
  @NonNull
  public final ConstraintLayout activeCompanion;

  @NonNull
  public final MaterialTextView content;

  @Nullable
  public final MaterialCardView directions;

  @Nullable
  public final Guideline guideline;

  @NonNull
  public final ImageView icon;

  /**
   * A MapView from osmdroid; the binding only holds the reference, and nothing here configures it.
   */
  @NonNull
  public final MapView map;

  @Nullable
  public final MaterialCardView mapCard;

  @NonNull
  public final MaterialButtonGroup navButtons;

  @NonNull
  public final Button next;

  @NonNull
  public final MaterialCardView nextLeg;

  @NonNull
  public final MaterialTextView nextLegHeadsign;

  @NonNull
  public final MaterialTextView nextLegLabel;

  @NonNull
  public final MaterialTextView nextLegLine;

  @NonNull
  public final MaterialTextView nextLegPlatform;

  @NonNull
  public final MaterialTextView nextLegStop;

  @NonNull
  public final MaterialTextView nextLegTime;

  @NonNull
  public final MaterialTextView nextLegTimeSchedule;

  @NonNull
  public final Button previous;

  @NonNull
  public final Button skip;

  @Nullable
  public final Guideline third;

  /**
   * Takes the four optional views as possibly null and stores them unchanged; the rest are
   * non-null because bind breaks out first.
   */
  private FragmentActiveCompanionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activeCompanion, @NonNull MaterialTextView content,
      @Nullable MaterialCardView directions, @Nullable Guideline guideline, @NonNull ImageView icon,
      @NonNull MapView map, @Nullable MaterialCardView mapCard,
      @NonNull MaterialButtonGroup navButtons, @NonNull Button next,
      @NonNull MaterialCardView nextLeg, @NonNull MaterialTextView nextLegHeadsign,
      @NonNull MaterialTextView nextLegLabel, @NonNull MaterialTextView nextLegLine,
      @NonNull MaterialTextView nextLegPlatform, @NonNull MaterialTextView nextLegStop,
      @NonNull MaterialTextView nextLegTime, @NonNull MaterialTextView nextLegTimeSchedule,
      @NonNull Button previous, @NonNull Button skip, @Nullable Guideline third) {
    this.rootView = rootView;
    this.activeCompanion = activeCompanion;
    this.content = content;
    this.directions = directions;
    this.guideline = guideline;
    this.icon = icon;
    this.map = map;
    this.mapCard = mapCard;
    this.navButtons = navButtons;
    this.next = next;
    this.nextLeg = nextLeg;
    this.nextLegHeadsign = nextLegHeadsign;
    this.nextLegLabel = nextLegLabel;
    this.nextLegLine = nextLegLine;
    this.nextLegPlatform = nextLegPlatform;
    this.nextLegStop = nextLegStop;
    this.nextLegTime = nextLegTime;
    this.nextLegTimeSchedule = nextLegTimeSchedule;
    this.previous = previous;
    this.skip = skip;
    this.third = third;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveCompanionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveCompanionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so bind receives the layout's top view; passing parent
    // still lets it supply LayoutParams. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_active_companion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveCompanionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException at once, before any missing-view check.
      ConstraintLayout activeCompanion = (ConstraintLayout) rootView;

      id = R.id.content;
      MaterialTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Optional view; may be null.
      MaterialCardView directions = ViewBindings.findChildViewById(rootView, R.id.directions);

      // Optional view; may be null.
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);

      // The optional lookups above pass their IDs straight to findChildViewById and never assign
      // id, so they can never lead to the throw; id still holds R.id.content until this line.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.map;
      // The result must be an osmdroid MapView; a view of another class under R.id.map fails the
      // assignment with ClassCastException instead of being reported as missing.
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // Optional view; may be null.
      MaterialCardView mapCard = ViewBindings.findChildViewById(rootView, R.id.map_card);

      // As with the other required views, the lookup order fixes which ID is reported when several
      // are absent, so with nav_buttons and skip both missing the message names nav_buttons.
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

      id = R.id.next_leg;
      MaterialCardView nextLeg = ViewBindings.findChildViewById(rootView, id);
      if (nextLeg == null) {
        break missingId;
      }

      id = R.id.next_leg_headsign;
      MaterialTextView nextLegHeadsign = ViewBindings.findChildViewById(rootView, id);
      if (nextLegHeadsign == null) {
        break missingId;
      }

      id = R.id.next_leg_label;
      MaterialTextView nextLegLabel = ViewBindings.findChildViewById(rootView, id);
      if (nextLegLabel == null) {
        break missingId;
      }

      id = R.id.next_leg_line;
      MaterialTextView nextLegLine = ViewBindings.findChildViewById(rootView, id);
      if (nextLegLine == null) {
        break missingId;
      }

      id = R.id.next_leg_platform;
      MaterialTextView nextLegPlatform = ViewBindings.findChildViewById(rootView, id);
      if (nextLegPlatform == null) {
        break missingId;
      }

      id = R.id.next_leg_stop;
      MaterialTextView nextLegStop = ViewBindings.findChildViewById(rootView, id);
      if (nextLegStop == null) {
        break missingId;
      }

      id = R.id.next_leg_time;
      MaterialTextView nextLegTime = ViewBindings.findChildViewById(rootView, id);
      if (nextLegTime == null) {
        break missingId;
      }

      id = R.id.next_leg_time_schedule;
      MaterialTextView nextLegTimeSchedule = ViewBindings.findChildViewById(rootView, id);
      if (nextLegTimeSchedule == null) {
        break missingId;
      }

      id = R.id.previous;
      Button previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.skip;
      Button skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      // Optional view; may be null.
      Guideline third = ViewBindings.findChildViewById(rootView, R.id.third);

      // Optional views that were not found reach the constructor as null; required ones are
      // non-null here because any null would have broken out above.
      return new FragmentActiveCompanionBinding((ConstraintLayout) rootView, activeCompanion,
          content, directions, guideline, icon, map, mapCard, navButtons, next, nextLeg,
          nextLegHeadsign, nextLegLabel, nextLegLine, nextLegPlatform, nextLegStop, nextLegTime,
          nextLegTimeSchedule, previous, skip, third);
    }
    // Reached only through a break from a required lookup. The message names the first missing
    // required view, for example "xyz.pelretix.bimba.czwek:id/nav_buttons".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
