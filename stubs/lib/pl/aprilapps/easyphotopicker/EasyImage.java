// Stand-in for EasyImage (pl.aprilapps.easyphotopicker), which the registry does not serve in the
// version the code calls. It opens the camera, gallery or documents by intent and hands the picked
// image to the callbacks as a file: the camera writes to a file made here, a picked content Uri is
// copied to a file.
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class EasyImage {

    public enum ImageSource { GALLERY, DOCUMENTS, CAMERA }

    private static final int REQ_GALLERY = 7461;
    private static final int REQ_DOCUMENTS = 7462;
    private static final int REQ_CAMERA = 7463;
    private static final String TYPE = "type";
    private static final String CAMERA_FILE = "cameraFile";
    private static final String FOLDER = "folder";
    private static final String EXTERNAL = "external";
    private static final String COPY_PUBLIC = "copyPublic";

    public interface Callbacks {
        void onImagePickerError(Exception e, ImageSource source, int type);

        void onImagePicked(File imageFile, ImageSource source, int type);

        void onCanceled(ImageSource source, int type);
    }

    private EasyImage() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("EasyImage", Context.MODE_PRIVATE);
    }

    public static Configuration configuration(Context context) {
        return new Configuration(context);
    }

    public static void clearConfiguration(Context context) {
        prefs(context).edit().clear().apply();
    }

    /** The folder named by the configuration, in the app's external files or its cache dir. */
    private static File imagesFolder(Context context) {
        SharedPreferences p = prefs(context);
        File root = p.getBoolean(EXTERNAL, false) ? context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) : null;
        File folder = new File(root == null ? context.getCacheDir() : root, p.getString(FOLDER, "EasyImage"));
        folder.mkdirs();
        return folder;
    }

    private static Intent intent(Context context, int request, int type) throws IOException {
        SharedPreferences.Editor editor = prefs(context).edit().putInt(TYPE, type);
        Intent intent;
        if (request == REQ_CAMERA) {
            File file = File.createTempFile("camera_", ".jpg", imagesFolder(context));
            editor.putString(CAMERA_FILE, file.getPath());
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        } else {
            intent = new Intent(request == REQ_GALLERY ? Intent.ACTION_PICK : Intent.ACTION_GET_CONTENT).setType("image/*");
        }
        editor.apply();
        return intent;
    }

    private static void open(Activity activity, int request, int type) {
        try {
            activity.startActivityForResult(intent(activity, request, type), request);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void open(android.support.v4.app.Fragment fragment, int request, int type) {
        try {
            fragment.startActivityForResult(intent(fragment.getActivity(), request, type), request);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void openGallery(Activity activity, int type) {
        open(activity, REQ_GALLERY, type);
    }

    public static void openGallery(android.support.v4.app.Fragment fragment, int type) {
        open(fragment, REQ_GALLERY, type);
    }

    public static void openDocuments(Activity activity, int type) {
        open(activity, REQ_DOCUMENTS, type);
    }

    public static void openDocuments(android.support.v4.app.Fragment fragment, int type) {
        open(fragment, REQ_DOCUMENTS, type);
    }

    public static void openCamera(Activity activity, int type) {
        open(activity, REQ_CAMERA, type);
    }

    public static void openCamera(android.support.v4.app.Fragment fragment, int type) {
        open(fragment, REQ_CAMERA, type);
    }

    /**
     * Ignores request codes it did not start. Copies of picked content go to the images folder
     * when the configuration asks to copy pictures, else to the cache dir.
     */
    public static void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, Callbacks callbacks) {
        if (requestCode != REQ_GALLERY && requestCode != REQ_DOCUMENTS && requestCode != REQ_CAMERA) {
            return;
        }
        SharedPreferences p = prefs(activity);
        int type = p.getInt(TYPE, 0);
        ImageSource source = requestCode == REQ_CAMERA ? ImageSource.CAMERA
                : requestCode == REQ_GALLERY ? ImageSource.GALLERY : ImageSource.DOCUMENTS;
        File cameraFile = new File(p.getString(CAMERA_FILE, ""));
        if (resultCode != Activity.RESULT_OK) {
            if (source == ImageSource.CAMERA) {
                cameraFile.delete();
            }
            callbacks.onCanceled(source, type);
            return;
        }
        try {
            if (source == ImageSource.CAMERA) {
                if (!cameraFile.isFile()) {
                    throw new IOException("The camera wrote no picture");
                }
                callbacks.onImagePicked(cameraFile, source, type);
                return;
            }
            if (data == null || data.getData() == null) {
                throw new IOException("No picture was picked");
            }
            File folder = p.getBoolean(COPY_PUBLIC, false) ? imagesFolder(activity) : activity.getCacheDir();
            File file = File.createTempFile("picked_", ".jpg", folder);
            try (InputStream in = activity.getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            }
            callbacks.onImagePicked(file, source, type);
        } catch (Exception e) {
            callbacks.onImagePickerError(e, source, type);
        }
    }

    public static class Configuration {
        private final Context context;

        Configuration(Context context) {
            this.context = context;
        }

        public Configuration setImagesFolderName(String folderName) {
            prefs(context).edit().putString(FOLDER, folderName).apply();
            return this;
        }

        public Configuration saveInAppExternalFilesDir() {
            prefs(context).edit().putBoolean(EXTERNAL, true).apply();
            return this;
        }

        public Configuration setCopyExistingPicturesToPublicLocation(boolean copy) {
            prefs(context).edit().putBoolean(COPY_PUBLIC, copy).apply();
            return this;
        }
    }
}
