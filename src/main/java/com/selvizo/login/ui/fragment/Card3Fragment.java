/*
 * Third and last guide page: besides filling title and body from the lb_guide_3 strings, it gives
 * btn_go a click handler that writes SP_FIRST_LOGIN as false, routes to the login_change screen
 * and finishes the host activity. The remaining overrides call super and then report lifecycle and
 * visibility changes to the analytics tracker.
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

import com.blankj.utilcode.util.SPUtils;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.login.ui.R;
import com.selvizo.service.i18.IWI18n;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class Card3Fragment extends Fragment {

    /**
     * Returns a fragment with an empty arguments Bundle.
     */
    public static Card3Fragment newInstance() {
        Card3Fragment cardFragment = new Card3Fragment();
        Bundle args = new Bundle();
        cardFragment.setArguments(args);
        return cardFragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_card3, container, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(IWI18n.getInstance().t("lb_guide_3_title"));
        ((TextView) view.findViewById(R.id.tv_content)).setText(IWI18n.getInstance().t("lb_guide_3_desc"));
        // getActivity() is called twice in this handler, so the click relies on the fragment still
        // being attached.
        view.findViewById(R.id.btn_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 引导页已看过，进入登录页
                SPUtils.getInstance().put("SP_FIRST_LOGIN",false,true);
                // The preference write above passes true to commit synchronously, so the flag is
                // stored before navigation begins.
                RouterUtils.jumpToActivity(getActivity(), "/tm_login/login_change");
                // Finishing after the jump removes the guide from the back stack, so Back from the
                // login screen does not return here.
                getActivity().finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        return view;
    }

    /**
     * Tracks show/hide transactions, which do not change the lifecycle state.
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

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
