package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stands for the app backend's database: the accounts and everything the app posted, kept in
 * memory while the stub server runs. It starts empty, or with the records of a seed file
 * (stubs/stubserver/seed.json): each top-level array names a table ("club", "activity_definition",
 * ...), "account" holds ready accounts ({"email","password",...user fields}).
 */
public final class BackendStore {

    /** A user account: its login and the user record the API hands out. */
    public static final class Account {
        public final int id;
        public String email;
        public String username;
        public String password;
        public final JsonObject user;
        /** Settings per club id ("0" when the request names no club). */
        public final Map<String, JsonObject> settings = new HashMap<>();
        public final Set<Integer> following = new LinkedHashSet<>();
        public final Set<Integer> likedUsers = new LinkedHashSet<>();
        public final Set<Integer> groups = new LinkedHashSet<>();
        public final Set<Integer> challenges = new LinkedHashSet<>();

        Account(int id, String email, String password, JsonObject user) {
            this.id = id;
            this.email = email;
            this.password = password;
            this.user = user;
        }

        public String displayName() {
            String first = string(user, "firstname");
            String last = string(user, "lastname");
            String name = (first + " " + last).trim();
            if (!name.isEmpty()) {
                return name;
            }
            if (username != null && !username.isEmpty()) {
                return username;
            }
            int at = email == null ? -1 : email.indexOf('@');
            return at > 0 ? email.substring(0, at) : String.valueOf(email);
        }
    }

    /** One stored record. Deleted records stay as tombstones so that sync can report them. */
    public static final class Item {
        public final JsonObject data;
        /** Account that owns it; 0 for shared records (seed data). */
        public final int owner;
        /** Record it hangs under, e.g. "update/3" for a comment. */
        public String parent;
        /** Server time of the last change, in seconds. */
        public long modified;
        public boolean deleted;
        public final Set<Integer> likes = new LinkedHashSet<>();

        Item(JsonObject data, int owner, long modified) {
            this.data = data;
            this.owner = owner;
            this.modified = modified;
        }
    }

    /** A table: its records and the key that holds a record's id. */
    public static final class Table {
        public final String idKey;
        public final boolean guidIds;
        public final List<Item> items = new ArrayList<>();
        long nextId = 1;

        Table(String idKey, boolean guidIds) {
            this.idKey = idKey;
            this.guidIds = guidIds;
        }
    }

    /** Table name to id key; "guid:" marks tables whose ids are generated GUID strings. */
    private static final String[][] TABLES = {
            {"activity", "act_inst_id"},
            {"heart_rate", "activity_instance_id"},
            {"bodymetric", "id"},
            {"bodymetric_definition", "type"},
            {"plan_instance", "plan_instance_id"},
            {"plan_definition", "plan_id"},
            {"activity_definition", "id"},
            {"achievement_definition", "id"},
            {"achievement_instance", "achievement_id"},
            {"banner", "id"},
            {"club", "id"},
            {"club_app_settings", "club_id"},
            {"club_service", "id"},
            {"group", "group_id"},
            {"challenge", "challenge_id"},
            {"update", "update_id"},
            {"message", "message_id"},
            {"comment", "comment_id"},
            {"foodplan", "id"},
            {"notification", "guid:guid"},
            {"medical_info", "guid:guid"},
            {"member_note", "note_id"},
            {"device_registration", "guid:device_registration_guid"},
            {"qr_code", "id"},
            {"payment", "id"},
            {"upload", "filename"},
    };

    private final Map<Integer, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Table> tables = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    // The app takes user id 1 for "no user" (AppBase.getCurrentUserId, UserProfileLoader): accounts start above it.
    private int nextUserId = 2;
    private long lastTime;

    public BackendStore() {
        for (String[] table : TABLES) {
            boolean guid = table[1].startsWith("guid:");
            tables.put(table[0], new Table(guid ? table[1].substring(5) : table[1], guid));
        }
    }

    /** Server time in seconds. */
    public synchronized long now() {
        lastTime = Math.max(lastTime, System.currentTimeMillis() / 1000L);
        return lastTime;
    }

    public synchronized Table table(String name) {
        Table table = tables.get(name);
        if (table == null) {
            throw new IllegalArgumentException("no table " + name);
        }
        return table;
    }

    // ---- accounts

    public synchronized List<Account> accounts() {
        return new ArrayList<>(accounts.values());
    }

    public synchronized Account account(int id) {
        return accounts.get(id);
    }

    public synchronized Account findAccount(String login) {
        if (login == null) {
            return null;
        }
        for (Account account : accounts.values()) {
            if (login.equalsIgnoreCase(account.email) || login.equalsIgnoreCase(account.username)) {
                return account;
            }
        }
        return null;
    }

