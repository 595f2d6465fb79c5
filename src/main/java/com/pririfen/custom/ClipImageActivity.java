/*
 * Shows a picture read from a file path, lets the user drag and pinch it under a centred square,
 * and turns the part inside the square into JPEG bytes. One Matrix maps bitmap pixels to view
 * coordinates. place sets it whenever the container changes size, the touch and scale handlers
 * post-multiply it, and keepCovered corrects it after each change so the square stays filled. clip
 * inverts the same matrix to find the bitmap rectangle under the square and stores the bytes in
 * the static field.
 */
package com.pririfen.custom;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.landemex.R;
import com.pririfen.common.FastBaseActivity;
import com.pririfen.util.ToastUtil;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Cuts a square out of the picture at the file path "image_url": the picture is dragged and pinched
 * under a fixed square frame; 确定 leaves the cut (JPEG bytes) in {@link #clip_img_data} and returns
 * RESULT_OK with an empty Intent, 取消 returns without one.
 */
public class ClipImageActivity extends FastBaseActivity {

    /** The last cut picture; the caller reads it once and clears it. */
    public static byte[] clip_img_data;

    /** Longest side the picture is read with, and of the cut. */
    private static final int MAX_SIDE = 1280;
    /**
     * The stored cut is scaled down until its longer side is at most this.
     */
    private static final int MAX_CLIP = 640;

    private ImageView ivClip;
    private Bitmap bitmap;
    /**
     * This matrix is shared by place, the gesture handlers, keepCovered, shown and clip.
     */
    private final Matrix matrix = new Matrix();
    /**
     * The square is kept in view coordinates and stays empty until the container first gets a
     * size.
     */
    private final RectF frame = new RectF();
    /**
     * The pointer position of the previous touch event.
     */
    private float lastX;
    private float lastY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_clip_image);
        ivClip = (ImageView) findViewById(R.id.iv_clip);
        // decode gives null for a missing extra or an unreadable file.
        bitmap = decode(getIntent().getStringExtra("image_url"));
        if (bitmap == null) {
            ToastUtil.showToast("图片读取失败");
            finish();
            return;
        }
        ivClip.setImageBitmap(bitmap);
        FrameLayout container = (FrameLayout) findViewById(R.id.fl_clip);
        // The overlay fills the whole container and draws above the image.
        container.addView(new FrameView(this), new FrameLayout.LayoutParams(-1, -1));
        container.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                // Only a size change resets the frame and the picture, so other layout passes keep
                // the user's pan and zoom.
                if (r - l != or - ol || b - t != ob - ot) {
                    place(r - l, b - t);
                }
            }
        });
        final ScaleGestureDetector scale = new ScaleGestureDetector(this, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The picture scales around the fingers' focus point, and keepCovered then pulls
                // it back if needed.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                keepCovered();
                return true;
            }
        });
        ivClip.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                scale.onTouchEvent(event);
                // One-finger moves pan only while no pinch is running. Because lastX/lastY are
                // updated on every event, each move shifts the picture by the step since the
                // previous event.
                if (event.getPointerCount() == 1 && event.getActionMasked() == MotionEvent.ACTION_MOVE && !scale.isInProgress()) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    keepCovered();
                }
                lastX = event.getX();
                lastY = event.getY();
                // Returning true keeps the rest of the gesture coming to this listener.
                return true;
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clip();
            }
        });
    }

    private static Bitmap decode(String path) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass only reads the picture's size.
        options.inJustDecodeBounds = true;
        decode(path, options);
        int sample = 1;
        // The sample size doubles until the longest side fits MAX_SIDE. Example: a 4000-wide
        // picture gives 4000/2 = 2000, then 4000/4 = 1000, so sample 4.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return decode(path, options);
    }

    private static Bitmap decode(String path, BitmapFactory.Options options) {
        try (InputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            // Any read failure becomes null, which onCreate reports and then finishes.
            return null;
        }
    }

    /** The frame: the largest centred square with a margin; the picture starts just covering it. */
    private void place(int width, int height) {
        // The square side is 80% of the shorter container side. Example: 1080×1920 gives side 864,
        // left 108 and top 528.
        float side = Math.min(width, height) * 0.8f;
        frame.set((width - side) / 2, (height - side) / 2, (width + side) / 2, (height + side) / 2);
        // The larger ratio makes the shorter bitmap side match the square. Example: a 1000×500
        // bitmap with side 864 gives s = max(0.864, 1.728) = 1.728, or 1728×864 centred on the
        // square.
        float s = Math.max(side / bitmap.getWidth(), side / bitmap.getHeight());
        matrix.setScale(s, s);
        matrix.postTranslate(frame.centerX() - bitmap.getWidth() * s / 2, frame.centerY() - bitmap.getHeight() * s / 2);
        ivClip.setImageMatrix(matrix);
    }

    /** No smaller than the frame and no gap inside it. */
    private void keepCovered() {
        RectF shown = shown();
        if (shown.width() < frame.width() || shown.height() < frame.height()) {
            // The picture scales up around the square's centre by the larger ratio, so both sides
            // reach at least the square.
            float s = Math.max(frame.width() / shown.width(), frame.height() / shown.height());
            matrix.postScale(s, s, frame.centerX(), frame.centerY());
            shown = shown();
        }
        // This pulls back whichever edge has moved inside the square. After the scale step the
        // picture is at least square-sized, so at most one edge per axis can be inside.
        float dx = shown.left > frame.left ? frame.left - shown.left : shown.right < frame.right ? frame.right - shown.right : 0;
        float dy = shown.top > frame.top ? frame.top - shown.top : shown.bottom < frame.bottom ? frame.bottom - shown.bottom : 0;
        matrix.postTranslate(dx, dy);
        ivClip.setImageMatrix(matrix);
    }

    private RectF shown() {
        RectF r = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(r);
        return r;
    }

    private void clip() {
        // If the square was never set, it is built from the image view's current size.
        if (frame.isEmpty()) {
            place(ivClip.getWidth(), ivClip.getHeight());
        }
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        RectF src = new RectF(frame);
        // The square is mapped back into bitmap pixels.
        inverse.mapRect(src);
        // Rounding can put the rectangle a pixel outside the bitmap, so it is clamped to the
        // bitmap's bounds.
        int x = Math.max(0, Math.round(src.left));
        int y = Math.max(0, Math.round(src.top));
        int w = Math.min(bitmap.getWidth() - x, Math.round(src.width()));
        int h = Math.min(bitmap.getHeight() - y, Math.round(src.height()));
        if (w <= 0 || h <= 0) {
            return;
        }
        Bitmap cut = Bitmap.createBitmap(bitmap, x, y, w, h);
        if (Math.max(w, h) > MAX_CLIP) {
            // The cut is scaled so its longer side becomes MAX_CLIP and the ratio is kept.
            // Example: 1000×800 gives 1000×640/1000 = 640 by 800×640/1000 = 512.
            cut = Bitmap.createScaledBitmap(cut, w * MAX_CLIP / Math.max(w, h), h * MAX_CLIP / Math.max(w, h), true);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        cut.compress(Bitmap.CompressFormat.JPEG, 90, out);
        // The bytes go back through the static field; the result Intent carries nothing.
        clip_img_data = out.toByteArray();
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /** Dims everything outside the frame and outlines it. */
    private class FrameView extends View {
        private final Paint dim = new Paint();
        private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        FrameView(Context context) {
            super(context);
            // A translucent black.
            dim.setColor(0x99000000);
            line.setColor(Color.WHITE);
            line.setStyle(Paint.Style.STROKE);
            line.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            path.reset();
            // With EVEN_ODD filling, the square cuts a hole in the full-view rectangle, so only
            // the area outside it is dimmed.
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            path.addRect(frame, Path.Direction.CW);
            canvas.drawPath(path, dim);
            canvas.drawRect(frame, line);
        }
    }
}
