package velrato.android.virtuagym.inflate

import android.view.View
import android.view.ViewGroup
import rx.Single
import rx.Subscription

/**
 * Extension-call forms of the static helpers in ExtensionsKt, for the Kotlin callers that chain
 * them (`single.applySchedulers()`); Java and the static-call Kotlin callers use ExtensionsKt.
 */
fun <T> Single<T>.applySchedulers(): Single<T> = ExtensionsKt.applySchedulers(this)

fun <T> Single<T>.subscribeOnSuccess(onSuccess: (T) -> Unit): Subscription = ExtensionsKt.subscribeOnSuccess(this, onSuccess)

fun <T> Single<T>.subscribeLogErrors(): Subscription = ExtensionsKt.subscribeLogErrors(this)

fun <T> List<Single<out T>>.zipSingles(): Single<List<T>> = ExtensionsKt.zipSingles(this)

fun ViewGroup.inflate(layoutResId: Int): View = ExtensionsKt.inflate(this, layoutResId)
