package com.selvizo.pagebuilder.ui.widgets.video;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * Media engine of the page-builder video players (passed to Jzvd.setUp). ExoPlayer is not among
 * the app's libraries, so playback runs on the platform MediaPlayer engine of the player library.
 */
public class PbMediaExo extends JZMediaSystem {

    public PbMediaExo(Jzvd jzvd) {
        super(jzvd);
    }
}
