// Stand-in for the ReadMoreTextView library, which the registry does not serve: only the members this app calls.
package com.borjabravo.readmoretextview;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * A TextView that shows long text cut short with a "Read more" link; the link shows the whole
 * text followed by "Read less", which cuts it short again.
 */
public class ReadMoreTextView extends TextView {

    private static final int TRIM_LENGTH = 240;
    private static final String ELLIPSIS = "... ";
    private static final String READ_MORE = "Read more";
    private static final String READ_LESS = " Read less";

    private CharSequence fullText;
    private boolean trimmed;

    public ReadMoreTextView(Context context) {
        this(context, null);
    }

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
        // The text from the layout was set while TextView was being built, before the link
        // could be made clickable; setting it again shows it trimmed with a working link.
        if (fullText != null && fullText.length() > 0) {
            setText(fullText);
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        fullText = text;
        trimmed = true;
        super.setText(display(text), BufferType.SPANNABLE);
    }

    private CharSequence display(CharSequence text) {
        if (text == null || text.length() <= TRIM_LENGTH) {
            return text;
        }
        SpannableStringBuilder shown = new SpannableStringBuilder();
        String link;
        if (trimmed) {
            shown.append(text, 0, TRIM_LENGTH).append(ELLIPSIS);
            link = READ_MORE;
        } else {
            shown.append(text);
            link = READ_LESS;
        }
        int start = shown.length();
        shown.append(link);
        shown.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                trimmed = !trimmed;
                ReadMoreTextView.super.setText(display(fullText), BufferType.SPANNABLE);
            }
        }, start, shown.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return shown;
    }
}
