/*
 * Small helpers for Android views and RxJava Single. Two helpers move Single work onto the io pool
 * and deliver results on the main thread. Two attach subscribers whose errors go to ErrorAction.
 * One inflates a layout against a parent, and one reads the status bar height. zipSingles relies
 * on ListCollector to gather the results and on the same scheduler pairing as applySchedulers.
 * Each helper first rejects a null receiver through Kotlin's Intrinsics checks.
 */
package velrato.android.virtuagym.inflate;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.common.structure.data.rx.ErrorAction;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import rx.Single;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.FuncN;
import rx.internal.util.ScalarSynchronousSingle;
import rx.schedulers.Schedulers;

public final class ExtensionsKt {
    /**
     * subscribeOn picks where the source runs (the io pool), and observeOn picks where downstream
     * callbacks run (the Android main thread). This makes the result safe to touch views from.
     */
    public static final <T> Single<T> applySchedulers(Single<T> source) {
        Intrinsics.checkParameterIsNotNull(source, "$receiver");
        Single<T> scheduled = source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(scheduled, "this.subscribeOn(Schedul…dSchedulers.mainThread())");
        return scheduled;
    }

    /**
     * The parent is passed so XML layout params are resolved against it. attachToRoot is false, so
     * the caller must add the returned view itself.
     */
    public static View inflate(ViewGroup source, int layoutResId) {
        Intrinsics.checkParameterIsNotNull(source, "$receiver");
        View inflate = LayoutInflater.from(source.getContext()).inflate(layoutResId, source, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "LayoutInflater.from(cont…utId, this, attachToRoot)");
        return inflate;
    }

    public static final int getStatusBarHeight(Resources source) {
        Intrinsics.checkParameterIsNotNull(source, "$receiver");
        // getIdentifier returns 0 when no such dimen exists, so that case returns a height of 0
        // pixels instead of reading an invalid id.
        int identifier = source.getIdentifier("status_bar_height", "dimen", "android");
        return identifier > 0 ? source.getDimensionPixelSize(identifier) : 0;
    }

    /**
     * For empty input, the result emits a new empty list at once on the subscriber's thread, with
     * no scheduler switch. Otherwise it waits for every source, then emits the values in source
     * order. For example, singles emitting a, b and c give [a, b, c]. If any source fails, the
     * whole result fails.
     */
    public static final <T> Single<List<T>> zipSingles(List<? extends Single<? extends T>> source) {
        Intrinsics.checkParameterIsNotNull(source, "$receiver");
        Single zipped;
        if (source.isEmpty()) {
            zipped = ScalarSynchronousSingle.create((List) new ArrayList());
            Intrinsics.checkExpressionValueIsNotNull(zipped, "Single.just(mutableListOf())");
        } else {
            zipped = Single.zip((Iterable) source, (FuncN) ListCollector.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            Intrinsics.checkExpressionValueIsNotNull(zipped, "Single.zip(this, { it.ma…dSchedulers.mainThread())");
        }
        return zipped;
    }

    /**
     * The value is dropped through EmptyAction, and any failure goes to ErrorAction. Keep the
     * returned Subscription to cancel the work early.
     */
    public static final <T> Subscription subscribeLogErrors(Single<T> source) {
        Intrinsics.checkParameterIsNotNull(source, "$receiver");
        Subscription subscription = source.subscribe(EmptyAction.INSTANCE, new ErrorAction());
        Intrinsics.checkExpressionValueIsNotNull(subscription, "subscribe(Action1 {}, OnErrorLogException())");
        return subscription;
    }

    /**
     * Each success value is forwarded to onSuccess. On failure, only ErrorAction runs, and
     * onSuccess is never called.
     */
    public static final <T> Subscription subscribeOnSuccess(Single<T> source, final Function1<? super T, Unit> onSuccess) {
        Intrinsics.checkParameterIsNotNull(source, "$receiver");
        Intrinsics.checkParameterIsNotNull(onSuccess, "onSuccess");
        Subscription subscription = source.subscribe(new Action1<T>() {
            @Override
            public final void call(T value) {
                onSuccess.invoke(value);
            }
        }, new ErrorAction());
        Intrinsics.checkExpressionValueIsNotNull(subscription, "subscribe(Action1 { onSu…}, OnErrorLogException())");
        return subscription;
    }
}
