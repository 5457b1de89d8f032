/*
 * Parses HTML into styled text and swaps each link span for a clickable span that opens one fixed
 * url, whatever the link's own target.
 */
package ic.buzzebees.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Shows HTML in a TextView with its links made clickable; a click opens the given url.
 */
public class LinkTextView {

    public static void setTextViewHTML(final Activity activity, TextView textView, String html, final String url) {
        SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(html));
        // Only URLSpans, the anchors from the HTML, are replaced; other styling stays.
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            // Start, end and flags are read before removal so the replacement covers the same
            // characters with the same span behaviour.
            int flags = text.getSpanFlags(span);
            text.removeSpan(span);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // A website written without a scheme, e.g. "www.example.com", opens as http.
                    Uri uri = Uri.parse(url);
                    if (uri.getScheme() == null) {
                        uri = Uri.parse("http://" + url);
                    }
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                }
            }, start, end, flags);
        }
        textView.setText(text);
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
