/*
 * Collects every Rx subscription and bus registration that one screen or presenter makes, so a
 * single clear() both unsubscribes them and unregisters their subjects from RxBus. on, register
 * and subscribe do the same thing. Each call adds a new subject, so calling on twice for one tag
 * runs both actions on every post.
 */
package com.android.common.rx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * Subscriptions and bus listeners of one screen or presenter; clear() ends them all when the
 * screen goes away.
 */
public class RxManager {
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Records which subjects this manager registered under each tag, because RxBus needs both the
     * tag and the subject to unregister.
     */
    private final Map<String, List<Observable<?>>> observables = new HashMap<>();

    /**
     * Calls action with each object posted under tag until clear().
     */
    public <T> void on(String tag, Action1<T> action) {
        Observable<T> observable = RxBus.getInstance().register(tag);
        List<Observable<?>> list = observables.get(tag);
        if (list == null) {
            list = new ArrayList<>();
            observables.put(tag, list);
        }
        list.add(observable);
        // No scheduler is applied here, so the action runs on whichever thread called post.
        subscriptions.add(observable.subscribe(action));
    }

    public <T> void register(String tag, Action1<T> action) {
        on(tag, action);
    }

    public <T> void subscribe(String tag, Action1<T> action) {
        on(tag, action);
    }

    public void add(Subscription subscription) {
        subscriptions.add(subscription);
    }

    public void post(Object tag, Object content) {
        RxBus.getInstance().post(tag, content);
    }

    public void clear() {
        // clear() on a CompositeSubscription unsubscribes its members but leaves it usable, so the
        // manager can take new subscriptions after clearing.
        subscriptions.clear();
        for (Map.Entry<String, List<Observable<?>>> entry : observables.entrySet()) {
            for (Observable<?> observable : entry.getValue()) {
                // Unregistering each subject lets RxBus drop it, and drop the tag too once no
                // subject is left under it.
                RxBus.getInstance().unregister(entry.getKey(), observable);
            }
        }
        observables.clear();
    }
}
