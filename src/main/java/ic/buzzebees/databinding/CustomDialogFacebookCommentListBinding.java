/*
 * Binds the comment-list dialog: a close image, a swipe-refresh container around a RecyclerView, a
 * like text, and a nested binding for the included inc_chat layout. The constructor maps all six
 * slots at once, including the child binding created for the include. Invalidation, pending checks
 * and execution are forwarded to that child, so the pair behaves as one unit. Bit 0x1 of the
 * dirty-flag word records a change reported by the child, and bit 0x2 records a full invalidation
 * of this binding.
 */
package ic.buzzebees.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ic.buzzebees.R;

/**
 * Binding for R.layout.custom_dialog_facebook_comment_list. It declares no variables. Maps the
 * included inc_chat and 4 views found by id.
 */
public class CustomDialogFacebookCommentListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 6 matches the number of slots that mapBindings is asked for below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include hangs under slot 0 (the root), is found by the tag "inc_chat", has its
        // binding stored in slot 1, and uses the inc_chat layout.
        sIncludes.setIncludes(0, new String[]{"inc_chat"}, new int[]{1}, new int[]{R.layout.inc_chat});
        sViewsWithIds = new SparseIntArray();
        // The plain views take slots 2 to 5, after the include's slot 1.
        sViewsWithIds.put(R.id.imgClose, 2);
        sViewsWithIds.put(R.id.swipe_refresh, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.text_like, 5);
    }

    // views
    public final ImageView imgClose;
    public final IncChatBinding incChat;
    private final LinearLayout mboundView0;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView textLike;
    // dirty flag
    private long mDirtyFlags = -1;

    public CustomDialogFacebookCommentListBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one local observed-field id, which is 0 here; onFieldChange routes that
        // id to the included binding.
        super(bindingComponent, root, 1);
        // Six slots hold the root, the include binding and four views; the include slot comes back
        // as an IncChatBinding, not a View.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imgClose = (ImageView) bindings[2];
        // The child binding is read from slot 1, where sIncludes placed it.
        this.incChat = (IncChatBinding) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[3];
        this.textLike = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is used because bit 0x1 is kept for changes from incChat.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so both bindings are marked before the rebind is requested.
        incChat.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // zero.
        if (incChat.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared at this level, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included binding reserved in the constructor; any other id
                // falls through to false.
                return onChangeIncChat((IncChatBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncChat(IncChatBinding IncChat, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the catch-all id for an observable; for example, a catch-all change
            // from incChat sets 0x1 and reports true so a rebind follows.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The child's bindings run after the flags are cleared, so one executePendingBindings on
        // this binding also runs the included one.
        incChat.executePendingBindings();
    }

    public static CustomDialogFacebookCommentListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CustomDialogFacebookCommentListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CustomDialogFacebookCommentListBinding) DataBindingUtil.<CustomDialogFacebookCommentListBinding>inflate(inflater, R.layout.custom_dialog_facebook_comment_list, root, attachToRoot, bindingComponent);
    }

    public static CustomDialogFacebookCommentListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CustomDialogFacebookCommentListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Detached inflation with no parent, then bind checks the tag.
        return bind(inflater.inflate(R.layout.custom_dialog_facebook_comment_list, null, false), bindingComponent);
    }

    public static CustomDialogFacebookCommentListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CustomDialogFacebookCommentListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the tag "layout/custom_dialog_facebook_comment_list_0" passes; any other tag, or
        // none, throws.
        if (!"layout/custom_dialog_facebook_comment_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomDialogFacebookCommentListBinding(bindingComponent, view);
    }
}
