/*
 * Stub builder that starts CropImageActivity with the source Uri and aspect ratio for request 203;
 * guidelines and both flags are ignored.
 */
package com.standlib.crop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** Stand-in for the crop library's CropImage: starts CropImageActivity (request 203), reads its result. */
public final class CropImage {
    public static Builder a(Uri source) {
        return new Builder(source);
    }

    public static ActivityResult a(Intent data) {
        return new ActivityResult(data == null ? null : data.getData());
    }

    public static final class Builder {
        private final Uri source;
        private int aspectX, aspectY;

        Builder(Uri source) {
            this.source = source;
        }

        public Builder a(t guidelines) {
            return this;
        }

        public Builder c(boolean flag) {
            return this;
        }

        public Builder d(boolean flag) {
            return this;
        }

        public Builder a(int x, int y) {
            aspectX = x;
            aspectY = y;
            return this;
        }

        public void a(Activity activity) {
            activity.startActivityForResult(new Intent(activity, CropImageActivity.class).setData(source)
                    .putExtra("aspectX", aspectX).putExtra("aspectY", aspectY), 203);
        }
    }

    public static final class ActivityResult {
        private final Uri uri;

        ActivityResult(Uri uri) {
            this.uri = uri;
        }

        public Uri c() {
            return uri;
        }
    }
}
