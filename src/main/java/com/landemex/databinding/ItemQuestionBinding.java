/*
 * Gives typed access to the views of the item_question layout, so callers do not have to look each
 * view up by ID. Both inflate overloads build the view tree and pass its root to bind. bind finds
 * each required child by ID and either returns a binding that holds all of them or throws, naming
 * the first ID it could not find. The root ConstraintLayout is kept private and returned by
 * getRoot, and itemQuestion refers to that same root object.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.landemex.R;

public final class ItemQuestionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView header;

    /**
     * Not looked up by ID: bind stores the root view itself here, so this is the same object that
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout itemQuestion;

    @NonNull
    public final TextView sc;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    private ItemQuestionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView header, @NonNull ConstraintLayout itemQuestion,
            @NonNull TextView sc, @NonNull TextView time, @NonNull TextView title) {
        this.rootView = rootView;
        this.header = header;
        this.itemQuestion = itemQuestion;
        this.sc = sc;
        this.time = time;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root can get layout params from it, and attaching is
        // done separately below. A true attachToParent needs a non-null parent because addView is
        // called on it.
        View root = inflater.inflate(R.layout.item_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQuestionBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported below.
        int id;
        missingId: {
            id = R.id.header;
            ShapeableImageView header = (ShapeableImageView) rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }

            // The root is cast instead of searched. A root that is not a ConstraintLayout fails
            // here with a ClassCastException rather than with the missing-view exception.
            ConstraintLayout itemQuestion = (ConstraintLayout) rootView;

            id = R.id.sc;
            TextView sc = (TextView) rootView.findViewById(id);
            if (sc == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = (TextView) rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            return new ItemQuestionBinding((ConstraintLayout) rootView, header, itemQuestion, sc,
                    time, title);
        }
        // Reached only through a break, when id holds the failed lookup. getResourceName turns
        // that number into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
