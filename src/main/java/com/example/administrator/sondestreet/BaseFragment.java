package com.example.administrator.sondestreet;

import androidx.fragment.app.Fragment;

/**
 * Base of the older fragments; each builds its own view in onCreateView.
 */
public class BaseFragment extends Fragment {
}
