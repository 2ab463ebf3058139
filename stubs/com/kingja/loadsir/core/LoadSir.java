// Stand-in for LoadSir (com.kingja.loadsir): a small working replacement of the members this app calls.
package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers targets (an Activity's content or any View) and returns a LoadService that swaps the
 * target with a callback page and back. Callbacks and the default one are set once with
 * beginBuilder().addCallback(..).setDefaultCallback(..).commit().
 */
public class LoadSir {
    private static volatile LoadSir loadSir;
    private final List<Callback> callbacks = new ArrayList<>();
    private Class<? extends Callback> defaultCallback;

    private LoadSir() {
    }

    public static LoadSir getDefault() {
        if (loadSir == null) {
            synchronized (LoadSir.class) {
                if (loadSir == null) loadSir = new LoadSir();
            }
        }
        return loadSir;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    /** Raw LoadService, as callers hold it as LoadService<Any> or LoadService<*>. */
    @SuppressWarnings("rawtypes")
    public LoadService register(Object target) {
        return register(target, null);
    }

    @SuppressWarnings("rawtypes")
    public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
        return new LoadService<>(target, onReloadListener, callbacks, defaultCallback);
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> defaultCallback) {
            this.defaultCallback = defaultCallback;
            return this;
        }

        /** Makes these the settings of LoadSir.getDefault(). */
        public void commit() {
            LoadSir sir = getDefault();
            sir.callbacks.clear();
            sir.callbacks.addAll(callbacks);
            sir.defaultCallback = defaultCallback;
        }

        public LoadSir build() {
            LoadSir sir = new LoadSir();
            sir.callbacks.addAll(callbacks);
            sir.defaultCallback = defaultCallback;
            return sir;
        }
    }
}
