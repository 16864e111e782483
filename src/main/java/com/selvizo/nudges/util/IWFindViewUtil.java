/*
 * Resolves nudge configurations to live views on the current Activity and checks whether those
 * views are really on screen. Each config names a page, and the search only runs when that page
 * name matches the Activity. A view is then located by resource id checked against its exact class
 * name, by a tag, or by a comma-separated path of child indexes. That path starts at the first
 * child of the window's decor view, or, for items in a RecyclerView or AdapterView, at the list
 * container plus the item's adapter position. findViews resolves a batch, findView resolves one
 * config and logs each step, and isViewVisible, isViewCovered and getMaxWinPoint judge the
 * resulting view.
 */
package com.selvizo.nudges.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.router.IRouterName;
import com.selvizo.basemodule.uientity.ViewTag;
import com.selvizo.nudges.entity.NudgesViewModel;
import com.selvizo.nudges.repository.entity.resp.NudgesConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * @description nudges:查找页面元素工具类
 */
public class IWFindViewUtil {

    /**
     * 批量查找当前页面View
     *
     * @param activity Activity 目标页面
     * @param nodes    指定View 的配置信息
     */
    public static List<NudgesViewModel> findViews(Activity activity, List<NudgesConfig> nodes) {
        // Results follow input order, but a config whose view cannot be found adds nothing, so the
        // list can be shorter than nodes; only the anchorless types below add a model with a null
        // view.
        List<NudgesViewModel> localViewModels = new ArrayList<>();
        for (int i = 0; i < nodes.size(); i++) {
            NudgesConfig config = nodes.get(i);
            String nudgesType = config.getNudgesType();
            // Nudge types "3", "4", "7", "8" and "9" with no index path need no anchor view, so
            // they are kept with a null view and skip the page-name check.
            if (StringUtils.isEmpty(config.getFindIndex()) && ("3".equals(nudgesType) || "4".equals(nudgesType) || "7".equals(nudgesType) || "9".equals(nudgesType) || "8".equals(nudgesType))) {
                //无查找元素
                localViewModels.add(new NudgesViewModel(null, config));
            } else {
                // The page name comes from the router name when the Activity supplies one, else
                // from its simple class name, and must equal the config's page name exactly.
                String pageName;
                if (activity instanceof IRouterName) {
                    pageName = ((IRouterName) activity).getRouterName();
                } else {
                    pageName = activity.getClass().getSimpleName();
                }
                // getPageName() is dereferenced here, so a config reaching this line must carry a
                // non-null page name.
                if (config.getPageName().equals(pageName)) {
                    //页面名称正常
                    ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView();
                    // The id lookup is skipped for reusable list items, because one id repeats
                    // across every recycled row.
                    if (!StringUtils.isEmpty(config.getResId()) && !config.isReuseView()) {
                        //使用 ID 查找View
                        View targetView = findViewById(activity, config.getResId());
                        // The exact runtime class name must match, so a subclass of the recorded
                        // class does not count; on a mismatch the index path below is tried next.
                        if (targetView != null && targetView.getClass().getName().equals(config.getClassName())) {
                            localViewModels.add(new NudgesViewModel(targetView, config));
                            //找到View  直接返回 ID 和 index 双重定位View 所有 只要有一个找到 就可以
                            continue;
                        }
                    }
                    // The path is walked from the decor view's first child, so paths are recorded
                    // relative to it and break if the hierarchy above the view changes shape.
                    if (!StringUtils.isEmpty(config.getFindIndex()) && !config.isReuseView()) {
                        //非复用列表
                        //使用 index 查找View 查询出现异常 因为列表删除一个元素 index 完全对应不上 所以View 完全找不到
                        View targetView = findViewByIndex(contentView.getChildAt(0), config.getFindIndex());
                        if (targetView != null) {
                            localViewModels.add(new NudgesViewModel(targetView, config));
                            continue;
                        }
                    }
                    // An item position of -1 means no list position was recorded, and then no list
                    // lookup is made.
                    if (config.isReuseView() && config.getItemPosition() != -1) {
                        //复用列表元素处理  存储的信息是   ***.***.***,***.***.***.***  ,隔开  前面是RecycleView的索引
                        // 后面部分才真正是对应Cel View 的索引 至于Table Code 暂时不用处理 也没办法处理
                        String fullIndex = config.getFindIndex();
                        String tableIndex = config.getReuseViewFindIndex();
                        int position = config.getItemPosition();
                        // Strips the container's path from the full path, plus one leading comma.
                        // For example, full "0,1,2,3,4" and table "0,1,2" give substring ",3,4"
                        // and then cellIndex "3,4". When the full path does not start with the
                        // table path, every occurrence of it is removed instead.
                        String cellIndex = (fullIndex.startsWith(tableIndex) ? fullIndex.substring(tableIndex.length()) : fullIndex.replace(tableIndex, "")).replaceFirst(",", "");
                        //先找到 列表父元素的 index
                        View targetView = findViewByIndex(contentView.getChildAt(0), config.getReuseViewFindIndex());
                        // A container that is neither a RecyclerView nor an AdapterView yields
                        // nothing for this config.
                        if (targetView != null) {
                            if (targetView instanceof RecyclerView) {
                                RecyclerView rvChild = (RecyclerView) targetView;
                                int[] range = new int[2];
                                if (rvChild.getLayoutManager() != null) {
                                    //把LayoutManager 强转,然后计算出区间,判断position是不是在
                                    //显示的区间内
                                    if (rvChild.getLayoutManager() instanceof LinearLayoutManager) {
                                        // Each layout manager check is a separate if, so the last
                                        // match wins.
                                        range = RecyclerViewUtils.findRangeLinear((LinearLayoutManager) rvChild.getLayoutManager());
                                    }
                                    // GridLayoutManager extends LinearLayoutManager, so for a grid
                                    // both checks match and the grid range computed here replaces
                                    // the linear one.
                                    if (rvChild.getLayoutManager() instanceof GridLayoutManager) {
                                        range = RecyclerViewUtils.findRangeGrid((GridLayoutManager) rvChild.getLayoutManager());
                                    }
                                    if (rvChild.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                                        range = RecyclerViewUtils.findRangeStaggeredGrid((StaggeredGridLayoutManager) rvChild.getLayoutManager());
                                    }
                                    // If no check matched, range stays the initial {0, 0}, and
                                    // only position 0 can pass the visibility test below.
                                    int firItem;  //当前第一项的Id
                                    int lastItem; //最后一项的Id
                                    // The catch turns a null or too-short range array into -1, so
                                    // the item is treated as off screen instead of failing the
                                    // whole batch.
                                    try {
                                        firItem = range[0];
                                        lastItem = range[1];
                                    } catch (Exception e) {
                                        firItem = -1;
                                        lastItem = -1;
                                    }
                                    if (firItem != -1 && lastItem != -1) {
                                        //用 position - 第一项的位置，如果小于 0，说明不在可见范围
                                        int position1 = position - firItem;
                                        //用可见项的 数量 大于 这个位置
                                        if (position1 >= 0 && rvChild.getChildCount() > position1) {
                                            //就返回这个位置的对象
                                            View view = rvChild.getLayoutManager().findViewByPosition(position);
                                            // findViewByPosition returns null when the layout
                                            // manager holds no view for that position, and then
                                            // the config is dropped.
                                            if (view != null) {
                                                View cellView = null;
                                                // A single segment, such as "3" or an empty string,
                                                // means the item view itself is the target.
                                                if (cellIndex.split(",").length == 1) {
                                                    cellView = view;
                                                } else if (cellIndex.split(",").length > 1) {
                                                    String[] cellIndexes = cellIndex.split(",");
                                                    // The first segment is the item's index inside the
                                                    // list, which the adapter position already replaced,
                                                    // so only the rest is walked inside the item. For
                                                    // example, cellIndex "3,4" walks ["4"], which is
                                                    // child 4 of the item view.
                                                    String[] childIndexes = ArrayUtils.subArray(cellIndexes, 1, cellIndexes.length);
                                                    cellView = findViewByIndex(view, childIndexes);
                                                }
                                                if (cellView != null) {
                                                    localViewModels.add(new NudgesViewModel(cellView, config));
                                                }
                                            }
                                        }
                                    }
                                }
                            } else if (targetView instanceof AdapterView) {
                                // AdapterView children are only the visible rows, so the row is
                                // found by its offset from the first visible position.
                                AdapterView listView = (AdapterView) targetView;
                                //获取可见项的第一个Position
                                int firItem = listView.getFirstVisiblePosition();
                                int lastItem = listView.getLastVisiblePosition();
                                // Both bounds are inclusive, so with rows 10 to 15 visible,
                                // positions 10 and 15 are accepted.
                                if (position >= firItem && position <= lastItem) {
                                    // For example, first visible 10 and position 12 give child
                                    // index 2.
                                    int index = position - firItem;
                                    View view = null;
                                    if (index >= 0 && listView.getChildCount() > index) {
                                        view = listView.getChildAt(index);
                                    }
                                    if (view != null) {
                                        View cellView = null;
                                        if (cellIndex.split(",").length == 1) {
                                            cellView = view;
                                        } else if (cellIndex.split(",").length > 1) {
                                            String[] cellIndexes = cellIndex.split(",");
                                            String[] childIndexes = ArrayUtils.subArray(cellIndexes, 1, cellIndexes.length);
                                            cellView = findViewByIndex(view, childIndexes);
                                        }
                                        if (cellView != null) {
                                            localViewModels.add(new NudgesViewModel(cellView, config));
                                        }
                                    }
                                } else {
                                    // An off-screen item is only logged, and the config adds no
                                    // model.
                                    LogUtils.d("NUDGES_VIEW:ListView item 未显示");
                                }
                            }
                        }
                    }
                }
            }
        }
        // The caller gets only views that were live in the hierarchy at call time, so later
        // scrolling or recycling can detach them.
        return localViewModels;
    }

