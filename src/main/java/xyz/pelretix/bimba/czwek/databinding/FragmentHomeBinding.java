/*
 * Wraps the fragment_home layout so its views can be used as typed fields. inflate() builds the
 * view tree from the layout resource and hands its root to bind(), and bind() can also be called
 * alone on a tree that already exists. bind() looks up each required child by ID, stops at the
 * first one not found and throws with that ID's resource name, so every binding it returns has all
 * view fields non-null. The root must be a CoordinatorLayout, because bind() casts it and exposes
 * it both through getRoot() and as fragmentRoot.
 */
package xyz.pelretix.bimba.czwek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;

import xyz.pelretix.bimba.czwek.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView favourites;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  /**
   * Not found by ID but taken from the root itself, so it is the same instance getRoot() returns.
   */
  @NonNull
  public final CoordinatorLayout fragmentRoot;

  @NonNull
  public final ImageView inari;

  @NonNull
  public final SearchBar searchBar;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final RecyclerView suggestionsRecycler;

  /**
   * Private, so only bind() creates instances, and only after every lookup has passed its null
   * check.
   */
  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView favourites, @NonNull FloatingActionButton floatingActionButton,
      @NonNull CoordinatorLayout fragmentRoot, @NonNull ImageView inari,
      @NonNull SearchBar searchBar, @NonNull SearchView searchView,
      @NonNull RecyclerView suggestionsRecycler) {
    this.rootView = rootView;
    this.favourites = favourites;
    this.floatingActionButton = floatingActionButton;
    this.fragmentRoot = fragmentRoot;
    this.inari = inari;
    this.searchBar = searchBar;
    this.searchView = searchView;
    this.suggestionsRecycler = suggestionsRecycler;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout attributes are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent, if given, only supplies layout params.
    // Attaching is done by hand below so that bind() receives the layout's own root; with true,
    // inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching needs a non-null parent; with null, the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the throw below. id is set before
    // each lookup, so on leaving the block it still holds the ID that was not found.
    missingId: {
      id = R.id.favourites;
      RecyclerView favourites = ViewBindings.findChildViewById(rootView, id);
      if (favourites == null) {
        break missingId;
      }

      id = R.id.floating_action_button;
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the bound tree is not a CoordinatorLayout.
      CoordinatorLayout fragmentRoot = (CoordinatorLayout) rootView;

      id = R.id.inari;
      ImageView inari = ViewBindings.findChildViewById(rootView, id);
      if (inari == null) {
        break missingId;
      }

      id = R.id.search_bar;
      SearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.suggestions_recycler;
      RecyclerView suggestionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsRecycler == null) {
        break missingId;
      }

      return new FragmentHomeBinding((CoordinatorLayout) rootView, favourites, floatingActionButton,
          fragmentRoot, inari, searchBar, searchView, suggestionsRecycler);
    }
    // Turns the numeric ID into its full resource name, for example
    // xyz.pelretix.bimba.czwek:id/search_bar when the search bar is missing, so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
