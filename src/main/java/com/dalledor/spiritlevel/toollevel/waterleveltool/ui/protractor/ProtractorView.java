/*
 * A custom Android view that draws a protractor image with two red rays from a vertex and shows
 * the angle between them, letting the user drag either ray. init loads the theme-dependent bitmaps
 * and paints. When the view gets a size and the protractor image loaded, onSizeChanged scales the
 * images to the view and places the vertex at the left edge's vertical middle. onTouchEvent picks
 * the ray nearest the finger on touch-down and moves that ray's endpoint, then invalidates. onDraw
 * then draws the image, both rays, the angle text and the center marker, all from the shared
 * centerPoint, touchPointLine1 and touchPointLine2.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.ui.protractor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.dalledor.spiritlevel.toollevel.waterleveltool.R;
import com.dalledor.spiritlevel.toollevel.waterleveltool.app.Utils;

public class ProtractorView extends View {

    /**
     * The source image is chosen by theme in init, and onSizeChanged rebuilds scaledBitmap from
     * it. centerBitmap is the marker image, and scaleCenterBitmap is its size-fitted copy.
     */
    private Bitmap bitmapProctractor = null;
    private Bitmap scaledBitmap = null;
    private Bitmap centerBitmap = null;
    private Bitmap scaleCenterBitmap;
    private boolean isCreateScale = false;

    private Paint paintLine = new Paint();
    /**
     * These are the endpoints that set each ray's direction. onSizeChanged replaces
     * touchPointLine1 with (w, h/2), so ray 1 starts horizontal, while ray 2 keeps (100, 100)
     * until it is dragged.
     */
    private Point touchPointLine1 = new Point(100, 100);
    private Point touchPointLine2 = new Point(100, 100);
    /**
     * The vertex of the angle. Drawing shifts its x by paddingLeft + 5, but the touch and angle
     * math use it unshifted.
     */
    private Point centerPoint = new Point(0, 0);

    Paint textPaint = new Paint();
    /**
     * Holds which ray the current drag moves: 1, 2, or -1 for none.
     */
    private int touchLine = -1;

    public ProtractorView(Context context) {
        super(context);
        init();
    }

    public ProtractorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProtractorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Measures the distance to the segment, not to the infinite line, by clamping the projection
     * parameter t to [0, 1]. For example, with segment (0,0)-(10,0) and point (5,3), t is 0.5, the
     * nearest point is (5,0) and the distance is 3. For point (-4,3), t is below 0, so the nearest
     * point is (0,0) and the distance is 5.
     */
    private float distanceFromPointToLine(Point lineStart, Point lineEnd, Point point) {
        // Vector từ x1,y1 đến point
        float toPointX = point.x - lineStart.x;
        float toPointY = point.y - lineStart.y;

        // Vector từ x1,y1 đến x2,y2 (line vector)
        float lineVectorX = lineEnd.x - lineStart.x;
        float lineVectorY = lineEnd.y - lineStart.y;

        // Bình phương độ dài của line vector
        float lineLengthSquared = lineVectorX * lineVectorX + lineVectorY * lineVectorY;

        // Tính t = (AP·AB)/|AB|² - tỷ lệ vị trí hình chiếu
        float t = (toPointX * lineVectorX + toPointY * lineVectorY) / lineLengthSquared;

        // Tìm điểm nằm TRÊN line nearest to point
        float nearestX, nearestY;

        // If both ends coincide, the length squared is 0 and t is 0/0 = NaN. NaN fails t < 0, so
        // the next branch catches it before the t > 1 test.
        if (t < 0) {
            // Hình chiếu nằm ngoài đoạn thẳng, gần (x1,y1) hơn
            nearestX = lineStart.x;
            nearestY = lineStart.y;
        } else if (lineStart.x == lineEnd.x && lineStart.y == lineEnd.y) {
            // Trường hợp đặc biệt: hai điểm trùng nhau
            nearestX = lineStart.x;
            nearestY = lineStart.y;
        } else if (t > 1) {
            // Hình chiếu nằm ngoài đoạn thẳng, gần (x2,y2) hơn
            nearestX = lineEnd.x;
            nearestY = lineEnd.y;
        } else {
            // Hình chiếu nằm trong đoạn thẳng
            nearestX = lineStart.x + t * lineVectorX;
            nearestY = lineStart.y + t * lineVectorY;
        }

        // Tính distance giữa point và điểm nearest trên line
        float distanceX = point.x - nearestX;
        float distanceY = point.y - nearestY;
        return (float) Math.sqrt(distanceX * distanceX + distanceY * distanceY);
    }

    /**
     * Renders the drawable at its intrinsic size into a new ARGB_8888 bitmap. Returns null when
     * the resource cannot be resolved.
     */
    private Bitmap getBitmapFromDrawable(@DrawableRes int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), drawableId);
        if (drawable == null) return null;

        Bitmap bitmap = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888
        );
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Every constructor calls this. Theme 1 selects the light image and black text, and any other
     * value selects the dark image and white text.
     */
    private void init() {
        // Vẽ đường
        bitmapProctractor = getBitmapFromDrawable(Utils.getCurrentTheme() == 1 ? R.drawable.img_potrain_light : R.drawable.img_potrain_dark);
        paintLine.setColor(Color.parseColor("#FF2500")); // Màu đỏ
        paintLine.setStrokeWidth(dpTOpx(4)); // Độ dày đường
        paintLine.setAntiAlias(true); // Khử aliasing để đường mịn

        // Vẽ giá trị độ
        textPaint.setColor(Utils.getCurrentTheme() == 1 ? Color.BLACK : Color.WHITE);// Màu chữ
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(Utils.spToPx(getContext(), 36)); // Kích thước chữ
        Typeface myFont = ResourcesCompat.getFont(getContext(), R.font.rb_500);
        textPaint.setTypeface(myFont);

        //Can se load trước khi vẽ
        centerBitmap = getBitmapFromDrawable(R.drawable.img_center_line);
    }

    /**
     * The paddingLeft + 5 terms cancel in dx, so dx is just the touch x minus the vertex x.
     * Scaling the offset by 1000 carries the ray far past the view edges. For example, with vertex
     * (0,500) and touch point (300,400), the end is (300000 + paddingLeft + 5, -99500).
     */
    private void drawLineAngleLine1(Canvas canvas, float paddingLeft) {
        float dx = touchPointLine1.x + paddingLeft + 5f - (centerPoint.x + paddingLeft + 5f);
        float dy = touchPointLine1.y - centerPoint.y ;
        float factor = 1000f;
        float xEnd = centerPoint.x +  paddingLeft + 5f + dx * factor;
        float yEnd = centerPoint.y + dy * factor;

        canvas.drawLine(centerPoint.x +  paddingLeft + 5f, centerPoint.y,  xEnd, yEnd, paintLine);
    }

    /**
     * Works the same way as drawLineAngleLine1, for the second ray.
     */
    private void drawLineAngleLine2(Canvas canvas, float paddingLeft) {
        float dx = touchPointLine2.x + paddingLeft + 5f - (centerPoint.x + paddingLeft + 5f);
        float dy = touchPointLine2.y - centerPoint.y;
        float factor = 1000f;
        float xEnd =  centerPoint.x +  paddingLeft + 5f + dx * factor;
        float yEnd = centerPoint.y + dy * factor;

        canvas.drawLine(centerPoint.x +  paddingLeft + 5f, centerPoint.y, xEnd, yEnd, paintLine);
    }

    /**
     * Computes the angle from the unshifted points. String.format uses the default locale, so the
     * decimal separator follows the device settings.
     */
    private void drawAngle(Canvas canvas) {
        float angle = calculateAngleBetweenLines(centerPoint, touchPointLine1, touchPointLine2);
        String angleText = String.format("%.1f°", angle);

        float x = canvas.getWidth() * 0.65f;
        canvas.save();

        // Xoay quanh centerPoint
        canvas.rotate(90, centerPoint.x, centerPoint.y);
        canvas.drawText(angleText, centerPoint.x - 100, x, textPaint);
        canvas.restore();
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

        // This is 10 dp in pixels. Both the image and the center marker are drawn at this x.
        float paddingLeft = getResources().getDisplayMetrics().density * 10;
        float top = 0;
        if (scaledBitmap != null) {
            // Centers the image vertically.
            top = scaledBitmapTop = (canvas.getHeight() - scaledBitmap.getHeight()) / 2f;
            canvas.drawBitmap(scaledBitmap, paddingLeft, top, null);
        }
        canvas.rotate(0f);

        // Vẽ line 1
        drawLineAngleLine1(canvas, paddingLeft);
        // Vẽ lin 2
        drawLineAngleLine2(canvas, paddingLeft);
        // Vẽ angle
        drawAngle(canvas);

        // Drawn last so it covers the rays' starting point, centered vertically on the vertex.
        if (scaleCenterBitmap != null) {
            Paint paint = new Paint() {{
                setAntiAlias(true);
            }};
            canvas.drawBitmap(scaleCenterBitmap, paddingLeft, centerPoint.y - scaleCenterBitmap.getHeight() / 2f, paint);
        }
    }

    /**
     * For example, 4 dp at density 2.75 gives 11 px.
     */
    private float dpTOpx(float dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        return dp * density;
    }

    float scaledBitmapTop = 0;

    /**
     * Scales the image to 85% of the width, keeping its aspect ratio. If that is taller than the
     * view, it rescales to 90% of the height. For example, with w=1000, h=600 and a 400x300 image:
     * 850x637 is too tall, so it becomes 720x540. The marker is scaled to 8% of the width. Ray 2's
     * endpoint is left unchanged.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (bitmapProctractor != null) {
            int percent = 85;// 85%
            int scaledWidth = (int) (1.0 * percent / 100 * w);
            int scaledHeight = bitmapProctractor.getHeight() * scaledWidth / bitmapProctractor.getWidth();
            scaledBitmap = Bitmap.createScaledBitmap(bitmapProctractor, scaledWidth, scaledHeight, true);

            if (scaledBitmap.getHeight() > h) {
                int resizeHeight = (int) (h * (percent + 5) / 100f);
                int resizeWidth = (int) (scaledBitmap.getWidth() * resizeHeight / (float) scaledBitmap.getHeight());
                scaledBitmap = Bitmap.createScaledBitmap(scaledBitmap, resizeWidth, resizeHeight, true);
            }

            int scaleCenterWidth = (int) (w * 0.08);
            int scaleCenterHeight = centerBitmap.getHeight() * scaleCenterWidth / centerBitmap.getWidth();
            scaleCenterBitmap = Bitmap.createScaledBitmap(centerBitmap, scaleCenterWidth, scaleCenterHeight, true);
            centerPoint.set(0, (int) (h / 2f));
            touchPointLine1 = new Point(w , (int) (h / 2f));
        }
    }

    // Tính góc tạo bởi 3 điểm, đỉnh tại vertex
    private float calculateAngleBetweenLines(Point vertex, Point point1, Point point2) {
        // Calculate vectors from vertex to each point
        float v1x = point1.x - vertex.x;
        float v1y = point1.y - vertex.y;

        float v2x = point2.x - vertex.x;
        float v2y = point2.y - vertex.y;

        // Calculate the dot product
        float dotProduct = v1x * v2x + v1y * v2y;

        // Calculate the magnitudes of the vectors
        float magnitude1 = (float) Math.sqrt(v1x * v1x + v1y * v1y);
        float magnitude2 = (float) Math.sqrt(v2x * v2x+ v2y * v2y
        );

        // Calculate the cosine of the angle
        float cosTheta = dotProduct / (magnitude1 * magnitude2);

        // Rounding can push cos slightly outside [-1, 1], where acos returns NaN. If a point
        // equals the vertex, the division is 0/0 and the NaN passes through this clamp unchanged.
        cosTheta = cosTheta < -1 ? -1 : (cosTheta > 1 ? 1 : cosTheta);

        // Calculate the angle in radians and then convert to degrees
        float angleRadians = (float) Math.acos(cosTheta);
        float angleDegrees = (float) Math.toDegrees(angleRadians);

        return angleDegrees;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touch coordinates are truncated to whole pixels.
        Point point = new Point((int) event.getX(), (int) event.getY());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The ray whose segment from the vertex to its endpoint lies closer wins, and ties
                // go to ray 2. With no break, ACTION_DOWN falls through to ACTION_MOVE, so the
                // chosen endpoint jumps to the finger at once.
                if (distanceFromPointToLine(centerPoint, touchPointLine1, point) < distanceFromPointToLine(centerPoint, touchPointLine2, point)) {
                    touchLine = 1;
                } else {
                    touchLine = 2;
                }
            case MotionEvent.ACTION_MOVE:
                if (touchLine == 1) {
                    touchPointLine1.set(point.x, point.y);
                } else if (touchLine == 2) {
                    touchPointLine2.set(point.x, point.y);
                }
                invalidate(); // Vẽ lại view
                return true;
            // Clearing the selection means later events move no ray until the next touch-down.
            case MotionEvent.ACTION_UP:
                touchLine = -1;
                return false;
            case MotionEvent.ACTION_CANCEL:
                touchLine = -1;
                return false;
        }
        // Any other action gets the default View handling.
        return super.onTouchEvent(event);
    }

}
