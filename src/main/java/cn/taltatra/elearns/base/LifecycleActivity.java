/*
 * Reports each activity lifecycle callback as an ActivityEvent on a BehaviorSubject, so RxJava
 * streams can be tied to this activity through RxLifecycle transformers. Start-side events
 * (CREATE, START, RESUME) are emitted after the super call, and end-side events are emitted before
 * it. Observers therefore see each event while the activity is still in the matching state.
 * Because the callbacks are marked @CallSuper, a subclass that skips super drops events.
 */
package cn.taltatra.elearns.base;

import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.v7.app.AppCompatActivity;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.ActivityLifecycleProvider;
import com.trello.rxlifecycle.RxLifecycle;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class LifecycleActivity extends AppCompatActivity implements ActivityLifecycleProvider {

    /**
     * A BehaviorSubject replays the latest event, so a stream bound mid-life learns the current
     * state at once.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    @Override
    public final Observable<ActivityEvent> lifecycle() {
        return lifecycleSubject.asObservable();
    }

    @Override
    public final <T> Observable.Transformer<T, T> bindToLifecycle() {
        // Ends the stream at the event opposite the latest one. For example, a stream subscribed
        // after RESUME completes on PAUSE.
        return RxLifecycle.bindActivity(lifecycleSubject);
    }

    @Override
    public final <T> Observable.Transformer<T, T> bindUntilEvent(ActivityEvent event) {
        return RxLifecycle.bindUntilActivityEvent(lifecycleSubject, event);
    }

    @CallSuper
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(ActivityEvent.CREATE);
    }

    @CallSuper
    @Override
    protected void onDestroy() {
        // DESTROY is emitted before super.onDestroy so bound streams are unsubscribed while the
        // activity is still intact.
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        super.onDestroy();
    }

    @CallSuper
    @Override
    protected void onPause() {
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @CallSuper
    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @CallSuper
    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @CallSuper
    @Override
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }
}
