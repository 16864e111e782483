/*
 * Turns off the text selection and insertion menus at three points: init stops long click and
 * installs callbacks that refuse to start an action mode, while onTextContextMenuItem rejects
 * every menu action id.
 */
package com.selvizo.basemodule.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText without the copy / paste / select menu: long press does not open it and the text
 * context actions are ignored.
 */
public class NoMenuEditText extends AppCompatEditText {

    public NoMenuEditText(Context context) {
        super(context);
        init();
    }

    public NoMenuEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NoMenuEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Each constructor calls this after super, so all three ways of building the view get the same
     * setup.
     */
    private void init() {
        setLongClickable(false);
        setCustomSelectionActionModeCallback(new NoMenuCallback());
        setCustomInsertionActionModeCallback(new NoMenuCallback());
    }

    /**
     * Returns false without calling super, so cut, copy, paste and select all do nothing even when
     * they are reached without the menu.
     */
    @Override
    public boolean onTextContextMenuItem(int id) {
        return false;
    }

    @Override
    public boolean isSuggestionsEnabled() {
        return false;
    }

    /**
     * Returning false from onCreateActionMode cancels the action mode, so neither the selection
     * menu nor the insertion handle menu appears.
     */
    private static class NoMenuCallback implements ActionMode.Callback {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
        }
    }
}
