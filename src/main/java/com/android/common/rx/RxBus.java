/*
 * Keeps one PublishSubject per register call, grouped by tag, so several listeners can share a tag
 * and each can be removed on its own. post walks the current list for the tag and pushes the
 * object into every subject. A PublishSubject delivers only to subscribers already attached, so an
 * object posted before anyone subscribes is lost.
 */
package com.android.common.rx;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

/**
 * Events between screens by tag: post(tag, obj) reaches every observable that register(tag)
 * handed out and that is not yet unregistered. RxManager.on registers its listeners here.
 */
public class RxBus {
    private static final RxBus INSTANCE = new RxBus();

    /**
     * A concurrent map holding copy-on-write lists, so post can iterate while another thread
     * registers or unregisters.
     */
    private final ConcurrentHashMap<Object, List<Subject>> subjects = new ConcurrentHashMap<>();

    private RxBus() {
    }

    public static RxBus getInstance() {
        return INSTANCE;
    }

    public <T> Observable<T> register(Object tag) {
        List<Subject> list = subjects.get(tag);
        if (list == null) {
            // putIfAbsent followed by a fresh read, so when two threads race both get the same
            // list and neither overwrites the other.
            subjects.putIfAbsent(tag, new CopyOnWriteArrayList<Subject>());
            list = subjects.get(tag);
        }
        Subject<T, T> subject = PublishSubject.create();
        list.add(subject);
        return subject;
    }

    public void unregister(Object tag, Observable<?> observable) {
        List<Subject> list = subjects.get(tag);
        if (list != null) {
            // Removes the subject that register returned. A tag whose list becomes empty is
            // dropped as well.
            list.remove(observable);
            if (list.isEmpty()) {
                subjects.remove(tag);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public void post(Object tag, Object content) {
        List<Subject> list = subjects.get(tag);
        if (list != null) {
            for (Subject subject : list) {
                // Delivery runs on the posting thread. A tag with no registrations posts nothing.
                subject.onNext(content);
            }
        }
    }
}
