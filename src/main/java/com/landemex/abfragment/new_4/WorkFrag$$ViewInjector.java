/*
 * Binds the staff page's search box, result list and loading view to the fragment's fields by
 * resource id, and clears them again. inject must run before the fragment reads these fields, and
 * reset leaves them null.
 */
package com.landemex.abfragment.new_4;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landemex.R;
import com.landemex.view.XLoading.XLoadingView;

public class WorkFrag$$ViewInjector {
  /**
   * Each lookup is required, so a layout missing one of these ids fails here with the quoted field
   * name instead of leaving a null field.
   */
  public static void inject(ButterKnife.Finder finder, final com.landemex.abfragment.new_4.WorkFrag target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_key, "field 'etKey'");
    target.etKey = (EditText) view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = (XRecyclerView) view;
    view = finder.findRequiredView(source, R.id.xLoadingView, "field 'xLoadingView'");
    target.xLoadingView = (XLoadingView) view;
  }

  public static void reset(com.landemex.abfragment.new_4.WorkFrag target) {
    target.etKey = null;
    target.recyclerView = null;
    target.xLoadingView = null;
  }
}
