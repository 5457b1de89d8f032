// Stand-in for BottomDialog (rebus.bottomdialog), which the registry does not serve in the version
// the code calls: a dialog at the bottom of the screen listing a menu resource's items; a tap
// reports the item's id, and the dialog closes when the listener returns true.
package rebus.bottomdialog;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class BottomDialog {

    public interface OnItemSelectedListener {
        boolean onItemSelected(int id);
    }

    private final Context context;
    private final Dialog dialog;
    private final LinearLayout list;
    private OnItemSelectedListener listener;

    public BottomDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(0xFFFFFFFF);
        dialog.setContentView(list);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void canceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }

    public void cancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    public void inflateMenu(int menuRes) {
        Menu menu = new PopupMenu(context, new View(context)).getMenu();
        new MenuInflater(context).inflate(menuRes, menu);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics());
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            TextView text = new TextView(context);
            text.setText(item.getTitle());
            text.setTextColor(0xFF212121);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            text.setPadding(padding, padding, padding, padding);
            text.setOnClickListener(v -> {
                if (listener == null || listener.onItemSelected(item.getItemId())) {
                    dialog.dismiss();
                }
            });
            list.addView(text, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
