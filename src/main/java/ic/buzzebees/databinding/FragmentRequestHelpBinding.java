/*
 * Binds the fragment_request_help layout, exposing its flow layout, swipe-refresh container,
 * recycler view and root as typed fields, plus a nested IncChatBinding for the included inc_chat
 * layout. The static tables tell mapBindings which slot of the bindings array each view fills, and
 * the constructor casts those slots into the fields. Dirty state sits in mDirtyFlags under this
 * object's lock. Invalidation, pending checks and execution each pass through to the chat binding
 * as well.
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

public class FragmentRequestHelpBinding extends ViewDataBinding {
    /**
     * Five slots; the static block says the view in slot 0 holds the inc_chat include, which is
     * bound into slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 marks a change from the chat binding and 0x2 a full invalidation; -1 sets every bit
     * until the constructor's invalidateAll stores 0x2.
     */
    private long mDirtyFlags = -1;
    public final com.evtevan.flowlayout.FlowLayout flowLayout;
    public final ic.buzzebees.databinding.IncChatBinding incChat;
    public final android.widget.LinearLayout layoutRoot;
    public final android.support.v4.widget.SwipeRefreshLayout mSwipeRefreshLayout;
    public final android.support.v7.widget.RecyclerView recyclerView;

    static {
        sIncludes.setIncludes(0, 
            new String[] {"inc_chat"},
            new int[] {1},
            new int[] {ic.buzzebees.R.layout.inc_chat});
        
        sViewsWithIds.put(ic.buzzebees.R.id.flow_layout, 2);
        sViewsWithIds.put(ic.buzzebees.R.id.mSwipeRefreshLayout, 3);
        sViewsWithIds.put(ic.buzzebees.R.id.recycler_view, 4);
    }
    
    public FragmentRequestHelpBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field; onFieldChange treats its id 0 as the included chat binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.flowLayout = (com.evtevan.flowlayout.FlowLayout) bindings[2];
        this.incChat = (ic.buzzebees.databinding.IncChatBinding) bindings[1];
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared once mapped, so binding the same view again fails the
        // tag check in bind.
        this.layoutRoot.setTag(null);
        this.mSwipeRefreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[3];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so its views are refreshed along with these.
        incChat.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incChat.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
            // No variables exist here, so every id is refused with false.
            return false;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncChat((ic.buzzebees.databinding.IncChatBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncChat(ic.buzzebees.databinding.IncChatBinding IncChat, int fieldId) {
        switch (fieldId) {
            // Field id 0 is treated as a change to the chat binding: bit 0x1 is set and true is
            // returned so a rebind follows.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step means a change arriving during this rebind
            // sets fresh bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This layout binds no expressions itself; only the chat binding's pending work runs.
        incChat.executePendingBindings();
    }
    @NonNull
    public static FragmentRequestHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRequestHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentRequestHelpBinding>inflate(inflater, ic.buzzebees.R.layout.fragment_request_help, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRequestHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRequestHelpBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the tag is checked.
        return bind(inflater.inflate(ic.buzzebees.R.layout.fragment_request_help, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentRequestHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRequestHelpBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // A view from another layout, or one already bound, lacks this tag and throws.
        if (!"layout/fragment_request_help_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRequestHelpBinding(bindingComponent, view);
    }
}
