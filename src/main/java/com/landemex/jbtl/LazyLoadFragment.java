package com.landemex.jbtl;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A pager page that loads its content only when first shown: its layout is setContentView(), and
 * lazyLoad() runs once, as soon as the view exists and the page is the one the user sees.
 */
public abstract class LazyLoadFragment extends Fragment {

    private View view;
    private boolean loaded;

    /** The page's layout. */
    protected abstract int setContentView();

    /** Fills the page; runs once, the first time it is shown. */
    protected abstract void lazyLoad();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(setContentView(), container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tryLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryLoad();
    }

    private void tryLoad() {
        if (!loaded && view != null && getUserVisibleHint()) {
            loaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        view = null;
        loaded = false;
    }

    /** A view of this page's layout. */
    protected View findViewById(int id) {
        return view == null ? null : view.findViewById(id);
    }
}
