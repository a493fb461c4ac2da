/*
 * Holds a weakly referenced view and a lifecycle provider for a presenter. Hosts call attachView
 * in onCreate and detachView in onDestroy.
 */
package com.obrinex.fanliapp.base;

import com.obrinex.fanliapp.exception.FanliRuntimeException;
import com.trello.rxlifecycle.LifecycleProvider;

import java.lang.ref.WeakReference;

/**
 * the base presenter for all presenter classes
 */
public abstract class BasePresenter<V extends MvpView> implements MvpPresenter<V> {

    private LifecycleProvider lifecycleProvider;

    private WeakReference<V> viewRef;

    public BasePresenter(LifecycleProvider lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
    }

    public void attachView(V view) {
        viewRef = new WeakReference<>(view);
    }

    public WeakReference getViewRef() {
        return viewRef;
    }

    public LifecycleProvider getLifecycleProvider() {
        return lifecycleProvider;
    }

    /**
     * Throws FanliRuntimeException when no view is attached or the view has been collected, so
     * callers get an exception rather than null.
     */
    public V getView() {
        if (viewRef == null || viewRef.get() == null) {
            throw new FanliRuntimeException("null view exception");
        }
        return viewRef.get();
    }

    /**
     * Drops both references, so any getView call after this throws.
     */
    public void detachView() {
        viewRef.clear();
        viewRef = null;
        lifecycleProvider = null;
    }

}
