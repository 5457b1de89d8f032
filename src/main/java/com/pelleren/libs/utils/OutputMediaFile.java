package com.pelleren.libs.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class OutputMediaFile {

    /**
     * File path of a file: or media content: uri; the uri's own path when the provider has no
     * file path for it.
     */
    public static String getRealPathFromURI(Uri uri, Context context) {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                if (path != null) return path;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uri.getPath();
    }
}
