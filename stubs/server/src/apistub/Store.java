// In-memory storage and LoopBack-style filter engine of the stand-in REST server (development and tests only).
package apistub;

import com.google.gson.*;
import java.util.*;
import java.util.regex.Pattern;

/** Model name → records; every method is synchronized on the store, results are deep copies. */
final class Store {

    interface Listener { void changed(String model, String type, JsonElement id, JsonObject data); }

    enum Kind { MANY, ONE, BELONGS }

    record Rel(String model, String fk, Kind kind) {}

    /** hasMany relation name → target model (the foreign key on the target is "<singular of source>Id"). */
    private static final Map<String, String> HAS_MANY = Map.ofEntries(
            Map.entry("missions", "Missions"), Map.entry("tempServices", "TempServices"),
            Map.entry("horaires", "Horaires"), Map.entry("contacts", "Contacts"),
            Map.entry("inAppNotifications", "InAppNotifications"), Map.entry("modeles", "Modeles"),
            Map.entry("media", "Media"), Map.entry("etatDeLieuxes", "EtatDeLieuxes"),
            Map.entry("assurances", "Assurances"), Map.entry("cMRs", "CMRs"), Map.entry("poids", "Poids"),
            Map.entry("reseves", "Reseves"), Map.entry("observationNotifications", "ObservationNotifications"),
            Map.entry("photos", "Photos"), Map.entry("parameters", "Parameters"), Map.entry("etapes", "Etapes"),
            Map.entry("reports", "Reports"), Map.entry("dNs", "DNs"), Map.entry("accounts", "Accounts"),
            Map.entry("services", "Services"), Map.entry("installations", "Installations"));
    /** belongsTo relation name → target model (the foreign key on the source is "<name>Id"). */
    private static final Map<String, String> BELONGS_TO = Map.of(
            "societe", "Societes", "service", "Services", "contact", "Contacts", "mission", "Missions",
            "account", "Accounts", "etape", "Etapes", "inAppNotification", "InAppNotifications", "user", "Accounts");
    /** Model → singular name used in foreign keys. */
    private static final Map<String, String> SINGULAR = Map.of(
            "Accounts", "account", "Missions", "mission", "Etapes", "etape", "Societes", "societe",
            "Services", "service", "Contacts", "contact", "InAppNotifications", "inAppNotification", "Media", "media");
    /**
     * Unlike LoopBack's where filter, this operator list has no between and no regexp. A condition
     * object holding only such keys is not seen as an operator, so test compares the whole object
     * to the field with same, and a primitive or array field then never matches, where LoopBack
     * would apply the range or pattern.
     */
    private static final String[] OPS = {"eq", "neq", "gt", "gte", "lt", "lte", "inq", "nin",
            "like", "nlike", "ilike", "nilike", "exists"};

    private final Map<String, List<JsonObject>> models = new LinkedHashMap<>();
    private final Listener listener;

    Store(Listener listener) { this.listener = listener; }

    // ---------------------------------------------------------------- relations

    static Rel relation(String sourceModel, String name) {
        String fkOnTarget = singular(sourceModel) + "Id";
        if (sourceModel.equals("Missions") && name.equals("tempServices")) return new Rel("TempServices", fkOnTarget, Kind.ONE);
        if (HAS_MANY.containsKey(name)) return new Rel(HAS_MANY.get(name), fkOnTarget, Kind.MANY);
        if (BELONGS_TO.containsKey(name)) return new Rel(BELONGS_TO.get(name), name + "Id", Kind.BELONGS);
        String cap = Character.toUpperCase(name.charAt(0)) + name.substring(1);
        return name.endsWith("s") ? new Rel(cap, fkOnTarget, Kind.MANY) : new Rel(cap + "s", name + "Id", Kind.BELONGS);
    }

    static String singular(String model) {
        String s = SINGULAR.get(model);
        if (s != null) return s;
        String base = model.endsWith("s") ? model.substring(0, model.length() - 1) : model;
        return Character.toLowerCase(base.charAt(0)) + base.substring(1);
    }

    // ---------------------------------------------------------------- storage

    synchronized void load(JsonObject data) {
        models.clear();
        for (Map.Entry<String, JsonElement> e : data.entrySet()) {
            List<JsonObject> list = models.computeIfAbsent(e.getKey(), k -> new ArrayList<>());
            if (e.getValue().isJsonArray()) e.getValue().getAsJsonArray().forEach(r -> list.add(norm(r).getAsJsonObject()));
        }
    }

    private List<JsonObject> list(String model) { return models.computeIfAbsent(model, k -> new ArrayList<>()); }

    private JsonObject raw(String model, JsonElement id) {
        for (JsonObject r : list(model)) if (same(r.get("id"), id)) return r;
        return null;
    }

