package com.brirotro.fanus_tracker.widget;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.variables.GlobalVariable;

/**
 * Puts fragments into the main activity's frame_layout_main. The context must be that
 * FragmentActivity. animKey GlobalVariable.EnterAnimationKey slides the new screen in; any other
 * key (e.g. "") shows it without animation. The WithStack variants add to the back stack, so Back
 * returns to the previous screen.
 */
public class FragmentView {

    public static void replaceFragment(Context context, Fragment fragment, String tag, String animKey) {
        transaction(context, animKey).replace(R.id.frame_layout_main, fragment, tag).commit();
    }

    public static void replaceFragmentWithStack(Context context, Fragment fragment, String tag, String animKey) {
        transaction(context, animKey).replace(R.id.frame_layout_main, fragment, tag)
                .addToBackStack(tag).commit();
    }

    public static void addFragmentWithStack(Context context, Fragment fragment, String tag, String animKey) {
        transaction(context, animKey).add(R.id.frame_layout_main, fragment, tag)
                .addToBackStack(tag).commit();
    }

    private static FragmentTransaction transaction(Context context, String animKey) {
        FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        if (GlobalVariable.EnterAnimationKey.equals(animKey))
            transaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.fade_out,
                    android.R.anim.fade_in, android.R.anim.slide_out_right);
        return transaction;
    }
}
