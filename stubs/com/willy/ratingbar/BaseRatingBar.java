// Stand-in for SimpleRatingBar (com.willy.ratingbar): a small working replacement of the members this app calls.
package com.willy.ratingbar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of stars that draws its rating (whole, half-step by default) and lets the user set it by
 * tapping or dragging when clickable/scrollable. Reads the srb_* attributes from the layout when
 * present (numStars, rating, stepSize, starWidth, starHeight, starPadding, drawableFilled,
 * drawableEmpty, isIndicator, clickable, scrollable, clearRatingEnabled).
 */
public class BaseRatingBar extends View {
    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    private static final String NS = "http://schemas.android.com/apk/res-auto";

    private int numStars = 5;
    private float rating;
    private float stepSize = 0.5f;
    private int starSize;
    private int starPadding;
    private boolean scrollable = true;
    private boolean clearRatingEnabled = true;
    private boolean indicator;
    private Drawable filledDrawable, emptyDrawable;
    private final Paint filledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private OnRatingChangeListener listener;
    private float downX;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        starSize = (int) (20 * density);
        starPadding = (int) (2 * density);
        filledPaint.setColor(Color.parseColor("#FFC107"));
        emptyPaint.setColor(Color.parseColor("#DDDDDD"));
        boolean clickable = true;
        if (attrs != null) {
            numStars = attrs.getAttributeIntValue(NS, "srb_numStars", numStars);
            stepSize = attrs.getAttributeFloatValue(NS, "srb_stepSize", stepSize);
            // Width and height both go into the one starSize, so srb_starHeight overrides
            // srb_starWidth and every star is square in this stub; SimpleRatingBar itself keeps
            // the star width and height apart.
            starSize = dimension(attrs, "srb_starWidth", starSize);
            starSize = dimension(attrs, "srb_starHeight", starSize);
            starPadding = dimension(attrs, "srb_starPadding", starPadding);
            indicator = attrs.getAttributeBooleanValue(NS, "srb_isIndicator", false);
            clickable = attrs.getAttributeBooleanValue(NS, "srb_clickable", true);
            scrollable = attrs.getAttributeBooleanValue(NS, "srb_scrollable", true);
            clearRatingEnabled = attrs.getAttributeBooleanValue(NS, "srb_clearRatingEnabled", true);
            int filled = attrs.getAttributeResourceValue(NS, "srb_drawableFilled", 0);
            int empty = attrs.getAttributeResourceValue(NS, "srb_drawableEmpty", 0);
            if (filled != 0) filledDrawable = context.getDrawable(filled);
            if (empty != 0) emptyDrawable = context.getDrawable(empty);
            rating = attrs.getAttributeFloatValue(NS, "srb_rating", 0f);
        }
        setClickable(clickable);
        rating = normalize(rating);
    }

    private int dimension(AttributeSet attrs, String name, int fallback) {
        String value = attrs.getAttributeValue(NS, name);
        if (value == null) return fallback;
        try {
            int id = attrs.getAttributeResourceValue(NS, name, 0);
            if (id != 0) return getResources().getDimensionPixelSize(id);
            float density = getResources().getDisplayMetrics().density;
            if (value.endsWith("dip")) return (int) (Float.parseFloat(value.substring(0, value.length() - 3)) * density);
            if (value.endsWith("dp") || value.endsWith("sp")) return (int) (Float.parseFloat(value.substring(0, value.length() - 2)) * density);
            if (value.endsWith("px")) return (int) Float.parseFloat(value.substring(0, value.length() - 2));
        } catch (RuntimeException ignored) {
        }
        return fallback;
    }

    private float normalize(float value) {
        float r = Math.max(0f, Math.min(numStars, value));
        if (stepSize > 0) r = (float) Math.ceil(r / stepSize - 1e-4f) * stepSize;
        return Math.min(numStars, r);
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float value, boolean fromUser) {
        float r = normalize(value);
        if (r == rating) return;
        rating = r;
        invalidate();
        if (listener != null) listener.onRatingChange(this, rating, fromUser);
    }

    public float getRating() {
        return rating;
    }

    public int getNumStars() {
        return numStars;
    }

    public void setNumStars(int numStars) {
        this.numStars = Math.max(1, numStars);
        requestLayout();
        invalidate();
    }

    public boolean isScrollable() {
        return scrollable;
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    public boolean isClearRatingEnabled() {
        return clearRatingEnabled;
    }

    public void setClearRatingEnabled(boolean enabled) {
        this.clearRatingEnabled = enabled;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = getPaddingLeft() + getPaddingRight() + numStars * starSize + (numStars - 1) * starPadding * 2;
        int h = getPaddingTop() + getPaddingBottom() + starSize;
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int top = getPaddingTop();
        for (int i = 0; i < numStars; i++) {
            int left = getPaddingLeft() + i * (starSize + starPadding * 2);
            float fill = Math.max(0f, Math.min(1f, rating - i));
            drawStar(canvas, left, top, 1f, false);
            if (fill > 0f) drawStar(canvas, left, top, fill, true);
        }
    }

    private void drawStar(Canvas canvas, int left, int top, float fraction, boolean filled) {
        canvas.save();
        canvas.clipRect(left, top, left + starSize * fraction, top + starSize);
        Drawable d = filled ? filledDrawable : emptyDrawable;
        if (d != null) {
            d.setBounds(left, top, left + starSize, top + starSize);
            d.draw(canvas);
        } else {
            // With no srb_drawableFilled or srb_drawableEmpty set, this stub draws its own
            // ten-point path star in the two fixed paint colours set in the constructor, whereas
            // SimpleRatingBar falls back to the star images it ships with.
            buildStar(left, top);
            canvas.drawPath(star, filled ? filledPaint : emptyPaint);
        }
        canvas.restore();
    }

    private void buildStar(float left, float top) {
        star.reset();
        float cx = left + starSize / 2f, cy = top + starSize / 2f;
        float outer = starSize / 2f, inner = outer * 0.4f;
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float radius = k % 2 == 0 ? outer : inner;
            float x = cx + (float) (Math.cos(angle) * radius);
            float y = cy + (float) (Math.sin(angle) * radius);
            if (k == 0) star.moveTo(x, y); else star.lineTo(x, y);
        }
        star.close();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indicator || !isClickable() && !scrollable) return false;
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                if (scrollable) setRating(ratingAt(x), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (scrollable) setRating(ratingAt(x), true);
                return true;
            case MotionEvent.ACTION_UP:
                if (isClickable() && Math.abs(x - downX) < starSize / 2f) {
                    float tapped = ratingAt(x);
                    if (clearRatingEnabled && tapped == rating && !scrollable) setRating(0f, true);
                    else setRating(tapped, true);
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private float ratingAt(float x) {
        float unit = starSize + starPadding * 2;
        float value = (x - getPaddingLeft() + starPadding) / unit;
        return normalize(value);
    }
}
