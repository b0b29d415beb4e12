/*
 * Turns a scheme URI into a QRCodeResult based on its host and emits it to a single subscriber. It
 * always succeeds and never makes a network call.
 */
package velrato.android.virtuagym;

import android.net.Uri;

import rx.Single;
import rx.SingleSubscriber;

public final class VirtuagymUriOnSubscribe implements Single.OnSubscribe {
    final Uri uri;

    public VirtuagymUriOnSubscribe(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final void call(Object arg) {
        SingleSubscriber subscriber = (SingleSubscriber) arg;
        String host = uri.getHost();

        QRCodeUtils.QRCodeResult result;
        if ("activity".equals(host)) {
            // Activity and plan ids come from the path with its leading character removed. For
            // example, "/42" gives 42, and a path that cannot be parsed gives 0.
            result = new QRCodeUtils.QRCodeResult("activity", QRCodeUtils.getIdFromCode(uri.getPath()));
        } else if ("plan".equals(host)) {
            result = new QRCodeUtils.QRCodeResult("plan", QRCodeUtils.getIdFromCode(uri.getPath()));
        } else if ("bodymeasurement".equals(host)) {
            // Body measurements carry the last path segment as text, so numericId is 1.
            result = new QRCodeUtils.QRCodeResult("neo_health_scale_measurement", uri.getLastPathSegment());
        } else {
            // anything else will be forwarded as a deeplink
            result = new QRCodeUtils.QRCodeResult("deeplink", uri.getPath());
        }

        subscriber.onSuccess(result);
    }
}
