package com.brirotro.fanus_tracker.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.brirotro.fanus_tracker.databinding.LayoutGroupBoxBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled box for a group of form fields. Its frame is layout_group_box (a label above a content
 * container); the children written inside it in XML are moved into that content container. The
 * label text is the element's android:text.
 */
public class GroupBoxLayout extends LinearLayout {
    private final CharSequence label;

    public GroupBoxLayout(Context context) {
        this(context, null);
    }

    public GroupBoxLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GroupBoxLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        label = a.getText(0);
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        List<View> children = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++)
            children.add(getChildAt(i));
        removeAllViews();
        LayoutGroupBoxBinding frame = LayoutGroupBoxBinding.inflate(LayoutInflater.from(getContext()), this);
        frame.label.setText(label);
        for (View child : children)
            frame.content.addView(child);
    }
}
