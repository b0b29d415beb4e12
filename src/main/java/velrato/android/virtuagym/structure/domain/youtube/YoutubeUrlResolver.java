/*
 * Turns a video ID into a playable stream Uri. It fetches the video info, parses the query-string
 * body, and picks a stream by preferred quality. resolveVideoUri wraps the work in a Single whose
 * OnSubscribe makes the blocking network call on whatever thread subscribes. Entries from both the
 * stream map and the adaptive formats go into a map from itag to URL, and VideoQuality.PREFFERED
 * sets the order in which itags are tried.
 */
package velrato.android.virtuagym.structure.domain.youtube;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import velrato.android.common.structure.data.log.Logger;

import rx.Single;
import rx.SingleSubscriber;

/**
 * Resolves the stream URI of a YouTube video from its video ID.
 */

public final class YoutubeUrlResolver
{
    Context context;

    public YoutubeUrlResolver()
    {
    }

    /**
     * Nothing is fetched until the returned Single is subscribed, and each subscription repeats
     * the request.
     */
    public Single<Uri> resolveVideoUri(String youtubeVideoId)
    {
        return Single.create(new YoutubeVideoSubscriber(youtubeVideoId));
    }

    static final class YoutubeVideoSubscriber implements Single.OnSubscribe
    {
        private String videoId;

        public YoutubeVideoSubscriber(String videoId)
        {
            this.videoId = videoId;
        }

        @Override
        public void call(Object o)
        {
            SingleSubscriber subscriber = (SingleSubscriber)o;

            try {
                URL url = new URL("https://www.youtube.com/get_video_info?video_id=" + videoId + "&ps=default&eurl=&gl=US&hl=en");
                HttpURLConnection urlConnection = (HttpURLConnection)url.openConnection();

                String response;
                BufferedReader bufferedReader = null;

                // The finally block closes the reader and disconnects even when reading throws;
                // the exception then reaches the outer catch.
                try {
                    bufferedReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    // Only the first line of the body is read and parsed.
                    response = bufferedReader.readLine();
                } finally {
                    if (bufferedReader != null) {
                        bufferedReader.close();
                    }
                    urlConnection.disconnect();
                }

                HashMap<Integer, String> videoUrls = new HashMap<Integer, String>();

                HashMap<String, String> map = parseQueryString(response);

                List<String> encodedUrlParams = new ArrayList<String>();

                // Each of these values is a comma-separated list of entries, and each entry is
                // itself a query string. Stream-map entries are added before adaptive ones.
                String encodedParams = map.get("url_encoded_fmt_stream_map");

                if (!TextUtils.isEmpty(encodedParams)) {
                    encodedUrlParams.addAll(Arrays.asList(encodedParams.split(",")));
                }

                encodedParams = map.get("adaptive_fmts");

                if (!TextUtils.isEmpty(encodedParams)) {
                    encodedUrlParams.addAll(Arrays.asList(encodedParams.split(",")));
                }

                for (String urlEncodedParams : encodedUrlParams) {
                    HashMap<String, String> queryData = parseQueryString(urlEncodedParams);

                    String actualUrl = queryData.get("url");

                    if (!TextUtils.isEmpty(actualUrl)) {

                        // A "sig" value is appended as signature; only signed URLs are kept.
                        String signature = queryData.get("sig");

                        if (!TextUtils.isEmpty(signature)) {
                            actualUrl += "&signature=" + signature;
                        }

                        // An entry is kept only if its URL already carried "signature=" or a sig
                        // value was appended to it just above.
                        if (actualUrl.contains("signature=")) {
                            String itag = queryData.get("itag");
                            // A later entry with the same itag replaces an earlier one. A missing
                            // or non-numeric itag throws and ends in the error path.
                            videoUrls.put(Integer.valueOf(itag), actualUrl);
                        }
                    }
                }

                // The first preferred itag present wins. For example, with URLs for itags 18 and
                // 36 found, the itag 18 URL is emitted. A video with only itag 37 fails, because
                // HD1080 is not in the list.
                for (VideoQuality videoQuality : VideoQuality.PREFFERED) {
                    if (videoUrls.containsKey(videoQuality.getItag())) {
                        subscriber.onSuccess(Uri.parse(videoUrls.get(videoQuality.getItag())));
                        return;
                    }
                }
            } catch (Exception e) {
                // Reported below like a video without a usable stream.
            }

            // Reached when no preferred itag matched or when any exception was thrown. The error
            // is logged and passed on as a plain Throwable naming the video ID.
            String message = "Youtube video isn't retrievable for : " + videoId;
            Logger.logErrorMessage(message);
            subscriber.onError(new Throwable(message));
        }

        /**
         * Keys are kept as they are; values are URL-decoded as UTF-8. For "a=1&b=&c=x%2Cy" the
         * result is a to 1 and c to "x,y". "b=" is skipped because split drops the empty part
         * after "=", leaving one element.
         */
        private static HashMap<String, String> parseQueryString(String query) throws UnsupportedEncodingException
        {
            HashMap<String, String> queryParams = new HashMap<String, String>();

            String[] params = query.split("&");

            for (String param : params) {
                String[] paramValuePair = param.split("=");

                // Pairs that do not split into exactly two parts, such as a value that contains
                // "=", are left out of the map.
                if (paramValuePair.length == 2) {
                    queryParams.put(paramValuePair[0], URLDecoder.decode(paramValuePair[1], "UTF-8"));
                }
            }

            return queryParams;
        }
    }

    // HELPER CLASSES
    // ////////////////////////////////////////////////////////////////////////////////////////////////////////

    enum VideoQuality
    {
        SMALL240(36),
        MEDIUM360(18),
        HD720(22),
        HD1080(37);

        /**
         * Only these three qualities are tried, from highest to lowest.
         */
        static final List<VideoQuality> PREFFERED = Arrays.asList(HD720, MEDIUM360, SMALL240);
        private int mItag;

        VideoQuality(int itag)
        {
            mItag = itag;
        }

        public int getItag()
        {
            return mItag;
        }
    }
}