    synchronized List<JsonObject> find(String model, JsonObject filter) {
        filter = filter == null ? new JsonObject() : filter;
        List<JsonObject> out = new ArrayList<>();
        JsonObject where = obj(filter.get("where"));
        for (JsonObject r : list(model)) if (matches(r, where)) out.add(r.deepCopy());
        JsonElement order = filter.get("order");
        if (order != null && !order.isJsonNull()) out.sort(comparator(order));
        int skip = intOf(filter.get("skip"), intOf(filter.get("offset"), 0));
        int limit = intOf(filter.get("limit"), Integer.MAX_VALUE);
        out = new ArrayList<>(out.subList(Math.min(skip, out.size()), (int) Math.min((long) skip + limit, out.size())));
        include(model, out, filter.get("include"));
        return out;
    }

    synchronized JsonObject findById(String model, JsonElement id, JsonObject filter) {
        JsonObject r = raw(model, id);
        if (r == null) return null;
        JsonObject f = filter == null ? new JsonObject() : filter.deepCopy();
        f.add("where", ApiStubServer.jo("id", r.get("id")));
        f.remove("skip"); f.remove("limit"); f.remove("offset");
        return find(model, f).get(0);
    }

    synchronized int count(String model, JsonObject where) { return (int) list(model).stream().filter(r -> matches(r, where)).count(); }

    synchronized List<JsonObject> all(String model) { return new ArrayList<>(list(model).stream().map(JsonObject::deepCopy).toList()); }

    synchronized JsonObject create(String model, JsonObject record) {
        JsonObject body = norm(record).getAsJsonObject(), r = new JsonObject();
        JsonElement id = body.remove("id");
        if (isNull(id)) {
            long max = 0;
            for (JsonObject o : list(model)) {
                JsonElement oid = o.get("id");
                if (oid != null && oid.isJsonPrimitive() && oid.getAsJsonPrimitive().isNumber()) max = Math.max(max, oid.getAsLong());
            }
            id = new JsonPrimitive(max + 1);
        } else if (raw(model, id) != null) {
            throw new ApiStubServer.ApiError(422, "ValidationError", "The `" + model + "` instance is not valid. Details: `id` is not unique.");
        }
        r.add("id", id);
        body.entrySet().forEach(e -> r.add(e.getKey(), e.getValue()));
        list(model).add(r);
        listener.changed(model, "create", r.get("id"), r.deepCopy());
        return r.deepCopy();
    }

    /** Merges changes (PATCH) into the record; null when absent. */
    JsonObject patch(String model, JsonElement id, JsonObject changes) { return update(model, id, changes, false); }

    /** Replaces all properties but the id (PUT); null when absent. */
    JsonObject replace(String model, JsonElement id, JsonObject body) { return update(model, id, body, true); }

    private synchronized JsonObject update(String model, JsonElement id, JsonObject body, boolean replace) {
        JsonObject r = raw(model, id);
        if (r == null) return null;
        if (replace) new ArrayList<>(r.keySet()).forEach(k -> { if (!k.equals("id")) r.remove(k); });
        norm(body).getAsJsonObject().entrySet().forEach(e -> { if (!e.getKey().equals("id")) r.add(e.getKey(), e.getValue()); });
        listener.changed(model, "update", r.get("id"), r.deepCopy());
        return r.deepCopy();
    }

    synchronized boolean delete(String model, JsonElement id) {
        JsonObject r = raw(model, id);
        if (r == null) return false;
        list(model).remove(r);
        listener.changed(model, "remove", r.get("id"), null);
        return true;
    }

    // ---------------------------------------------------------------- include / order

    private void include(String model, List<JsonObject> recs, JsonElement inc) {
        if (inc == null || inc.isJsonNull() || recs.isEmpty()) return;
        if (inc.isJsonPrimitive()) includeOne(model, recs, inc.getAsString(), null);
        else if (inc.isJsonArray()) for (JsonElement e : inc.getAsJsonArray()) include(model, recs, e);
        else if (inc.getAsJsonObject().has("relation"))
            includeOne(model, recs, inc.getAsJsonObject().get("relation").getAsString(), obj(inc.getAsJsonObject().get("scope")));
        else for (Map.Entry<String, JsonElement> e : inc.getAsJsonObject().entrySet())   // {"rel": "sub"} form
            includeOne(model, recs, e.getKey(), ApiStubServer.jo("include", e.getValue()));
    }

