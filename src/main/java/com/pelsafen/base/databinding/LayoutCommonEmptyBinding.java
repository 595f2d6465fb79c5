/*
 * Wraps the layout_common_empty tree, a RelativeLayout root holding the list_no_data_imv image
 * view. inflate creates the tree and always ends in bind. bind either returns a binding holding
 * both views or throws a NullPointerException that names the missing id.
 */
package com.pelsafen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelsafen.base.R;

public final class LayoutCommonEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView listNoDataImv;

  private LayoutCommonEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView listNoDataImv) {
    this.rootView = rootView;
    this.listNoDataImv = listNoDataImv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the check below, which
    // calls addView on the parent and so needs it non-null.
    View root = inflater.inflate(R.layout.layout_common_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonEmptyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends a failed lookup to the shared throw below, which reads the failing
    // id from id.
    missingId: {
      id = R.id.list_no_data_imv;
      ImageView listNoDataImv = rootView.findViewById(id);
      if (listNoDataImv == null) {
        break missingId;
      }

      // Succeeds only when the root view itself is a RelativeLayout; the cast throws otherwise.
      return new LayoutCommonEmptyBinding((RelativeLayout) rootView, listNoDataImv);
    }
    // The full resource name of the missing id goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
