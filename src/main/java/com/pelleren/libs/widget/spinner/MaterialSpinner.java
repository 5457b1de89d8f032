package com.pelleren.libs.widget.spinner;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A text view showing the selected item; a click drops down the list of items to pick from.
 */
public class MaterialSpinner extends AppCompatTextView {

    public interface OnItemSelectedListener {
        void onItemSelected(MaterialSpinner view, int position, long id, Object item);
    }

    private final List<Object> items = new ArrayList<>();
    private final ListPopupWindow popupWindow;
    private final ArrayAdapter<Object> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int selectedIndex;
    private Integer colorList;

    public MaterialSpinner(Context context) {
        this(context, null);
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        adapter = new ArrayAdapter<Object>(context, android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                if (colorList != null) {
                    view.setTextColor(colorList);
                }
                return view;
            }
        };
        popupWindow = new ListPopupWindow(context);
        popupWindow.setAdapter(adapter);
        popupWindow.setAnchorView(this);
        popupWindow.setModal(true);
        popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setSelectedIndex(position);
                popupWindow.dismiss();
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(MaterialSpinner.this, position, id, items.get(position));
                }
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!items.isEmpty()) {
                    popupWindow.show();
                }
            }
        });
    }

    public void setItems(List<?> items) {
        this.items.clear();
        this.items.addAll(items);
        adapter.notifyDataSetChanged();
        selectedIndex = 0;
        setText("");
        setSelectedIndex(0);
    }

    public void setItems(String[] items) {
        setItems(Arrays.asList(items));
    }

    /**
     * Shows the item at index without telling the listener; an index outside the items is ignored.
     */
    public void setSelectedIndex(int index) {
        if (index >= 0 && index < items.size()) {
            selectedIndex = index;
            setText(String.valueOf(items.get(index)));
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /**
     * Background from a drawable resource; 0 removes it.
     */
    public void setBackground(int resId) {
        setBackgroundResource(resId);
    }

    /**
     * The drawable at the end of the text; null shows none.
     */
    public void setArrowDrawable(Drawable drawable) {
        setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    /**
     * Whether the list animates when it opens and closes.
     */
    public void setAnim(boolean anim) {
        popupWindow.setAnimationStyle(anim ? -1 : 0);
    }

    /**
     * Text colour of the items in the list.
     */
    public void setColorList(int color) {
        colorList = color;
        adapter.notifyDataSetChanged();
    }
}
