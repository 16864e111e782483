/*
 * First guide page: it inflates fragment_card, sets title and body from the lb_guide_1 i18n
 * strings and has no buttons of its own; the overrides below call super and then pass resume,
 * pause, hide, view creation and visibility hints to the analytics fragment tracker.
 */
package com.selvizo.login.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.selvizo.login.ui.R;
import com.selvizo.service.i18.IWI18n;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;

public class CardFragment extends Fragment {

    /**
     * The empty Bundle still gives the fragment non-null arguments, though nothing reads them.
     */
    public static CardFragment newInstance() {
        CardFragment cardFragment = new CardFragment();
        Bundle args = new Bundle();
        cardFragment.setArguments(args);
        return cardFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing container with attachToRoot false lets the layout's root params resolve against
        // it without attaching the view yet.
        View view = inflater.inflate(R.layout.fragment_card, container, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(IWI18n.getInstance().t("lb_guide_1_title"));
        ((TextView) view.findViewById(R.id.tv_content)).setText(IWI18n.getInstance().t("lb_guide_1_desc"));
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    /**
     * Hands the new view to the tracker right after super, once the view hierarchy exists.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
