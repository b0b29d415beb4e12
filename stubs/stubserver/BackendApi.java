/*
 * handle turns each HTTP request into a JSON answer backed by a BackendStore. Paths ending in
 * /pro/signup get the payment page; other paths must contain /api/v0 or /api/v1, and the segments
 * after the version go into Request.seg for segment() to read. A single-segment user PUT or POST
 * (sign-up) is served before any login check. Every other call is authenticated from the
 * authorization header and then routed by its first segment while holding the store's lock, so
 * routed calls on the same store run one at a time. Routed handlers answer through list, object or
 * error, which wrap the result in the envelope. envelope adds the api/v1 status node only once
 * handle has set Request.version to 1, so an error raised before that point, such as an unknown
 * version, comes back in the v0 shape. Counts such as followers, likes and challenge progress are
 * recomputed from the store on each request.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import stubserver.BackendStore.Account;
import stubserver.BackendStore.Item;

/**
 * Stands for the app backend's REST API: the paths, methods, query parameters and JSON shapes of
 * the app's request classes (common/structure/domain/api, virtuagym/structure/domain/api,
 * virtuagym/club/request, VitalenceRequester users), under "api/v0/" and "api/v1/".
 *
 * Every answer is the API envelope {"statuscode","statusmessage","timestamp","result_count",
 * "result"}; api/v1 answers also carry the status under "status" with "next_page" (the query
 * text of the next page, e.g. "page=2") and "results_remaining". Requests need Basic auth of an
 * account, except sign-up (PUT user); a wrong or missing login gets 401. Lists page with
 * "page" (from 1) and "max_results"; sync lists take "sync_from" in seconds and return what
 * changed since then, deletions included (as "deleted":1).
 */
public final class BackendApi {

    /** One HTTP request as the server read it. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, List<String>> query;
        public final Map<String, String> headers;
        public final byte[] body;
        /** 0 for api/v0, 1 for api/v1. */
        int version;
        /** Path segments after "api/vN/". */
        String[] seg = new String[0];

