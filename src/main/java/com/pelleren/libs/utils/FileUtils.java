package com.pelleren.libs.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

public class FileUtils {

    /**
     * Directory that holds the file.
     */
    public static String getFilePath(File file) {
        return file.getParent();
    }

    public static String getFileName(File file) {
        return file.getName();
    }

    /**
     * Media type from the file extension; the wildcard type when the extension is unknown.
     */
    public static String getMediaType(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String type = dot < 0 ? null
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.US));
        return type != null ? type : "*/*";
    }

    /**
     * Starts the camera to take a picture into a new file and returns that file. The camera, being
     * another app, gets the file as a content URI of the app's FileProvider, with leave to write
     * it. The result comes back with request code ConstantsUtils.RESULT_CAPTURE.
     */
    public static File dispatchTakePictureIntent(Activity activity) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) dir = activity.getFilesDir();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, ConstantsUtils.RESULT_CAPTURE);
        return file;
    }
}
