/*
 * Inflates the home screen layout as this fragment's view and does nothing else.
 */
package com.app.flickpk.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.app.flickpk.R;

public class HomeFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // As on the account screen, the view is inflated unattached and the fragment manager
        // places it into container.
        return inflater.inflate(R.layout.fragment_home, container, false);
    }
}
