/*
 * Holds typed references to the item_learn layout, whose root must be a LinearLayout containing
 * imLearn, nameLearn, tab1 and tab2. inflate creates the layout and passes it to bind, which
 * checks each child by id and builds the immutable holder. The root is exposed twice, through
 * getRoot and through the itemLearn field. Any absent child aborts binding with a
 * NullPointerException that names its id.
 */
package com.landemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landemex.R;

public final class ItemLearnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imLearn;

  /**
   * Assigned the root view in bind, so it is identical to getRoot() and is not a nested
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout itemLearn;

  @NonNull
  public final TextView nameLearn;

  @NonNull
  public final TextView tab1;

  @NonNull
  public final TextView tab2;

  private ItemLearnBinding(@NonNull LinearLayout rootView, @NonNull ImageView imLearn,
      @NonNull LinearLayout itemLearn, @NonNull TextView nameLearn, @NonNull TextView tab1,
      @NonNull TextView tab2) {
    this.rootView = rootView;
    this.imLearn = imLearn;
    this.itemLearn = itemLearn;
    this.nameLearn = nameLearn;
    this.tab1 = tab1;
    this.tab2 = tab2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, supplies layout parameters only. When attachToParent is true, the parent
    // must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_learn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearnBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imLearn;
      ImageView imLearn = rootView.findViewById(id);
      if (imLearn == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a LinearLayout but does contain imLearn
      // fails here with ClassCastException, before nameLearn, tab1 and tab2 are checked.
      LinearLayout itemLearn = (LinearLayout) rootView;

      id = R.id.nameLearn;
      TextView nameLearn = rootView.findViewById(id);
      if (nameLearn == null) {
        break missingId;
      }

      id = R.id.tab1;
      TextView tab1 = rootView.findViewById(id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      TextView tab2 = rootView.findViewById(id);
      if (tab2 == null) {
        break missingId;
      }

      return new ItemLearnBinding((LinearLayout) rootView, imLearn, itemLearn, nameLearn, tab1,
          tab2);
    }
    // id still holds the value set just before the failed lookup. For example, a layout lacking
    // tab1 yields a message ending in id/tab1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
