// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner): not served. Only the page-holder
// interface, which the app's own holder views implement.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.view.View;

public interface Holder<T> {

    /** Creates the page's view. */
    View createView(Context context);

    /** Shows data, the page at position, in the view made by createView. */
    void UpdateUI(Context context, int position, T data);
}
