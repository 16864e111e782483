/*
 * Reorders a flat list of up to 16 entries, optionally after a leading banner that stays in place,
 * by running a fixed swap sequence from two index tables.
 */
package com.selvizo.pagebuilder.ui.utils;

import java.util.ArrayList;
import java.util.List;

public class ListUtils {

    /**
     * 列表排序映射
     */
    private static int[] noBannerMapping = {0, 4, 1, 5, 2, 6, 3, 7, 8, 12, 9, 13, 10, 14, 11, 15};
    private static int[] hasBannerMapping = {2, 3, 0, 4, 1, 5, 6, 11, 7, 12, 8, 13, 9, 14, 10, 15};

    public static <T> void swap(List<T> list, int a, int b) {
        T temp = list.get(a);
        list.set(a, list.get(b));
        list.set(b, temp);
    }

    public static List<Object> orderedList(final List<Object> list, boolean hasBanner) {
        if (hasBanner) {
            final Object banner = list.get(0);
            // A view of the caller's list, so these swaps also reorder the caller's list.
            final List<Object> _list = list.subList(1,list.size());
            for (int i = 0; i < _list.size(); i++) {
                swap(_list, i, hasBannerMapping[i]);
            }

            List<Object> newList = new ArrayList<>();
            newList.add(banner);
            newList.addAll(_list);

            return newList;
        } else {
            // Swaps run in order, and each one sees the results of the earlier ones: eight items
            // 0..7 end up as 0,2,1,3,4,6,5,7. Every mapped index must be below the list size, and
            // the list is changed in place.
            for (int i = 0; i < list.size(); i++) {
                swap(list, i, noBannerMapping[i]);
            }
            return list;
        }
    }
}
