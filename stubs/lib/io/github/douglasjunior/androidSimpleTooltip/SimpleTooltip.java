// Stands in for io.github.douglasjunior:android-simple-tooltip (not served by any registry here): a tooltip in a PopupWindow.
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Shows a text beside an anchor view in a popup that a touch outside closes. The content layout's
 * root is the TextView that gets the text.
 */
public class SimpleTooltip {

    public static class Builder {
        private final Context context;
        private View anchorView;
        private int contentLayout;
        private CharSequence text = "";
        private int gravity = Gravity.BOTTOM;
        private boolean animated, transparentOverlay = true, showArrow = true;
        private int textColor = Color.WHITE, arrowColor = Color.BLACK, backgroundColor = Color.BLACK;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder contentView(int layoutRes) {
            contentLayout = layoutRes;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        /** Side of the anchor: START, END, TOP or BOTTOM. */
        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder animated(boolean animated) {
            this.animated = animated;
            return this;
        }

        /** When false, the screen behind the tooltip is dimmed. */
        public Builder transparentOverlay(boolean transparentOverlay) {
            this.transparentOverlay = transparentOverlay;
            return this;
        }

        public Builder showArrow(boolean showArrow) {
            this.showArrow = showArrow;
            return this;
        }

        public Builder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder arrowColor(int arrowColor) {
            this.arrowColor = arrowColor;
            return this;
        }

        public Builder backgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public SimpleTooltip build() {
            return new SimpleTooltip(this);
        }
    }

    private final Builder b;

    private SimpleTooltip(Builder builder) {
        b = builder;
    }

    public void show() {
        Context context = b.context;
        TextView content = (TextView) LayoutInflater.from(context).inflate(b.contentLayout, null);
        content.setText(b.text);
        content.setTextColor(b.textColor);
        Drawable background = content.getBackground();
        if (background != null) background.mutate().setTint(b.backgroundColor);
        else content.setBackgroundColor(b.backgroundColor);

        int side = Gravity.getAbsoluteGravity(b.gravity, b.anchorView.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        if (side == 0) side = b.gravity & Gravity.VERTICAL_GRAVITY_MASK;
        View view = content;
        if (b.showArrow) {
            // The arrow sits on the side facing the anchor and points at it.
            LinearLayout box = new LinearLayout(context);
            box.setGravity(Gravity.CENTER);
            boolean vertical = side == Gravity.TOP || side == Gravity.BOTTOM;
            box.setOrientation(vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
            TextView arrow = new TextView(context);
            arrow.setTextColor(b.arrowColor);
            // The arrow is a text glyph coloured with arrowColor; the library draws its arrow with
            // its own drawable instead.
            arrow.setText(side == Gravity.RIGHT ? "◀" : side == Gravity.LEFT ? "▶" : side == Gravity.TOP ? "▼" : "▲");
            boolean arrowFirst = side == Gravity.RIGHT || side == Gravity.BOTTOM;
            box.addView(arrowFirst ? arrow : content);
            box.addView(arrowFirst ? content : arrow);
            view = box;
        }

        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int w = view.getMeasuredWidth(), h = view.getMeasuredHeight();
        int[] at = new int[2];
        b.anchorView.getLocationOnScreen(at);
        int aw = b.anchorView.getWidth(), ah = b.anchorView.getHeight();
        int x = at[0] + (aw - w) / 2, y = at[1] + ah;
        if (side == Gravity.RIGHT) { x = at[0] + aw; y = at[1] + (ah - h) / 2; }
        else if (side == Gravity.LEFT) { x = at[0] - w; y = at[1] + (ah - h) / 2; }
        else if (side == Gravity.TOP) y = at[1] - h;

        PopupWindow popup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        // Animation here is only the platform dialog animation as the window opens and closes; the
        // library's animated tooltip keeps moving while it is shown.
        popup.setAnimationStyle(b.animated ? android.R.style.Animation_Dialog : 0);
        popup.showAtLocation(b.anchorView, Gravity.NO_GRAVITY, x, y);

        // The whole screen behind the popup is dimmed, anchor included; the library instead lays a
        // dark overlay that leaves the anchor view uncovered.
        if (!b.transparentOverlay) {
            View root = popup.getContentView().getRootView();
            if (root.getLayoutParams() instanceof WindowManager.LayoutParams) {
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
                params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                params.dimAmount = 0.4f;
                ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(root, params);
            }
        }
    }
}
