// Stand-in for the fleet-tracking server (REST API + SignalR hubs), which is not available here.
// It answers every call the app makes, computed from data.json (companies, users, vehicles, recorded
// tracks, fences, lists). Alone: `main [port]` (default 8089, 127.0.0.1). In tests:
// `TrackerServer s = new TrackerServer(); s.start(0); s.url(); ... s.shutdown();`
package trackerserver;

import com.google.gson.*;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.ToDoubleFunction;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.*;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.*;
import okio.Buffer;

public class TrackerServer {
    static final ZoneId TEHRAN = ZoneId.of("Asia/Tehran");
    static final Gson G = new GsonBuilder().disableHtmlEscaping().create();
    static final Logger QUIET = Logger.getLogger(MockWebServer.class.getName());
    static final double POINT_FENCE_KM = 0.3;

    // Settings: change them before start(), or pass -Dtracker.xxx=... to the JVM.
    public long tokenLifetimeSeconds = Long.getLong("tracker.tokenLifetimeSeconds", 3600);
    public long refreshLifetimeSeconds = Long.getLong("tracker.refreshLifetimeSeconds", 7 * 86400);
    /** Live points go out on the point hub at this interval; 0 or less: only on pushNextPoint. */
    public long pointIntervalMs = Long.getLong("tracker.pointIntervalMs", 5000);
    public String dataFile = System.getProperty("tracker.data", "stubs/server/trackerserver/data.json");

    /** The loaded data; EditVehicle, InsertFence and ChangeStatusRequestService change it. */
    public JsonObject data;
    /** RegisterRequestVehicle bodies as received, each with "id", "userName" and "registeredAt" added. */
    public final List<JsonObject> vehicleRequests = new CopyOnWriteArrayList<>();

    record Pt(long t, double lat, double lng, double s, double temp, int h, boolean on, boolean io) {}

    static final class Session {
        JsonObject user, company;
        String token, refresh;
        long expires, refreshExpires;
    }

    final Map<String, List<Pt>> tracks = new ConcurrentHashMap<>();
    final Map<String, Integer> cursor = new ConcurrentHashMap<>(), forced = new ConcurrentHashMap<>();
    final Map<String, Session> byToken = new ConcurrentHashMap<>(), byRefresh = new ConcurrentHashMap<>();
    final Hubs hubs = new Hubs(this);
    private MockWebServer web;
    private ScheduledExecutorService timer;

    public static void main(String[] args) throws Exception {
        TrackerServer server = new TrackerServer();
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Tracking server stand-in at " + server.url() + " (data: " + server.dataFile + ")");
        Thread.currentThread().join();
    }

