// SignalR side of the tracking-server stand-in (the real server is not available here): negotiate,
// the WebSocket transport and the JSON hub protocol for the point, status and vehicle-request hubs.
package trackerserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.ByteString;

final class Hubs {
    static final String RS = "\u001e", POINT = "/pointhub", STATUS = "/vehicleschangestatushub", REQUEST = "/requestvehiclehub";
    final TrackerServer server;
    final List<Conn> conns = new CopyOnWriteArrayList<>();

    Hubs(TrackerServer server) {
        this.server = server;
    }

    /** Negotiate and WebSocket requests for a hub; null for anything else. */
    MockResponse handle(RecordedRequest r, String path) {
        for (String hub : List.of(POINT, STATUS, REQUEST)) {
            // Negotiate offers only the WebSockets transport here, while ASP.NET Core SignalR by
            // default also lists Server-Sent Events and long polling, so a client that can use
            // only those finds no transport.
            if (path.equals(hub + "/negotiate")) {
                JsonObject o = new JsonObject(), ws = new JsonObject();
                o.addProperty("connectionId", UUID.randomUUID().toString());
                o.addProperty("connectionToken", UUID.randomUUID().toString());
                o.addProperty("negotiateVersion", 1);
                ws.addProperty("transport", "WebSockets");
                JsonArray formats = new JsonArray();
                formats.add("Text");
                formats.add("Binary");
                ws.add("transferFormats", formats);
                JsonArray transports = new JsonArray();
                transports.add(ws);
                o.add("availableTransports", transports);
                return TrackerServer.json(o);
            }
            if (path.equals(hub) && "websocket".equalsIgnoreCase(r.getHeader("Upgrade")))
                return new MockResponse().withWebSocketUpgrade(new Conn(hub));
        }
        return null;
    }

    final class Conn extends WebSocketListener {
        final String hub;
        WebSocket ws;
        boolean handshaken;
        List<String> ids = List.of();
        int temporaryMinutes, disconnectMinutes;
        final Map<String, Integer> sent = new ConcurrentHashMap<>();
        TrackerServer.Session session;

        Conn(String hub) {
            this.hub = hub;
        }

        @Override
        public void onOpen(WebSocket ws, Response response) {
            this.ws = ws;
            conns.add(this);
        }

        @Override
        public void onMessage(WebSocket ws, ByteString bytes) { // the Java client sends binary frames
            onMessage(ws, bytes.utf8());
        }

        @Override
        public void onMessage(WebSocket ws, String text) {
            for (String record : text.split(RS)) {
                if (record.isBlank()) continue;
                JsonObject m = JsonParser.parseString(record).getAsJsonObject();
                if (!handshaken) {
                    handshaken = true;
                    boolean json = "json".equals(TrackerServer.str(m, "protocol"));
                    ws.send((json ? "{}" : "{\"error\":\"Only the json protocol is supported.\"}") + RS);
                    if (!json) ws.close(1000, null);
                    continue;
                }
                int type = m.get("type").getAsInt();
                if (type == 7) ws.close(1000, null);
                // A StreamInvocation (type 4) or CancelInvocation (type 5) is dropped here with no
                // reply, whereas ASP.NET Core SignalR ends a stream invocation with a completion
                // message.
                if (type != 1) continue;
                TrackerServer.safely(() -> invoke(this, m.get("target").getAsString(), m.getAsJsonArray("arguments")));
                // The completion goes out once invoke has run and never carries a result or an
                // error: a hub method that throws is only printed by safely. ASP.NET Core SignalR
                // instead reports a throwing hub method to the caller in the completion's error
                // field.
                if (m.has("invocationId")) ws.send("{\"type\":3,\"invocationId\":" + m.get("invocationId") + "}" + RS);
            }
        }

        @Override
        public void onClosing(WebSocket ws, int code, String reason) {
            conns.remove(this);
            ws.close(1000, null);
        }

        @Override
        public void onFailure(WebSocket ws, Throwable t, Response response) {
            conns.remove(this);
        }

        /** Sends an invocation whose only argument is a string (the client binds it to String.class). */
        void send(String target, String argument) {
            JsonObject m = new JsonObject();
            JsonArray args = new JsonArray();
            args.add(argument);
            m.addProperty("type", 1);
            m.addProperty("target", target);
            m.add("arguments", args);
            ws.send(TrackerServer.G.toJson(m) + RS);
        }
    }

