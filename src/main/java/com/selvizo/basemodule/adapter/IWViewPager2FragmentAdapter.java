/*
 * Feeds a caller-supplied list of prebuilt fragments to a ViewPager2, using each fragment's
 * hashCode as its item id. createFragment records every id it hands out, and containsItem reports
 * an id as present only if it is both still in the list and already created, so
 * FragmentStateAdapter can drop fragments that a replaced list no longer holds.
 */
package com.selvizo.basemodule.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class IWViewPager2FragmentAdapter extends FragmentStateAdapter
{
    private List<Fragment> fragmentList = new ArrayList<>();

    public IWViewPager2FragmentAdapter( @NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle )
    {
        super(fragmentManager, lifecycle);
    }

    public List<Fragment> getFragmentList()
    {
        return fragmentList;
    }

    public void setFragmentList(List<Fragment> fragmentList)
    {
        // Swaps the list reference only; the adapter is not notified here.
        this.fragmentList = fragmentList;
    }

    @Override
    public long getItemId(int position)
    {
       // Must match the id computed in createFragment and compared in containsItem, or pages are
       // treated as removed.
       return  fragmentList.get(position).hashCode();
    }

    private final HashSet<Long> createIds = new HashSet<>();

    @Override
    public boolean containsItem(long itemId)
    {
        // Only ids already handed out by createFragment and still in the list count as present.
        for (Fragment fragment : fragmentList)
        {
            if (fragment.hashCode() == itemId)
            {
                return createIds.contains(itemId);
            }
        }
        return false;
    }

    @Override
    public @NonNull
    Fragment createFragment( int position )
    {
        // The id is recorded before the fragment is returned, so containsItem can later find it.
        long itemId = fragmentList.get(position).hashCode();
        createIds.add(itemId);
        return  fragmentList.get(position) ;
    }

    @Override
    public int getItemCount()
    {
        return fragmentList.size();
    }
}
