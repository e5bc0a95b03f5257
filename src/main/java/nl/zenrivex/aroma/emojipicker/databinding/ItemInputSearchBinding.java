/*
 * View binding for the search row: a ConstraintLayout root holding an EditText for input and a
 * search icon. inflate creates the row from item_input_search without letting the inflater attach
 * it, and adds it to the parent itself if asked. It then calls bind. bind looks up both children
 * by id and throws, naming the missing id, if either is absent, so a returned binding always has
 * both views.
 */
package nl.zenrivex.aroma.emojipicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.zenrivex.aroma.emojipicker.R;

public final class ItemInputSearchBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final EditText inputSearch;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Private, so instances are created through bind, where both views have already been checked.
   */
  private ItemInputSearchBinding(@NonNull ConstraintLayout rootView, @NonNull EditText inputSearch,
      @NonNull ImageView ivSearch) {
    this.rootView = rootView;
    this.inputSearch = inputSearch;
    this.ivSearch = ivSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInputSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInputSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the root view itself is returned; a non-null parent
    // still supplies layout parameters for it.
    View root = inflater.inflate(R.layout.item_input_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInputSearchBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a missing child breaks out with id still holding that child's id. inputSearch
    // is checked first, so if both are missing the message names input_search.
    missingId: {
      id = R.id.input_search;
      EditText inputSearch = ViewBindings.findChildViewById(rootView, id);
      if (inputSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemInputSearchBinding((ConstraintLayout) rootView, inputSearch, ivSearch);
    }
    // Turns the numeric id into its full resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
