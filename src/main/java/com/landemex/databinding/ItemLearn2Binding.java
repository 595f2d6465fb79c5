/*
 * Holds typed references to the item_learn2 layout: a LinearLayout root with an ImageView imLearn
 * and the TextViews nameLearn, tab1 and tab2. inflate creates the layout and hands the root to
 * bind, which looks up the four children in order. A failed lookup breaks out of the labeled block
 * and throws a NullPointerException naming that id. No field aliases the root, so the root is
 * reachable only through getRoot.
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

public final class ItemLearn2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imLearn;

  @NonNull
  public final TextView nameLearn;

  @NonNull
  public final TextView tab1;

  @NonNull
  public final TextView tab2;

  private ItemLearn2Binding(@NonNull LinearLayout rootView, @NonNull ImageView imLearn,
      @NonNull TextView nameLearn, @NonNull TextView tab1, @NonNull TextView tab2) {
    this.rootView = rootView;
    this.imLearn = imLearn;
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
  public static ItemLearn2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearn2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only provides layout parameters. Attaching is done
    // explicitly below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_learn2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearn2Binding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imLearn;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth. The order of the lookups only decides which id is reported when several are absent.
      ImageView imLearn = rootView.findViewById(id);
      if (imLearn == null) {
        break missingId;
      }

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

      // The LinearLayout cast runs only after all four lookups succeed. A root of another type
      // that does contain all the children throws ClassCastException here.
      return new ItemLearn2Binding((LinearLayout) rootView, imLearn, nameLearn, tab1, tab2);
    }
    // Example: if imLearn and tab2 are both absent, the first break happens while id equals
    // R.id.imLearn, so only imLearn is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