    /**
     * 根据多重信息查找当前页面View
     *
     * @param activity  Activity 目标页面
     * @param viewNode  指定View 的配置信息
     * @return 查找到的View 可能不存在
     */
    public static View findView(Activity activity, NudgesConfig viewNode) {
        // A null Activity gives null at once, before any page-name work.
        if (activity == null) {
            LogUtils.d("NUDGES_VIEW:findView 当前页面 Activity 是 null 无法检索 找不到View");
            return null;
        }
        String pageName;
        // The current React Native route name takes precedence over the router and class names, so
        // React Native screens are matched by route.
        if (!StringUtils.isEmpty(DxpNudgesUtil.getRnCurrentRouteName())) {
            pageName = DxpNudgesUtil.getRnCurrentRouteName();
        } else {
            if (activity instanceof IRouterName) {
                pageName = ((IRouterName) activity).getRouterName();
            } else {
                pageName = activity.getClass().getSimpleName();
            }
        }
        // An empty result falls back to "default", so configs stored under that name still match.
        if (StringUtils.isEmpty(pageName)) {
            LogUtils.d("NUDGES_VIEW:findView pageName 异常使用默认  default");
            pageName = "default";
        }
        LogUtils.d("NUDGES_VIEW:开始找" + " 页面为" + pageName + "的元素");
        // Unlike findViews, every config here must pass the page check, including anchorless nudge
        // types.
        if (viewNode.getPageName().equals(pageName)) {
            ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView();
            // The id path is tried first, and on a miss the search falls through to tag or index
            // lookups.
            if (!StringUtils.isEmpty(viewNode.getResId()) && !viewNode.isReuseView()) {
                LogUtils.d("NUDGES_VIEW:通过 ID 查找View" + "id 为 " + viewNode.getResId() + " 页面标识" + pageName + "的元素");
                View targetView = findViewById(activity, viewNode.getResId());
                // The same exact-class rule as in findViews applies, so an id match with a
                // different view class is rejected.
                if (targetView != null && targetView.getClass().getName().equals(viewNode.getClassName())) {
                    LogUtils.d("NUDGES_VIEW:查找到id 为 " + viewNode.getResId() + " 页面标识" + pageName + "的元素");
                    return targetView;
                }
                LogUtils.d("NUDGES_VIEW:没有查找到id 为 " + viewNode.getResId() + " 页面标识" + pageName + "的元素");
            }
            // A non-empty tag settles the outcome here: the tag result is returned even when it is
            // null, and the index path is never tried.
            if (!StringUtils.isEmpty(viewNode.getTag())) {
                // Both the tag and the content description are parsed as nudges view tags, but the
                // description is only consulted inside this tag branch.
                ViewTag nudgesViewTag = IWNudgesTagUtil.getViewNudgesTag(viewNode.getTag());
                ViewTag nudgesDescriptionTag = IWNudgesTagUtil.getViewNudgesTag(viewNode.getContentDescription());
                // The parsed tag is preferred over the parsed description, and the raw system tag
                // is used only when neither one parses.
                if (nudgesViewTag != null || nudgesDescriptionTag != null) {
                    if (nudgesViewTag != null) {
                        LogUtils.d("NUDGES_VIEW:开始查找Nudges ViewTag 为 " + viewNode.getTag() + " 页面标识" + pageName + "的元素");
                        View targetView = IWNudgesTagUtil.findViewByViewTag(nudgesViewTag, contentView);
                        if (targetView != null) {
                            LogUtils.d("NUDGES_VIEW:查找到Nudges ViewTag 为 " + viewNode.getTag() + " 页面标识" + pageName + "的元素");
                        } else {
                            LogUtils.d("NUDGES_VIEW:未找到Nudges ViewTag 为 " + viewNode.getTag() + " 页面标识" + pageName + "的元素");
                        }
                        // A null is returned as well, ending the search on a tag miss.
                        return targetView;
                    } else {
                        LogUtils.d("NUDGES_VIEW:开始查找viewTagContentDescription 为 " + viewNode.getContentDescription() + " 页面标识" + pageName + "的元素");
                        View targetView = IWNudgesTagUtil.findViewByViewTag(nudgesDescriptionTag, contentView);
                        if (targetView != null) {
                            LogUtils.d("NUDGES_VIEW:查找到viewTagContentDescription 为 " + viewNode.getContentDescription() + " 页面标识" + pageName + "的元素");
                        } else {
                            LogUtils.d("NUDGES_VIEW:未找到viewTagContentDescription 为 " + viewNode.getContentDescription() + " 页面标识" + pageName + "的元素");
                        }
                        return targetView;
                    }
                } else {
                    LogUtils.d("NUDGES_VIEW:开始查找系统Tag   " + viewNode.getTag() + " 页面标识" + pageName + "的元素");
                    // findViewWithTag compares tags with equals, so only a view whose tag object
                    // equals this string is found.
                    View targetView = contentView.findViewWithTag(viewNode.getTag());
                    if (targetView != null) {
                        LogUtils.d("NUDGES_VIEW:查找到系统Tag   " + viewNode.getTag() + " 页面标识" + pageName + "的元素");
                    } else {
                        LogUtils.d("NUDGES_VIEW:未找到系统Tag   " + viewNode.getTag() + " 页面标识" + pageName + "的元素");
                    }
                    return targetView;
                }
            } else if (StringUtils.isEmpty(viewNode.getFindIndex()) || viewNode.isReuseView()) {
                // A reusable-list config without a recorded position makes this branch do nothing,
                // and the method returns null at the end.
                if (viewNode.isReuseView() && viewNode.getItemPosition() != -1) {
                    LogUtils.d("NUDGES_VIEW:开始查找  ( ListView RecyclerView) 元素 在列表 第 "
                            + viewNode.getItemPosition() + "位置" + " 页面标识" + pageName + "的元素");
                    //复用列表元素处理  存储的信息是 ***.***.***,***.***.***.***  ,隔开  前面是RecycleView的索引 后面部分才真正是对应Cel View 的索引
                    // 至于Table Code 暂时不用处理 也没办法处理
                    String fullIndex = viewNode.getFindIndex();
                    String tableIndex = viewNode.getReuseViewFindIndex();
                    int position = viewNode.getItemPosition();
                    // Same derivation as in findViews: for example, full "0,1,2,3,4" minus table
                    // "0,1,2" gives cellIndex "3,4".
                    String cellIndex = (fullIndex.startsWith(tableIndex) ? fullIndex.substring(tableIndex.length()) : fullIndex.replace(tableIndex, "")).replaceFirst(",", "");
                    //先找到 列表父元素的 index
                    View targetView = findViewByIndex(contentView.getChildAt(0), viewNode.getReuseViewFindIndex());
                    // Without the container there is no item to locate, and control falls to the
                    // final null return.
                    if (targetView == null) {
                        LogUtils.d("NUDGES_VIEW: 查找  ( ListView RecyclerView) 元素 失败  未找到 列表父元素");
                    } else {
                        if (targetView instanceof RecyclerView) {
                            LogUtils.d("NUDGES_VIEW: 查找  列表父元素 为RecyclerView");
                            RecyclerView rvChild = (RecyclerView) targetView;
                            int[] range = new int[2];
                            // A RecyclerView with no layout manager has no visible range, so the
                            // search ends here.
                            if (rvChild.getLayoutManager() == null) {
                                return null;
                            }
                            // The separate ifs mean a GridLayoutManager, which is also a
                            // LinearLayoutManager, ends up with the grid range.
                            if (rvChild.getLayoutManager() instanceof LinearLayoutManager) {
                                range = RecyclerViewUtils.findRangeLinear((LinearLayoutManager) rvChild.getLayoutManager());
                            }
                            if (rvChild.getLayoutManager() instanceof GridLayoutManager) {
                                range = RecyclerViewUtils.findRangeGrid((GridLayoutManager) rvChild.getLayoutManager());
                            }
                            if (rvChild.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                                range = RecyclerViewUtils.findRangeStaggeredGrid((StaggeredGridLayoutManager) rvChild.getLayoutManager());
                            }
                            int firItem;  //当前第一项的Id
                            int lastItem; //最后一项的Id
                            // A null or too-short range becomes -1, which skips the item lookup
                            // below.
                            try {
                                firItem = range[0];
                                lastItem = range[1];
                            } catch (Exception e) {
                                firItem = -1;
                                lastItem = -1;
                            }
                            // For example, firItem 5 and position 7 give offset 2, which needs at
                            // least 3 attached children to pass.
                            if (firItem != -1 && lastItem != -1) {
                                //用 position - 第一项的位置，如果小于 0，说明不在可见范围
                                int position1 = position - firItem;
                                //用可见项的 数量 大于 这个位置
                                if (position1 >= 0 && rvChild.getChildCount() > position1) {
                                    //就返回这个位置的对象
                                    View view = rvChild.getLayoutManager().findViewByPosition(position);
                                    // A missing view at that adapter position ends the search with
                                    // null, not a fallback.
                                    if (view == null) {
                                        return null;
                                    }
                                    View cellView = null;
                                    // A single segment targets the item view itself. More segments
                                    // drop the first, the item's own index, and walk the rest
                                    // inside the item.
                                    if (cellIndex.split(",").length == 1) {
                                        cellView = view;
                                    } else if (cellIndex.split(",").length > 1) {
                                        String[] cellIndexes = cellIndex.split(",");
                                        String[] childIndexes = ArrayUtils.subArray(cellIndexes, 1, cellIndexes.length);
                                        cellView = findViewByIndex(view, childIndexes);
                                    }
                                    if (cellView != null) {
                                        LogUtils.d("NUDGES_VIEW:RecyclerView  配置元素 找到  ");
                                        return cellView;
                                    } else {
                                        LogUtils.d("NUDGES_VIEW: 配置元素不在 RecyclerView 可视范围");
                                    }
                                }
                            }
                        }
                        // A RecyclerView is not an AdapterView, so at most one of the two
                        // container branches runs.
                        if (targetView instanceof AdapterView) {
                            LogUtils.d("NUDGES_VIEW: 查找  列表父元素 AdapterView(ListView | GridView)");
                            AdapterView listView = (AdapterView) targetView;
                            //获取可见项的第一个Position
                            int firItem = listView.getFirstVisiblePosition();
                            int lastItem = listView.getLastVisiblePosition();
                            // An inclusive range check on the visible rows. A row outside it skips
                            // to the log below, and null is returned at the end.
                            if (position >= firItem && position <= lastItem) {
                                int index = position - firItem;
                                View view = null;
                                // An offset beyond the attached children returns null at once.
                                if (index >= 0 && listView.getChildCount() > index) {
                                    view = listView.getChildAt(index);
                                } else {
                                    return null;
                                }
                                if (view == null) {
                                    return null;
                                }
                                View cellView = null;
                                if (cellIndex.split(",").length == 1) {
                                    cellView = view;
                                } else if (cellIndex.split(",").length > 1) {
                                    String[] cellIndexes = cellIndex.split(",");
                                    String[] childIndexes = ArrayUtils.subArray(cellIndexes, 1, cellIndexes.length);
                                    cellView = findViewByIndex(view, childIndexes);
                                }
                                if (cellView != null) {
                                    LogUtils.d("NUDGES_VIEW: 配置元素 在AdapterView 已找到");
                                    return cellView;
                                } else {
                                    LogUtils.d("NUDGES_VIEW: 配置元素不在 AdapterView 可视范围  未找到");
                                }

                            }
                            // This log also follows the in-range case when the cell path found
                            // nothing.
                            LogUtils.d("NUDGES_VIEW: 配置元素不在 AdapterView 可视范围");
                        }
                    }
                }
            } else {
                // This branch is reached only for non-list configs with a non-empty index path and
                // no tag.
                LogUtils.d("NUDGES_VIEW:开始查找  通过索引 查找View(非 ListView RecyclerView)  索引  " + viewNode.getFindIndex() + " 页面标识" + pageName + "的元素");
                // Walks the same decor-view-relative path as findViews, with no class check on the
                // result.
                View targetView = findViewByIndex(contentView.getChildAt(0), viewNode.getFindIndex());
                if (targetView != null) {
                    LogUtils.d("NUDGES_VIEW:查找到索引为   " + viewNode.getFindIndex() + " 页面标识" + pageName + "的元素");
                } else {
                    LogUtils.d("NUDGES_VIEW:未找到索引为   " + viewNode.getFindIndex() + " 页面标识" + pageName + "的元素");
                }
                return targetView;
            }
        }
        //没有找到元素
        return null;
    }

