// Stand-in for Google+ sharing (com.google.android.gms.plus), a service that can't be had here and
// that the registry does not serve in the version the code calls: the Builder makes a plain
// ACTION_SEND intent of the text and the link.
package com.google.android.gms.plus;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class PlusShare {

    private PlusShare() {
    }

    public static class Builder {
        private final Intent intent = new Intent(Intent.ACTION_SEND);
        private CharSequence text;
        private Uri contentUrl;

        public Builder(Activity activity) {
            intent.setType("text/plain");
        }

        public Builder setType(String type) {
            intent.setType(type);
            return this;
        }

        public Builder setText(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder setContentUrl(Uri contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        public Intent getIntent() {
            String body = text == null ? "" : text.toString();
            if (contentUrl != null) {
                body = body.isEmpty() ? contentUrl.toString() : body + " " + contentUrl;
            }
            return new Intent(intent).putExtra(Intent.EXTRA_TEXT, body);
        }
    }
}
