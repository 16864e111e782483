package com.selvizo.pagebuilder.ui.uibean;

public class ToolBarBean {
    /**
     * Defaults to true. The toolbar may use its gradient unless this is switched off.
     */
    private boolean canGradient=true;

    public boolean isCanGradient() {
        return canGradient;
    }

    public void setCanGradient(boolean canGradient) {
        this.canGradient = canGradient;
    }
}