    /**
     * 通过View 查找 所在 NodeList 的索引 遍历查找算法
     *
     * @param index 指定View 的配置信息 存储的是index 集合 以 , 隔开
     */
    public static View findViewByIndex(View rootView, String index) {
        // Walks down the tree one level per comma-separated child index and returns the last view
        // reached, or null.
        int viewChildIndex;
        View childView;
        // Each segment must be a decimal integer; Integer.parseInt throws NumberFormatException
        // otherwise, so an empty index string fails rather than returning rootView.
        String[] views = index.split(",");
        View targetView = rootView;
        for (int i = 0; i < views.length; i++) {
            //读取数组指定索引的View 获取View下面的所有子View 读取子View对应数组的下一个索引
            viewChildIndex = Integer.parseInt(views[i]);
            ViewGroup childLayout;
            // Reaching a leaf view while segments remain means the path no longer fits the
            // hierarchy, so the result is null.
            if (targetView instanceof ViewGroup) {
                childLayout = (ViewGroup) targetView;
            } else {
                targetView = null;
                break;
            }
            // For example, with "0,2,1", an index of 2 against a group holding 2 children stops
            // the walk with null.
            if (childLayout.getChildCount() > viewChildIndex) {
                childView = childLayout.getChildAt(viewChildIndex);
                targetView = childView;
            } else {
                //数组越界 找不到View
                targetView = null;
                break;
            }
        }
        // A path whose every step fits returns the view at its end.
        return targetView;
    }

