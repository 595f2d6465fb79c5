/*
 * Gives typed access to the item_tab1 layout: a RecyclerView and a TextView inside a LinearLayout
 * root. Both inflate overloads create the tree and pass it to bind. bind resolves the two children
 * by ID or throws, naming the first one that was missing. The root is returned by getRoot.
 */
package com.landemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landemex.R;

public final class ItemTab1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView tabList;

    @NonNull
    public final TextView tabName;

    private ItemTab1Binding(@NonNull LinearLayout rootView, @NonNull RecyclerView tabList,
            @NonNull TextView tabName) {
        this.rootView = rootView;
        this.tabList = tabList;
        this.tabName = tabName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTab1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTab1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params may come from parent, but attaching happens only below, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_tab1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTab1Binding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported below.
        int id;
        missingId: {
            id = R.id.tabList;
            RecyclerView tabList = (RecyclerView) rootView.findViewById(id);
            if (tabList == null) {
                break missingId;
            }

            id = R.id.tabName;
            TextView tabName = (TextView) rootView.findViewById(id);
            if (tabName == null) {
                break missingId;
            }

            // The root is cast only after both children are found. If it is not a LinearLayout, a
            // ClassCastException is thrown here.
            return new ItemTab1Binding((LinearLayout) rootView, tabList, tabName);
        }
        // Turns the ID of the failed lookup, tabList or tabName, into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
