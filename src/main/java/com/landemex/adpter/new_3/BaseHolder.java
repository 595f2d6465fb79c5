/*
 * Wraps a RecyclerView row view and caches its child views by id in a SparseArray, so repeated
 * lookups while rebinding skip the view-tree search. getView fills that cache lazily. Each setter
 * helper goes through getView and returns this, so calls can be chained. getHolder inflates a
 * layout into a fresh holder.
 */
package com.landemex.adpter.new_3;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Description:  ViewHolder  封装一层  可以直接强制转换View
 */
public class BaseHolder extends RecyclerView.ViewHolder {

    /**
     * 记录这个ViewHolder 持有的视图
     */
    View itemView;

    /**
     * 存放的是View中的控件的集合
     */
    SparseArray<View> views;

    public BaseHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        // Starts empty; entries are added only as getView is asked for ids.
        views = new SparseArray<>();
    }

    /**
     * 用布局文件创建 BaseHolder
     */
    public static <T extends BaseHolder> T getHolder(Context context, ViewGroup parent, int layoutId) {

        // Passing false defers attaching to the parent, leaving that to RecyclerView; the caller's
        // assignment picks T.
        return (T) new BaseHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }


    /**
     * 拿到特定的View
     */
    public <T extends View> T getView(int viewId) {

        /**
         * 注意：需要全部的控件的时候，我们直接将View的id传递过来就可以了
         */
        View view = views.get(viewId);

        // On a cache miss the view is found once and stored. If the id is not in the row, null is
        // stored and returned, and the next call searches again.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked, so a mismatched T shows up as a ClassCastException where the
        // caller assigns the result.
        return (T) view;
    }

    /**
     * 获取RecyclerView  ItemView
     */
    public View getItemView() {
        return itemView;
    }

    /**
     * 点击事件  -- View
     */
    public BaseHolder setOnclickListioner(int viewId, View.OnClickListener onClickListener) {

        // Chaining example: holder.setText(idA, "x").setOnclickListioner(idB, listener) sets both
        // on the same row.
        getView(viewId).setOnClickListener(onClickListener);
        return this;
    }

    /**
     * 文本内容  -- TextView
     */
    public BaseHolder setText(int viewId, String text) {
        ((TextView) getView(viewId)).setText(text);
        return this;
    }

    /**
     * 文本内容  -- TextView   -- sting 资源文件
     */
    public BaseHolder setText(int viewId, int stringId) {

        ((TextView) getView(viewId)).setText(stringId);
        // Here the int is a string resource id that the TextView resolves, unlike the String
        // overload, which shows the text as given.
        return this;
    }

    /**
     * 图片资源 -- ImageView   -- Drawable 资源文件
     */
    public BaseHolder setImageView(int viewId, int drawable) {

        ((ImageView) getView(viewId)).setImageResource(drawable);
        // drawable is a resource id, whereas the Bitmap overload below sets an already-decoded
        // image.
        return this;
    }


    /**
     * 图片资源 -- ImageView   -- Bitmap 加载的方式
     */
    public BaseHolder setImageView(int viewId, Bitmap bitmap) {

        ((ImageView) getView(viewId)).setImageBitmap(bitmap);
        return this;
    }

}