    /**
     * Creates an account, or returns null when the email (or user name) is taken.
     */
    public synchronized Account createAccount(String email, String password, JsonObject fields) {
        if (findAccount(email) != null) {
            return null;
        }
        String username = fields.has("username") ? string(fields, "username") : null;
        if (username != null && !username.isEmpty() && findAccount(username) != null) {
            return null;
        }
        int id = nextUserId++;
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("activated", 1);
        user.addProperty("pro", 0);
        user.addProperty("fitness_points", 0);
        user.addProperty("has_coach", false);
        user.add("club_ids", new JsonArray());
        user.add("coach_club_ids", new JsonArray());
        user.add("admin_club_ids", new JsonArray());
        user.add("employee_club_ids", new JsonArray());
        for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
            if (!"password".equals(field.getKey())) {
                user.add(field.getKey(), field.getValue());
            }
        }
        user.addProperty("id", id);
        user.addProperty("email", email);
        if (username == null || username.isEmpty()) {
            int at = email.indexOf('@');
            username = (at > 0 ? email.substring(0, at) : email) + id;
        }
        user.addProperty("username", username);
        user.addProperty("username_url", username.toLowerCase(Locale.ENGLISH));
        user.addProperty("timestamp_edit", now());
        Account account = new Account(id, email, password, user);
        account.username = username;
        accounts.put(id, account);
        return account;
    }

    /**
     * The account whose credentials a Basic auth header carries, as NetUtils.createBasicAuthString
     * builds it (Base64 URL-safe, no wrap, of "login:password"); null when they don't match.
     */
    public synchronized Account authenticate(String authorizationHeader) {
        String[] credentials = basicCredentials(authorizationHeader);
        if (credentials == null) {
            return null;
        }
        Account account = findAccount(credentials[0]);
        return account != null && account.password.equals(credentials[1]) ? account : null;
    }

    /** {login, password} from a Basic auth header, or null. */
    public static String[] basicCredentials(String authorizationHeader) {
        if (authorizationHeader == null || !authorizationHeader.regionMatches(true, 0, "Basic ", 0, 6)) {
            return null;
        }
        String encoded = authorizationHeader.substring(6).trim().replace('+', '-').replace('/', '_');
        String decoded;
        try {
            decoded = new String(Base64.getUrlDecoder().decode(encoded), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
        int colon = decoded.indexOf(':');
        if (colon < 0) {
            return null;
        }
        return new String[]{decoded.substring(0, colon), decoded.substring(colon + 1)};
    }

    // ---- records

    /** Stores a new record, giving it an id under the table's id key unless it has one. */
    public synchronized Item insert(String tableName, JsonObject data, int owner) {
        Table table = table(tableName);
        if (!data.has(table.idKey) || data.get(table.idKey).isJsonNull()) {
            if (table.guidIds) {
                data.addProperty(table.idKey, UUID.randomUUID().toString());
            } else {
                data.addProperty(table.idKey, table.nextId++);
            }
        } else if (!table.guidIds) {
            try {
                table.nextId = Math.max(table.nextId, data.get(table.idKey).getAsLong() + 1);
            } catch (RuntimeException ignored) {
                // A non-numeric id given by a seed keeps the counter as it is.
            }
        }
        Item item = new Item(data, owner, now());
        table.items.add(item);
        return item;
    }

    /** The record with this id, deleted or not; null when there is none. */
    public synchronized Item find(String tableName, String id) {
        Table table = table(tableName);
        for (Item item : table.items) {
            JsonElement value = item.data.get(table.idKey);
            if (value != null && !value.isJsonNull() && sameId(value, id)) {
                return item;
            }
        }
        return null;
    }

    /** Live (not deleted) records of a table, in the order they were stored. */
    public synchronized List<Item> live(String tableName) {
        List<Item> result = new ArrayList<>();
        for (Item item : table(tableName).items) {
            if (!item.deleted) {
                result.add(item);
            }
        }
        return result;
    }

    public synchronized List<Item> all(String tableName) {
        return new ArrayList<>(table(tableName).items);
    }

    public synchronized void update(Item item, JsonObject changes, String idKey) {
        for (Map.Entry<String, JsonElement> change : changes.entrySet()) {
            if (!change.getKey().equals(idKey)) {
                item.data.add(change.getKey(), change.getValue());
            }
        }
        item.modified = now();
    }

    public synchronized void delete(Item item) {
        item.deleted = true;
        item.data.addProperty("deleted", 1);
        item.modified = now();
    }

    public synchronized void putUpload(String name, byte[] data) {
        uploads.put(name, data);
    }

    public synchronized byte[] upload(String name) {
        return uploads.get(name);
    }

    private static boolean sameId(JsonElement value, String id) {
        String stored = value.getAsString();
        if (stored.equals(id)) {
            return true;
        }
        try {
            return Double.parseDouble(stored) == Double.parseDouble(id);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    // ---- seed

    /**
     * Loads a seed file: {"account":[...], "club":[...], "activity_definition":[...], ...}. A
     * record may give "_owner" (an account's email) to belong to that account.
     */
    public synchronized void loadSeed(File file) throws IOException {
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        JsonObject seed = new JsonParser().parse(text).getAsJsonObject();
        if (seed.has("account")) {
            for (JsonElement element : seed.getAsJsonArray("account")) {
                JsonObject fields = copy(element.getAsJsonObject());
                String email = string(fields, "email");
                String password = string(fields, "password");
                fields.remove("email");
                Account account = createAccount(email, password, fields);
                if (account != null) {
                    account.user.remove("password");
                }
            }
        }
        for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
            if ("account".equals(entry.getKey()) || entry.getKey().startsWith("_")) {
                continue;
            }
            for (JsonElement element : entry.getValue().getAsJsonArray()) {
                JsonObject data = copy(element.getAsJsonObject());
                int owner = 0;
                if (data.has("_owner")) {
                    Account account = findAccount(string(data, "_owner"));
                    owner = account == null ? 0 : account.id;
                    data.remove("_owner");
                }
                insert(entry.getKey(), data, owner);
            }
        }
    }

    /** A deep copy (gson 2.8.0 keeps deepCopy() to itself). */
    public static JsonObject copy(JsonObject object) {
        return new JsonParser().parse(object.toString()).getAsJsonObject();
    }

    static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
