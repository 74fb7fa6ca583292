/*
 * Runs a use case on a shared cached thread pool and wraps the caller's callback so that both
 * outcomes are posted to the main looper. A RuntimeException thrown out of run is turned into
 * onError, so the caller hears back either way.
 */
package com.ralmemex.sd.domain.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 在后台线程执行用例，在主线程交回结果。
 */
public class UseCaseHandler {

    private static final UseCaseHandler INSTANCE = new UseCaseHandler();

    /**
     * A cached pool creates threads as needed and reuses idle ones, so concurrent requests do not
     * wait for each other.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static UseCaseHandler getInstance() {
        return INSTANCE;
    }

    public <Q extends UseCase.RequestValue, P extends UseCase.ResponseValue> void execute(
            final UseCase<Q, P> useCase, final Q values, final UseCase.UseCaseCallback<P> callback) {
        final UseCase.UseCaseCallback<P> mainCallback = new MainThreadCallback<>(callback);
        executor.execute(() -> {
            try {
                useCase.run(values, mainCallback);
            } catch (RuntimeException e) {
                // 例如表单里的空值：回调照样收到错误，不会没有下文
                e.printStackTrace();
                // A NullPointerException with no message is reported as its toString,
                // "java.lang.NullPointerException".
                mainCallback.onError(e.getMessage() != null ? e.getMessage() : e.toString());
            }
        });
    }

    private static final class MainThreadCallback<V> implements UseCase.UseCaseCallback<V> {
        private final UseCase.UseCaseCallback<V> callback;

        MainThreadCallback(UseCase.UseCaseCallback<V> callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(final V response) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(response));
        }

        @Override
        public void onError(final String message) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onError(message));
        }
    }
}
