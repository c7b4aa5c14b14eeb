/*
 * Binds the views of the suggestion layout to typed fields. Both inflate overloads inflate the
 * layout and call bind. bind treats the root itself as the suggestion container and looks up three
 * children in order: description, image, title. If any is missing it throws naming the first
 * missing ID; otherwise the private constructor stores the references.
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

public final class SuggestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout suggestion;

  @NonNull
  public final MaterialTextView suggestionDescription;

  @NonNull
  public final ImageView suggestionImage;

  @NonNull
  public final MaterialTextView suggestionTitle;

  private SuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout suggestion, @NonNull MaterialTextView suggestionDescription,
      @NonNull ImageView suggestionImage, @NonNull MaterialTextView suggestionTitle) {
    this.rootView = rootView;
    this.suggestion = suggestion;
    this.suggestionDescription = suggestionDescription;
    this.suggestionImage = suggestionImage;
    this.suggestionTitle = suggestionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; it must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestionBinding bind(@NonNull View rootView) {
    // Casts before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before any child is checked; the same object is stored as both rootView
    // and suggestion.
    ConstraintLayout suggestion = (ConstraintLayout) rootView;

    int id;
    // id always holds the ID last attempted, so the message after the block names the first child
    // that was absent.
    missingId: {
      id = R.id.suggestion_description;
      MaterialTextView suggestionDescription = ViewBindings.findChildViewById(rootView, id);
      if (suggestionDescription == null) {
        break missingId;
      }

      id = R.id.suggestion_image;
      ImageView suggestionImage = ViewBindings.findChildViewById(rootView, id);
      if (suggestionImage == null) {
        break missingId;
      }

      id = R.id.suggestion_title;
      MaterialTextView suggestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (suggestionTitle == null) {
        break missingId;
      }

      return new SuggestionBinding((ConstraintLayout) rootView, suggestion, suggestionDescription,
          suggestionImage, suggestionTitle);
    }
    // Converts the numeric ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
