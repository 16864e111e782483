/*
 * Snapshots a live view hierarchy into a ViewNode tree. traverseViewGroup records the root and its
 * direct children, then hands each child ViewGroup to traverseChildView, which recurses to the
 * leaves. Each node gets a class name, a frame, a findIndex path of child positions, the page name
 * from getActivityStringName, a resource entry name from resIdOf, and a tag when one exists.
 * Children of a RecyclerView or AdapterView also record their item position and the findIndex of
 * that list, and deeper nodes inherit those values so they stay tied to their list item.
 */
package com.selvizo.nudges.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.router.IRouterName;
import com.selvizo.nudges.R;
import com.selvizo.nudges.repository.entity.req.ViewNode;

import java.util.ArrayList;

public class IWTreeViewUtil {



    /**
     * Page name priority: the route name from DxpNudgesUtil.getRnCurrentRouteName, then the
     * context's IRouterName router name, then the context class's simple name. It is "default"
     * when the view is null or the chosen name is empty, for example for an anonymous class whose
     * simple name is empty.
     */
    private static String getActivityStringName(View vg) {
        if(!StringUtils.isEmpty(DxpNudgesUtil.getRnCurrentRouteName())){
            return DxpNudgesUtil.getRnCurrentRouteName();
        }
        String activityName = "default";
        if(vg == null){
            activityName = "default";
        }else {
            if (vg.getContext() instanceof IRouterName) {
                IRouterName context = (IRouterName) vg.getContext();
                if (!StringUtils.isEmpty(context.getRouterName())) {
                    activityName = context.getRouterName();
                } else {
                    String simpleName = vg.getContext().getClass().getSimpleName();
                    if(!StringUtils.isEmpty(simpleName)){
                        activityName = simpleName;
                    }else {
                        activityName = "default";
                    }
                }
            } else {
                String simpleName = vg.getContext().getClass().getSimpleName();
                if(!StringUtils.isEmpty(simpleName)){
                    activityName = simpleName;
                }else {
                    activityName = "default";
                }
            }
        }

        return activityName;
    }



