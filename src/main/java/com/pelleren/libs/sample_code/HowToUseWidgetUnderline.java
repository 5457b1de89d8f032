/*
 * Shows UnderlineTextView declared in layout XML, kept as a comment inside xml(), and created in
 * code inside java(), where the underline is switched on and then off.
 */
package com.pelleren.libs.sample_code;

import com.pelleren.libs.widget.text.UnderlineTextView;

public class HowToUseWidgetUnderline {

    private void xml() {
        /*
        <UnderlineTextView
            android:id="@+id/textUnderline"
            android:layout_width="wrap_content"
            android:layout_height="wrap_content"
            android:layout_gravity="center_horizontal"
            android:layout_marginBottom="16dp"
            android:text="@string/message"
            android:textColor="@color/color" />
         */
    }

    private void java() {
        UnderlineTextView textUnderline = new UnderlineTextView(null);
        // setUnderline takes a boolean, so the same call both turns the underline on and turns it
        // off.
        textUnderline.setUnderline(true);
        textUnderline.setUnderline(false);
    }
}
