/*
 * A Dagger MembersInjector that fills NotificationFragment's flowLayoutUtils field from a
 * Provider. The instance method rejects a null fragment, while the static injectFlowLayoutUtils
 * sets the same field without that check.
 */
package ic.buzzebees.ui.notification.fragment;

import dagger.MembersInjector;

import ic.buzzebees.utils.FlowLayoutUtils;

import javax.inject.Provider;

public final class NotificationFragment_MembersInjector implements MembersInjector<NotificationFragment>
{
    private final Provider<FlowLayoutUtils> flowLayoutUtilsProvider;

    public NotificationFragment_MembersInjector(Provider<FlowLayoutUtils> flowLayoutUtilsProvider)
    {
        // The assert only runs when the JVM has assertions enabled.
        assert flowLayoutUtilsProvider != null;
        this.flowLayoutUtilsProvider = flowLayoutUtilsProvider;
    }

    public static MembersInjector<NotificationFragment> create(Provider<FlowLayoutUtils> flowLayoutUtilsProvider)
    {
        return new NotificationFragment_MembersInjector(flowLayoutUtilsProvider);
    }

    @Override
    public void injectMembers(NotificationFragment instance)
    {
        if (instance == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection calls get() again, and the Provider's binding decides whether that
        // returns a shared or a new instance.
        instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
    }

    public static void injectFlowLayoutUtils(NotificationFragment instance, Provider<FlowLayoutUtils> flowLayoutUtilsProvider)
    {
        instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
    }
}
