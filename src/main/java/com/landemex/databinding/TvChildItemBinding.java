/*
 * Binds the tv_child_item layout: a ConstraintLayout root with three TextViews and a plain View,
 * plus the root itself exposed a second time as itemBz. inflate creates the tree from the layout
 * and hands it to bind. bind resolves the children in order and builds the binding only if every
 * lookup succeeds. The rootView and itemBz fields refer to the same object, so getRoot() and
 * itemBz can be used interchangeably.
 */
package com.landemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landemex.R;

public final class TvChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView channelGridviewItem2;

  @NonNull
  public final TextView channelGroupName;

  @NonNull
  public final TextView channelLine;

  @NonNull
  public final ConstraintLayout itemBz;

  @NonNull
  public final View line;

  private TvChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView channelGridviewItem2, @NonNull TextView channelGroupName,
      @NonNull TextView channelLine, @NonNull ConstraintLayout itemBz, @NonNull View line) {
    this.rootView = rootView;
    this.channelGridviewItem2 = channelGridviewItem2;
    this.channelGroupName = channelGroupName;
    this.channelLine = channelLine;
    this.itemBz = itemBz;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tv_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvChildItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.channel_gridview_item2;
      TextView channelGridviewItem2 = rootView.findViewById(id);
      if (channelGridviewItem2 == null) {
        break missingId;
      }

      id = R.id.channel_group_name;
      TextView channelGroupName = rootView.findViewById(id);
      if (channelGroupName == null) {
        break missingId;
      }

      id = R.id.channel_line;
      TextView channelLine = rootView.findViewById(id);
      if (channelLine == null) {
        break missingId;
      }

      // The root layout itself is bound as itemBz.
      ConstraintLayout itemBz = (ConstraintLayout) rootView;

      // No lookup is done for itemBz, so id still holds R.id.channel_line until it is overwritten
      // here. A missing line view is therefore reported under its own ID, not under the root's.
      id = R.id.line;
      // line is typed as a plain View, so a view of any class carrying this ID in the layout
      // satisfies the lookup.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      return new TvChildItemBinding((ConstraintLayout) rootView, channelGridviewItem2,
          channelGroupName, channelLine, itemBz, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