    /**
     * 通过View 查找 所在 NodeList 的索引 遍历查找算法
     *
     * @param index 指定View 的配置信息 存储的是index 集合 String 数组
     */
    public static View findViewByIndex(View rootView, String[] index) {
        // This array form works like the string form and logs each level it descends. An empty
        // array returns rootView unchanged, which callers rely on when a cell path has no segments
        // left.
        int viewChildIndex;
        View childView;
        String[] views = index;
        View targetView = rootView;
        for (int i = 0; i < views.length; i++) {
            //读取数组指定索引的View 获取View下面的所有子View 读取子View对应数组的下一个索引
            viewChildIndex = Integer.parseInt(views[i]);
            ViewGroup childLayout;
            if (targetView instanceof ViewGroup) {
                childLayout = (ViewGroup) targetView;
            } else {
                targetView = null;
                break;
            }
            // Child indexes count from 0, so the index must be below the group's child count.
            if (childLayout.getChildCount() > viewChildIndex) {
                childView = childLayout.getChildAt(viewChildIndex);
                targetView = childView;
                LogUtils.d("IW-GUIDE:findViewByIndex第 " + i + "层 第" + viewChildIndex + "个" + targetView.getClass().getSimpleName());
            } else {
                //数组越界 找不到View
                LogUtils.d("IW-GUIDE:findViewByIndex数组越界 找不到View");
                targetView = null;
                break;
            }
        }
        // Null means the path left the hierarchy at some step, as the logs show.
        return targetView;
    }

