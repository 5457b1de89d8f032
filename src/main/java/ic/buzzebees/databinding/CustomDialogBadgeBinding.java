/*
 * Gives typed access to the custom_dialog_badge layout: a badge image, a RoundCornerProgressBar
 * from the roundcornerprogressbar library, four text views and a negative button. The static block
 * maps seven view ids to slots 1 to 7. The constructor lets mapBindings gather the views into an
 * eight-slot array and casts each into its field. There are no variables or observed fields, so
 * the dirty-flag cycle only raises and clears one bit. The progress value, percent text and badge
 * image are all set by callers.
 */
package ic.buzzebees.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;

import ic.buzzebees.R;

public class CustomDialogBadgeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    public final Button btnNegative;
    public final ImageView imgBadge;
    /**
     * One bit: 1 when a rebind is pending, 0 once executeBindings has run; it is guarded by this
     * object's lock.
     */
    private long mDirtyFlags;
    private final RelativeLayout rootLayout;
    public final RoundCornerProgressBar progressPercent;
    public final TextView tvBadgeName;
    public final TextView tvDescription;
    public final TextView tvMessage;
    public final TextView tvPercent;

    public CustomDialogBadgeBinding(DataBindingComponent bindingComponent, View root) {
        // No observed local fields, so field changes never trigger a rebind.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Eight slots: the root RelativeLayout at 0 and the seven id-mapped views at 1 to 7, for
        // example img_badge at slot 7.
        Object[] bindings = mapBindings(bindingComponent, root, 8, includes, viewsWithIds);
        this.btnNegative = (Button) bindings[6];
        this.imgBadge = (ImageView) bindings[7];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout marker tag that bind() checked, so rebinding this same view throws.
        this.rootLayout.setTag(null);
        // Slot 1 is cast to the library progress bar class, so the view with id progress_percent
        // must be that type or a ClassCastException follows.
        this.progressPercent = (RoundCornerProgressBar) bindings[1];
        this.tvBadgeName = (TextView) bindings[3];
        this.tvDescription = (TextView) bindings[5];
        this.tvMessage = (TextView) bindings[4];
        this.tvPercent = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings, which only resets the flag here.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no declared variables, every variableId is refused.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resetting the flag is the whole rebind, because no view in this layout is bound to
            // data.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static CustomDialogBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomDialogBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CustomDialogBadgeBinding) DataBindingUtil.inflate(inflater, R.layout.custom_dialog_badge, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CustomDialogBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomDialogBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then calls bind(), so the root must carry the
        // "layout/custom_dialog_badge_0" tag.
        return bind(inflater.inflate(R.layout.custom_dialog_badge, null, false), bindingComponent);
    }

    @NonNull
    public static CustomDialogBadgeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomDialogBadgeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A matching tag yields a new binding; any other tag, or none, throws a RuntimeException
        // that includes it.
        if ("layout/custom_dialog_badge_0".equals(view.getTag())) {
            return new CustomDialogBadgeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // This layout includes no other layouts.
        includes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.progress_percent, 1);
        viewsWithIds.put(R.id.tv_percent, 2);
        viewsWithIds.put(R.id.tv_badge_name, 3);
        viewsWithIds.put(R.id.tv_message, 4);
        viewsWithIds.put(R.id.tv_description, 5);
        viewsWithIds.put(R.id.btn_negative, 6);
        viewsWithIds.put(R.id.img_badge, 7);
    }
}
