/*
 * Binds inc_chat, whose root views arrive as an array. It maps the post preview, cancel button,
 * list, pickers, comment field, post button, sticker panel, tab strip and pager into public fields
 * for callers to wire up. The constructor passes the first root to the superclass but maps and
 * tags the whole array. No variables are declared, so a rebind only clears its flag. An enclosing
 * binding such as FragmentReplyBinding calls its invalidateAll, hasPendingBindings and
 * executePendingBindings to keep the two in step.
 */
package ic.buzzebees.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import ic.buzzebees.R;

/**
 * Binding for R.layout.inc_chat (a merge layout, bound from its root views). It declares no
 * variables. Maps 11 views found by id.
 */
public class IncChatBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The eleven ids take slots 1 to 11 in the order listed; slot 0 is the root, so
        // mapBindings is asked for 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_image_post, 1);
        sViewsWithIds.put(R.id.imagePost, 2);
        sViewsWithIds.put(R.id.content_cancel, 3);
        sViewsWithIds.put(R.id.recycler_item_below, 4);
        sViewsWithIds.put(R.id.btnImagePicker, 5);
        sViewsWithIds.put(R.id.btnImageStickerPicker, 6);
        sViewsWithIds.put(R.id.edt_text_comment, 7);
        sViewsWithIds.put(R.id.btnPost, 8);
        sViewsWithIds.put(R.id.content_pick_sticker, 9);
        sViewsWithIds.put(R.id.viewpagertabMain, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
    }

    // views
    public final ImageView btnImagePicker;
    public final ImageView btnImageStickerPicker;
    public final Button btnPost;
    public final ImageView contentCancel;
    public final LinearLayout contentImagePost;
    public final LinearLayout contentPickSticker;
    public final EditText edtTextComment;
    public final ImageView imagePost;
    private final LinearLayout mboundView0;
    public final RecyclerView recyclerItemBelow;
    public final ViewPager viewPager;
    public final SmartTabLayout viewpagertabMain;
    // dirty flag
    private long mDirtyFlags = -1;

    public IncChatBinding(DataBindingComponent bindingComponent, View[] root) {
        // The base class takes root[0] as its root view, while mapBindings receives the full
        // array.
        super(bindingComponent, root[0], 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnImagePicker = (ImageView) bindings[5];
        this.btnImageStickerPicker = (ImageView) bindings[6];
        this.btnPost = (Button) bindings[8];
        this.contentCancel = (ImageView) bindings[3];
        this.contentImagePost = (LinearLayout) bindings[1];
        this.contentPickSticker = (LinearLayout) bindings[9];
        this.edtTextComment = (EditText) bindings[7];
        this.imagePost = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerItemBelow = (RecyclerView) bindings[4];
        this.viewPager = (ViewPager) bindings[11];
        this.viewpagertabMain = (SmartTabLayout) bindings[10];
        // The array overload tags every root view with this binding, not just the first.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // An enclosing binding's invalidateAll reaches here, and this bit is what its
            // hasPendingBindings sees as pending work in the include.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Runs through executePendingBindings, including the call forwarded from
            // FragmentReplyBinding; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    public static IncChatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IncChatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding for inc_chat from the views it inflates; the cast
        // relies on that binding being this class.
        return (IncChatBinding) DataBindingUtil.<IncChatBinding>inflate(inflater, R.layout.inc_chat, root, attachToRoot, bindingComponent);
    }
}
