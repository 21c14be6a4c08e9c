/*
 * Inflates the trip-cancel layout through view binding and adds no behaviour of its own. setupView
 * is empty, so everything on screen comes from the layout.
 */
package com.tt.travel_and.trip.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.tt.travel_and.base.fragment.RootFragment;
import com.tt.travel_and.databinding.FragmentTripCancelBinding;
import com.tt.travel_and.trip.bean.TripProgressBean;

public class TripCancelFragment extends RootFragment<FragmentTripCancelBinding> {

    public TripProgressBean tripProgress;

    public TripCancelFragment() {
    }

    /**
     * Stores the trip for whoever holds this fragment. The no-argument constructor, which Android
     * uses when it recreates a fragment, leaves this field null.
     */
    public TripCancelFragment(TripProgressBean tripProgress) {
        this.tripProgress = tripProgress;
    }

    @Override
    public FragmentTripCancelBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentTripCancelBinding.inflate(inflater,container,false);
    }

    @Override
    public void setupView() {
    }
}