    private void includeOne(String model, List<JsonObject> recs, String name, JsonObject scope) {
        Rel rel = relation(model, name);
        for (JsonObject r : recs) {
            if (rel.kind == Kind.BELONGS) {
                JsonElement fk = r.get(rel.fk);
                if (fk == null || fk.isJsonNull() || raw(rel.model, fk) == null) continue;
                r.add(name, findById(rel.model, fk, scope == null || !scope.has("include") ? null : ApiStubServer.jo("include", scope.get("include"))));
            } else {
                List<JsonObject> rs = find(rel.model, scoped(scope, rel.fk, r.get("id")));
                if (rel.kind == Kind.MANY) r.add(name, ApiStubServer.array(rs));
                else if (!rs.isEmpty()) r.add(name, rs.get(0));
            }
        }
    }

    /** A copy of filter whose where is and-ed with fk == id. */
    static JsonObject scoped(JsonObject filter, String fk, JsonElement id) {
        JsonObject f = filter == null ? new JsonObject() : filter.deepCopy();
        f.add("where", andFk(obj(f.get("where")), fk, id));
        return f;
    }

    static JsonObject andFk(JsonObject where, String fk, JsonElement id) {
        JsonArray and = new JsonArray();
        and.add(ApiStubServer.jo(fk, id));
        if (where != null) and.add(where);
        return ApiStubServer.jo("and", and);
    }

    private static Comparator<JsonObject> comparator(JsonElement order) {
        List<String> keys = new ArrayList<>();
        if (order.isJsonArray()) order.getAsJsonArray().forEach(e -> keys.add(e.getAsString()));
        else keys.add(order.getAsString());
        Comparator<JsonObject> c = (a, b) -> 0;
        for (String k : keys) {
            String[] p = k.trim().split("\\s+");
            boolean desc = p.length > 1 && p[1].equalsIgnoreCase("DESC");
            Comparator<JsonObject> one = (a, b) -> compareForSort(path(a, p[0]), path(b, p[0]));
            c = c.thenComparing(desc ? one.reversed() : one);
        }
        return c;
    }

    private static int compareForSort(JsonElement a, JsonElement b) {
        boolean na = isNull(a), nb = isNull(b);
        if (na || nb) return na == nb ? 0 : na ? -1 : 1;
        Integer c = compare(a, b);
        return c != null ? c : a.toString().compareTo(b.toString());
    }

    // ---------------------------------------------------------------- where

    static boolean matches(JsonObject rec, JsonObject where) {
        if (where == null) return true;
        for (Map.Entry<String, JsonElement> e : where.entrySet()) {
            String key = e.getKey();
            JsonElement cond = e.getValue();
            if (key.equals("and") || key.equals("or")) {
                if (!cond.isJsonArray() || cond.getAsJsonArray().isEmpty()) continue;   // empty and/or: no constraint
                List<JsonElement> parts = cond.getAsJsonArray().asList();
                boolean ok = key.equals("and") ? parts.stream().allMatch(x -> matches(rec, obj(x))) : parts.stream().anyMatch(x -> matches(rec, obj(x)));
                if (!ok) return false;
            } else if (!test(path(rec, key), cond)) return false;
        }
        return true;
    }

    private static boolean test(JsonElement v, JsonElement cond) {
        if (cond != null && cond.isJsonObject() && hasOp(cond.getAsJsonObject())) {
            for (Map.Entry<String, JsonElement> e : cond.getAsJsonObject().entrySet())
                if (!op(v, e.getKey(), e.getValue(), cond.getAsJsonObject())) return false;
            return true;
        }
        return same(v, cond);
    }

    private static boolean hasOp(JsonObject o) {
        for (String op : OPS) if (o.has(op)) return true;
        return false;
    }

    private static boolean op(JsonElement v, String op, JsonElement x, JsonObject cond) {
        switch (op) {
            case "eq": return same(v, x);
            case "neq": return !same(v, x);
            case "gt": case "gte": case "lt": case "lte": {
                if (isNull(v) || isNull(x)) return false;
                Integer c = compare(v, x);
                if (c == null) return false;
                return switch (op) { case "gt" -> c > 0; case "gte" -> c >= 0; case "lt" -> c < 0; default -> c <= 0; };
            }
            case "inq": case "nin": {
                boolean in = false;
                if (x.isJsonArray()) for (JsonElement e : x.getAsJsonArray()) in |= same(v, e);
                return op.equals("inq") == in;
            }
            case "like": case "nlike": case "ilike": case "nilike": {
                if (isNull(v) || !v.isJsonPrimitive()) return op.startsWith("n");
                boolean ci = op.contains("ilike") || (cond.has("options") && cond.get("options").getAsString().contains("i"));
                boolean m = likeToRegex(x.getAsString(), ci).matcher(v.getAsString()).matches();
                return op.startsWith("n") != m;
            }
            case "exists": return truthy(x) != isNull(v);
            // When an operator LoopBack defines but OPS lacks, such as between or regexp, sits
            // beside a listed operator, it lands here and adds no constraint, unlike LoopBack,
            // which applies it.
            default: return true;   // "options" and unknown keys
        }
    }

