package com.selvizo.nudges.player;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * Media engine of the nudge video players (passed to Jzvd.setUp). ExoPlayer is not among the
 * app's libraries, so playback runs on the platform MediaPlayer engine of the player library.
 */
public class JZMediaExo extends JZMediaSystem {

    public JZMediaExo(Jzvd jzvd) {
        super(jzvd);
    }
}
