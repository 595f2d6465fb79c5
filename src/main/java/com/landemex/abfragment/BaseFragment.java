package com.landemex.abfragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

/**
 * Base of the old fragments. The content is getContentLayout(): a layout id or a ready View. After
 * the @InjectView fields are bound the hooks run in this order: initData (arguments, preferences),
 * initTitle, initView (the views, which may use what initData read), initNet (first requests).
 * lazyLoad runs once, the first time the fragment is shown to the user.
 */
public abstract class BaseFragment extends Fragment {

    private boolean viewCreated;
    private boolean lazyLoaded;

    protected abstract Object getContentLayout();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Object content = getContentLayout();
        View view = content instanceof View ? (View) content : inflater.inflate((Integer) content, container, false);
        ButterKnife.inject(this, view);
        viewCreated = true;
        initData(savedInstanceState);
        initTitle();
        initView(view);
        initNet();
        return view;
    }

    protected void initData(Bundle savedInstanceState) {
    }

    protected void initTitle() {
    }

    protected void initView(View view) {
    }

    protected void initNet() {
    }

    /** Work left until the fragment is first shown. */
    protected void lazyLoad() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && viewCreated && isResumed()) {
            tryLazyLoad();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            tryLazyLoad();
        }
    }

    private void tryLazyLoad() {
        if (!lazyLoaded) {
            lazyLoaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        ButterKnife.reset(this);
    }

    public void showToast(String msg) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
