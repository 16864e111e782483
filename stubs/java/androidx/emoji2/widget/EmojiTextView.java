/* Stand-in for the androidx emoji2 views library (not served by the registries): only the members this app calls. */
package androidx.emoji2.widget;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.emoji2.viewsintegration.EmojiTextViewHelper;

/**
 * A TextView that shows its emoji through EmojiCompat once EmojiCompat has been set up, and plain
 * text until then.
 */
public class EmojiTextView extends TextView {

    // Not initialised here: TextView's constructor may already need it, before field initialisers run.
    private EmojiTextViewHelper mHelper;

    public EmojiTextView(Context context) {
        super(context);
        init();
    }

    public EmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EmojiTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        helper().updateTransformationMethod();
        setFilters(getFilters());
    }

    private EmojiTextViewHelper helper() {
        if (mHelper == null) {
            mHelper = new EmojiTextViewHelper(this, false);
        }
        return mHelper;
    }

    @Override
    public void setFilters(InputFilter[] filters) {
        super.setFilters(helper().getFilters(filters));
    }

    @Override
    public void setAllCaps(boolean allCaps) {
        super.setAllCaps(allCaps);
        helper().setAllCaps(allCaps);
    }
}
