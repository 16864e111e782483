/*
 * Pages a fixed fragment list through a FragmentPagerAdapter, with optional tab titles given as an
 * array in the same order.
 */
package com.selvizo.basemodule.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class IWViewPagerFragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList;
    private String[] titles;

    public IWViewPagerFragmentAdapter(FragmentManager fm, String[] titleArray, List<Fragment> fragments) {
        super(fm);
        fragmentList = fragments;
        titles = titleArray;
    }


    public IWViewPagerFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        fragmentList = fragments;
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
        // A position past the end falls back to the first fragment, so position 3 of a 3-item list
        // returns item 0.
        return position < fragmentList.size() ? fragmentList.get(position) : fragmentList.get(0);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Null when no titles were given or the array is too short, so a 2-title array yields null
        // at position 2.
        return titles != null && position < titles.length ? titles[position] : null;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }
}
