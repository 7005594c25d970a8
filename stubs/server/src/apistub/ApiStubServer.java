// Stand-in for the app's LoopBack-3-style REST server, for development and tests only (JDK HttpServer + Gson).
package apistub;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * A small LoopBack-3-like REST server: generic model routes with filters and relations, serial-number
 * login (HMAC-SHA256), a storage-component "Containers" API, a fake Gmail and Server-Sent-Event change streams.
 */
public final class ApiStubServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final long TTL = 1209600;
    private static final String STOP = "\u0000stop";
    private static final Pattern TEMPLATE = Pattern.compile("\\{now((?:[+-]\\d+[smhdw])*)(?::([^}]*))?\\}");
    private static final Pattern OFFSET = Pattern.compile("([+-])(\\d+)([smhdw])");

    /** An HTTP error in LoopBack's {"error":{...}} shape. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status; final String name;
        ApiError(int status, String name, String message) { super(message); this.status = status; this.name = name; }
    }

    private record Token(String id, JsonElement userId, long createdMillis) {}
    private record StoredFile(String name, String type, byte[] bytes) {}
    private record Sub(String model, JsonObject where, BlockingQueue<String> queue) {}

    private final Path sampleData, hmacKeyFile;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "api-stub"); t.setDaemon(true); return t; });
    private final Store store = new Store(this::publish);
    private final Map<String, Token> tokens = new ConcurrentHashMap<>();
    private final Map<String, Map<String, StoredFile>> containers = new ConcurrentHashMap<>();
    private final List<Sub> subs = new CopyOnWriteArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private volatile byte[] hmacKey;
    private volatile boolean running = true;

    private ApiStubServer(int port, Path sampleData, Path hmacKeyFile) throws IOException {
        this.sampleData = sampleData;
        this.hmacKeyFile = hmacKeyFile;
        reset();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 64);
        http.createContext("/", this::handle);
        http.createContext("/language/translate/v2", new TranslateStandIn());   // Google's translation service
        http.setExecutor(pool);
        http.start();
    }

    // ================================================================ public API

    public static ApiStubServer start(int port, Path sampleData, Path hmacKeyFile) {
        try { return new ApiStubServer(port, sampleData, hmacKeyFile); }
        catch (IOException e) { throw new IllegalStateException("cannot start API stub: " + e.getMessage(), e); }
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/api/"; }

    public void stop() {
        running = false;
        for (Sub s : subs) s.queue.offer(STOP);
        for (int i = 0; i < 50 && !subs.isEmpty(); i++) {   // let open streams end cleanly
            try { Thread.sleep(10); } catch (InterruptedException e) { Thread.currentThread().interrupt(); break; }
        }
        http.stop(0);
        pool.shutdownNow();
    }

    /** Reloads sample data and the key file; clears uploads, sent mail (a model) and tokens. */
    public synchronized void reset() {
        try {
            JsonObject data = sampleData != null && Files.exists(sampleData)
                    ? JsonParser.parseString(Files.readString(sampleData)).getAsJsonObject() : new JsonObject();
            store.load(resolveTemplates(data, Instant.now(), zone()).getAsJsonObject());
            hmacKey = hmacKeyFile != null && Files.exists(hmacKeyFile) ? Files.readAllBytes(hmacKeyFile) : null;
        } catch (IOException e) {
            throw new IllegalStateException("cannot read sample data / key: " + e.getMessage(), e);
        }
        tokens.clear();
        containers.clear();
        Map<String, StoredFile> medias = new ConcurrentHashMap<>();
        for (JsonObject m : store.all("Media")) {   // a few bytes per media source, so downloads work
            if (!m.has("source") || !m.get("source").isJsonPrimitive()) continue;
            String name = m.get("source").getAsString();
            medias.put(name, new StoredFile(name, guessType(name), ("stub media " + name + "\n").getBytes(StandardCharsets.UTF_8)));
        }
        containers.put("medias", medias);
        byte[] apk = "stub apk\n".getBytes(StandardCharsets.UTF_8);   // the file that LAST_VERSION's link names
        containers.put("updates", new ConcurrentHashMap<>(Map.of("transalliance.apk", new StoredFile("transalliance.apk", "application/vnd.android.package-archive", apk))));
    }

    public List<JsonObject> all(String model) { return store.all(model); }

    public JsonObject insert(String model, JsonObject record) { return store.create(model, record); }

    /** Open change streams; dropStreams() ends them as a lost connection would. */
    public int openStreams() { return subs.size(); }

    public void dropStreams() {
        for (Sub s : subs) { subs.remove(s); s.queue.offer(STOP); }
    }

    public void update(String model, Object id, JsonObject changes) {
        JsonElement key = id instanceof Number n ? new JsonPrimitive(n) : new JsonPrimitive(String.valueOf(id));
        if (store.patch(model, key, changes) == null) throw new IllegalArgumentException("no " + model + " with id " + id);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        Path data = args.length > 1 ? Paths.get(args[1]) : locate("stubs/server/sample-data.json");
        Path key = args.length > 2 ? Paths.get(args[2]) : locate("src/main/assets/PrivateDecrypt.txt");
        if (!Files.exists(key)) System.err.println("warning: key file " + key + " not found; logins will be refused");
        ApiStubServer s = start(port, data, key);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println(s.baseUrl());
    }

    private static Path locate(String rel) {   // works from the repo root or from stubs/server
        Path p = Paths.get(rel), up = Paths.get("../..").resolve(rel).normalize();
        return Files.exists(p) || !Files.exists(up) ? p : up;
    }

    private static ZoneId zone() { return ZoneId.of(System.getProperty("apistub.zone", ZoneId.systemDefault().getId())); }

    // ================================================================ sample-data templates

    /** "{now}", "{now+2h}", "{now-1d+30m:dd-MM-yyyy}", "{now:epochms}" (→ number when the whole value). */
    static JsonElement resolveTemplates(JsonElement e, Instant now, ZoneId zone) {
        return Store.mapLeaves(e, p -> p.isString() ? resolveTemplate(p.getAsString(), now, zone) : p);
    }

    private static JsonPrimitive resolveTemplate(String s, Instant now, ZoneId zone) {
        Matcher m = TEMPLATE.matcher(s);
        if (m.matches() && "epochms".equals(m.group(2))) return new JsonPrimitive(shift(now, m.group(1)).toEpochMilli());
        StringBuilder sb = new StringBuilder();
        m.reset();
        while (m.find()) {
            Instant t = shift(now, m.group(1));
            String fmt = m.group(2);
            String v = fmt == null ? DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneId.of("UTC")).format(t)
                    : fmt.equals("epochms") ? String.valueOf(t.toEpochMilli())
                    : DateTimeFormatter.ofPattern(fmt).withZone(zone).format(t);
            m.appendReplacement(sb, Matcher.quoteReplacement(v));
        }
        m.appendTail(sb);
        return new JsonPrimitive(sb.toString());
    }

    private static Instant shift(Instant t, String offsets) {
        Matcher o = OFFSET.matcher(offsets);
        while (o.find()) {
            long n = Long.parseLong(o.group(2)) * (o.group(1).equals("-") ? -1 : 1);
            t = t.plusSeconds(n * switch (o.group(3)) { case "s" -> 1; case "m" -> 60; case "h" -> 3600; case "d" -> 86400; default -> 604800; });
        }
        return t;
    }

    // ================================================================ dispatch

    private void handle(HttpExchange ex) {
        try (ex) {
            try {
                String rawPath = ex.getRequestURI().getRawPath();
                if (!rawPath.startsWith("/api/")) throw notFound(ex);
                List<String> seg = new ArrayList<>();
                for (String p : rawPath.substring(5).split("/"))
                    if (!p.isEmpty()) seg.add(URLDecoder.decode(p.replace("+", "%2B"), StandardCharsets.UTF_8));
                if (seg.isEmpty()) throw notFound(ex);
                Map<String, String> q = query(ex.getRequestURI().getRawQuery());
                String method = ex.getRequestMethod().toUpperCase();
                boolean download = seg.size() == 4 && seg.get(0).equals("Containers") && seg.get(2).equals("download")
                        && (method.equals("GET") || method.equals("HEAD"));
                boolean login = seg.size() == 2 && seg.get(0).equals("Accounts") && seg.get(1).equals("getAuthToken") && method.equals("POST");
                boolean device = seg.get(0).equals("Installations");   // push registrations are open, as in LoopBack's push component
                Token token = download || login || device ? null : authenticate(ex, q);
                route(ex, method, seg, q, token);
            } catch (ApiError e) {
                error(ex, e.status, e.name, e.getMessage());
            } catch (IOException e) {   // client went away
            } catch (JsonParseException | IllegalStateException | UnsupportedOperationException | NumberFormatException e) {
                error(ex, 400, "Error", "Bad request: " + e.getMessage());   // malformed JSON body / filter
            } catch (RuntimeException e) {
                e.printStackTrace();
                error(ex, 500, "Error", String.valueOf(e));
            }
        }
    }

    private void route(HttpExchange ex, String method, List<String> seg, Map<String, String> q, Token token) throws IOException {
        String m = seg.get(0);
        int n = seg.size();
        if (m.equals("Containers")) { containers(ex, method, seg); return; }
        if (m.equals("Accounts") && n == 2 && method.equals("POST")) {
            if (seg.get(1).equals("getAuthToken")) { json(ex, 200, login(q)); return; }
            if (seg.get(1).equals("logout")) { tokens.remove(token.id); noContent(ex); return; }
        }
        if (m.equals("Accounts") && n >= 3 && seg.get(2).equals("gmail")) { gmail(ex, method, seg); return; }
        if (n == 2 && (seg.get(1).equals("change-stream") || seg.get(1).equals("change-stream-with-broker"))
                && (method.equals("GET") || method.equals("POST"))) { changeStream(ex, m, q); return; }
        if (!Character.isUpperCase(m.charAt(0))) throw notFound(ex);
        generic(ex, method, seg, q);
    }

    private void generic(HttpExchange ex, String method, List<String> seg, Map<String, String> q) throws IOException {
        String m = seg.get(0);
        int n = seg.size();
        String s1 = n > 1 ? seg.get(1) : null;
        if (n == 1) {
            switch (method) {
                case "GET" -> { json(ex, 200, array(store.find(m, param(q, "filter")))); return; }
                case "POST" -> { json(ex, 200, store.create(m, bodyObject(body(ex)))); return; }
                default -> { }
            }
        } else if (n == 2) {
            switch (method + " " + s1) {
                case "GET count" -> { json(ex, 200, count(store.count(m, param(q, "where")))); return; }
                case "GET findOne" -> {
                    JsonObject f = Optional.ofNullable(param(q, "filter")).orElseGet(JsonObject::new);
                    f.addProperty("limit", 1);
                    List<JsonObject> r = store.find(m, f);
                    if (r.isEmpty()) throw new ApiError(404, "Error", "Unknown \"" + m + "\" instance.");
                    json(ex, 200, r.get(0));
                    return;
                }
                default -> { }
            }
            JsonElement id = idOf(s1);
            switch (method) {
                case "GET" -> { json(ex, 200, found(m, s1, store.findById(m, id, param(q, "filter")))); return; }
                case "PUT" -> { json(ex, 200, found(m, s1, store.replace(m, id, bodyObject(body(ex))))); return; }
                case "PATCH" -> { json(ex, 200, found(m, s1, store.patch(m, id, bodyObject(body(ex))))); return; }
                case "DELETE" -> { json(ex, 200, count(store.delete(m, id) ? 1 : 0)); return; }
                default -> { }
            }
        } else if (n == 3 || n == 4) {
            JsonElement id = idOf(s1);
            String rel = seg.get(2);
            if (n == 3 && rel.equals("exists") && method.equals("GET")) { json(ex, 200, jo("exists", store.findById(m, id, null) != null)); return; }
            JsonObject parent = found(m, s1, store.findById(m, id, null));
            relation(ex, method, m, parent, Store.relation(m, rel), rel, n == 4 ? seg.get(3) : null, q);
            return;
        }
        throw notFound(ex);
    }

    private void relation(HttpExchange ex, String method, String m, JsonObject parent, Store.Rel rel, String relName,
                          String fk, Map<String, String> q) throws IOException {
        JsonElement pid = parent.get("id");
        if (rel.kind() == Store.Kind.BELONGS) {
            JsonElement target = parent.get(rel.fk());
            JsonObject t = Store.isNull(target) ? null : store.findById(rel.model(), target, null);
            if (fk != null || !method.equals("GET") || t == null) throw notFound(ex);
            json(ex, 200, t);
            return;
        }
        if (fk == null) {
            switch (method) {
                case "GET" -> {
                    List<JsonObject> r = store.find(rel.model(), Store.scoped(param(q, "filter"), rel.fk(), pid));
                    if (rel.kind() == Store.Kind.MANY) json(ex, 200, array(r));
                    else if (r.isEmpty()) throw new ApiError(404, "Error", "No " + relName + " for " + m + " " + pid);
                    else json(ex, 200, r.get(0));
                }
                case "POST" -> json(ex, 200, store.create(rel.model(), withFk(ex, rel, pid)));
                case "PUT" -> {
                    List<JsonObject> r = store.find(rel.model(), Store.scoped(null, rel.fk(), pid));
                    if (rel.kind() != Store.Kind.ONE || r.isEmpty()) throw notFound(ex);
                    json(ex, 200, store.patch(rel.model(), r.get(0).get("id"), withFk(ex, rel, pid)));
                }
                case "DELETE" -> {
                    for (JsonObject r : store.find(rel.model(), Store.scoped(null, rel.fk(), pid))) store.delete(rel.model(), r.get("id"));
                    noContent(ex);
                }
                default -> throw notFound(ex);
            }
            return;
        }
        if (fk.equals("count") && method.equals("GET")) {
            json(ex, 200, count(store.count(rel.model(), Store.andFk(param(q, "where"), rel.fk(), pid))));
            return;
        }
        JsonObject child = store.findById(rel.model(), idOf(fk), null);
        if (child == null || !Store.same(child.get(rel.fk()), pid))
            throw new ApiError(404, "Error", "Unknown \"" + rel.model() + "\" id \"" + fk + "\".");
        switch (method) {
            case "GET" -> json(ex, 200, store.findById(rel.model(), child.get("id"), param(q, "filter")));
            case "PUT" -> json(ex, 200, store.patch(rel.model(), child.get("id"), withFk(ex, rel, pid)));
            case "DELETE" -> { store.delete(rel.model(), child.get("id")); noContent(ex); }
            default -> throw notFound(ex);
        }
    }

    private static JsonObject withFk(HttpExchange ex, Store.Rel rel, JsonElement pid) throws IOException {
        JsonObject body = bodyObject(body(ex));
        body.add(rel.fk(), pid);
        return body;
    }

    // ================================================================ auth

    private JsonObject login(Map<String, String> q) {
        String serial = q.get("serialNumber"), given = q.get("token");
        if (serial == null || given == null || hmacKey == null) throw unauthorized("Invalid serial number or token");
        StringBuilder expected = new StringBuilder();
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(hmacKey, "HmacSHA256"));
            for (byte b : mac.doFinal(serial.getBytes(StandardCharsets.UTF_8))) expected.append(String.format("%02x", b));
        } catch (java.security.GeneralSecurityException e) { throw new IllegalArgumentException(e); }
        if (!MessageDigest.isEqual(expected.toString().getBytes(StandardCharsets.UTF_8), given.getBytes(StandardCharsets.UTF_8)))
            throw unauthorized("Invalid serial number or token");
        List<JsonObject> acc = store.find("Accounts", jo("where", jo("serialNumber", serial)));
        if (acc.isEmpty()) throw unauthorized("Unknown serial number");
        byte[] raw = new byte[48];
        random.nextBytes(raw);
        Token t = new Token(Base64.getUrlEncoder().withoutPadding().encodeToString(raw), acc.get(0).get("id"), System.currentTimeMillis());
        tokens.put(t.id, t);
        return jo("id", t.id, "ttl", TTL, "created", Instant.ofEpochMilli(t.createdMillis).toString(), "userId", t.userId);
    }

    private Token authenticate(HttpExchange ex, Map<String, String> q) {
        String t = ex.getRequestHeaders().getFirst("Authorization");
        if (t != null && t.regionMatches(true, 0, "Bearer ", 0, 7)) t = t.substring(7);
        if (t == null || t.isBlank()) t = ex.getRequestHeaders().getFirst("X-Access-Token");
        if (t == null || t.isBlank()) t = q.get("access_token");
        Token tok = t == null ? null : tokens.get(t.trim());
        if (tok == null || System.currentTimeMillis() > tok.createdMillis + TTL * 1000) throw unauthorized("Authorization Required");
        return tok;
    }

    private static ApiError unauthorized(String msg) { return new ApiError(401, "Error", msg); }

    // ================================================================ containers (storage component)

    private void containers(HttpExchange ex, String method, List<String> seg) throws IOException {
        int n = seg.size();
        String c = n > 1 ? seg.get(1) : "";
        if (n == 3 && seg.get(2).equals("upload") && method.equals("POST")) {
            json(ex, 200, upload(ex, containers.computeIfAbsent(c, k -> new ConcurrentHashMap<>()), c));
            return;
        }
        if (n != 4 || !seg.get(2).equals("download")) throw notFound(ex);
        StoredFile f = containers.getOrDefault(c, Map.of()).get(seg.get(3));
        if (f == null) throw new ApiError(404, "Error", "File \"" + seg.get(3) + "\" not found in container \"" + c + "\"");
        ex.getResponseHeaders().set("Content-Type", f.type);
        boolean head = method.equals("HEAD");
        ex.sendResponseHeaders(200, head || f.bytes.length == 0 ? -1 : f.bytes.length);
        if (!head) ex.getResponseBody().write(f.bytes);
    }

    private JsonObject upload(HttpExchange ex, Map<String, StoredFile> files, String c) throws IOException {
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        Matcher bm = ct == null ? null : Pattern.compile("boundary=(?:\"([^\"]+)\"|([^;\\s]+))").matcher(ct);
        if (bm == null || !ct.toLowerCase().startsWith("multipart/") || !bm.find())
            throw new ApiError(400, "Error", "multipart/form-data with a boundary expected");
        byte[] body = ex.getRequestBody().readAllBytes();
        byte[] delim = ("--" + (bm.group(1) != null ? bm.group(1) : bm.group(2))).getBytes(StandardCharsets.ISO_8859_1);
        JsonObject fileMap = new JsonObject(), fields = new JsonObject();
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int end = next - 2 >= headerEnd + 4 ? next - 2 : headerEnd + 4;   // drop the CRLF before the delimiter
            byte[] content = Arrays.copyOfRange(body, headerEnd + 4, end);
            String field = headerParam(headers, "name"), filename = headerParam(headers, "filename");
            Matcher tm = Pattern.compile("(?im)^content-type:\\s*(\\S+)").matcher(headers);
            String type = tm.find() ? tm.group(1) : filename != null ? guessType(filename) : "text/plain";
            field = field == null ? "file" : field;
            JsonObject target = filename == null ? fields : fileMap;
            if (!target.has(field)) target.add(field, new JsonArray());
            if (filename == null) fields.getAsJsonArray(field).add(new String(content, StandardCharsets.UTF_8));
            else {
                String name = uniqueName(files, Paths.get(filename.replace('\\', '/')).getFileName().toString());
                files.put(name, new StoredFile(name, type, content));
                fileMap.getAsJsonArray(field).add(jo("name", name, "container", c, "type", type, "size", content.length,
                        "field", field, "originalFilename", filename));
            }
            pos = next;
        }
        return jo("result", jo("files", fileMap, "fields", fields));
    }

    private static synchronized String uniqueName(Map<String, StoredFile> files, String name) {
        if (name.isEmpty()) name = "file";
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name, ext = dot > 0 ? name.substring(dot) : "";
        String candidate = name;
        for (int i = 1; files.containsKey(candidate); i++) candidate = base + "-" + i + ext;
        files.put(candidate, new StoredFile(candidate, "", new byte[0]));   // reserve
        return candidate;
    }

    private static String headerParam(String headers, String p) {
        Matcher m = Pattern.compile("(?i)[;\\s]" + p + "=\"([^\"]*)\"").matcher(headers);
        if (m.find()) return m.group(1);
        m = Pattern.compile("(?i)[;\\s]" + p + "=([^;\\s]+)").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static String guessType(String name) {
        String t = URLConnection.guessContentTypeFromName(name);
        if (t != null) return t;
        String n = name.toLowerCase();
        return n.endsWith(".mp3") ? "audio/mpeg" : n.endsWith(".mp4") ? "video/mp4" : n.endsWith(".webp") ? "image/webp"
                : n.endsWith(".pdf") ? "application/pdf" : "application/octet-stream";
    }

    // ================================================================ gmail

    private void gmail(HttpExchange ex, String method, List<String> seg) throws IOException {
        JsonElement accountId = found("Accounts", seg.get(1), store.findById("Accounts", idOf(seg.get(1)), null)).get("id");
        String op = seg.size() > 3 ? seg.get(3) : "";
        if (op.equals("inboxes") && method.equals("GET") && seg.size() <= 5) {
            JsonObject where = jo("accountId", accountId);
            if (seg.size() == 5) where.addProperty("id", seg.get(4));
            List<JsonObject> msgs = store.find("GmailMessages", jo("where", where, "order", "timestamp DESC"));
            if (seg.size() == 5 && msgs.isEmpty()) throw new ApiError(404, "Error", "Message not found");
            JsonArray out = new JsonArray();
            for (JsonObject msg : msgs) {
                JsonObject o = new JsonObject();
                for (String k : new String[]{"id", "subject", "from", "timestamp"}) if (msg.has(k)) o.add(k, msg.get(k));
                if (seg.size() == 5) {
                    String html = msg.has("html") ? msg.get("html").getAsString() : "";
                    o.addProperty("data", Base64.getUrlEncoder().encodeToString(html.getBytes(StandardCharsets.UTF_8)));
                    json(ex, 200, o);
                    return;
                }
                out.add(o);
            }
            json(ex, 200, out);
            return;
        }
        if (op.equals("send") && method.equals("POST") && seg.size() == 4) {
            JsonElement body = body(ex);
            JsonObject rec = body.isJsonObject() ? body.getAsJsonObject().deepCopy() : new JsonObject();
            if (!body.isJsonObject()) rec.add("body", body);
            JsonObject headers = Store.obj(rec.get("headers"));   // Gmail refuses a mail without recipient
            if (headers == null || Store.isNull(headers.get("to")) || headers.get("to").getAsString().isBlank())
                throw new ApiError(400, "Error", "Recipient address required");
            String messageId = Long.toHexString(System.currentTimeMillis()) + Integer.toHexString(random.nextInt(0xffff));
            rec.remove("id");
            rec.add("accountId", accountId);
            rec.addProperty("messageId", messageId);
            rec.addProperty("sentAt", Instant.now().toString());
            store.create("SentMails", rec);
            JsonArray labels = new JsonArray();
            labels.add("SENT");
            json(ex, 200, jo("id", messageId, "threadId", messageId, "labelIds", labels));
            return;
        }
        throw notFound(ex);
    }

    // ================================================================ change streams (SSE)

    private void changeStream(HttpExchange ex, String model, Map<String, String> q) throws IOException {
        JsonObject options = param(q, "options");
        Sub sub = new Sub(model, options == null ? null : Store.obj(options.get("where")), new LinkedBlockingQueue<>());
        ex.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
        ex.getResponseHeaders().set("Cache-Control", "no-cache");
        ex.sendResponseHeaders(200, 0);
        OutputStream os = ex.getResponseBody();
        subs.add(sub);
        try {
            os.write(": connected\n\n".getBytes(StandardCharsets.UTF_8));
            os.flush();
            while (running) {
                String msg = sub.queue.poll(15, TimeUnit.SECONDS);
                if (STOP.equals(msg)) break;
                os.write((msg == null ? ": keep-alive\n\n" : msg).getBytes(StandardCharsets.UTF_8));
                os.flush();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (IOException e) {   // client disconnected
        } finally {
            subs.remove(sub);
        }
    }

    private void publish(String model, String type, JsonElement id, JsonObject data) {
        if (subs.isEmpty()) return;
        JsonObject ev = jo("target", id, "type", type);
        if (data != null) ev.add("data", data);
        String msg = "event: data\ndata: " + GSON.toJson(ev) + "\n\n";
        for (Sub s : subs)
            if (s.model.equals(model) && (data == null || Store.matches(data, s.where))) s.queue.offer(msg);
    }

    // ================================================================ helpers

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            q.putIfAbsent(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    /** A JSON-object query parameter; null when absent or blank. */
    private static JsonObject param(Map<String, String> q, String name) {
        String v = q.get(name);
        if (v == null || v.isBlank()) return null;
        JsonElement e = JsonParser.parseString(v);
        if (e.isJsonNull()) return null;
        if (!e.isJsonObject()) throw new ApiError(400, "Error", "Parameter \"" + name + "\" must be a JSON object");
        return e.getAsJsonObject();
    }

    private static JsonElement body(HttpExchange ex) throws IOException {
        String s = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        return s.isBlank() ? new JsonObject() : JsonParser.parseString(s);
    }

    private static JsonObject bodyObject(JsonElement e) {
        if (!e.isJsonObject()) throw new ApiError(400, "Error", "A JSON object body is expected");
        return e.getAsJsonObject();
    }

    private static JsonElement idOf(String s) {
        try { return new JsonPrimitive(Long.parseLong(s)); } catch (NumberFormatException e) { return new JsonPrimitive(s); }
    }

    private static JsonObject found(String model, String id, JsonObject o) {
        if (o == null) throw new ApiError(404, "Error", "Unknown \"" + model + "\" id \"" + id + "\".");
        return o;
    }

    private static JsonObject count(int n) { return jo("count", n); }

    /** Builds an object from key/value pairs (JsonElement, Number, Boolean or String values). */
    static JsonObject jo(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement e ? e : v instanceof Number n ? new JsonPrimitive(n)
                    : v instanceof Boolean b ? new JsonPrimitive(b) : v == null ? JsonNull.INSTANCE : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    private static ApiError notFound(HttpExchange ex) {
        return new ApiError(404, "Error", "There is no method to handle " + ex.getRequestMethod() + " " + ex.getRequestURI().getPath());
    }

    private static void noContent(HttpExchange ex) throws IOException { ex.sendResponseHeaders(204, -1); }

    private static void json(HttpExchange ex, int status, JsonElement body) throws IOException {
        byte[] b = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, b.length);
        ex.getResponseBody().write(b);
    }

    private static void error(HttpExchange ex, int status, String name, String message) {
        try { json(ex, status, jo("error", jo("statusCode", status, "name", name, "message", message))); } catch (IOException | RuntimeException ignored) { /* response already started */ }
    }
}