    public void start(int port) throws IOException {
        load();
        QUIET.setLevel(Level.WARNING);
        web = new MockWebServer();
        web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest r) {
                try {
                    return handle(r);
                } catch (RuntimeException e) {
                    return new MockResponse().setResponseCode(400).setBody(String.valueOf(e));
                } catch (Exception e) {
                    return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
                }
            }
        });
        web.start(InetAddress.getByName("127.0.0.1"), port);
        timer = Executors.newSingleThreadScheduledExecutor(r -> { Thread t = new Thread(r, "tracker-server-timer"); t.setDaemon(true); return t; });
        if (pointIntervalMs > 0)
            timer.scheduleAtFixedRate(() -> safely(() -> hubs.subscribed().stream()
                    .filter(id -> bool(find("vehicles", "vi", id), "live")).forEach(this::pushNextPoint)),
                    pointIntervalMs, pointIntervalMs, TimeUnit.MILLISECONDS);
        // Keep-alive pings go out every 10 seconds, where ASP.NET Core SignalR's default
        // keep-alive interval is 15 seconds.
        timer.scheduleAtFixedRate(() -> safely(() -> { hubs.ping(); hubs.checkStatuses(); }), 10, 10, TimeUnit.SECONDS);
    }

    public String url() { return "http://127.0.0.1:" + web.getPort(); }

    public void shutdown() throws IOException {
        timer.shutdownNow();
        hubs.closeAll();
        web.shutdown();
    }

    /** Makes every issued access token expired (the next call with it gets 401). */
    public void expireTokens() {
        byToken.values().forEach(s -> s.expires = 0);
    }

    /** Sends the vehicle's next recorded point now, stamped with the current time, to the point hub. */
    public synchronized void pushNextPoint(String vehicleId) {
        List<Pt> t = tracks.get(vehicleId);
        if (t == null || t.isEmpty()) return;
        Pt p = t.get((cursor.merge(vehicleId, 1, Integer::sum) - 1) % t.size());
        Pt n = new Pt(Math.max(System.currentTimeMillis(), t.get(t.size() - 1).t() + 1000), p.lat(), p.lng(), p.s(), p.temp(), p.h(), p.on(), p.io());
        t.add(n);
        forced.remove(vehicleId);
        hubs.point(vehicleId, pointJson(vehicleId, n));
        hubs.checkStatuses();
    }

    /** Forces a vehicle's connection status (1 online, 2 temporarily disconnected, 3 offline) until its next point. */
    public void pushStatus(String vehicleId, int status) {
        forced.put(vehicleId, status);
        hubs.checkStatuses();
    }

    void load() throws IOException {
        data = JsonParser.parseString(Files.readString(Path.of(dataFile))).getAsJsonObject();
        long shift = System.currentTimeMillis() / 60000 * 60000 - millis(str(data, "tracksEnd"));
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("tracks").entrySet()) {
            List<Pt> pts = new CopyOnWriteArrayList<>();
            for (JsonElement el : e.getValue().getAsJsonArray()) {
                JsonArray a = el.getAsJsonArray();
                pts.add(new Pt(millis(a.get(0).getAsString()) + shift, a.get(1).getAsDouble(), a.get(2).getAsDouble(), a.get(3).getAsDouble(),
                        a.get(4).getAsDouble(), a.get(5).getAsInt(), a.get(6).getAsBoolean(), a.size() > 7 && a.get(7).getAsBoolean()));
            }
            tracks.put(e.getKey(), pts);
        }
    }

    MockResponse handle(RecordedRequest r) throws Exception {
        HttpUrl u = r.getRequestUrl();
        String path = u.encodedPath().toLowerCase(Locale.ROOT);
        MockResponse hub = hubs.handle(r, path);
        if (hub != null) return hub;
        switch (path) {
            case "/api/v2/account/login": return login(body(r));
            case "/api/v2/account/refreshtoken": return refresh(body(r));
            case "/reverse": return reverse(Double.parseDouble(u.queryParameter("lat")), Double.parseDouble(u.queryParameter("lon")));
            // Any GetMap request that has a BBOX gets the same 256×256 plain-colour PNG, and so
            // does every OSM tile path below. The layers, size, projection and format asked for
            // make no difference, unlike a real WMS or tile server, which renders map content for
            // the requested area.
            case "/wms": return u.queryParameter("BBOX") == null ? code(400) : new MockResponse().addHeader("Content-Type", "image/png").setBody(new Buffer().write(TILE));
            case "/support": case "/shop": return page(path.substring(1), find("companies", "id", u.queryParameter("company")));
        }
        // The OSM tile template {z}/{x}/{y}.png, for runs and tests that point the app's OSM layer here.
        if (path.startsWith("/osm/") && path.endsWith(".png"))
            return new MockResponse().addHeader("Content-Type", "image/png").setBody(new Buffer().write(TILE));
        Session s = session(r.getHeader("Authorization"));
        if (s == null) return code(401);
        String companyId = u.queryParameter("CompanyId");
        switch (path.substring(path.lastIndexOf('/') + 1)) {
            case "checkforupdate": {
                JsonObject v = data.getAsJsonObject("latestVersion");
                return json(obj("vc", v.get("versionCode"), "fu", v.get("forceUpdate"), "ch", v.get("changes")));
            }
            case "companylist": return listOr404(list("companies").filter(c -> company(s, str(c, "id")) != null)
                    .map(c -> obj("id", str(c, "id"), "text", str(c, "name"), "tU", str(c, "tU"), "tP", str(c, "tP"))));
            case "groupslist": return listOr404(ofCompany(s, "groups", companyId).map(g -> pick(g, "id", "text", "tU", "tP")));
            case "vehicleslist": {
                String tag = u.queryParameter("TagId");
                boolean all = tag == null || tag.isEmpty() || tag.equals("null");
                return listOr404(ofCompany(s, "vehicles", companyId).filter(v -> all || eq(str(v, "groupId"), tag)).map(this::vehicleJson));
            }
            case "pointslist": return listOr404(points(s, u, "DateFrom", "DateTo", null).stream().map(p -> obj("vid", u.queryParameter("VehicleId"),
                    "lt", p.lat(), "lg", p.lng(), "dt", persian(p.t(), true), "s", (float) p.s(), "t", (float) p.temp(), "h", p.h(), "on", p.on(), "io", p.io())));
            case "stoppointslist": return listOr404(spans(points(s, u, "DateFrom", "DateTo", null), u).stream().filter(Span::stop).map(this::spanJson));
            case "traffics": return listOr404(spans(points(s, u, "DateFrom", "DateTo", "FenceIdList"), u).stream().map(this::spanJson));
            case "summerystatus": return listOr404(byDay(points(s, u, "DateFrom", "DateTo", "FenceIdList")).map(d -> obj(
                    "pd", persian(d.get(0).t(), false), "td", (float) r2(km(d)), "tsd", stopMinutes(d, u), "tid", onMinutes(d),
                    "ms", (int) Math.round(maxSpeed(d)), "as", (float) avgSpeed(d, u))));
            case "trafficdistanceinfences": return listOr404(byDay(points(s, u, "DateFrom", "DateTo", "FenceIdList")).map(d -> {
                double km = r2(km(d)), rate = find("vehicles", "vi", u.queryParameter("VehicleId")).get("fuelRate").getAsDouble();
                long stop = stopMinutes(d, u), span = (d.get(d.size() - 1).t() - d.get(0).t()) / 60000;
                return obj("pd", persian(d.get(0).t(), false), "td", (float) km, "tm", Math.max(0, span - stop), "sd", (float) stop,
                        "fr", (float) rate, "uf", (float) r2(km * rate / 100), "ms", (double) Math.round(maxSpeed(d)), "as", avgSpeed(d, u), "iod", onMinutes(d));
            }));
            case "speedexceed": {
                int asked = Integer.parseInt(u.queryParameter("MaxSpeed"));
                JsonObject v = find("vehicles", "vi", u.queryParameter("VehicleId"));
                int max = asked > 0 || v == null ? asked : v.get("ms").getAsInt();
                return listOr404(points(s, u, "DateFrom", "DateTo", "FenceIdList").stream().filter(p -> p.s() > max).map(p -> obj("pd", persian(p.t(), true),
                        "lt", p.lat(), "lg", p.lng(), "l", str(nearestPlace(p.lat(), p.lng()), "name"), "s", (int) Math.round(p.s()))));
            }
            case "ampereaverage": {
                ToDoubleFunction<Pt> f = "true".equals(u.queryParameter("IsSpeed")) ? Pt::s : "true".equals(u.queryParameter("IsTemperature")) ? Pt::temp
                        : "true".equals(u.queryParameter("IsHumidity")) ? Pt::h : null;
                if (f == null) return code(400);
                return listOr404(byDay(points(s, u, "StartDate", "EndDate", "FenceList")).map(d -> obj("dt", persian(d.get(0).t(), false),
                        "mx", Math.round(d.stream().mapToDouble(f).max().orElse(0)), "mn", Math.round(d.stream().mapToDouble(f).min().orElse(0)),
                        "av", Math.round(d.stream().mapToDouble(f).average().orElse(0)))));
            }
            case "getbasicdata": return listOr404(list("basicData").filter(b -> eq(str(b, "groupKey"), u.queryParameter("GroupKey"))
                    && (!b.has("companyId") || company(s, str(b, "companyId")) != null)).sorted("text".equalsIgnoreCase(u.queryParameter("OrderBy"))
                    ? Comparator.comparing(b -> str(b, "t")) : Comparator.comparingInt(b -> b.get("viewOrder").getAsInt())));
            case "getandroidbasicdata": return listOr404(list("basicData").filter(b -> company(s, companyId) != null
                    && (!b.has("companyId") || eq(str(b, "companyId"), companyId))));
            case "getpersonlist": return listOr404(ofCompany(s, "persons", companyId).map(p -> pick(p, "personId", "fullName", "name")));
            case "getvehiclecategorytype": return listOr404(ofCompany(s, "vehicleCategories", companyId).map(p -> pick(p, "id", "text")));
            case "getandroidsettings": return listOr404(ofCompany(s, "androidSettings", companyId).filter(x -> eq(str(x, "code"), u.queryParameter("Code")))
                    .map(x -> obj("t", str(x, "code"), "v", G.toJson(x.get("value")), "c", str(x, "code"))));
            case "fencelist": {
                boolean withPoints = "true".equals(u.queryParameter("IsPoint"));
                String ids = u.queryParameter("FenceListId");
                List<String> only = ids == null || ids.isEmpty() ? null : Arrays.asList(ids.split(","));
                // IsPoint asks for each fence's points too (to draw it); without them a list shows titles.
                return listOr404(ofCompany(s, "fences", companyId).filter(f -> only == null || only.contains(str(f, "f")))
                        .map(f -> withPoints ? pick(f, "f", "t", "p") : pick(f, "f", "t")));
            }
            case "insertfence": return insertFence(s, body(r));
            case "editvehicle": return editVehicle(s, u);
            case "registerrequestvehicle": {
                JsonObject b = body(r);
                synchronized (vehicleRequests) {
                    b.addProperty("id", vehicleRequests.size() + 1);
                    b.addProperty("userName", str(s.user, "userName"));
                    b.addProperty("registeredAt", tehran(System.currentTimeMillis()));
                    vehicleRequests.add(b);
                }
                return new MockResponse().setBody(str(b, "id"));
            }
            default: return code(404);
        }
    }

    // ---- account ----

    MockResponse login(JsonObject b) {
        boolean demo = bool(b, "isDemo");
        JsonObject user = list("users").filter(x -> demo ? bool(x, "demo") : !bool(x, "demo") && eq(str(x, "companyCode"), str(b, "companyCode"))
                && eq(str(x, "userName"), str(b, "userName")) && eq(str(x, "password"), str(b, "password"))).findFirst().orElse(null);
        if (user == null) return code(404);
        Session s = new Session();
        s.user = user;
        s.company = find("companies", "code", str(user, "companyCode"));
        issue(s);
        String id = str(s.company, "id"), url = url();
        JsonObject o = obj("t", s.token, "rT", s.refresh, "coId", id, "cN", str(s.company, "name"), "dN", str(user, "displayName"),
                "sL", url + "/support?company=" + id, "shL", url + "/shop?company=" + id, "aV", str(data.getAsJsonObject("latestVersion"), "versionCode"),
                "tU", str(s.company, "tU"), "tP", str(s.company, "tP"), "hA", url + "/pointHub", "wU", url,
                "mU", url + "/wms?SERVICE=WMS&VERSION=1.1.1&REQUEST=GetMap&LAYERS=fleet:base&STYLES=&SRS=EPSG:3857&BBOX={bbox}&WIDTH=256&HEIGHT=256&FORMAT=image/png",
                "pw", bool(user, "powerUser"), "cS", s.company.get("cS"), "aM", user.get("menu"));
        return json(o);
    }

    MockResponse refresh(JsonObject b) {
        Session s = byRefresh.get(String.valueOf(str(b, "refreshToken")));
        if (s == null || s.refreshExpires < System.currentTimeMillis()) return code(400);
        byRefresh.remove(s.refresh);
        byToken.remove(s.token);
        issue(s);
        return json(obj("accessToken", s.token, "refreshToken", s.refresh));
    }

    void issue(Session s) {
        long now = System.currentTimeMillis();
        s.token = UUID.randomUUID().toString().replace("-", "");
        s.refresh = UUID.randomUUID().toString().replace("-", "");
        s.expires = now + tokenLifetimeSeconds * 1000;
        s.refreshExpires = now + refreshLifetimeSeconds * 1000;
        byToken.put(s.token, s);
        byRefresh.put(s.refresh, s);
    }

    Session session(String token) {
        Session s = token == null ? null : byToken.get(token);
        return s == null || s.expires < System.currentTimeMillis() ? null : s;
    }

    /** The company if this session may see it: its own, or any for a power user. */
    JsonObject company(Session s, String id) {
        JsonObject c = find("companies", "id", id);
        return c != null && (bool(s.user, "powerUser") || c == s.company) ? c : null;
    }

    JsonObject vehicle(Session s, String id) {
        JsonObject v = find("vehicles", "vi", id);
        return v != null && s != null && company(s, str(v, "companyId")) != null ? v : null;
    }

    /** The entries of a data list that belong to the asked company, if the session may see it. */
    Stream<JsonObject> ofCompany(Session s, String key, String companyId) {
        return company(s, companyId) == null ? Stream.empty() : list(key).filter(o -> eq(str(o, "companyId"), companyId));
    }

    // ---- vehicles, points and reports ----

    JsonObject vehicleJson(JsonObject v) {
        String id = str(v, "vi");
        JsonObject o = v.deepCopy();
        for (String k : List.of("companyId", "groupId", "live", "fuelRate")) o.remove(k);
        JsonObject g = find("groups", "id", str(v, "groupId"));
        if (g != null) o.addProperty("vg", str(g, "text"));
        list("basicData").filter(b -> eq(str(b, "groupKey"), "FmsVehicleType") && eq(str(b, "v"), str(v, "vty")))
                .findFirst().ifPresent(t -> o.addProperty("vt", str(t, "t")));
        o.addProperty("pn", str(v, "p1") + str(v, "p2") + str(v, "p3") + "(" + str(v, "p4") + ")");
        o.addProperty("sT", status(id));
        Pt p = last(id);
        if (p != null) obj("lat", p.lat(), "lng", p.lng(), "isOn", p.on(), "sP", (int) Math.round(p.s()), "dT", tehran(p.t()),
                "t", (float) p.temp(), "h", p.h()).entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return o;
    }

    String pointJson(String id, Pt p) {
        JsonObject v = find("vehicles", "vi", id);
        int st = status(id), max = v.get("ms").getAsInt();
        JsonArray events = new JsonArray();
        if (p.s() > max) events.add(obj("VId", id, "DT", tehran(p.t()), "ET", "SpeedExceed", "EC", "1", "Lat", String.valueOf(p.lat()),
                "Lng", String.valueOf(p.lng()), "DM", "تخطی از سرعت مجاز (" + max + ")", "T", "speed", "OFV", Math.round(p.s()) - max));
        JsonObject o = obj("VId", id, "DT", tehran(p.t()), "LT", p.lat(), "LG", p.lng(), "T", (float) p.temp(), "H", p.h(), "S", (int) Math.round(p.s()),
                "SS", st, "isOn", p.on() ? 1 : 0, "VS", st, "TY", v.get("vty").getAsInt(), "Events", events, "AmpereValues", new JsonArray());
        return G.toJson(o);
    }

    Pt last(String id) {
        List<Pt> t = tracks.get(id);
        return t == null || t.isEmpty() ? null : t.get(t.size() - 1);
    }

    /** Status by the company's thresholds (as the vehicle list reports it). */
    int status(String id) {
        JsonObject cs = find("companies", "id", str(find("vehicles", "vi", id), "companyId")).getAsJsonObject("cS");
        return status(id, cs.get("temporaryDisconnectedThreshold").getAsInt(), cs.get("disconnectedThreshold").getAsInt());
    }

    /** 1 online, 2 temporarily disconnected, 3 offline or never reported, from the last point's age in minutes. */
    int status(String id, int temporaryMinutes, int disconnectMinutes) {
        Integer f = forced.get(id);
        if (f != null) return f;
        Pt p = last(id);
        if (p == null) return 3;
        long age = (System.currentTimeMillis() - p.t()) / 60000;
        return age <= temporaryMinutes ? 1 : age <= disconnectMinutes ? 2 : 3;
    }

    /** The asked vehicle's points in the asked range, inside the asked fences and shift; none if not allowed or credit expired. */
    List<Pt> points(Session s, HttpUrl u, String fromKey, String toKey, String fenceKey) {
        JsonObject v = vehicle(s, u.queryParameter("VehicleId"));
        String cd = v == null ? null : str(v, "cd");
        if (v == null || cd != null && !cd.isEmpty() && !cd.equals("null") && !LocalDate.parse(cd).isAfter(LocalDate.now(TEHRAN)))
            return List.of();
        long from = millis(u.queryParameter(fromKey)), to = millis(u.queryParameter(toKey));
        String fenceIds = fenceKey == null ? null : u.queryParameter(fenceKey);
        List<String> ids = fenceIds == null ? List.of() : Arrays.stream(fenceIds.split(",")).map(String::trim)
                .filter(x -> !x.isEmpty() && !x.equals("null")).collect(Collectors.toList());
        List<JsonObject> fences = ids.stream().map(id -> find("fences", "f", id))
                .filter(f -> f != null && eq(str(f, "companyId"), str(v, "companyId"))).collect(Collectors.toList());
        if (!ids.isEmpty() && fences.isEmpty()) return List.of();
        JsonArray shift = find("companies", "id", str(v, "companyId")).getAsJsonArray("shift");
        boolean inShift = "true".equals(u.queryParameter("IsShift"));
        return tracks.getOrDefault(str(v, "vi"), List.of()).stream().filter(p -> p.t() >= from && p.t() <= to)
                .filter(p -> fences.isEmpty() || fences.stream().anyMatch(f -> inFence(str(f, "p"), p.lat(), p.lng())))
                .filter(p -> !inShift || inShift(shift, p.t())).collect(Collectors.toList());
    }

    record Span(boolean stop, long start, long end, Pt at) {
        long minutes() { return (end - start) / 60000; }
    }

    /** Stops (runs of points slower than MinStopSpeed lasting MinStopDuration minutes or more) and the moves between them. */
    static List<Span> spans(List<Pt> pts, HttpUrl u) {
        int minSpeed = Integer.parseInt(Objects.requireNonNullElse(u.queryParameter("MinStopSpeed"), "0"));
        long minMs = Long.parseLong(Objects.requireNonNullElse(u.queryParameter("MinStopDuration"), "0")) * 60000;
        List<Span> out = new ArrayList<>();
        if (pts.isEmpty()) return out;
        long moveStart = pts.get(0).t();
        for (int i = 0; i < pts.size(); i++) {
            if (!stopped(pts.get(i), minSpeed)) continue;
            int j = i;
            while (j + 1 < pts.size() && stopped(pts.get(j + 1), minSpeed)) j++;
            long start = pts.get(i).t(), end = pts.get(Math.min(j + 1, pts.size() - 1)).t();
            if (end > start && end - start >= minMs) {
                if (start > moveStart) out.add(new Span(false, moveStart, start, null));
                out.add(new Span(true, start, end, pts.get(i)));
                moveStart = end;
            }
            i = j;
        }
        long lastT = pts.get(pts.size() - 1).t();
        if (lastT > moveStart) out.add(new Span(false, moveStart, lastT, null));
        return out;
    }

    static boolean stopped(Pt p, int minSpeed) { return p.s() <= 0 || p.s() < minSpeed; }

    JsonObject spanJson(Span sp) {
        return obj("is", sp.stop(), "sd", persian(sp.start(), true), "ed", persian(sp.end(), true),
                "lt", sp.stop() ? sp.at().lat() : 0.0, "lg", sp.stop() ? sp.at().lng() : 0.0);
    }

    static long stopMinutes(List<Pt> d, HttpUrl u) { return spans(d, u).stream().filter(Span::stop).mapToLong(Span::minutes).sum(); }

    static double maxSpeed(List<Pt> d) { return d.stream().mapToDouble(Pt::s).max().orElse(0); }

    static Stream<List<Pt>> byDay(List<Pt> pts) {
        return pts.stream().collect(Collectors.groupingBy(p -> Instant.ofEpochMilli(p.t()).atZone(TEHRAN).toLocalDate(), TreeMap::new, Collectors.toList()))
                .values().stream();
    }

    static double km(List<Pt> d) {
        double sum = 0;
        for (int i = 1; i < d.size(); i++) sum += km(d.get(i - 1).lat(), d.get(i - 1).lng(), d.get(i).lat(), d.get(i).lng());
        return sum;
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(a));
    }

    static long onMinutes(List<Pt> d) {
        long ms = 0;
        for (int i = 0; i + 1 < d.size(); i++) if (d.get(i).on()) ms += d.get(i + 1).t() - d.get(i).t();
        return ms / 60000;
    }

    static double avgSpeed(List<Pt> d, HttpUrl u) {
        int minSpeed = Integer.parseInt(Objects.requireNonNullElse(u.queryParameter("MinStopSpeed"), "0"));
        return Math.round(d.stream().filter(p -> !stopped(p, minSpeed)).mapToDouble(Pt::s).average().orElse(0) * 10) / 10.0;
    }

    /** Fence points as the app writes them: a polygon is "lng lat, lng lat, ...", a point fence "lat lng". */
    static boolean inFence(String points, double lat, double lng) {
        String[] pts = points.replace(", ", ",").split(",");
        if (pts.length == 1) {
            String[] a = pts[0].trim().split("\\s+");
            return km(lat, lng, Double.parseDouble(a[0]), Double.parseDouble(a[1])) <= POINT_FENCE_KM;
        }
        boolean in = false;
        for (int i = 0, j = pts.length - 1; i < pts.length; j = i++) {
            String[] a = pts[i].trim().split("\\s+"), b = pts[j].trim().split("\\s+");
            double xi = Double.parseDouble(a[0]), yi = Double.parseDouble(a[1]), xj = Double.parseDouble(b[0]), yj = Double.parseDouble(b[1]);
            if ((yi > lat) != (yj > lat) && lng < (xj - xi) * (lat - yi) / (yj - yi) + xi) in = !in;
        }
        return in;
    }

    static boolean inShift(JsonArray shift, long t) {
        LocalTime time = Instant.ofEpochMilli(t).atZone(TEHRAN).toLocalTime();
        return !time.isBefore(LocalTime.parse(shift.get(0).getAsString())) && time.isBefore(LocalTime.parse(shift.get(1).getAsString()));
    }

    // ---- changes ----

    static final Pattern POLYGON = Pattern.compile("POLYGON\\s*\\(\\((.+)\\)\\)"), POINT = Pattern.compile("POINT\\s*\\((.+)\\)"),
            PLAQUE = Pattern.compile("(\\d+)(\\D+)(\\d+)\\((\\d+)\\)");

    synchronized MockResponse insertFence(Session s, JsonObject b) {
        String companyId = str(b, "companyIdNew"), title = str(b, "title"), code = str(b, "code"), geom = String.valueOf(str(b, "newGeom"));
        if (company(s, companyId) == null || title == null || title.isBlank()) return code(400);
        if (list("fences").anyMatch(f -> eq(str(f, "companyId"), companyId) && (eq(str(f, "t"), title)
                || code != null && !code.isEmpty() && eq(str(f, "code"), code)))) return code(222);
        Matcher m = geom.startsWith("POLYGON") ? POLYGON.matcher(geom) : POINT.matcher(geom);
        if (!m.matches()) return code(400);
        String id = String.valueOf(list("fences").mapToInt(x -> Integer.parseInt(str(x, "f"))).max().orElse(0) + 1);
        data.getAsJsonArray("fences").add(obj("f", id, "companyId", companyId, "t", title, "code", code, "description", str(b, "description"), "p", m.group(1).trim()));
        return code(200);
    }

    synchronized MockResponse editVehicle(Session s, HttpUrl u) {
        JsonObject v = vehicle(s, u.queryParameter("VehicleId"));
        if (v == null) return code(404);
        String plaque = u.queryParameter("PlaqueNumber");
        Matcher m = PLAQUE.matcher(plaque == null ? "" : plaque);
        if (plaque != null && !m.matches()) return code(400);
        if (plaque != null) for (int i = 1; i <= 4; i++) v.addProperty("p" + i, m.group(i));
        String[][] params = {{"Code", "c"}, {"FirstName", "fn"}, {"LastName", "ln"}, {"AndroidIconId", "aiid"}, {"VehicleType", "vty"}, {"MaxSpeed", "ms"}};
        for (String[] p : params) {
            String value = u.queryParameter(p[0]);
            if (value == null) continue;
            if (p[1].equals("vty") || p[1].equals("ms")) v.addProperty(p[1], Integer.parseInt(value));
            else v.addProperty(p[1], value);
        }
        return new MockResponse().addHeader("Content-Type", "application/json").setBody("1");
    }

    // ---- pages, places, tiles ----

    MockResponse reverse(double lat, double lng) {
        // Unlike Nominatim's reverse endpoint, only lat and lon are read (zoom, format and
        // address-detail options are ignored). The answer is always the nearest entry of the
        // data's places list, however far away it lies.
        JsonObject p = nearestPlace(lat, lng);
        if (p == null) return code(404);
        double plat = p.get("lat").getAsDouble(), plng = p.get("lon").getAsDouble();
        JsonArray box = new JsonArray();
        // The bounding box is a fixed 0.001 degrees on each side of the place and osm_type is
        // always node, whereas Nominatim gives the matched object's own type and extent.
        for (double x : new double[]{plat - 0.001, plat + 0.001, plng - 0.001, plng + 0.001}) box.add(String.format(Locale.ROOT, "%.7f", x));
        return json(obj("place_id", str(p, "placeId"), "licence", "Data © OpenStreetMap contributors, ODbL 1.0", "osm_type", "node",
                "osm_id", str(p, "placeId"), "boundingbox", box, "lat", String.valueOf(plat), "lon", String.valueOf(plng), "display_name", str(p, "name")));
    }

    JsonObject nearestPlace(double lat, double lng) {
        return list("places").min(Comparator.comparingDouble(p -> km(lat, lng, p.get("lat").getAsDouble(), p.get("lon").getAsDouble()))).orElse(null);
    }

    MockResponse page(String which, JsonObject company) {
        if (company == null) return code(404);
        String body = which.equals("support")
                ? "<h3>پشتیبانی " + str(company, "name") + "</h3><p>تلفن پشتیبانی: " + str(company, "phone") + "</p>"
                : "<h3>فروشگاه " + str(company, "name") + "</h3><p>خرید ردیاب و تمدید اعتبار خودروها</p>";
        return new MockResponse().addHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<!DOCTYPE html><html dir=\"rtl\" lang=\"fa\"><head><meta charset=\"utf-8\"><title>" + which + "</title></head><body>" + body + "</body></html>");
    }

    static final byte[] TILE = png(256, 0xF2EFE9);

    /** A plain one-colour PNG. */
    static byte[] png(int size, int rgb) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(), z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            for (int y = 0; y < size; y++) {
                d.write(0); // no filter
                for (int x = 0; x < size; x++) d.write(new byte[]{(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        Object[][] chunks = {{"IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2).array()}, {"IDAT", z.toByteArray()}, {"IEND", new byte[0]}};
        for (Object[] c : chunks) {
            byte[] type = ((String) c[0]).getBytes(StandardCharsets.US_ASCII), bytes = (byte[]) c[1];
            CRC32 crc = new CRC32();
            crc.update(type);
            crc.update(bytes);
            out.writeBytes(ByteBuffer.allocate(4).putInt(bytes.length).array());
            out.writeBytes(type);
            out.writeBytes(bytes);
            out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
        }
        return out.toByteArray();
    }

    // ---- helpers ----

    Stream<JsonObject> list(String key) {
        return StreamSupport.stream(data.getAsJsonArray(key).spliterator(), false).map(JsonElement::getAsJsonObject);
    }

    JsonObject find(String key, String field, String value) {
        return value == null ? null : list(key).filter(o -> value.equals(str(o, field))).findFirst().orElse(null);
    }

    /** A JSON object from key, value pairs (null values are left out). */
    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2)
            if (keyValues[i + 1] != null) o.add((String) keyValues[i], G.toJsonTree(keyValues[i + 1]));
        return o;
    }

    /** A copy with only the given keys. */
    static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (from.has(k)) o.add(k, from.get(k));
        return o;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static boolean eq(String a, String b) { return a != null && a.equals(b); }

    static double r2(double x) { return Math.round(x * 100) / 100.0; }

    static JsonObject body(RecordedRequest r) { return JsonParser.parseString(r.getBody().readUtf8()).getAsJsonObject(); }

    static MockResponse code(int code) { return new MockResponse().setResponseCode(code); }

    static MockResponse json(Object o) { return new MockResponse().addHeader("Content-Type", "application/json; charset=utf-8").setBody(G.toJson(o)); }

    static MockResponse listOr404(Stream<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a.isEmpty() ? code(404) : json(a);
    }

    static void safely(Runnable r) {
        try { r.run(); } catch (RuntimeException e) { e.printStackTrace(); }
    }

    /** "yyyy-MM-dd[ HH:mm[:ss]]" (or with 'T'), read as Tehran wall-clock time. */
    static long millis(String s) {
        String t = s.trim().replace('T', ' ');
        t = t.length() == 10 ? t + " 00:00:00" : t.length() == 16 ? t + ":00" : t.substring(0, 19);
        return LocalDateTime.parse(t.replace(' ', 'T')).atZone(TEHRAN).toInstant().toEpochMilli();
    }

    static String tehran(long ms) { return DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(Instant.ofEpochMilli(ms).atZone(TEHRAN)); }

    /** Persian (Jalali) date "yyyy/MM/dd[ HH:mm:ss]" in Tehran time. */
    static String persian(long ms, boolean withTime) {
        ZonedDateTime z = Instant.ofEpochMilli(ms).atZone(TEHRAN);
        int gy = z.getYear(), gm = z.getMonthValue(), gy2 = gm > 2 ? gy + 1 : gy;
        int[] before = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        long days = 355666 + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + z.getDayOfMonth() + before[gm - 1];
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        long jm = days < 186 ? 1 + days / 31 : 7 + (days - 186) / 30, jd = 1 + (days < 186 ? days % 31 : (days - 186) % 30);
        return String.format(Locale.ROOT, "%04d/%02d/%02d", jy, jm, jd)
                + (withTime ? String.format(Locale.ROOT, " %02d:%02d:%02d", z.getHour(), z.getMinute(), z.getSecond()) : "");
    }
}
