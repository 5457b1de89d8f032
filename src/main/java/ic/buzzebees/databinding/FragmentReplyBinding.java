/*
 * Binds fragment_reply, which has a root LinearLayout holding an included inc_chat layout, a
 * FlowLayout, a SwipeRefreshLayout and a RecyclerView. The constructor maps the five slots, then
 * invalidateAll marks both this binding and the nested IncChatBinding dirty. The nested binding is
 * observed as local field 0, so its changes set dirty bit 0x1, and every rebind here is forwarded
 * to it. Static inflate and bind methods create the binding through DataBindingUtil or from a view
 * already tagged for this layout.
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
import android.widget.LinearLayout;

import com.evtevan.flowlayout.FlowLayout;

import ic.buzzebees.R;

/**
 * Binding for R.layout.fragment_reply. It declares no variables. Maps the included inc_chat and 3
 * views found by id.
 */
public class FragmentReplyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // setIncludes(0, ...) says the include sits inside the view in slot 0 and is stored in
        // slot 1 as a binding of R.layout.inc_chat; slots 2 to 4 come from the id lookups below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"inc_chat"}, new int[]{1}, new int[]{R.layout.inc_chat});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flow_layout, 2);
        sViewsWithIds.put(R.id.mSwipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    // views
    public final FlowLayout flowLayout;
    public final IncChatBinding incChat;
    public final SwipeRefreshLayout mSwipeRefreshLayout;
    private final LinearLayout mboundView0;
    public final RecyclerView recyclerView;
    // dirty flag
    private long mDirtyFlags = -1;

    public FragmentReplyBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable local fields; onFieldChange handles that field as id
        // 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.flowLayout = (FlowLayout) bindings[2];
        this.incChat = (IncChatBinding) bindings[1];
        this.mSwipeRefreshLayout = (SwipeRefreshLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full invalidation, leaving bit 0x1 for changes reported by the nested
            // inc_chat binding.
            mDirtyFlags = 0x2L;
        }
        // The nested binding keeps its own dirty flags, so it has to be invalidated separately.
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
        // Pending work in the included layout counts as pending work here.
        if (incChat.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncChat((IncChatBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 sets bit 0x1 and returns true; any other id returns false.
     */
    private boolean onChangeIncChat(IncChatBinding IncChat, int fieldId) {
        switch (fieldId) {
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
        // This layout binds nothing of its own, so a pass here consists of flushing the nested
        // inc_chat binding so that its views update in the same pass.
        incChat.executePendingBindings();
    }

    public static FragmentReplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentReplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentReplyBinding) DataBindingUtil.<FragmentReplyBinding>inflate(inflater, R.layout.fragment_reply, root, attachToRoot, bindingComponent);
    }

    public static FragmentReplyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentReplyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_reply, null, false), bindingComponent);
    }

    public static FragmentReplyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentReplyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root that still carries the fragment_reply layout tag passes; the constructor
        // clears that tag, so binding the same view a second time throws.
        if (!"layout/fragment_reply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentReplyBinding(bindingComponent, view);
    }
}
