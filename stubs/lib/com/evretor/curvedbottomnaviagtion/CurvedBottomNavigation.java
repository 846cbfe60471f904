// Stands in for the curved bottom navigation library (com.evretor.curvedbottomnaviagtion, not served by any registry here): a plain row of tabs.
package com.evretor.curvedbottomnaviagtion;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A row of items, each an icon over its title. The shown item is selected (raised icon, accent
 * colour); tapping an item shows it and calls the click listener with its model.
 */
public class CurvedBottomNavigation extends LinearLayout {

    public static class Model {
        private final int id;
        private final String title;
        private final int icon;

        public Model(int id, String title, int icon) {
            this.id = id;
            this.title = title;
            this.icon = icon;
        }

        public int getId() {
            return id;
        }
    }

    private static final int NORMAL_COLOR = Color.GRAY, SELECTED_COLOR = 0xFF1565C0;

    private final List<Model> models = new ArrayList<>();
    private Function1<Model, Unit> onClickMenuListener;

    public CurvedBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Adds an item at the end of the row; its view has the model's id. */
    public void add(Model model) {
        models.add(model);
        LinearLayout item = new LinearLayout(getContext());
        item.setId(model.id);
        item.setOrientation(VERTICAL);
        item.setGravity(Gravity.CENTER);
        item.setPadding(0, 8, 0, 8);
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(model.icon);
        item.addView(icon, new LayoutParams(64, 64));
        TextView title = new TextView(getContext());
        title.setText(model.title);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(11);
        item.addView(title);
        item.setOnClickListener(v -> {
            show(model.id, true);
            if (onClickMenuListener != null) onClickMenuListener.invoke(model);
        });
        addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mark(item, false, false);
    }

    /** Marks the item with this id as the shown one (without calling the listener). */
    public void show(int id, boolean animate) {
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout item = (LinearLayout) getChildAt(i);
            mark(item, models.get(i).id == id, animate);
        }
    }

    public void setOnClickMenuListener(Function1<Model, Unit> listener) {
        onClickMenuListener = listener;
    }

    private static void mark(LinearLayout item, boolean selected, boolean animate) {
        item.setSelected(selected);
        ImageView icon = (ImageView) item.getChildAt(0);
        int color = selected ? SELECTED_COLOR : NORMAL_COLOR;
        icon.setImageTintList(ColorStateList.valueOf(color));
        ((TextView) item.getChildAt(1)).setTextColor(color);
        float lift = selected ? -12 : 0, scale = selected ? 1.2f : 1f;
        if (animate) {
            icon.animate().translationY(lift).scaleX(scale).scaleY(scale).setDuration(200).start();
        } else {
            icon.setTranslationY(lift);
            icon.setScaleX(scale);
            icon.setScaleY(scale);
        }
    }
}
