// Stand-in for the app's backend: a small local server for the app's REST calls (/api/v2/),
// the outside services it calls (Places, MS Graph, Giphy) and its socket.io chat.
package com.soltanor.repcard.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Starts the REST side on one port and the socket.io side on a second one, both on 127.0.0.1.
 * Ports come from the arguments (rest socket), else from the system properties backend.rest.port
 * and backend.socket.port, else 8321 and 8322.
 */
public final class BackendServer {

    public static final int DEFAULT_REST_PORT = 8321;
    public static final int DEFAULT_SOCKET_PORT = 8322;
    public static final String HOST = "127.0.0.1";

    private static BackendServer running;

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final Store store = new Store();
    private final RestApi api;
    private final OutsideServices outside;
    private final ChatSocket chat;
    private HttpServer http;
    private java.util.concurrent.ExecutorService executor;
    private final int restPort;
    private final int socketPort;

    private BackendServer(int restPort, int socketPort) {
        this.restPort = restPort;
        this.socketPort = socketPort;
        this.api = new RestApi(store, "http://" + HOST + ":" + restPort);
        this.outside = new OutsideServices(store);
        this.chat = new ChatSocket(store, HOST, socketPort);
    }

    public static void main(String[] args) throws Exception {
        int rest = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.rest.port", DEFAULT_REST_PORT);
        int socket = args.length > 1 ? Integer.parseInt(args[1]) : Integer.getInteger("backend.socket.port", DEFAULT_SOCKET_PORT);
        start(rest, socket);
        System.out.println("backend listening on http://" + HOST + ":" + rest + "/api/v2/ and socket.io on http://" + HOST + ":" + socket + "/");
        Runtime.getRuntime().addShutdownHook(new Thread(BackendServer::stop));
        Thread.currentThread().join();
    }

    /** Starts one server in this process; a second call while it runs returns the running one. */
    public static synchronized BackendServer start(int restPort, int socketPort) throws IOException {
        if (running != null) return running;
        BackendServer s = new BackendServer(restPort, socketPort);
        s.open();
        running = s;
        return s;
    }

    public static synchronized BackendServer start() throws IOException {
        return start(Integer.getInteger("backend.rest.port", DEFAULT_REST_PORT),
                Integer.getInteger("backend.socket.port", DEFAULT_SOCKET_PORT));
    }

    public static synchronized void stop() {
        if (running == null) return;
        running.close();
        running = null;
    }

    /** The URL the app's base-URL setting takes, e.g. http://127.0.0.1:8321/ */
    public String baseUrl() {
        return "http://" + HOST + ":" + restPort + "/";
    }

    public String socketUrl() {
        return "http://" + HOST + ":" + socketPort + "/";
    }

    public int restPort() {
        return restPort;
    }

    public int socketPort() {
        return socketPort;
    }

    private void open() throws IOException {
        http = HttpServer.create(new InetSocketAddress(HOST, restPort), 0);
        http.createContext("/", this::handle);
        executor = Executors.newFixedThreadPool(8);
        http.setExecutor(executor);
        http.start();
        try {
            chat.start();
        } catch (Exception e) {
            // netty throws a busy port (BindException) undeclared: the REST side must not stay up alone
            http.stop(0);
            executor.shutdownNow();
            if (e instanceof IOException io) throw io;
            throw new IOException("socket.io could not start on port " + socketPort, e);
        }
    }

    private void close() {
        chat.stop();
        if (http != null) http.stop(0);
        if (executor != null) executor.shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        Http.Res res;
        try {
            URI uri = ex.getRequestURI();
            String path = uri.getRawPath();
            byte[] bodyBytes = readAll(ex.getRequestBody());
            Http.Req req = new Http.Req();
            req.method = ex.getRequestMethod().toUpperCase();
            req.query = Http.parseQuery(uri.getRawQuery());
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                if (!h.getValue().isEmpty()) req.headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
            }
            String contentType = req.header("content-type");
            if (contentType != null && contentType.toLowerCase().startsWith("multipart/")) {
                Multipart.read(contentType, bodyBytes, req, store, baseUrl());
            } else if (bodyBytes.length > 0) {
                String text = new String(bodyBytes, StandardCharsets.UTF_8);
                JsonElement e = Http.parseJson(text);
                req.rawBody = e;
                if (e != null && e.isJsonObject()) {
                    req.body = e.getAsJsonObject();
                } else if (e == null && text.contains("=")) {
                    for (Map.Entry<String, String> p : Http.parseQuery(text).entrySet()) req.body.addProperty(p.getKey(), p.getValue());
                }
            }
            path = java.net.URLDecoder.decode(path.replace("+", "%2B"), StandardCharsets.UTF_8);
            if (path.startsWith("/files/")) {
                serveFile(ex, path.substring("/files/".length()));
                return;
            }
            // one request at a time, as the chat socket does: the app's next request may come while a save is still
            // writing the shared records, and would read them half changed
            synchronized (store) {
                if (path.contains("/api/v2/")) {
                    req.path = trim(path.substring(path.indexOf("/api/v2/") + "/api/v2/".length()));
                    res = api.handle(req);
                } else {
                    req.path = trim(path);
                    res = outside.handle(req);
                }
            }
        } catch (RuntimeException e) {
            res = Http.error(500, "Server error: " + e);
        }
        send(ex, res);
    }

    private static String trim(String p) {
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] data = store.files.get(name);
        if (data == null) {
            send(ex, Http.error(404, "File not found"));
            return;
        }
        ex.getResponseHeaders().add("Content-Type", "application/octet-stream");
        ex.sendResponseHeaders(200, data.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(data);
        }
    }

    private static void send(HttpExchange ex, Http.Res res) throws IOException {
        byte[] out = res.body == null ? new byte[0] : GSON.toJson(res.body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        if (res.code == 204 || out.length == 0) {
            ex.sendResponseHeaders(res.code, -1);
            ex.close();
            return;
        }
        ex.sendResponseHeaders(res.code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (in) {
            return in.readAllBytes();
        }
    }

    static JsonObject obj() {
        return new JsonObject();
    }
}
