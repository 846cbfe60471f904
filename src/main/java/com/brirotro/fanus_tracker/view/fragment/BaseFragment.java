package com.brirotro.fanus_tracker.view.fragment;

import androidx.fragment.app.Fragment;

/**
 * Common base of the app's fragments that extend it.
 */
public class BaseFragment extends Fragment {
}
