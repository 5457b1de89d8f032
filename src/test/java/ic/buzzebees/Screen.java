/*
 * Dumps what a window shows, for tests: the texts of its visible TextViews, printed to standard
 * output and returned, plus a PNG drawn from the window's decor view into target/screens. The
 * Activity and Dialog entry points both pass their window to one private method. That method walks
 * the view tree for texts and then renders the same root into a bitmap. onScreen stands apart and
 * checks that a single view is wholly visible.
 */
package ic.buzzebees;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

/** Prints what an activity or a dialog shows (its visible texts and buttons) and writes a PNG screenshot of it. */
public final class Screen {

    private Screen() {
    }

    public static String show(Activity activity, String name) throws Exception {
        return show(activity.getWindow(), activity.getClass().getName(), name);
    }

    public static String show(Dialog dialog, String name) throws Exception {
        return show(dialog.getWindow(), dialog.getClass().getName(), name);
    }

    /** Whether the whole view is shown inside its window, so a user sees it and can tap it. */
    public static boolean onScreen(View view) {
        Rect seen = new Rect();
        // getGlobalVisibleRect clips the view to its window and parents, so a view partly off
        // screen gets a smaller rectangle and fails the size comparison; a zero-size view is
        // rejected before that.
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && view.getGlobalVisibleRect(seen)
                && seen.width() == view.getWidth() && seen.height() == view.getHeight();
    }

    private static String show(Window window, String what, String name) throws Exception {
        View root = window.getDecorView();
        StringBuilder out = new StringBuilder("== screen: " + what + "\n");
        texts(root, out);
        System.out.print(out);
        // Bitmap.createBitmap rejects a zero width or height, so a root that is not yet laid out
        // still gets a 1 by 1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // Creates target/screens on first use; a screenshot with the same name is overwritten by
        // the stream below.
        file.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("== screenshot: " + file.getAbsolutePath());
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        // isShown also checks the ancestors, so a hidden view and its whole subtree are skipped.
        if (!view.isShown()) {
            return;
        }
        // Buttons extend TextView, so they are listed too, under their class's simple name; empty
        // texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(view.getClass().getSimpleName()).append(": ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
