/*
 * Lets BaseAdapter show several layouts in one list. Subclasses report each position's type
 * through getItemType. Binding forwards that type to onBinds, so each layout can be filled
 * differently. The layoutId array is handed to BaseAdapter unchanged.
 */
package com.landemex.adpter.new_3;

import android.content.Context;

import java.util.List;

public abstract class MutiLayoutBaseAdapter<T> extends BaseAdapter<T> {


    public MutiLayoutBaseAdapter(Context context, List<T> list, int[] layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public int getItemViewType(int position) {
        return getItemType(position);
    }

    public abstract int getItemType(int position);

    @Override
    protected void onBindData(BaseHolder holder, T data, int position) {

        // The view type is taken again from getItemType for this position.
        onBinds(holder, data, position,getItemViewType(position));
    }

    protected abstract void onBinds(BaseHolder holder, T data, int position, int viewType);


}