    private static Pattern likeToRegex(String like, boolean ci) {
        StringBuilder sb = new StringBuilder();
        for (char c : like.toCharArray()) sb.append(c == '%' ? ".*" : c == '_' ? "." : Pattern.quote(String.valueOf(c)));
        return Pattern.compile(sb.toString(), ci ? Pattern.CASE_INSENSITIVE | Pattern.DOTALL : Pattern.DOTALL);
    }

    // ---------------------------------------------------------------- value helpers

    /** LoopBack-like loose equality: numbers numerically (1 == 1.0 == "1"), arrays by containment. */
    static boolean same(JsonElement a, JsonElement b) {
        if (isNull(a) || isNull(b)) return isNull(a) && isNull(b);
        if (a.isJsonArray() && b.isJsonPrimitive()) {
            for (JsonElement e : a.getAsJsonArray()) if (same(e, b)) return true;
            return false;
        }
        if (a.isJsonPrimitive() && b.isJsonPrimitive()) {
            Double x = num(a), y = num(b);
            JsonPrimitive pa = a.getAsJsonPrimitive(), pb = b.getAsJsonPrimitive();
            if (x != null && y != null && (pa.isNumber() || pb.isNumber())) return x.doubleValue() == y.doubleValue();
            return pa.getAsString().equals(pb.getAsString());
        }
        return a.equals(b);
    }

    private static Integer compare(JsonElement a, JsonElement b) {
        if (!a.isJsonPrimitive() || !b.isJsonPrimitive()) return null;
        JsonPrimitive pa = a.getAsJsonPrimitive(), pb = b.getAsJsonPrimitive();
        Double x = num(a), y = num(b);
        if (x != null && y != null && (pa.isNumber() || pb.isNumber())) return Double.compare(x, y);
        if (pa.isBoolean() && pb.isBoolean()) return Boolean.compare(pa.getAsBoolean(), pb.getAsBoolean());
        return Integer.signum(pa.getAsString().compareTo(pb.getAsString()));
    }

    private static Double num(JsonElement e) {
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isNumber()) return p.getAsDouble();
        if (p.isString()) {
            String s = p.getAsString().trim();
            if (s.matches("[-+]?\\d+(\\.\\d+)?([eE][-+]?\\d+)?")) return Double.parseDouble(s);
        }
        return null;
    }

    static boolean isNull(JsonElement e) { return e == null || e.isJsonNull(); }

    private static boolean truthy(JsonElement e) {
        if (isNull(e) || !e.isJsonPrimitive()) return !isNull(e);
        JsonPrimitive p = e.getAsJsonPrimitive();
        return p.isBoolean() ? p.getAsBoolean() : !p.isNumber() || p.getAsDouble() != 0;
    }

    static JsonObject obj(JsonElement e) { return e != null && e.isJsonObject() ? e.getAsJsonObject() : null; }

    private static int intOf(JsonElement e, int dflt) {
        if (isNull(e)) return dflt;
        try { return Math.max(0, e.getAsInt()); } catch (RuntimeException ex) { return dflt; }
    }

    private static JsonElement path(JsonObject o, String key) {   // "a.b" reaches into embedded objects
        JsonElement cur = o;
        for (String part : o.has(key) ? new String[]{key} : key.split("\\.")) cur = cur != null && cur.isJsonObject() ? cur.getAsJsonObject().get(part) : null;
        return cur;
    }

    /** Deep copy in which integral numbers become longs, so ids sent as 1.0 are stored and echoed as 1. */
    static JsonElement norm(JsonElement e) {
        return mapLeaves(e == null ? JsonNull.INSTANCE : e, p -> {
            if (!p.isNumber()) return p;
            double d = p.getAsDouble();
            return d == Math.rint(d) && Math.abs(d) < 9.0e15 ? new JsonPrimitive((long) d) : new JsonPrimitive(d);
        });
    }

    /** Deep copy with every primitive passed through f. */
    static JsonElement mapLeaves(JsonElement e, java.util.function.Function<JsonPrimitive, JsonElement> f) {
        if (e.isJsonPrimitive()) return f.apply(e.getAsJsonPrimitive());
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(mapLeaves(x, f)));
            return a;
        }
        if (!e.isJsonObject()) return e;
        JsonObject o = new JsonObject();
        e.getAsJsonObject().entrySet().forEach(x -> o.add(x.getKey(), mapLeaves(x.getValue(), f)));
        return o;
    }
}
