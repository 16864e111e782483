/*
 * Supplies three ViewPager2 pages for one usage category at a time: type 1 gives the data
 * fragments, 2 the voice fragments and 3 the SMS fragments. Each category has its own fixed stable
 * ids (1–3, 4–6, 7–9). After setCdrType calls notifyDataSetChanged, FragmentStateAdapter finds
 * through containsItem that the old ids are gone. It then replaces those pages with new fragments
 * instead of reusing the cached ones.
 */
package com.selvizo.cdrs.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.selvizo.cdrs.ui.fragment.WgtPageDataUsage1Fragment;
import com.selvizo.cdrs.ui.fragment.WgtPageDataUsage2Fragment;
import com.selvizo.cdrs.ui.fragment.WgtPageDataUsage3Fragment;
import com.selvizo.cdrs.ui.fragment.WgtPageSmsUsage1Fragment;
import com.selvizo.cdrs.ui.fragment.WgtPageSmsUsage2Fragment;
import com.selvizo.cdrs.ui.fragment.WgtPageSmsUsage3Fragment;
import com.selvizo.cdrs.ui.fragment.WgtPageVoiceUsage1Fragment;
import com.selvizo.cdrs.ui.fragment.WgtPageVoiceUsage2Fragment;
import com.selvizo.cdrs.ui.fragment.WgtPageVoiceUsage3Fragment;

public class WgtPageCdrPagerAdapter extends FragmentStateAdapter {

    /**
     * Starts at 1, so the data usage pages show until setCdrType is called.
     */
    private Integer cdrType = 1;
    private final long[] dataIds = {1, 2, 3};
    private final long[] voiceIds = {4, 5, 6};
    private final long[] smsIds = {7, 8, 9};

    public WgtPageCdrPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if (cdrType == 1) {
            if (position == 0) {
                return new WgtPageDataUsage1Fragment();
            } else if (position == 1) {
                return new WgtPageDataUsage2Fragment();
            } else if (position == 2) {
                return new WgtPageDataUsage3Fragment();
            }
        } else if (cdrType == 2) {
            if (position == 0) {
                return new WgtPageVoiceUsage1Fragment();
            } else if (position == 1) {
                return new WgtPageVoiceUsage2Fragment();
            } else if (position == 2) {
                return new WgtPageVoiceUsage3Fragment();
            }
        } else if (cdrType == 3) {
            if (position == 0) {
                return new WgtPageSmsUsage1Fragment();
            } else if (position == 1) {
                return new WgtPageSmsUsage2Fragment();
            } else if (position == 2) {
                return new WgtPageSmsUsage3Fragment();
            }
        }

        // Reached for a type outside 1–3 or a position outside 0–2, and yields an empty plain
        // Fragment.
        return new Fragment();
    }

    @Override
    public int getItemCount() {
        return 3;
    }

    /**
     * Only ids of the current type count as held, so pages of the old type are removed and
     * rebuilt after setCdrType.
     */
    @Override
    public boolean containsItem(long itemId) {
        // Checks the ids of positions 0–2 under the current type; with type 2, only 4, 5 and 6
        // match.
        for (int i = 0; i < getItemCount(); i++) {
            if (getItemId(i) == itemId) {
                return true;
            }
        }
        return false ;
    }

    @Override
    public long getItemId(int position) {
        if (cdrType == 1) {
            return dataIds[position];
        } else if (cdrType == 2) {
            return voiceIds[position];
        } else if (cdrType == 3) {
            return smsIds[position];
        }
        // With a type outside 1–3, every position gets -1.
        return -1;
    }

    /**
     * Must not be null, because the comparisons in createFragment and getItemId unbox cdrType.
     */
    public void setCdrType(Integer cdrType) {
        this.cdrType = cdrType;
        notifyDataSetChanged();
    }
}
