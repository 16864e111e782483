package com.selvizo.pagebuilder.ui.uibean;

/**
 * One entry of the toolbar's menu: its icon (and the icon used over an immersive header), its
 * name, the label shown and the route it opens.
 */
public class PopupMenu {

    private final int icon;

    private final int iconImmersive;

    private final String name;

    private final String label;

    private final String url;

    /**
     * @param icon          drawable of the icon on the normal toolbar
     * @param iconImmersive drawable of the icon while the toolbar is transparent
     * @param name          tool name, such as "MessageBox"
     * @param label         text shown in the popup
     * @param url           route opened by the entry
     */
    public PopupMenu(int icon, int iconImmersive, String name, String label, String url) {
        this.icon = icon;
        this.iconImmersive = iconImmersive;
        this.name = name;
        this.label = label;
        this.url = url;
    }

    public int getIcon() {
        return icon;
    }

    public int getIconImmersive() {
        return iconImmersive;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public String getUrl() {
        return url;
    }
}
