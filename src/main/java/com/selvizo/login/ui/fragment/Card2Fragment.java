/*
 * Second guide page: it inflates fragment_card2 and fills its title and body from the lb_guide_2
 * i18n strings; each lifecycle and visibility override calls super first and then reports the
 * event to the analytics fragment tracker.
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

public class Card2Fragment extends Fragment {

    /**
     * Arguments are an empty Bundle; the page reads nothing from them.
     */
    public static Card2Fragment newInstance() {
        Card2Fragment cardFragment = new Card2Fragment();
        Bundle args = new Bundle();
        cardFragment.setArguments(args);
        return cardFragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's host adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_card2, container, false);

        ((TextView) view.findViewById(R.id.tv_title)).setText(IWI18n.getInstance().t("lb_guide_2_title"));
        ((TextView) view.findViewById(R.id.tv_content)).setText(IWI18n.getInstance().t("lb_guide_2_desc"));

        return view;
    }

    /**
     * Fires on show/hide transactions, which resume and pause do not report.
     */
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

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * Visibility hints are tracked separately from resume and pause, since a fragment can be
     * resumed while its hint says it is not visible.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
