// Stand-in for MaterialSpinner (fr.ganfra.materialspinner), which the registry does not serve in
// the version the code calls: a plain AppCompatSpinner, as the code uses only Spinner members.
package fr.ganfra.materialspinner;

import android.content.Context;
import android.support.v7.widget.AppCompatSpinner;
import android.util.AttributeSet;

public class MaterialSpinner extends AppCompatSpinner {

    public MaterialSpinner(Context context) {
        super(context);
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