    /**
     * 判断指定View是否可见
     * 当前屏幕可见并且是 VISIBLE 的
     */
    public static boolean isViewVisible(View view) {
        // The bounds include the status and navigation bars, so a view under a system bar can
        // still pass.
        Point point = getMaxWinPoint(view.getContext());
        int width = point.x; //屏幕宽度
        int height = point.y; //屏幕高度
        LogUtils.d("NUDGES_VIEW:带状态栏 导航栏的 屏幕宽度 高度 width :" + width + " height=" + height);
        Rect rect = new Rect();
        // getGlobalVisibleRect returns false when the view is fully clipped, and the rect then
        // holds no usable bounds.
        boolean isVisible = view.getGlobalVisibleRect(rect);
        LogUtils.d("NUDGES_VIEW:view 当前显示状态 isVisible：" + isVisible);

        int viewTop = rect.top;
        int viewRight = rect.right;
        int viewBottom = rect.bottom;
        int viewLeft = rect.left;
        LogUtils.d("NUDGES_VIEW:View left:" + viewLeft + " View Top:" + viewTop + "View viewRight:" + viewRight + "View viewBottom" + viewBottom + "View width:" + view.getWidth() + " View height :" + view.getHeight() + "Screen Width:" + width + "Screen Height:" + height);
        // The visible rect must lie entirely inside the full screen. For example, with width 1080,
        // a right edge of 1100 fails.
        boolean isWithinScreenBounds = viewLeft >= 0 && viewTop >= 0 && viewRight <= width && viewBottom <= height;
        // All three must hold: some part is visible, that part is within the screen, and the
        // view's own visibility flag is VISIBLE.
        boolean isFinalVisible = isVisible && isWithinScreenBounds && view.getVisibility() == View.VISIBLE;

        LogUtils.d("NUDGES_VIEW:isWithinScreenBounds:" + isWithinScreenBounds);
        LogUtils.d("NUDGES_VIEW:isVisible:" + isVisible);
        LogUtils.d("NUDGES_VIEW:View 属性 Visible:" + (view.getVisibility() == View.VISIBLE));
        LogUtils.d("NUDGES_VIEW:isFinalVisible:" + isFinalVisible);
        return isFinalVisible;
    }

