// Stand-in for LifecycleFragment (android.arch.lifecycle), which the registry does not serve in a
// version that fits support 28: a support Fragment that is a LifecycleRegistryOwner. The support
// Fragment already keeps a LifecycleRegistry that follows its lifecycle; this returns it.
package android.arch.lifecycle;

import android.support.v4.app.Fragment;

public class LifecycleFragment extends Fragment implements LifecycleRegistryOwner {

    @Override
    public LifecycleRegistry getLifecycle() {
        return (LifecycleRegistry) super.getLifecycle();
    }
}