    /**
     * The root's frame uses getLeft and getTop, relative to its own parent and written with
     * spaces, such as {{0, 0}, {1080, 1920}}, while every child frame uses getLocationOnScreen and
     * no spaces, such as {{0,63},{1080,1857}}.
     */
    public static ViewNode traverseViewGroup(View vg) {
        if (vg == null) {
            return null;
        }

        ViewNode topViewNode = new ViewNode();
        topViewNode.setClassName(vg.getClass().getName());
        if (vg.getId() != View.NO_ID) {
            topViewNode.setResId(resIdOf(vg, vg.getId()));
        }
        topViewNode.setPageName(getActivityStringName(vg));
        topViewNode.setFrame("{{" + vg.getLeft() + ", " + vg.getTop() + "}, {" + vg.getWidth() + ", " + vg.getHeight() + "}}");
        ArrayList<ViewNode> viewNodes1 = new ArrayList<>();

        if (vg instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) vg).getChildCount(); i++) {
                View currentView = ((ViewGroup) vg).getChildAt(i);
                ViewNode currentViewNode = new ViewNode();

                int[] location = new int[2];
                currentView.getLocationOnScreen(location);
                int x = location[0];
                int y = location[1];
                currentViewNode.setFrame("{{" + x + "," + y + "},{" + currentView.getWidth() + "," + currentView.getHeight() + "}}");

                // The root's findIndex is not set in this method; when it reads empty, a child
                // gets its bare index, such as "2", otherwise the parent's path plus ",2".
                if (StringUtils.isEmpty(topViewNode.getFindIndex())) {
                    currentViewNode.setFindIndex("" + i);
                } else {
                    currentViewNode.setFindIndex(topViewNode.getFindIndex() + "," + i);
                }
                currentViewNode.setPageName(topViewNode.getPageName());
                if (currentView.getId() != View.NO_ID) {
                    // Entry names are looked up through the parent's resources; an id with no
                    // entry gives a null resId.
                    currentViewNode.setResId(resIdOf(vg, currentView.getId()));
                }
                currentViewNode.setClassName(currentView.getClass().getName());
                // The nudges tag key takes priority; a plain tag is kept only if it is a String.
                if (currentView.getTag(R.id.nudges_tag) != null) {
                    currentViewNode.setTag("" + currentView.getTag(R.id.nudges_tag));
                } else if (currentView.getTag() != null && currentView.getTag() instanceof String) {
                    currentViewNode.setTag((String) currentView.getTag());
                }
                // The child's parent is vg here, so getParent is not null.
                currentViewNode.setParentClassName(currentView.getParent().getClass().getSimpleName());
                // A direct child of a list is one item view: it records its item position and, as
                // reuse find index, the list's own findIndex.
                if (currentView.getParent() instanceof RecyclerView || currentView.getParent() instanceof AdapterView) {
                    if (currentView.getParent() instanceof RecyclerView) {
                        currentViewNode.setParentClassName("RecyclerView");
                        RecyclerView parent = (RecyclerView) currentView.getParent();
                        if (parent != null && parent.getAdapter() != null) {
                            // Children of a RecyclerView carry RecyclerView.LayoutParams, which
                            // makes this cast hold; a RecyclerView without an adapter records no
                            // position.
                            int viewLayoutPosition = ((RecyclerView.LayoutParams) currentView.getLayoutParams()).getViewLayoutPosition();
                            currentViewNode.setItemPosition(viewLayoutPosition);
                            currentViewNode.setReuseView(true);
                            currentViewNode.setReuseViewFindIndex(topViewNode.getFindIndex());

                        }
                    }
                    if (currentView.getParent() instanceof AdapterView) {
                        currentViewNode.setParentClassName("AdapterView");
                        //locate item position
                        AdapterView parent = (AdapterView) currentView.getParent();
                        if (parent != null) {
                            // getPositionForView gives AdapterView.INVALID_POSITION (-1) when the
                            // view is not one of the list's current items.
                            int positionForView = parent.getPositionForView(currentView);
                            currentViewNode.setItemPosition(positionForView);
                            currentViewNode.setReuseView(true);
                            currentViewNode.setReuseViewFindIndex(topViewNode.getFindIndex());
                        }
                    }
                } else {
                    currentViewNode.setReuseView(false);
                }
                viewNodes1.add(currentViewNode);

                if (currentView instanceof ViewGroup) {
                    // Depth 1 for the first level below the root; traverseChildView fills
                    // currentViewNode's children.
                    traverseChildView(((ViewGroup) vg).getChildAt(i), 1, currentViewNode);
                }

            }
        }
        topViewNode.setChildNodes(viewNodes1);
        return topViewNode;
    }

    /**
     * Fills topViewNode's child list from vg's children and recurses into each child ViewGroup, so
     * the recursion depth equals the hierarchy depth below the root; index is that depth.
     */
    private static void traverseChildView(View vg, int index, ViewNode topViewNode) {
        if (index == 14) {
            LogUtils.d("");
        }
        if (vg == null) {
            return;
        }
        ArrayList<ViewNode> viewNodes1 = new ArrayList<>();

        if (vg instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) vg).getChildCount(); i++) {
                View currentView = ((ViewGroup) vg).getChildAt(i);


                ViewNode currentViewNode = new ViewNode();
                if (StringUtils.isEmpty(topViewNode.getFindIndex())) {
                    currentViewNode.setFindIndex("" + i);
                } else {
                    currentViewNode.setFindIndex(topViewNode.getFindIndex() + "," + i);
                }

                int[] location = new int[2];
                currentView.getLocationOnScreen(location);
                int x = location[0];
                int y = location[1];
                currentViewNode.setFrame("{{" + x + "," + y + "},{" + currentView.getWidth() + "," + currentView.getHeight() + "}}");
                if (currentView.getId() != View.NO_ID) {
                    currentViewNode.setResId(resIdOf(vg, currentView.getId()));
                }
                // Only nodes built here record content descriptions; the first level made by
                // traverseViewGroup does not.
                if (currentView.getContentDescription() != null) {
                    currentViewNode.setContentDescription("" + currentView.getContentDescription());
                }
                // Item position, page name and reuse data start as the parent node's. So a
                // TextView at path 0,3,1,0 inside a RecyclerView item at 0,3,1 with position 5
                // also gets position 5 and reuse find index 0,3.
                currentViewNode.setItemPosition(topViewNode.getItemPosition());
                currentViewNode.setPageName(topViewNode.getPageName());
                currentViewNode.setClassName(currentView.getClass().getName());
                if (currentView.getTag(R.id.nudges_tag) != null) {
                    currentViewNode.setTag("" + currentView.getTag(R.id.nudges_tag));
                } else if (currentView.getTag() != null && currentView.getTag() instanceof String) {
                    currentViewNode.setTag((String) currentView.getTag());
                }
                currentViewNode.setParentClassName(currentView.getParent().getClass().getSimpleName());
                currentViewNode.setReuseViewFindIndex(topViewNode.getReuseViewFindIndex());
                currentViewNode.setReuseView(topViewNode.isReuseView());
                // A nested list overrides the inherited values: its direct children take their own
                // position and this list's findIndex.
                if (currentView.getParent() instanceof RecyclerView) {
                    currentViewNode.setParentClassName("RecyclerView");
                    RecyclerView parent = (RecyclerView) currentView.getParent();
                    if (parent != null && parent.getAdapter() != null) {
                        int viewLayoutPosition = ((RecyclerView.LayoutParams) currentView.getLayoutParams()).getViewLayoutPosition();

                        currentViewNode.setItemPosition(viewLayoutPosition);

                        currentViewNode.setReuseViewFindIndex(topViewNode.getFindIndex());
                        currentViewNode.setReuseView(true);
                    }
                }
                if (currentView.getParent() instanceof AdapterView) {
                    currentViewNode.setParentClassName("AdapterView");
                    //locate item position
                    AdapterView parent = (AdapterView) currentView.getParent();
                    if (parent != null) {
                        int positionForView = parent.getPositionForView(currentView);
                        currentViewNode.setItemPosition(positionForView);
                        currentViewNode.setReuseViewFindIndex(topViewNode.getFindIndex());
                        currentViewNode.setReuseView(true);
                    }
                }
                viewNodes1.add(currentViewNode);

                if (currentView instanceof ViewGroup) {
                    traverseChildView(((ViewGroup) vg).getChildAt(i), index + 1, currentViewNode);
                }

            }
        }
        // A ViewGroup with no children still gets an empty list rather than no list.
        topViewNode.setChildNodes(viewNodes1);
    }

    /**
     * The id's resource entry name. Ids created at runtime have no resource entry and make the
     * lookup throw, so such views get null.
     */
    private static String resIdOf(View owner, int id) {
        try {
            return owner.getResources().getResourceEntryName(id);
        } catch (Exception exception) {
            return null;
        }
    }
}
