/*
 * Shows the picked media as square cells built in code, with one extra add cell at the end while
 * fewer than selectMax are picked. The item count and view type both follow from list.size():
 * positions below it are pictures, and the position equal to it is the add cell. Removing a
 * picture edits the list in place and redraws the grid, so the add cell comes back once the count
 * drops below selectMax. setList and setSelectMax do not redraw, so callers must notify the
 * adapter after calling them.
 */
package com.landemex.adpter.img;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the pictures picked for a post, each with a × that takes it out, and an "add" cell at the
 * end while fewer than selectMax are picked. The add cell calls onAddPicClick; a picture cell
 * reports its position to the item click listener.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    private final Context context;
    private final onAddPicClickListener addPicClickListener;
    /**
     * The list is used directly, so a removal through the × also changes the list the caller
     * passed in.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Default limit of nine pictures; a new limit takes effect on the next redraw.
     */
    private int selectMax = 9;
    private OnItemClickListener itemClickListener;

    public GridImageAdapter(Context context, onAddPicClickListener addPicClickListener) {
        this.context = context;
        this.addPicClickListener = addPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        // A null list becomes an empty one, so the grid then shows only the add cell.
        this.list = list == null ? new ArrayList<LocalMedia>() : list;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // Example: with selectMax 9, three picked pictures give 4 cells; nine picked give 9 cells
        // and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The add cell only exists while list.size() is below selectMax, so a position equal to
        // the size only occurs then.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each cell is a quarter of the parent's measured width. Before the parent is measured
        // that width is 0, so a fixed 80dp is used instead. Example: a width of 1080px gives 270px
        // cells.
        int size = parent.getMeasuredWidth() > 0 ? parent.getMeasuredWidth() / 4 : dp(80);
        FrameLayout cell = new FrameLayout(context);
        cell.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        int margin = dp(4);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Insets the image by 4dp on every side so neighbouring cells have a gap between them.
        imageParams.setMargins(margin, margin, margin, margin);
        cell.addView(image, imageParams);
        TextView mark = new TextView(context);
        mark.setGravity(Gravity.CENTER);
        if (viewType == TYPE_ADD) {
            // The add cell gets a 1dp grey border and a large "+" covering the whole cell.
            GradientDrawable border = new GradientDrawable();
            border.setStroke(dp(1), Color.parseColor("#CCCCCC"));
            image.setBackground(border);
            mark.setText("+");
            mark.setTextColor(Color.parseColor("#999999"));
            mark.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
            cell.addView(mark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            mark.setText("×");
            mark.setTextColor(Color.WHITE);
            mark.setBackgroundColor(Color.parseColor("#88000000"));
            // The × is a 20dp square in the top end corner of a picture cell.
            cell.addView(mark, new FrameLayout.LayoutParams(dp(20), dp(20), Gravity.TOP | Gravity.END));
        }
        return new ViewHolder(cell, image, mark);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addPicClickListener != null) {
                        addPicClickListener.onAddPicClick();
                    }
                }
            });
            // The add cell has no picture to load, so binding stops here.
            return;
        }
        LocalMedia media = list.get(position);
        Glide.with(context).load(media.getPath()).into(holder.image);
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at click time instead of the bound one, because earlier
                // removals shift positions. The range check skips a position of -1 and any index
                // beyond the list.
                int index = holder.getAdapterPosition();
                if (index >= 0 && index < list.size()) {
                    list.remove(index);
                    // A full redraw, so the remaining cells rebind with their new positions and
                    // the add cell reappears when the count falls below the limit.
                    notifyDataSetChanged();
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // Reports the live adapter position, which can be -1 while the cell is being
                    // removed.
                    itemClickListener.onItemClick(holder.getAdapterPosition(), v);
                }
            }
        });
    }

    private int dp(int value) {
        // Converts dp to pixels using the display density; the cast drops the fraction. Example:
        // 1dp at density 2.75 gives 2.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /**
     * Holds the cell's image and mark. In the add cell, delete is the "+" label, which gets no
     * click listener of its own.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView delete;

        ViewHolder(View itemView, ImageView image, TextView delete) {
            super(itemView);
            this.image = image;
            this.delete = delete;
        }
    }
}
