/*
 * Binds the common_list_layout layout: a LinearLayout root with a RelativeLayout top bar, two
 * image views, three text views, a plain start view and a FrameLayout content area. bind looks up
 * all eight children by id in one fixed order and only then calls the private constructor, so
 * every field of a returned binding is non-null. inflate ends in the same bind call, and bind can
 * also take a tree inflated elsewhere.
 */
package com.pelsafen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelsafen.base.R;

public final class CommonListLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView blackImage;

    @NonNull
    public final TextView blackText;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final ImageView imageMenu;

    /**
     * This field is typed only as View, so callers get no widget-specific methods without a cast.
     */
    @NonNull
    public final View start;

    @NonNull
    public final TextView textMenu;

    @NonNull
    public final TextView title;

    @NonNull
    public final RelativeLayout topBar;

    private CommonListLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView blackImage, @NonNull TextView blackText,
            @NonNull FrameLayout content, @NonNull ImageView imageMenu, @NonNull View start,
            @NonNull TextView textMenu, @NonNull TextView title, @NonNull RelativeLayout topBar) {
        this.rootView = rootView;
        this.blackImage = blackImage;
        this.blackText = blackText;
        this.content = content;
        this.imageMenu = imageMenu;
        this.start = start;
        this.textMenu = textMenu;
        this.title = title;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent lends layout params to the root while attachToRoot stays false. The attach, if
        // asked for, happens in the next step and needs parent to be non-null.
        View view = inflater.inflate(R.layout.common_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static CommonListLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.black_image;
            ImageView blackImage = rootView.findViewById(id);
            if (blackImage == null) {
                break missingId;
            }

            id = R.id.black_text;
            TextView blackText = rootView.findViewById(id);
            if (blackText == null) {
                break missingId;
            }

            id = R.id.content;
            FrameLayout content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.image_menu;
            ImageView imageMenu = rootView.findViewById(id);
            if (imageMenu == null) {
                break missingId;
            }

            id = R.id.start;
            // Because the target type here is View, any view with this id is accepted, so this
            // check catches only a missing id, not a wrong type.
            View start = rootView.findViewById(id);
            if (start == null) {
                break missingId;
            }

            id = R.id.text_menu;
            TextView textMenu = rootView.findViewById(id);
            if (textMenu == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.top_bar;
            // Assigning to RelativeLayout means a view of another type with this id throws
            // ClassCastException instead of taking the missing-view path.
            RelativeLayout topBar = rootView.findViewById(id);
            if (topBar == null) {
                break missingId;
            }

            return new CommonListLayoutBinding((LinearLayout) rootView, blackImage, blackText,
                    content, imageMenu, start, textMenu, title, topBar);
        }
        // id holds the first failed lookup in the order black_image, black_text, content,
        // image_menu, start, text_menu, title, top_bar. Only one missing view is reported per
        // call, even if several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