        public Request(String method, String path, Map<String, List<String>> query, Map<String, String> headers, byte[] body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        String param(String key) {
            List<String> values = query.get(key);
            return values == null || values.isEmpty() ? null : values.get(values.size() - 1);
        }

        long longParam(String key, long fallback) {
            String value = param(key);
            if (value == null || value.isEmpty()) {
                return fallback;
            }
            try {
                return (long) Double.parseDouble(value);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        String segment(int index) {
            return index < seg.length ? seg[index] : null;
        }

        JsonObject json() {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) {
                return new JsonObject();
            }
            try {
                JsonElement element = new JsonParser().parse(text);
                return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                return new JsonObject();
            }
        }
    }

    /** An answer: HTTP status, reason phrase (the app reads it as the status message), body. */
    public static final class Response {
        public final int status;
        public final String message;
        public final String body;
        public final String contentType;
        /** Extra header lines, e.g. Location of a redirect. */
        public final Map<String, String> headers = new java.util.LinkedHashMap<>();

        Response(int status, String message, String body) {
            this.status = status;
            this.message = message;
            this.body = body;
            this.contentType = "application/json; charset=utf-8";
        }
    }

    final BackendStore store;

    public BackendApi(BackendStore store) {
        this.store = store;
    }

    public Response handle(Request r) {
        String path = r.path;
        if (path.endsWith("/pro/signup")) {
            return proSignupPage(r);
        }
        int api = path.indexOf("/api/");
        if (api < 0) {
            return error(r, 404, "Not found");
        }
        String rest = path.substring(api + 5);
        int slash = rest.indexOf('/');
        String version = slash < 0 ? rest : rest.substring(0, slash);
        if (!"v0".equals(version) && !"v1".equals(version)) {
            return error(r, 404, "Unknown API version");
        }
        r.version = "v1".equals(version) ? 1 : 0;
        List<String> segments = new ArrayList<>();
        for (String s : (slash < 0 ? "" : rest.substring(slash + 1)).split("/")) {
            if (!s.isEmpty()) {
                segments.add(s);
            }
        }
        r.seg = segments.toArray(new String[0]);

        if (r.seg.length == 1 && "user".equals(r.seg[0]) && ("PUT".equals(r.method) || "POST".equals(r.method))) {
            return signUp(r);
        }
        Account me = store.authenticate(r.headers.get("authorization"));
        if (me == null) {
            return error(r, 401, "Unauthorized");
        }
        synchronized (store) {
            return route(r, me);
        }
    }

    private Response route(Request r, Account me) {
        String first = r.segment(0);
        if (first == null) {
            return notFound(r);
        }
        switch (first) {
            case "user":
                return user(r, me);
            case "group":
                return group(r, me);
            case "challenge":
                return challenge(r, me);
            case "update":
                return socialUpdate(r, me);
            case "message":
                return message(r, me);
            case "activity":
                return activity(r, me);
            case "bodymetric":
                return bodyMetric(r, me);
            case "plan":
                return plan(r, me);
            case "achievement":
                return achievement(r, me);
            case "banner":
                return banners(r);
            case "club":
                return club(r, me);
            case "foodplan":
                return foodPlan(r, me);
            case "notifications":
                return notifications(r, me);
            case "medical_info":
                return medicalInfo(r, me);
            case "device_registrations":
                return deviceRegistration(r, me);
            case "qr_code":
                return qrCode(r, me);
            case "google_iab_payment":
                return payment(r, me);
            case "upload":
                return upload(r, me);
            default:
                return notFound(r);
        }
    }

    // ---- accounts and users

    /** PUT user: sign-up with the body's email and password (else the Basic auth ones). */
    private Response signUp(Request r) {
        JsonObject body = r.json();
        String email = BackendStore.string(body, "email");
        String password = BackendStore.string(body, "password");
        String[] credentials = BackendStore.basicCredentials(r.headers.get("authorization"));
        if (email.isEmpty() && credentials != null) {
            email = credentials[0];
        }
        if (password.isEmpty() && credentials != null) {
            password = credentials[1];
        }
        if (email.isEmpty() || !email.contains("@")) {
            return error(r, 406, "Invalid email address");
        }
        if (password.isEmpty()) {
            return error(r, 406, "Invalid password");
        }
        body.remove("email");
        body.remove("password");
        synchronized (store) {
            Account account = store.createAccount(email, password, body);
            if (account == null) {
                return error(r, 406, "Email address already in use");
            }
            return object(r, userView(account));
        }
    }

    private Response user(Request r, Account me) {
        String second = r.segment(1);
        if (second == null) {
            return notFound(r);
        }
        if ("current".equals(second)) {
            if (r.seg.length == 2) {
                if (isWrite(r)) {
                    JsonObject body = r.json();
                    body.remove("id");
                    body.remove("email");
                    body.remove("password");
                    body.remove("pro");
                    for (Map.Entry<String, JsonElement> change : body.entrySet()) {
                        me.user.add(change.getKey(), change.getValue());
                    }
                    if (body.has("username")) {
                        me.username = BackendStore.string(body, "username");
                    }
                    me.user.addProperty("timestamp_edit", store.now());
                }
                return object(r, userView(me));
            }
            if ("clubs".equals(r.segment(2))) {
                return userClubs(r, me);
            }
            return notFound(r);
        }
        if ("settings".equals(second)) {
            String clubId = r.param("club_id") == null ? "0" : r.param("club_id");
            JsonObject settings = me.settings.get(clubId);
            if (settings == null) {
                settings = new JsonObject();
                settings.addProperty("club_id", Long.parseLong(clubId));
                me.settings.put(clubId, settings);
            }
            if (isWrite(r)) {
                for (Map.Entry<String, JsonElement> change : r.json().entrySet()) {
                    settings.add(change.getKey(), change.getValue());
                }
                settings.addProperty("timestamp_edit", store.now());
            }
            return object(r, settings);
        }
        if ("search".equals(second)) {
            String query = lower(r.param("query"));
            List<JsonObject> found = new ArrayList<>();
            for (Account account : store.accounts()) {
                if (account.id != me.id && (lower(account.displayName()).contains(query)
                        || lower(account.username).contains(query) || lower(account.email).equals(query))) {
                    found.add(compact(account));
                }
            }
            return list(r, found);
        }
        Account target = store.account(parseInt(second));
        if (target == null) {
            return error(r, 404, "User not found");
        }
        String action = r.segment(2);
        if (action == null) {
            return object(r, profile(target, me));
        }
        switch (action) {
            case "profile":
                return object(r, profile(target, me));
            case "followers": {
                List<JsonObject> users = new ArrayList<>();
                for (Account account : store.accounts()) {
                    if (account.following.contains(target.id)) {
                        users.add(compact(account));
                    }
                }
                return list(r, users);
            }
            case "following": {
                List<JsonObject> users = new ArrayList<>();
                for (Integer id : target.following) {
                    users.add(compact(store.account(id)));
                }
                return list(r, users);
            }
            case "likes": {
                List<JsonObject> users = new ArrayList<>();
                for (Account account : store.accounts()) {
                    if (account.likedUsers.contains(target.id)) {
                        users.add(compact(account));
                    }
                }
                return list(r, users);
            }
            case "follow":
                if (target.id == me.id) {
                    return error(r, 406, "You can not follow yourself");
                }
                if (flag(r.json(), "follow")) {
                    if (me.following.add(target.id)) {
                        notify(target, me.displayName() + " follows you", APP_LINK + "user/" + me.id);
                    }
                } else {
                    me.following.remove(target.id);
                }
                return object(r, profile(target, me));
            case "like":
                if (target.id == me.id) {
                    return error(r, 406, "You can not like yourself");
                }
                if (flag(r.json(), "like")) {
                    if (me.likedUsers.add(target.id)) {
                        notify(target, me.displayName() + " likes you", APP_LINK + "user/" + me.id);
                    }
                } else {
                    me.likedUsers.remove(target.id);
                }
                return object(r, profile(target, me));
            case "groups": {
                List<JsonObject> groups = new ArrayList<>();
                for (Item group : store.live("group")) {
                    if (target.groups.contains(intOf(group.data, "group_id"))) {
                        groups.add(groupView(group, me));
                    }
                }
                return list(r, groups);
            }
            case "message":
                if (!isWrite(r)) {
                    return notFound(r);
                }
                return postMessage(r, me, target.id, 0);
            default:
                return notFound(r);
        }
    }

    /** GET user/current/clubs: the user's clubs; PUT moves from from_club_id to club_id. */
    private Response userClubs(Request r, Account me) {
        JsonArray clubIds = me.user.getAsJsonArray("club_ids");
        if (isWrite(r)) {
            JsonObject body = r.json();
            long to = longOf(body, "club_id");
            long from = longOf(body, "from_club_id");
            if (store.find("club", String.valueOf(to)) == null) {
                return error(r, 404, "Club not found");
            }
            JsonArray moved = new JsonArray();
            for (JsonElement id : clubIds) {
                if (id.getAsLong() != from && id.getAsLong() != to) {
                    moved.add(id);
                }
            }
            moved.add(new JsonPrimitive(to));
            me.user.add("club_ids", moved);
            me.user.addProperty("timestamp_edit", store.now());
            clubIds = moved;
        }
        List<JsonObject> clubs = new ArrayList<>();
        for (JsonElement id : clubIds) {
            Item club = store.find("club", id.getAsString());
            if (club != null && !club.deleted) {
                clubs.add(view(club));
            }
        }
        return list(r, clubs);
    }

    private JsonObject userView(Account account) {
        JsonObject user = BackendStore.copy(account.user);
        int followers = 0;
        int likes = 0;
        for (Account other : store.accounts()) {
            if (other.following.contains(account.id)) {
                followers++;
            }
            if (other.likedUsers.contains(account.id)) {
                likes++;
            }
        }
        user.addProperty("nr_followers", followers);
        user.addProperty("nr_following", account.following.size());
        user.addProperty("nr_likes", likes);
        addTotals(user, account);
        return user;
    }

    /** total_kcal, total_km and total_min over the account's done activities. */
    private void addTotals(JsonObject target, Account account) {
        double kcal = 0;
        double km = 0;
        double seconds = 0;
        for (Item activity : store.live("activity")) {
            if (activity.owner == account.id && intOf(activity.data, "done") == 1) {
                kcal += doubleOf(activity.data, "kcal");
                km += doubleOf(activity.data, "distance");
                seconds += doubleOf(activity.data, "duration");
            }
        }
        target.addProperty("total_kcal", Math.round(kcal));
        target.addProperty("total_km", km);
        target.addProperty("total_min", Math.round(seconds / 60));
    }

    private JsonObject compact(Account account) {
        JsonObject user = new JsonObject();
        user.addProperty("user_id", account.id);
        user.addProperty("user_displayname", account.displayName());
        user.addProperty("user_avatar", BackendStore.string(account.user, "user_avatar"));
        user.addProperty("is_online", account.user.has("is_online") && flag(account.user, "is_online"));
        return user;
    }

    private JsonObject profile(Account target, Account me) {
        JsonObject profile = compact(target);
        for (String key : new String[]{"city", "country", "cover_photo", "fitness_points", "gender", "pro"}) {
            if (target.user.has(key)) {
                profile.add(key, target.user.get(key));
            }
        }
        int likes = 0;
        for (Account other : store.accounts()) {
            if (other.likedUsers.contains(target.id)) {
                likes++;
            }
        }
        profile.addProperty("nr_likes", likes);
        profile.addProperty("privacy_contact", 0);
        addTotals(profile, target);
        profile.addProperty("user_following", me.following.contains(target.id));
        profile.addProperty("user_liked", me.likedUsers.contains(target.id) ? 1 : 0);
        return profile;
    }

    /** Deep links in the form DeepLinkHandler reads (the manifest's scheme and host, /fitness/...). */
    private static final String APP_LINK = "fitnessapp://app.fitnessapp.example/fitness/";

    /** Adds a notification for an account (sent by the real backend on follows, likes, comments). */
    private void notify(Account to, String text, String deeplink) {
        JsonObject notification = new JsonObject();
        notification.addProperty("notification_text", text);
        notification.addProperty("deeplink", deeplink);
        // NotificationMapper reads a notification's timestamp in milliseconds.
        notification.addProperty("timestamp", store.now() * 1000);
        notification.addProperty("viewed", 0);
        notification.addProperty("clicked", 0);
        notification.addProperty("deleted", 0);
        store.insert("notification", notification, to.id);
        notification.add("push_notification_guid", notification.get("guid"));
    }

    // ---- groups

    private Response group(Request r, Account me) {
        String second = r.segment(1);
        if (second == null) {
            // GET group?club_id: the caller's joined groups of that club (the joined-groups sync).
            long clubId = r.longParam("club_id", 0);
            List<JsonObject> joined = new ArrayList<>();
            for (Item group : store.live("group")) {
                boolean inClub = clubId == 0 || longOf(group.data, "club_id") == clubId;
                if (inClub && me.groups.contains(intOf(group.data, "group_id"))) {
                    joined.add(groupView(group, me));
                }
            }
            return list(r, joined);
        }
        if ("search".equals(second)) {
            String query = lower(r.param("query"));
            long clubId = r.longParam("club_id", 0);
            List<JsonObject> found = new ArrayList<>();
            for (Item group : store.live("group")) {
                boolean inClub = clubId == 0 || longOf(group.data, "club_id") == 0 || longOf(group.data, "club_id") == clubId;
                if (inClub && (lower(BackendStore.string(group.data, "name")).contains(query)
                        || lower(BackendStore.string(group.data, "descr")).contains(query))) {
                    found.add(groupView(group, me));
                }
            }
            return list(r, found);
        }
        Item group = store.find("group", second);
        if (group == null || group.deleted) {
            return error(r, 404, "Group not found");
        }
        int groupId = intOf(group.data, "group_id");
        String action = r.segment(2);
        if (action == null) {
            return object(r, groupView(group, me));
        }
        switch (action) {
            case "members": {
                List<JsonObject> members = new ArrayList<>();
                for (Account account : store.accounts()) {
                    if (account.groups.contains(groupId)) {
                        members.add(compact(account));
                    }
                }
                return list(r, members);
            }
            case "join":
                if (flag(r.json(), "join")) {
                    if (group.data.has("joinable") && !flag(group.data, "joinable")) {
                        return error(r, 403, "This group can not be joined");
                    }
                    me.groups.add(groupId);
                } else {
                    me.groups.remove(groupId);
                }
                return object(r, groupView(group, me));
            case "message":
                if (!isWrite(r)) {
                    // GetGroupMessagesRequest: the group's posts, newest first.
                    List<JsonObject> messages = new ArrayList<>();
                    for (Item message : newestFirst(store.live("message"))) {
                        if (intOf(message.data, "group_id") == groupId) {
                            messages.add(socialView(message, me, "message"));
                        }
                    }
                    return list(r, messages);
                }
                if (!me.groups.contains(groupId)) {
                    return error(r, 403, "Not a member of this group");
                }
                return postMessage(r, me, 0, groupId);
            default:
                return notFound(r);
        }
    }

    private JsonObject groupView(Item group, Account me) {
        JsonObject view = view(group);
        int groupId = intOf(group.data, "group_id");
        int members = 0;
        for (Account account : store.accounts()) {
            if (account.groups.contains(groupId)) {
                members++;
            }
        }
        view.addProperty("nr_members", members);
        view.addProperty("joined", me.groups.contains(groupId));
        return view;
    }

    // ---- challenges

    /**
     * challenge/joined, challenge/search (query, club_id), challenge/{id}, PUT challenge/{id}/join
     * ({"join":1|0}) and challenge/{id}/ranking. Progress is the sum over each member's activities
     * between the start and end timestamps of the unit's field (kcal, km, min).
     */
    private Response challenge(Request r, Account me) {
        String second = r.segment(1);
        if (second == null) {
            return notFound(r);
        }
        if ("joined".equals(second) || "search".equals(second)) {
            boolean joinedOnly = "joined".equals(second);
            String query = lower(r.param("query"));
            long clubId = r.longParam("club_id", 0);
            List<JsonObject> found = new ArrayList<>();
            for (Item challenge : store.live("challenge")) {
                int id = intOf(challenge.data, "challenge_id");
                long challengeClub = longOf(challenge.data, "club_id");
                boolean inClub = clubId == 0 || challengeClub == 0 || challengeClub == clubId;
                boolean matches = lower(BackendStore.string(challenge.data, "challenge_name")).contains(query)
                        || lower(BackendStore.string(challenge.data, "description")).contains(query);
                if (joinedOnly ? me.challenges.contains(id) : inClub && matches) {
                    found.add(challengeView(challenge, me));
                }
            }
            return list(r, found);
        }
        Item challenge = store.find("challenge", second);
        if (challenge == null || challenge.deleted) {
            return error(r, 404, "Challenge not found");
        }
        int challengeId = intOf(challenge.data, "challenge_id");
        String action = r.segment(2);
        if (action == null) {
            return object(r, challengeView(challenge, me));
        }
        switch (action) {
            case "join":
                if (!isWrite(r)) {
                    return notFound(r);
                }
                if (flag(r.json(), "join")) {
                    long end = longOf(challenge.data, "end_timestamp");
                    if (end != 0 && end < store.now()) {
                        return error(r, 403, "This challenge has ended");
                    }
                    me.challenges.add(challengeId);
                    // The join shows as the member's update on the challenge page.
                    JsonObject update = new JsonObject();
                    update.addProperty("message", me.displayName() + " joined the challenge " + BackendStore.string(challenge.data, "challenge_name"));
                    update.addProperty("timestamp", store.now());
                    update.addProperty("user_id", me.id);
                    update.addProperty("user_displayname", me.displayName());
                    update.addProperty("user_avatar", BackendStore.string(me.user, "user_avatar"));
                    update.addProperty("challenge_id", challengeId);
                    store.insert("update", update, me.id);
                } else {
                    me.challenges.remove(challengeId);
                }
                return object(r, challengeView(challenge, me));
            case "ranking": {
                List<Account> members = new ArrayList<>();
                for (Account account : store.accounts()) {
                    if (account.challenges.contains(challengeId)) {
                        members.add(account);
                    }
                }
                final Map<Integer, Double> progress = new HashMap<>();
                for (Account account : members) {
                    progress.put(account.id, challengeProgress(challenge, account));
                }
                Collections.sort(members, new Comparator<Account>() {
                    @Override
                    public int compare(Account a, Account b) {
                        return Double.compare(progress.get(b.id), progress.get(a.id));
                    }
                });
                List<JsonObject> ranking = new ArrayList<>();
                for (Account account : members) {
                    JsonObject rank = new JsonObject();
                    rank.addProperty("ranking", ranking.size() + 1);
                    rank.addProperty("user_id", account.id);
                    rank.addProperty("user_display_name", account.displayName());
                    rank.addProperty("user_avatar", BackendStore.string(account.user, "user_avatar"));
                    rank.addProperty("unit", BackendStore.string(challenge.data, "unit"));
                    rank.addProperty("in_progress", true);
                    rank.addProperty("difference_since_start", String.valueOf(progress.get(account.id)));
                    ranking.add(rank);
                }
                return list(r, ranking);
            }
            default:
                return notFound(r);
        }
    }

    private JsonObject challengeView(Item challenge, Account me) {
        JsonObject view = view(challenge);
        boolean joined = me.challenges.contains(intOf(challenge.data, "challenge_id"));
        double progress = joined ? challengeProgress(challenge, me) : 0;
        double goal = doubleOf(challenge.data, "goal_value");
        view.addProperty("joined", joined);
        view.addProperty("progress_value", progress);
        view.addProperty("progress_percent", goal > 0 ? (int) Math.min(100, Math.round(progress * 100 / goal)) : 0);
        return view;
    }

    private double challengeProgress(Item challenge, Account account) {
        String unit = lower(BackendStore.string(challenge.data, "unit"));
        long start = longOf(challenge.data, "start_timestamp");
        long end = longOf(challenge.data, "end_timestamp");
        double total = 0;
        for (Item activity : store.live("activity")) {
            long time = longOf(activity.data, "timestamp");
            if (activity.owner != account.id || intOf(activity.data, "done") != 1 || time < start || (end != 0 && time > end)) {
                continue;
            }
            if (unit.startsWith("kcal")) {
                total += doubleOf(activity.data, "kcal");
            } else if (unit.startsWith("km")) {
                total += doubleOf(activity.data, "distance");
            } else if (unit.startsWith("min")) {
                total += doubleOf(activity.data, "duration") / 60;
            } else {
                total += 1;
            }
        }
        return total;
    }

    // ---- messages, social updates, comments, likes

    /**
     * PUT user/{id}/message or group/{id}/message: a post on a wall or in a group. It shows as a
     * message and as a social update in the club feed.
     */
    private Response postMessage(Request r, Account me, int toUserId, int groupId) {
        JsonObject body = r.json();
        String text = BackendStore.string(body, "message");
        if (text.isEmpty() && !body.has("image")) {
            return error(r, 406, "Empty message");
        }
        long now = store.now();
        JsonObject message = new JsonObject();
        message.addProperty("message", text);
        if (body.has("image")) {
            message.add("image", body.get("image"));
        }
        message.addProperty("timestamp", now);
        message.addProperty("user_id", me.id);
        message.addProperty("user_displayname", me.displayName());
        message.addProperty("user_avatar", BackendStore.string(me.user, "user_avatar"));
        message.addProperty("to_user_id", toUserId);
        message.addProperty("group_id", groupId);
        Item stored = store.insert("message", message, me.id);

        JsonObject update = new JsonObject();
        update.add("message_id", message.get("message_id"));
        update.addProperty("message", text);
        if (body.has("image")) {
            update.add("image", body.get("image"));
        }
        update.addProperty("timestamp", now);
        update.addProperty("user_id", me.id);
        update.addProperty("user_displayname", me.displayName());
        update.addProperty("user_avatar", BackendStore.string(me.user, "user_avatar"));
        update.addProperty("comments_allowed", true);
        update.addProperty("group_id", groupId);
        long clubId = r.longParam("act_as_club", 0);
        if (clubId == 0) {
            JsonArray clubs = me.user.getAsJsonArray("club_ids");
            clubId = clubs != null && clubs.size() > 0 ? clubs.get(0).getAsLong() : 0;
        }
        update.addProperty("club_id", clubId);
        store.insert("update", update, me.id);
        return object(r, socialView(stored, me, "message"));
    }

    private Response message(Request r, Account me) {
        String second = r.segment(1);
        if (second == null) {
            List<JsonObject> messages = new ArrayList<>();
            for (Item message : newestFirst(store.live("message"))) {
                int to = intOf(message.data, "to_user_id");
                int groupId = intOf(message.data, "group_id");
                if (message.owner == me.id || to == me.id || (groupId != 0 && me.groups.contains(groupId))) {
                    messages.add(socialView(message, me, "message"));
                }
            }
            return list(r, messages);
        }
        Item message = store.find("message", second);
        if (message == null || message.deleted) {
            return error(r, 404, "Message not found");
        }
        return socialItem(r, me, message, "message");
    }

    private Response socialUpdate(Request r, Account me) {
        String second = r.segment(1);
        if (second == null) {
            // user_id: whose audience it is (the home feed's member, a profile's user); challenge_id: a challenge's updates.
            Account user = store.account((int) r.longParam("user_id", me.id));
            if (user == null) {
                return error(r, 404, "User not found");
            }
            long challengeId = r.longParam("challenge_id", 0);
            String audience = r.param("audience");
            List<JsonObject> updates = new ArrayList<>();
            for (Item update : newestFirst(store.live("update"))) {
                if (challengeId != 0 && longOf(update.data, "challenge_id") != challengeId) {
                    continue;
                }
                if (inAudience(update, user, audience)) {
                    updates.add(socialView(update, me, "update"));
                }
            }
            return list(r, updates);
        }
        Item update = store.find("update", second);
        if (update == null || update.deleted) {
            return error(r, 404, "Update not found");
        }
        return socialItem(r, me, update, "update");
    }

    /** audience, relative to the given user: self, buddies (followed users), buddies_self, group (the user's groups); none = all. */
    private static boolean inAudience(Item update, Account user, String audience) {
        if (audience == null || audience.isEmpty()) {
            return true;
        }
        boolean self = update.owner == user.id;
        boolean buddy = user.following.contains(update.owner);
        int groupId = intOf(update.data, "group_id");
        switch (audience) {
            case "self":
                return self;
            case "buddies":
                return buddy;
            case "buddies_self":
                return self || buddy;
            case "group":
                return groupId != 0 && user.groups.contains(groupId);
            default:
                return true;
        }
    }

    /** {kind}/{id}, {id}/likes, {id}/like, {id}/comments, {id}/comment for messages and updates. */
    private Response socialItem(Request r, Account me, Item item, String kind) {
        String action = r.segment(2);
        String parent = kind + "/" + BackendStore.string(item.data, kind + "_id");
        // The post's link as DeepLinkHandler opens it: an update carries the id of the message it shows.
        String link = APP_LINK + "message/" + BackendStore.string(item.data, "message_id");
        if (action == null) {
            // GetMessageRequest and UpdateRequest read the item as a list of one.
            return list(r, Collections.singletonList(socialView(item, me, kind)));
        }
        switch (action) {
            case "likes": {
                List<JsonObject> users = new ArrayList<>();
                for (Integer id : item.likes) {
                    users.add(compact(store.account(id)));
                }
                return list(r, users);
            }
            case "like":
                if (flag(r.json(), "like")) {
                    if (item.likes.add(me.id) && item.owner != me.id && store.account(item.owner) != null) {
                        notify(store.account(item.owner), me.displayName() + " likes your post", link);
                    }
                } else {
                    item.likes.remove(me.id);
                }
                item.modified = store.now();
                return object(r, socialView(item, me, kind));
            case "comments": {
                List<JsonObject> comments = new ArrayList<>();
                for (Item comment : store.live("comment")) {
                    if (parent.equals(comment.parent)) {
                        comments.add(view(comment));
                    }
                }
                return list(r, comments);
            }
            case "comment": {
                if (!isWrite(r)) {
                    return notFound(r);
                }
                if (item.data.has("comments_allowed") && !flag(item.data, "comments_allowed")) {
                    return error(r, 403, "Comments are not allowed");
                }
                String text = BackendStore.string(r.json(), "comment");
                if (text.trim().isEmpty()) {
                    return error(r, 406, "Empty comment");
                }
                JsonObject comment = new JsonObject();
                comment.addProperty("comment", text);
                comment.addProperty("timestamp", store.now());
                comment.addProperty("user_id", me.id);
                comment.addProperty("user_displayname", me.displayName());
                comment.addProperty("user_avatar", BackendStore.string(me.user, "user_avatar"));
                Item stored = store.insert("comment", comment, me.id);
                stored.parent = parent;
                item.modified = store.now();
                if (item.owner != me.id && store.account(item.owner) != null) {
                    notify(store.account(item.owner), me.displayName() + " commented on your post", link);
                }
                return object(r, view(stored));
            }
            default:
                return notFound(r);
        }
    }

    /** A message or update with its counts, the user's like and the last comment. */
    private JsonObject socialView(Item item, Account me, String kind) {
        JsonObject view = view(item);
        String parent = kind + "/" + BackendStore.string(item.data, kind + "_id");
        Item last = null;
        int comments = 0;
        for (Item comment : store.live("comment")) {
            if (parent.equals(comment.parent)) {
                comments++;
                last = comment;
            }
        }
        view.addProperty("nr_likes", item.likes.size());
        view.addProperty("nr_comments", comments);
        view.addProperty("user_liked", item.likes.contains(me.id) ? 1 : 0);
        if ("update".equals(kind) && last != null) {
            view.add("comment", last.data.get("comment"));
            view.add("comment_timestamp", last.data.get("timestamp"));
            view.add("comment_user_id", last.data.get("user_id"));
            view.add("comment_user_displayname", last.data.get("user_displayname"));
            view.add("comment_user_avatar", last.data.get("user_avatar"));
        }
        return view;
    }

    // ---- activities, heart rate, body metrics, plans

    private Response activity(Request r, Account me) {
        String second = r.segment(1);
        if ("definition".equals(second)) {
            String type = r.param("type");
            List<JsonObject> definitions = new ArrayList<>();
            for (Item definition : store.live("activity_definition")) {
                boolean personal = definition.owner != 0;
                if (personal && definition.owner != me.id) {
                    continue;
                }
                if ("public".equals(type) && personal || "personal".equals(type) && !personal) {
                    continue;
                }
                definitions.add(view(definition));
            }
            return list(r, definitions);
        }
        Account subject = subject(r, me);
        if (subject == null) {
            return error(r, 403, "Not allowed to act as this user");
        }
        if (second == null) {
            if (isWrite(r)) {
                JsonObject body = r.json();
                Item existing = body.has("act_inst_id") ? store.find("activity", BackendStore.string(body, "act_inst_id")) : null;
                if (existing != null && existing.owner == subject.id && !existing.deleted) {
                    store.update(existing, body, "act_inst_id");
                    return object(r, view(existing));
                }
                body.remove("act_inst_id");
                body.addProperty("user_id", subject.id);
                body.addProperty("deleted", 0);
                return object(r, view(store.insert("activity", body, subject.id)));
            }
            return syncList(r, "activity", subject.id);
        }
        Item activity = store.find("activity", second);
        if (activity == null || activity.owner != subject.id || activity.deleted) {
            return error(r, 404, "Activity not found");
        }
        if ("heart_rate".equals(r.segment(2))) {
            Item session = store.find("heart_rate", second);
            if (isWrite(r)) {
                JsonObject body = r.json();
                body.addProperty("activity_instance_id", activity.data.get("act_inst_id").getAsLong());
                if (session == null) {
                    session = store.insert("heart_rate", body, subject.id);
                } else {
                    store.update(session, body, "activity_instance_id");
                }
                return object(r, view(session));
            }
            List<JsonObject> sessions = new ArrayList<>();
            if (session != null && !session.deleted) {
                sessions.add(view(session));
            }
            return list(r, sessions);
        }
        if ("DELETE".equals(r.method)) {
            store.delete(activity);
            Item session = store.find("heart_rate", second);
            if (session != null) {
                store.delete(session);
            }
            return object(r, view(activity));
        }
        if (isWrite(r)) {
            store.update(activity, r.json(), "act_inst_id");
        }
        return object(r, view(activity));
    }

    private Response bodyMetric(Request r, Account me) {
        String second = r.segment(1);
        if ("definition".equals(second)) {
            return list(r, views(store.live("bodymetric_definition")));
        }
        Account subject = subject(r, me);
        if (subject == null) {
            return error(r, 403, "Not allowed to act as this user");
        }
        if (second == null) {
            if (isWrite(r)) {
                JsonObject body = r.json();
                if (!body.has("type") || !body.has("value")) {
                    return error(r, 406, "A body metric needs a type and a value");
                }
                body.remove("id");
                body.addProperty("user_id", subject.id);
                body.addProperty("timestamp_edit", store.now());
                body.addProperty("deleted", 0);
                return object(r, view(store.insert("bodymetric", body, subject.id)));
            }
            return syncList(r, "bodymetric", subject.id);
        }
        Item metric = store.find("bodymetric", second);
        if (metric == null || metric.owner != subject.id || metric.deleted) {
            return error(r, 404, "Body metric not found");
        }
        if ("DELETE".equals(r.method)) {
            store.delete(metric);
            metric.data.addProperty("timestamp_edit", metric.modified);
        } else if (isWrite(r)) {
            store.update(metric, r.json(), "id");
            metric.data.addProperty("timestamp_edit", metric.modified);
        }
        return object(r, view(metric));
    }

    private Response plan(Request r, Account me) {
        String second = r.segment(1);
        String third = r.segment(2);
        if ("instance".equals(second)) {
            Account subject = subject(r, me);
            if (subject == null) {
                return error(r, 403, "Not allowed to act as this user");
            }
            if (third == null) {
                if (isWrite(r)) {
                    JsonObject body = r.json();
                    body.remove("plan_instance_id");
                    body.addProperty("user_id", subject.id);
                    body.addProperty("deleted", 0);
                    return object(r, view(store.insert("plan_instance", body, subject.id)));
                }
                return syncList(r, "plan_instance", subject.id);
            }
            Item instance = store.find("plan_instance", third);
            if (instance == null || instance.owner != subject.id || instance.deleted) {
                return error(r, 404, "Plan instance not found");
            }
            if ("DELETE".equals(r.method)) {
                store.delete(instance);
            } else if (isWrite(r)) {
                store.update(instance, r.json(), "plan_instance_id");
            }
            return object(r, view(instance));
        }
        if ("definition".equals(second)) {
            if (third == null) {
                if (isWrite(r)) {
                    return createPlanDefinition(r, me);
                }
                return planDefinitions(r, me);
            }
            Item definition = store.find("plan_definition", third);
            if (definition == null || definition.deleted || definition.owner != 0 && definition.owner != me.id) {
                return error(r, 404, "Plan definition not found");
            }
            if ("DELETE".equals(r.method)) {
                if (definition.owner != me.id) {
                    return error(r, 403, "Not your plan");
                }
                store.delete(definition);
                definition.data.addProperty("modified", definition.modified);
            }
            return object(r, view(definition));
        }
        return notFound(r);
    }

    /** PUT plan/definition: stores the plan; each activity of each day gets an instance id. */
    private Response createPlanDefinition(Request r, Account me) {
        JsonObject body = r.json();
        if (BackendStore.string(body, "name").isEmpty()) {
            return error(r, 406, "A plan needs a name");
        }
        JsonArray days = body.has("act_days") && body.get("act_days").isJsonArray() ? body.getAsJsonArray("act_days") : new JsonArray();
        JsonArray actIds = new JsonArray();
        JsonArray activities = new JsonArray();
        long nextActId = 1;
        for (Item other : store.all("plan_definition")) {
            nextActId += other.data.has("activities") ? other.data.getAsJsonArray("activities").size() : 0;
        }
        for (int day = 0; day < days.size(); day++) {
            JsonArray ids = new JsonArray();
            for (JsonElement element : days.get(day).getAsJsonArray()) {
                JsonObject activity = BackendStore.copy(element.getAsJsonObject());
                activity.addProperty("act_inst_id", nextActId);
                activity.addProperty("day", day);
                activity.addProperty("order", ids.size());
                ids.add(new JsonPrimitive(nextActId++));
                activities.add(activity);
            }
            actIds.add(ids);
        }
        body.remove("plan_id");
        body.addProperty("user_id", me.id);
        body.addProperty("is_custom", 1);
        body.addProperty("is_public", 0);
        body.addProperty("deleted", 0);
        body.addProperty("club_id", 0);
        body.addProperty("weeks", 1);
        body.addProperty("days_per_week", days.size());
        body.addProperty("equipment", equipmentNames(body));
        body.add("activities", activities);
        Item stored = store.insert("plan_definition", body, me.id);
        stored.data.addProperty("modified", stored.modified);
        JsonObject result = view(stored);
        result.add("act_ids", actIds);
        return object(r, result);
    }

    /** The names of a plan's equipment_keys as the activity definitions name those keys, sorted as the app joins them; null for none. */
    private String equipmentNames(JsonObject plan) {
        Set<String> names = new TreeSet<>();
        JsonArray keys = plan.has("equipment_keys") && plan.get("equipment_keys").isJsonArray() ? plan.getAsJsonArray("equipment_keys") : new JsonArray();
        for (Item definition : store.live("activity_definition")) {
            JsonElement definitionKeys = definition.data.get("equipment_keys");
            if (definitionKeys == null || !definitionKeys.isJsonArray()) {
                continue;
            }
            String[] definitionNames = BackendStore.string(definition.data, "equipment").split(", ");
            for (int i = 0; i < definitionKeys.getAsJsonArray().size() && i < definitionNames.length; i++) {
                if (keys.contains(definitionKeys.getAsJsonArray().get(i))) {
                    names.add(definitionNames[i]);
                }
            }
        }
        return names.isEmpty() ? null : String.join(", ", names);
    }

    /** GET plan/definition: own plans; type=platform|club (club_id), sort=popular: shared plans. */
    private Response planDefinitions(Request r, Account me) {
        String type = r.param("type");
        String sort = r.param("sort");
        long clubId = r.longParam("club_id", 0);
        List<Item> found = new ArrayList<>();
        for (Item definition : store.live("plan_definition")) {
            long planClub = longOf(definition.data, "club_id");
            if ("platform".equals(type)) {
                if (definition.owner == 0 && planClub == 0) {
                    found.add(definition);
                }
            } else if ("club".equals(type)) {
                if (definition.owner == 0 && planClub != 0 && (clubId == 0 || planClub == clubId)) {
                    found.add(definition);
                }
            } else if (sort != null) {
                if (definition.owner == 0) {
                    found.add(definition);
                }
            } else if (definition.owner == me.id) {
                found.add(definition);
            }
        }
        if ("popular".equals(sort)) {
            Collections.sort(found, new Comparator<Item>() {
                @Override
                public int compare(Item a, Item b) {
                    return Double.compare(doubleOf(b.data, "popularity"), doubleOf(a.data, "popularity"));
                }
            });
        }
        return list(r, views(found));
    }

    private Response achievement(Request r, Account me) {
        String second = r.segment(1);
        if ("definition".equals(second)) {
            return list(r, views(store.live("achievement_definition")));
        }
        if ("instance".equals(second)) {
            return list(r, views(owned(store.live("achievement_instance"), me.id)));
        }
        return notFound(r);
    }

    private Response banners(Request r) {
        long clubId = r.longParam("club_id", 0);
        long now = store.now();
        List<JsonObject> found = new ArrayList<>();
        for (Item banner : store.live("banner")) {
            long bannerClub = longOf(banner.data, "club_id");
            long from = longOf(banner.data, "valid_from");
            long till = longOf(banner.data, "valid_till");
            if ((bannerClub == 0 || bannerClub == clubId) && (from == 0 || from <= now) && (till == 0 || now <= till)) {
                found.add(view(banner));
            }
        }
        return list(r, found);
    }

    // ---- clubs and coaching

    private Response club(Request r, Account me) {
        String second = r.segment(1);
        if (second == null) {
            return notFound(r);
        }
        if ("search".equals(second)) {
            return clubSearch(r);
        }
        if ("services".equals(second)) {
            long clubId = r.longParam("club_id", 0);
            List<JsonObject> services = new ArrayList<>();
            for (Item service : store.live("club_service")) {
                long serviceClub = longOf(service.data, "club_id");
                if (clubId == 0 || serviceClub == 0 || serviceClub == clubId) {
                    services.add(view(service));
                }
            }
            return list(r, services);
        }
        Item club = store.find("club", second);
        if (club == null || club.deleted) {
            return error(r, 404, "Club not found");
        }
        long clubId = longOf(club.data, "id");
        String action = r.segment(2);
        if (action == null) {
            // api/v0 club/{id} is read as a list of clubs (ClubDetailsRequest through ClubListLoader), api/v1 as one.
            return r.version == 0 ? list(r, Collections.singletonList(view(club))) : object(r, view(club));
        }
        switch (action) {
            case "app_settings": {
                Item settings = store.find("club_app_settings", String.valueOf(clubId));
                if (settings == null) {
                    return error(r, 404, "No app settings for this club");
                }
                return object(r, view(settings));
            }
            case "notes":
                if (!isStaff(me, clubId)) {
                    return error(r, 403, "Not a coach of this club");
                }
                return memberNotes(r, me, clubId);
            case "coach": {
                if (!"clients".equals(r.segment(4))) {
                    return notFound(r);
                }
                if (!isStaff(me, clubId)) {
                    return error(r, 403, "Not a coach of this club");
                }
                List<JsonObject> clients = new ArrayList<>();
                for (Account account : store.accounts()) {
                    if (account.id != me.id && contains(account.user.getAsJsonArray("club_ids"), clubId)) {
                        clients.add(coachClient(account, clubId));
                    }
                }
                return list(r, clients);
            }
            default:
                return notFound(r);
        }
    }

    /** club/search: clubs inside the latitude/longitude box offering every services[] asked. */
    private Response clubSearch(Request r) {
        double north = doubleParam(r, "north_latitude", 90);
        double south = doubleParam(r, "south_latitude", -90);
        double east = doubleParam(r, "east_longitude", 180);
        double west = doubleParam(r, "west_longitude", -180);
        List<String> services = r.query.get("services[]");
        List<JsonObject> found = new ArrayList<>();
        for (Item club : store.live("club")) {
            double lat = doubleOf(club.data, "latitude");
            double lng = doubleOf(club.data, "longitude");
            boolean inBox = lat <= north && lat >= south
                    && (west <= east ? lng >= west && lng <= east : lng >= west || lng <= east);
            if (!inBox) {
                continue;
            }
            boolean offers = true;
            if (services != null) {
                JsonArray offered = club.data.has("services") ? club.data.getAsJsonArray("services") : new JsonArray();
                for (String service : services) {
                    if (!offered.contains(new JsonPrimitive(service)) && !contains(offered, parseLong(service))) {
                        offers = false;
                    }
                }
            }
            if (offers) {
                // api/v1 clubs carry their position as "location" (ClubV1JsonModel).
                JsonObject v1 = view(club);
                if (!v1.has("location")) {
                    JsonObject location = new JsonObject();
                    location.addProperty("latitude", lat);
                    location.addProperty("longitude", lng);
                    v1.add("location", location);
                }
                if (!v1.has("color") && v1.has("colour")) {
                    v1.addProperty("color", v1.get("colour").getAsString().replace("#", ""));
                }
                if (!v1.has("address") && v1.has("formatted_address")) {
                    v1.add("address", v1.get("formatted_address"));
                }
                found.add(v1);
            }
        }
        return list(r, found);
    }

    private Response memberNotes(Request r, Account me, long clubId) {
        if (isWrite(r)) {
            JsonObject body = r.json();
            int memberId = intOf(body, "member_id");
            if (store.account(memberId) == null) {
                return error(r, 404, "Member not found");
            }
            body.addProperty("club_id", clubId);
            body.add("text", body.get("note_text"));
            body.add("type", body.get("note_type"));
            body.addProperty("timestamp", store.now());
            body.addProperty("from_user_id", me.id);
            body.addProperty("from_user_name", me.displayName());
            body.addProperty("avatar_url", BackendStore.string(me.user, "user_avatar"));
            return object(r, view(store.insert("member_note", body, me.id)));
        }
        long memberId = r.longParam("member_id", 0);
        String type = r.param("note_type");
        List<JsonObject> notes = new ArrayList<>();
        for (Item note : newestFirst(store.live("member_note"))) {
            if (longOf(note.data, "club_id") == clubId && longOf(note.data, "member_id") == memberId
                    && (type == null || type.isEmpty() || type.equals(BackendStore.string(note.data, "note_type")))) {
                notes.add(view(note));
            }
        }
        return list(r, notes);
    }

    private JsonObject coachClient(Account account, long clubId) {
        JsonObject client = new JsonObject();
        client.addProperty("user_id", account.id);
        client.addProperty("member_id", account.id);
        client.addProperty("club_id", clubId);
        client.addProperty("email", account.email);
        client.addProperty("firstname", BackendStore.string(account.user, "firstname"));
        client.addProperty("lastname", BackendStore.string(account.user, "lastname"));
        client.addProperty("gender", BackendStore.string(account.user, "gender"));
        client.addProperty("birthday", BackendStore.string(account.user, "birthday"));
        client.addProperty("is_pro", intOf(account.user, "pro") != 0);
        client.addProperty("length", doubleOf(account.user, "length"));
        client.addProperty("weight", doubleOf(account.user, "weight"));
        client.addProperty("picture", BackendStore.string(account.user, "user_avatar"));
        client.addProperty("phone_mobile", BackendStore.string(account.user, "phone_mobile"));
        client.addProperty("phone_landline", BackendStore.string(account.user, "phone_landline"));
        return client;
    }

    private Response medicalInfo(Request r, Account me) {
        long clubId = r.longParam("act_as_club", 0);
        if (!isStaff(me, clubId)) {
            return error(r, 403, "Not a coach of this club");
        }
        String guid = r.segment(1);
        if (guid == null) {
            if (isWrite(r)) {
                JsonObject body = r.json();
                Account member = store.account(intOf(body, "member_id"));
                if (member == null) {
                    return error(r, 404, "Member not found");
                }
                body.remove("guid");
                body.addProperty("club_id", clubId);
                body.addProperty("deleted", 0);
                return object(r, view(store.insert("medical_info", body, member.id)));
            }
            return syncList(r, "medical_info", (int) r.longParam("member_id", 0));
        }
        Item info = store.find("medical_info", guid);
        if (info == null || info.deleted) {
            return error(r, 404, "Medical info not found");
        }
        if ("DELETE".equals(r.method)) {
            store.delete(info);
        } else if (isWrite(r)) {
            store.update(info, r.json(), "guid");
        }
        return object(r, view(info));
    }

    // ---- other user data

    private Response foodPlan(Request r, Account me) {
        if (isWrite(r)) {
            JsonObject body = r.json();
            body.remove("id");
            body.addProperty("timestamp_created", store.now());
            body.addProperty("timestamp_edit", store.now());
            Item stored = store.insert("foodplan", body, me.id);
            JsonObject result = view(stored);
            result.add("plan_id", stored.data.get("id"));
            return object(r, result);
        }
        return list(r, views(owned(store.live("foodplan"), me.id)));
    }

    private Response notifications(Request r, Account me) {
        String guid = r.segment(1);
        if (guid == null) {
            return syncList(r, "notification", me.id);
        }
        Item notification = store.find("notification", guid);
        if (notification == null || notification.owner != me.id) {
            return error(r, 404, "Notification not found");
        }
        if (isWrite(r)) {
            store.update(notification, r.json(), "guid");
        }
        return object(r, view(notification));
    }

    /** POST registers a device for push messages; PUT updates the one its guid names. */
    private Response deviceRegistration(Request r, Account me) {
        JsonObject body = r.json();
        String guid = BackendStore.string(body, "device_registration_guid");
        Item existing = guid.isEmpty() ? null : store.find("device_registration", guid);
        if ("PUT".equals(r.method) && existing != null && existing.owner == me.id) {
            store.update(existing, body, "device_registration_guid");
            return object(r, view(existing));
        }
        if ("PUT".equals(r.method) && !guid.isEmpty()) {
            return error(r, 404, "Device registration not found");
        }
        body.remove("device_registration_guid");
        body.addProperty("user_id", me.id);
        return object(r, view(store.insert("device_registration", body, me.id)));
    }

    private Response qrCode(Request r, Account me) {
        if (!isWrite(r)) {
            return notFound(r);
        }
        JsonObject body = r.json();
        body.addProperty("user_id", me.id);
        body.addProperty("timestamp", store.now());
        return object(r, view(store.insert("qr_code", body, me.id)));
    }

    /**
     * A purchase is kept but never verified (no store to check it with): the account stays unpaid
     * and the answer says so.
     */
    private Response payment(Request r, Account me) {
        JsonObject body = r.json();
        body.addProperty("verified", 0);
        store.insert("payment", body, me.id);
        return error(r, 402, "Payment could not be verified");
    }

    /**
     * The web payment page of signup_pro_url (BecomeProPlatformActivity): asks for the Basic auth
     * login, then sends the browser back to the app's return URL (payment_redirect) with the
     * outcome in payment_param_success. No payment can be made here, so it returns unpaid.
     */
    private Response proSignupPage(Request r) {
        if (store.authenticate(r.headers.get("authorization")) == null) {
            Response challenge = new Response(401, "Unauthorized", "");
            challenge.headers.put("WWW-Authenticate", "Basic realm=\"pro\"");
            return challenge;
        }
        Response back = new Response(302, "Found", "");
        back.headers.put("Location", "fitnessapp://payment?success=0");
        return back;
    }

    /** POST upload/image (multipart, part "file"): keeps the bytes, answers the file name. */
    private Response upload(Request r, Account me) {
        if (!"image".equals(r.segment(1)) || !isWrite(r)) {
            return notFound(r);
        }
        byte[] file = multipartFile(r);
        if (file == null || file.length == 0) {
            return error(r, 406, "No file uploaded");
        }
        JsonObject record = new JsonObject();
        record.addProperty("user_id", me.id);
        record.addProperty("size", file.length);
        Item stored = store.insert("upload", record, me.id);
        String name = "upload_" + me.id + "_" + store.table("upload").items.size() + ".jpg";
        stored.data.addProperty("filename", name);
        store.putUpload(name, file);
        JsonObject result = new JsonObject();
        result.addProperty("filename", name);
        return object(r, result);
    }

    private static byte[] multipartFile(Request r) {
        String type = r.headers.get("content-type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            return r.body;
        }
        String boundary = "--" + type.substring(at + 9).replace("\"", "").trim();
        String text = new String(r.body, StandardCharsets.ISO_8859_1);
        int part = text.indexOf(boundary);
        while (part >= 0) {
            int headersEnd = text.indexOf("\r\n\r\n", part);
            if (headersEnd < 0) {
                return null;
            }
            String partHeaders = text.substring(part, headersEnd);
            int next = text.indexOf("\r\n" + boundary, headersEnd + 4);
            if (next < 0) {
                return null;
            }
            if (partHeaders.contains("name=\"file\"")) {
                return text.substring(headersEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
            }
            part = text.indexOf(boundary, next + 2);
        }
        return null;
    }

    // ---- lists, sync and envelope

    /**
     * A sync list: the owner's records changed at or after sync_from (seconds), oldest change
     * first; with sync_from > 0 deletions come too (as "deleted":1), from 0 only live records.
     */
    private Response syncList(Request r, String table, int owner) {
        long syncFrom = r.longParam("sync_from", 0);
        List<Item> changed = new ArrayList<>();
        for (Item item : store.all(table)) {
            if (item.owner == owner && item.modified >= syncFrom && (syncFrom > 0 || !item.deleted)) {
                changed.add(item);
            }
        }
        Collections.sort(changed, new Comparator<Item>() {
            @Override
            public int compare(Item a, Item b) {
                return Long.compare(a.modified, b.modified);
            }
        });
        return list(r, views(changed));
    }

    /** One page of a list, as page (from 1) and max_results ask; all when max_results is absent. */
    private Response list(Request r, List<JsonObject> all) {
        int max = (int) r.longParam("max_results", 0);
        int page = Math.max(1, (int) r.longParam("page", 1));
        List<JsonObject> shown = all;
        int remaining = 0;
        if (max > 0) {
            int from = Math.min((page - 1) * max, all.size());
            int to = Math.min(from + max, all.size());
            shown = all.subList(from, to);
            remaining = all.size() - to;
        }
        JsonArray result = new JsonArray();
        for (JsonObject item : shown) {
            result.add(item);
        }
        return envelope(r, 200, "OK", result, shown.size(), remaining, remaining > 0 ? "page=" + (page + 1) : "");
    }

    private Response object(Request r, JsonObject result) {
        return envelope(r, 200, "OK", result, 1, 0, "");
    }

    Response error(Request r, int status, String message) {
        return envelope(r, status, message, null, 0, 0, "");
    }

    private Response notFound(Request r) {
        return error(r, 404, "No such endpoint: " + r.method + " " + r.path);
    }

    private Response envelope(Request r, int status, String message, JsonElement result, int count, int remaining, String nextPage) {
        long now = store.now();
        JsonObject root = new JsonObject();
        root.addProperty("statuscode", status);
        root.addProperty("statusmessage", message);
        root.addProperty("timestamp", now);
        root.addProperty("result_count", count);
        if (r.version == 1) {
            JsonObject statusNode = new JsonObject();
            statusNode.addProperty("statuscode", status);
            statusNode.addProperty("statusmessage", message);
            statusNode.addProperty("timestamp", now);
            statusNode.addProperty("result_count", count);
            statusNode.addProperty("next_page", nextPage);
            statusNode.addProperty("results_remaining", remaining);
            root.add("status", statusNode);
        }
        if (result != null) {
            root.add("result", result);
        }
        return new Response(status, message, root.toString());
    }

    // ---- helpers

    /**
     * The account a request acts for: the caller, or with act_as_user a member of a club the caller
     * coaches (null when that is not allowed).
     */
    private Account subject(Request r, Account me) {
        long actAs = r.longParam("act_as_user", 0);
        if (actAs == 0 || actAs == me.id) {
            return me;
        }
        Account other = store.account((int) actAs);
        if (other == null) {
            return null;
        }
        for (JsonElement clubId : other.user.getAsJsonArray("club_ids")) {
            if (isStaff(me, clubId.getAsLong())) {
                return other;
            }
        }
        return null;
    }

    /** Coach, employee or admin of the club. */
    private static boolean isStaff(Account account, long clubId) {
        for (String key : new String[]{"coach_club_ids", "employee_club_ids", "admin_club_ids"}) {
            JsonElement ids = account.user.get(key);
            if (ids != null && ids.isJsonArray() && contains(ids.getAsJsonArray(), clubId)) {
                return true;
            }
        }
        return false;
    }

    private static boolean contains(JsonArray array, long value) {
        if (array == null) {
            return false;
        }
        for (JsonElement element : array) {
            try {
                if (element.getAsLong() == value) {
                    return true;
                }
            } catch (RuntimeException ignored) {
                // Not a number.
            }
        }
        return false;
    }

    private static List<Item> owned(List<Item> items, int owner) {
        List<Item> result = new ArrayList<>();
        for (Item item : items) {
            if (item.owner == owner) {
                result.add(item);
            }
        }
        return result;
    }

    private static List<Item> newestFirst(List<Item> items) {
        List<Item> sorted = new ArrayList<>(items);
        Collections.reverse(sorted);
        return sorted;
    }

    private static JsonObject view(Item item) {
        return BackendStore.copy(item.data);
    }

    private static List<JsonObject> views(List<Item> items) {
        List<JsonObject> result = new ArrayList<>();
        for (Item item : items) {
            result.add(view(item));
        }
        return result;
    }

    private static boolean isWrite(Request r) {
        return "PUT".equals(r.method) || "POST".equals(r.method);
    }

    /** A 0/1, true/false or "1"/"true" flag; absent counts as true. */
    private static boolean flag(JsonObject body, String key) {
        JsonElement value = body.get(key);
        if (value == null || value instanceof JsonNull) {
            return true;
        }
        String text = value.getAsString();
        return "1".equals(text) || "true".equalsIgnoreCase(text);
    }

    private static int intOf(JsonObject object, String key) {
        return (int) longOf(object, key);
    }

    private static long longOf(JsonObject object, String key) {
        return (long) doubleOf(object, key);
    }

    private static double doubleOf(JsonObject object, String key) {
        JsonElement value = object.get(key);
        if (value == null || !value.isJsonPrimitive()) {
            return 0;
        }
        try {
            return value.getAsDouble();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double doubleParam(Request r, String key, double fallback) {
        String value = r.param(key);
        try {
            return value == null ? fallback : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static int parseInt(String text) {
        return (int) parseLong(text);
    }

    private static long parseLong(String text) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String lower(String text) {
        return text == null ? "" : text.toLowerCase(Locale.ENGLISH);
    }
}
