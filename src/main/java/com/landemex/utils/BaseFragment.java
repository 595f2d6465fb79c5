package com.landemex.utils;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * A fragment that learns when it is shown: onFragmentFirstVisible once, the first time its view is
 * visible to the user (in a ViewPager, when its page is current), and onFragmentVisibleChange on
 * every change after its view exists.
 */
public abstract class BaseFragment extends Fragment {

    private View rootView;
    private boolean firstVisible = true;
    private boolean fragmentVisible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (rootView != null) {
            visibility(isVisibleToUser);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (rootView == null) {
            rootView = view;
            if (getUserVisibleHint()) {
                visibility(true);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
        firstVisible = true;
        fragmentVisible = false;
    }

    private void visibility(boolean visible) {
        if (visible) {
            if (firstVisible) {
                firstVisible = false;
                onFragmentFirstVisible();
            }
            fragmentVisible = true;
            onFragmentVisibleChange(true);
        } else if (fragmentVisible) {
            fragmentVisible = false;
            onFragmentVisibleChange(false);
        }
    }

    protected void onFragmentFirstVisible() {
    }

    protected void onFragmentVisibleChange(boolean isVisible) {
    }
}
