// Stand-in for RxActivityResult (rx_activity_result), which the registry does not serve in the
// version the code calls. A headless platform Fragment added to the activity starts the intent
// and emits the result it gets back.
package rx_activity_result;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.content.Intent;

import rx.Observable;
import rx.Subscriber;

public final class RxActivityResult {

    private RxActivityResult() {
    }

    /**
     * Nothing to set up: the headless fragment needs no lifecycle callbacks.
     */
    public static void register(Application application) {
    }

    public static <T extends Activity> Builder<T> on(T activity) {
        return new Builder<>(activity);
    }

    public static class Builder<T extends Activity> {
        private final T activity;

        Builder(T activity) {
            this.activity = activity;
        }

        public Observable<Result<T>> startIntent(final Intent intent) {
            return Observable.create((Subscriber<? super Result<T>> subscriber) -> {
                ResultFragment fragment = new ResultFragment();
                fragment.intent = intent;
                fragment.deliver = (resultCode, data) -> {
                    subscriber.onNext(new Result<>(activity, resultCode, data));
                    subscriber.onCompleted();
                };
                activity.getFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
            });
        }
    }

    interface Delivery {
        void deliver(int resultCode, Intent data);
    }

    public static class ResultFragment extends Fragment {
        Intent intent;
        Delivery deliver;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (intent == null) {
                // Recreated without its request: nothing is waiting for it.
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            } else {
                startActivityForResult(intent, 1);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (deliver != null) {
                deliver.deliver(resultCode, data);
            }
        }
    }
}
