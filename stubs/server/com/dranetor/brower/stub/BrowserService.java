package com.dranetor.brower.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * A stand-in for the app's browser service (engine, user-agent and proxy lists), serving what
 * ApiService asks from the data file beside it (browser-service.json, read from the class path
 * root). Every answer is built from the request and that data:
 * <ul>
 * <li>GET /biz/android/eth_api.php: the api list, pointing back at this server through the
 * request's Host header</li>
 * <li>GET /userAgent: the user agents</li>
 * <li>GET /proxyList: the proxies, each carrying the caller's address as get_client_ip</li>
 * <li>GET /searchEngine?search_engin_page_type=T&amp;search_engin_page_date=D: the engines that
 * can search type T (default search_engin_page), with their time-limit suffix for D</li>
 * <li>GET /navigation: an HTML page linking the engines' sites</li>
 * </ul>
 * Anything else answers 404.
 */
public class BrowserService {

    public static final String API_PATH = "/biz/android/eth_api.php";
    private static final String DEFAULT_TYPE = "search_engin_page";

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().setPrettyPrinting().create();

    /**
     * Binds 127.0.0.1 on the port (0 picks a free one) and starts serving. Stop it with
     * {@code stop(0)}.
     */
    public static HttpServer start(int port) {
        final JsonObject data;
        HttpServer server;
        try {
            data = load();
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", exchange -> {
            try {
                handle(exchange, data);
            } catch (RuntimeException e) {
                JsonObject error = new JsonObject();
                error.addProperty("error", String.valueOf(e));
                send(exchange, 500, "application/json", GSON.toJson(error));
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    public static String baseUrl(HttpServer s) {
        return "http://127.0.0.1:" + s.getAddress().getPort() + API_PATH;
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        HttpServer server = start(port);
        System.out.println(baseUrl(server));
        // The server's dispatcher thread keeps the JVM running.
    }

    private static JsonObject load() throws IOException {
        InputStream in = BrowserService.class.getResourceAsStream("/browser-service.json");
        if (in == null) {
            throw new IOException("browser-service.json is not on the class path");
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private static void handle(HttpExchange exchange, JsonObject data) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (!"GET".equals(exchange.getRequestMethod())) {
            notFound(exchange, path);
            return;
        }
        switch (path) {
            case API_PATH:
                sendJson(exchange, api(exchange));
                break;
            case "/userAgent":
                sendJson(exchange, data.getAsJsonArray("userAgents"));
                break;
            case "/proxyList":
                sendJson(exchange, proxyList(exchange, data));
                break;
            case "/searchEngine":
                sendJson(exchange, searchEngine(query(exchange), data));
                break;
            case "/navigation":
                send(exchange, 200, "text/html", navigation(data));
                break;
            default:
                notFound(exchange, path);
        }
    }

    /**
     * {"api":[{"USER_AGENT":…,"PROXY":…,"SEARCH_ENGINE":…,"NAVIGATION":…}]}, all on this server.
     */
    private static JsonObject api(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        if (host == null || host.isEmpty()) {
            host = "127.0.0.1:" + exchange.getLocalAddress().getPort();
        }
        String root = "http://" + host;
        JsonObject entry = new JsonObject();
        entry.addProperty("USER_AGENT", root + "/userAgent");
        entry.addProperty("PROXY", root + "/proxyList");
        entry.addProperty("SEARCH_ENGINE", root + "/searchEngine");
        entry.addProperty("NAVIGATION", root + "/navigation");
        JsonArray list = new JsonArray();
        list.add(entry);
        JsonObject resp = new JsonObject();
        resp.add("api", list);
        return resp;
    }

    /**
     * {"proxylist":[Proxylist…]}; proxy_url is built from type, host and port.
     */
    private static JsonObject proxyList(HttpExchange exchange, JsonObject data) {
        String clientIp = exchange.getRemoteAddress().getAddress().getHostAddress();
        JsonArray list = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("proxies")) {
            JsonObject proxy = element.getAsJsonObject();
            String type = proxy.get("proxy_type").getAsString();
            String host = proxy.get("proxy_host").getAsString();
            String port = proxy.get("proxy_port").getAsString();
            JsonObject item = new JsonObject();
            item.addProperty("get_client_ip", clientIp);
            item.addProperty("proxy_host", host);
            item.addProperty("proxy_name", proxy.get("proxy_name").getAsString());
            item.addProperty("proxy_port", port);
            item.addProperty("proxy_type", type);
            item.addProperty("proxy_url", type + "://" + host + ":" + port);
            item.addProperty("success_msg", proxy.get("success_msg").getAsString());
            list.add(item);
        }
        JsonObject resp = new JsonObject();
        resp.add("proxylist", list);
        return resp;
    }

    /**
     * [SearchEntity…] for the engines that have a url for the asked type.
     */
    private static JsonArray searchEngine(Map<String, String> query, JsonObject data) {
        String type = query.get("search_engin_page_type");
        if (type == null || type.isEmpty()) {
            type = DEFAULT_TYPE;
        }
        String date = query.get("search_engin_page_date");
        JsonArray list = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("engines")) {
            JsonObject engine = element.getAsJsonObject();
            JsonElement url = engine.getAsJsonObject("urls").get(type);
            if (url == null) {
                continue;
            }
            JsonElement parameter = date == null ? null : engine.getAsJsonObject("dates").get(date);
            JsonObject item = new JsonObject();
            item.addProperty("search_engin_name", engine.get("name").getAsString());
            item.addProperty("search_engin_url", url.getAsString());
            item.addProperty("search_engin_parameter", parameter == null ? "" : parameter.getAsString());
            list.add(item);
        }
        return list;
    }

    private static String navigation(JsonObject data) {
        StringBuilder html = new StringBuilder();
        html.append("<!DOCTYPE html>\n<html>\n<head>\n<meta charset=\"utf-8\">\n")
                .append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n")
                .append("<title>热门导航</title>\n</head>\n<body>\n<h1>热门导航</h1>\n<ul>\n");
        for (JsonElement element : data.getAsJsonArray("engines")) {
            JsonObject engine = element.getAsJsonObject();
            html.append("<li><a href=\"").append(escape(engine.get("home").getAsString())).append("\">")
                    .append(escape(engine.get("name").getAsString())).append("</a></li>\n");
        }
        html.append("</ul>\n</body>\n</html>\n");
        return html.toString();
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) {
            return query;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static void notFound(HttpExchange exchange, String path) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("error", "not found: " + exchange.getRequestMethod() + " " + path);
        send(exchange, 404, "application/json", GSON.toJson(error));
    }

    private static void sendJson(HttpExchange exchange, JsonElement body) throws IOException {
        send(exchange, 200, "application/json", GSON.toJson(body));
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
