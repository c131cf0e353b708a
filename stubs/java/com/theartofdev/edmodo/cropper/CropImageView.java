// Stand-in for the image cropper's CropImageView: shows the image with its crop window, the whole
// image until a drag across the image sets a new one.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.widget.ImageView;

public class CropImageView extends ImageView {

    /** Guideline modes. */
    public enum d { OFF, ON_TOUCH, ON }

    private final Bitmap bitmap;
    private final d guidelines;
    private final Rect window;
    private final Paint paint = new Paint();
    private float startX, startY;
    private boolean touching;

    public CropImageView(Context context, Bitmap bitmap, d guidelines) {
        super(context);
        this.bitmap = bitmap;
        this.guidelines = guidelines;
        window = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        setImageBitmap(bitmap);
        setScaleType(ScaleType.FIT_CENTER);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(3);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Matrix toImage = new Matrix();
        getImageMatrix().invert(toImage);
        float[] point = {event.getX(), event.getY()};
        toImage.mapPoints(point);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            startX = point[0];
            startY = point[1];
        } else {
            Rect dragged = new Rect((int) Math.min(startX, point[0]), (int) Math.min(startY, point[1]),
                    (int) Math.max(startX, point[0]), (int) Math.max(startY, point[1]));
            if (dragged.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight()) && !dragged.isEmpty()) {
                window.set(dragged);
            }
        }
        touching = event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE;
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF shown = new RectF(window);
        getImageMatrix().mapRect(shown);
        canvas.drawRect(shown, paint);
        if (guidelines == d.ON || (guidelines == d.ON_TOUCH && touching)) {
            for (int i = 1; i < 3; i++) {
                float x = shown.left + shown.width() * i / 3;
                float y = shown.top + shown.height() * i / 3;
                canvas.drawLine(x, shown.top, x, shown.bottom, paint);
                canvas.drawLine(shown.left, y, shown.right, y, paint);
            }
        }
    }

    /** The part of the image inside the crop window. */
    public Bitmap getCroppedImage() {
        return Bitmap.createBitmap(bitmap, window.left, window.top, window.width(), window.height());
    }
}