    /**
     * 这个才是带状态栏 导航栏的 宽高
     */
    public static final Point getMaxWinPoint(Context context) {
        // A null context leaves the point at (0, 0).
        Point p = new Point();
        if (null != context) {
            // On Android 11 and later, the maximum window metrics give the full display bounds.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                WindowMetrics windowMetrics = windowManager.getMaximumWindowMetrics();
                p.x = windowMetrics.getBounds().width();
                p.y = windowMetrics.getBounds().height();
            } else {
                // Older releases use the display's real size, which also counts the system bars.
                Display defaultDisplay = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                if (null != defaultDisplay) {
                    defaultDisplay.getRealSize(p);
                }
            }
        }
        return p;
    }

    /**
     * 判断指定View是否被遮挡显示
     */
    public static boolean isViewCovered(View view) {
        // Returns true only when the view is not shown at least in near-full size and the React
        // Native activity class can be loaded.
        Rect visibleRect = new Rect();
        boolean partVisible = view.getGlobalVisibleRect(visibleRect);
        int totalViewHeight = view.getMeasuredHeight(); // 总体高度
        int totalViewWidth = view.getMeasuredWidth(); // 总体宽度
        // At least 80% of the measured height must be visible. For example, a measured height of
        // 200 needs 160 visible pixels, so 170 passes.
        boolean totalHeightVisible = (visibleRect.bottom - visibleRect.top) >= totalViewHeight * 0.8;
        // The width rule allows no margin, so one clipped pixel of width counts as not fully
        // shown.
        boolean totalWidthVisible = (visibleRect.right - visibleRect.left) >= totalViewWidth;
        boolean totalViewVisible = partVisible && totalHeightVisible && totalWidthVisible;
        LogUtils.d("NUDGES_VIEW:partVisible=" + partVisible + " totalHeightVisible= " + totalHeightVisible + " totalViewVisible= " + totalViewVisible);
        // Only whether the class loads matters; the loaded Class object is not used.
        boolean isRn = true;
        try {
            Class<?> reactActivity = Class.forName("com.facebook.react.ReactActivity");
        } catch (ClassNotFoundException e) {
            isRn = false;
        }
        //部分显示或者被遮挡
        if (!totalViewVisible && isRn) {
            // Without that class, the method returns false even for a partly hidden view.
            LogUtils.d("NUDGES_VIEW:被遮挡");
            return true;
        }
        return false;
    }

    /**
     * Returns the child's index in parent, or the parent's child count when the view is not a
     * direct child.
     */
    private static int indexOfViewInParent(View view, ViewGroup parent) {
        int index;
        for (index = 0; index < parent.getChildCount(); index++) {
            if (parent.getChildAt(index) == view) {
                break;
            }
        }
        return index;
    }

    /**
     * Resolves an id name in the Activity's own package, giving 0 when getIdentifier finds no such
     * id.
     */
    private static int getId(Activity activity, String idString) {
        return getId(activity, activity.getPackageName(), idString);
    }

    /**
     * Looks up an "id" resource by name in the given package.
     */
    private static int getId(Activity mContext, String packageName, String idString) {
        return mContext.getResources().getIdentifier(idString, "id", packageName);
    }

    /**
     * getActivity() is dereferenced here, so the fragment must be attached to an Activity.
     */
    private static View findViewById(Fragment activity, String idString) {
        return activity.getActivity().findViewById(activity.getActivity().getResources().getIdentifier(idString, "id", activity.getActivity().getPackageName()));
    }

    /**
     * Turns the id name into an int in the app's package, then searches the Activity's whole
     * window for it.
     */
    private static View findViewById(Activity activity, String idString) {
        return activity.findViewById(activity.getResources().getIdentifier(idString, "id", activity.getPackageName()));
    }

    /**
     * The search is limited to parentView and its descendants, while the id is resolved in the
     * context's package.
     */
    private static View findViewById(Context mContext, View parentView, String idString) {
        return parentView.findViewById(mContext.getResources().getIdentifier(idString, "id", mContext.getPackageName()));
    }

    /**
     * The resource type is a parameter, so names other than ids, such as layouts or strings,
     * resolve the same way.
     */
    private static int getId(Context mContext, String idString, String defType, String packageName) {
        return mContext.getResources().getIdentifier(idString, defType, packageName);
    }
}