    void invoke(Conn c, String target, JsonArray args) {
        switch (target.toLowerCase()) {
            case "requestvehiclesandroid": { // (refreshToken, vehicleIds)
                TrackerServer.Session s = server.byRefresh.get(args.get(0).getAsString());
                c.ids = strings(args.get(1)).stream().filter(id -> server.vehicle(s, id) != null).collect(Collectors.toList());
                break;
            }
            case "requestvehiclestatuschange": { // ({vehicleIds, disconnectThreshold, temporaryDisconnectThreshold, status})
                JsonObject model = args.get(0).getAsJsonObject();
                c.disconnectMinutes = model.get("disconnectThreshold").getAsInt();
                c.temporaryMinutes = model.get("temporaryDisconnectThreshold").getAsInt();
                List<String> ids = strings(model.get("vehicleIds")).stream()
                        .filter(id -> server.find("vehicles", "vi", id) != null).collect(Collectors.toList());
                c.sent.clear();
                ids.forEach(id -> c.sent.put(id, server.status(id))); // what the vehicle list showed
                c.ids = ids;
                check(c);
                break;
            }
            case "notify": { // (refreshToken): the driver's assigned services
                c.session = server.byRefresh.get(args.get(0).getAsString());
                JsonArray services = new JsonArray();
                myServices(c).forEach(x -> {
                    JsonObject o = x.deepCopy();
                    o.remove("userName");
                    o.remove("companyCode");
                    services.add(o);
                });
                if (!services.isEmpty()) c.send("GetMyRequestVehicle", TrackerServer.G.toJson(services));
                break;
            }
            case "changestatusrequestservice": { // (requestVehicleServiceId, status, description)
                String id = args.get(0).getAsString();
                JsonObject service = myServices(c).stream().filter(x -> id.equals(TrackerServer.str(x, "RequestVehicleServiceId"))).findFirst().orElse(null);
                JsonObject answer = new JsonObject();
                answer.addProperty("RequestVehicleServiceId", id);
                if (service != null) synchronized (server) {
                    service.addProperty("status", args.get(1).getAsInt());
                    service.add("statusDescription", args.get(2));
                }
                answer.addProperty("status", service == null ? 0 : args.get(1).getAsInt());
                answer.addProperty("isSuccess", service != null);
                c.send("CallBackChangeStatus", answer.toString());
                break;
            }
        }
    }

    List<JsonObject> myServices(Conn c) {
        if (c.session == null) return List.of();
        return server.list("services").filter(x -> TrackerServer.eq(TrackerServer.str(x, "userName"), TrackerServer.str(c.session.user, "userName"))
                && TrackerServer.eq(TrackerServer.str(x, "companyCode"), TrackerServer.str(c.session.user, "companyCode"))).collect(Collectors.toList());
    }

    static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> out.add(x.getAsString()));
        return out;
    }

    /** Vehicle ids some point-hub client asked for. */
    Set<String> subscribed() {
        return conns.stream().filter(c -> c.hub.equals(POINT)).flatMap(c -> c.ids.stream()).collect(Collectors.toSet());
    }

    void point(String vehicleId, String json) {
        for (Conn c : conns) if (c.hub.equals(POINT) && c.ids.contains(vehicleId)) c.send("NewPointReceived", json);
    }

    void checkStatuses() {
        for (Conn c : conns) if (c.hub.equals(STATUS)) check(c);
    }

    /** Sends StatusChange for each of the client's vehicles whose status (by the client's thresholds) changed. */
    synchronized void check(Conn c) {
        for (String id : c.ids) {
            int status = server.status(id, c.temporaryMinutes, c.disconnectMinutes);
            Integer old = c.sent.put(id, status);
            if (old == null || old != status) {
                JsonObject o = new JsonObject();
                o.addProperty("vehicleId", id);
                o.addProperty("status", status);
                c.send("StatusChange", o.toString());
            }
        }
    }

    void ping() {
        for (Conn c : conns) if (c.handshaken) c.ws.send("{\"type\":6}" + RS);
    }

    void closeAll() {
        // A server-side socket has no Call to cancel: close it with the protocol's close frame.
        for (Conn c : conns) c.ws.close(1000, null);
        conns.clear();
    }
}
