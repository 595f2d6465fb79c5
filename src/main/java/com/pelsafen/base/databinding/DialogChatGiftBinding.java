/*
 * Binds the dialog_chat_gift layout, a RelativeLayout root with one RecyclerView found by the
 * giftList id. inflate builds the tree and passes it to bind. bind throws if the list is missing
 * and otherwise wraps the root and list in a binding.
 */
package com.pelsafen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelsafen.base.R;

public final class DialogChatGiftBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView giftList;

    private DialogChatGiftBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView giftList) {
        this.rootView = rootView;
        this.giftList = giftList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChatGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChatGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. addView below needs a non-null parent when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.dialog_chat_gift, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogChatGiftBinding bind(@NonNull View rootView) {
        // With a single lookup, bind throws directly instead of breaking out of a labelled block.
        int id = R.id.giftList;
        RecyclerView giftList = rootView.findViewById(id);
        if (giftList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        // The root must be a RelativeLayout, or the cast throws ClassCastException.
        return new DialogChatGiftBinding((RelativeLayout) rootView, giftList);
    }
}
