package com.brirotro.fanus_tracker.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * Every layout that the app's data-binding mapper lists inflates through DataBindingUtil into its
 * own binding class: the mapper's tables, the layouts' tags and the binding classes agree.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    @SuppressWarnings("unchecked")
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        Class<?> lookup = Class.forName("com.brirotro.fanus_tracker.DataBinderMapperImpl$InnerLayoutIdLookup");
        Field keys = lookup.getDeclaredField("sKeys");
        keys.setAccessible(true);
        Map<String, Integer> layouts = (HashMap<String, Integer>) keys.get(null);
        assertEquals(53, layouts.size());

        for (Map.Entry<String, Integer> layout : layouts.entrySet()) {
            // A fresh activity each time: layouts holding the same <fragment> id can't share one.
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            LayoutInflater inflater = LayoutInflater.from(activity);
            String name = layout.getKey().substring("layout/".length(), layout.getKey().length() - 2);
            StringBuilder expected = new StringBuilder();
            for (String part : name.split("_"))
                expected.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            expected.append("BindingImpl");

            FrameLayout parent = new FrameLayout(activity);
            // apk_update_alert has a <merge> root, so it binds only when added to a parent.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getValue(), parent,
                    name.equals("apk_update_alert"));
            assertEquals(name, expected.toString(), binding.getClass().getSimpleName());
            binding.executePendingBindings();
            assertTrue(name, binding.getRoot() != null);
        }
    }
}
