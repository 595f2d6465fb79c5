/*
 * Shows the frg_new_shop layout through BaseFragment and adds no behaviour of its own.
 */
package com.landemex.abfragment.new_4;

import com.landemex.R;
import com.landemex.abfragment.BaseFragment;

public class NewShopFrag extends BaseFragment {


    @Override
    protected Object getContentLayout() {
        return R.layout.frg_new_shop;
    }
}
