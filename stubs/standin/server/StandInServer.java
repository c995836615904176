// Stand-in server for the app's outside hosts (backgrounds, poster API, more apps) on 127.0.0.1:80: every answer is computed from stubs/data/*.json and the request; images are solid-colour PNGs made on request.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class StandInServer {
    static final String BG1 = "www.backgrounds.example", BG2 = "www.bgstore.example";
    static final String API = "www.posterapi.example", MORE = "www.moreapps.example.in";
    static final List<String> HOSTS = Arrays.asList(BG1, BG2, API, MORE);
    static final Pattern IMG = Pattern.compile("/img/(\\d+)x(\\d+)/([0-9a-fA-F]{6})\\.png");
    static HttpServer server;

    public static synchronized void start() throws IOException {
        if (server != null) return;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        server.createContext("/", StandInServer::handle);
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static void main(String[] args) throws Exception {
        start();
        Thread.currentThread().join();
    }

    static void handle(HttpExchange ex) throws IOException {
        try {
            String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
            String path = ex.getRequestURI().getPath();
            Map<String, String> p = params(ex);
            Matcher m = IMG.matcher(path);
            if (m.matches() && HOSTS.contains(host)) {
                png(ex, Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3), 16));
            } else if ((host.equals(BG1) || host.equals(BG2)) && path.equals("/CommonApp/Thumbnailmaker/thumbnail_bg.json")) {
                send(ex, 200, absolute(load("backgrounds.json"), host));
            } else if (host.equals(API) && path.startsWith("/api/")) {
                api(ex, path.substring(5), p, host);
            } else if (host.equals(MORE) && path.equals("/apps/more/list.php") && ex.getRequestMethod().equals("POST")) {
                JsonArray apps = new JsonArray();
                for (JsonElement e : load("moreapps.json").getAsJsonObject().getAsJsonArray("data")) {
                    if (!e.getAsJsonObject().get("PkgName").getAsString().equals(p.get("packagename"))) apps.add(e);
                }
                send(ex, 200, absolute(wrap("data", apps), host));
            } else {
                send(ex, 404, wrap("error", new JsonPrimitive("not found")));
            }
        } finally {
            ex.close();
        }
    }

    // Poster API: poster_key, poster_categories, poster_list, poster_details (the project's README lists them).
    static void api(HttpExchange ex, String call, Map<String, String> p, String host) throws IOException {
        JsonObject db = load("posters.json").getAsJsonObject();
        JsonElement key = db.getAsJsonObject("keys").get(String.valueOf(p.get("app_id")));
        if (call.equals("poster_key") && key != null) {
            send(ex, 200, wrap("key", key));
            return;
        }
        if (key == null || !key.getAsString().equals(p.get("key"))) {
            send(ex, 401, wrap("error", new JsonPrimitive("invalid app_id or key")));
            return;
        }
        JsonArray posters = db.getAsJsonArray("posters");
        JsonArray data = new JsonArray();
        if (call.equals("poster_categories")) {
            data = db.getAsJsonArray("categories");
        } else if (call.equals("poster_list")) {
            String cat = p.get("cat_id"), ratio = p.get("ratio");
            for (JsonElement c : db.getAsJsonArray("categories")) {
                JsonObject co = c.getAsJsonObject();
                if (!"0".equals(cat) && !co.get("cat_id").getAsString().equals(cat)) continue;
                JsonArray list = new JsonArray();
                for (JsonElement e : posters) {
                    JsonObject po = e.getAsJsonObject();
                    if (po.get("cat_id").equals(co.get("cat_id")) && ("0".equals(ratio) || po.get("ratio").getAsString().equals(ratio))) {
                        JsonObject t = new JsonObject();
                        t.add("post_id", po.get("post_id"));
                        t.add("post_thumb", po.get("post_thumb"));
                        list.add(t);
                    }
                }
                // a category with no poster of the asked ratio is left out
                if (list.size() == 0) continue;
                JsonObject o = new JsonObject();
                o.add("cat_id", co.get("cat_id"));
                o.add("cat_name", co.get("cat_name"));
                o.add("poster_list", list);
                data.add(o);
            }
        } else if (call.equals("poster_details")) {
            for (JsonElement e : posters) {
                JsonObject po = e.getAsJsonObject();
                if (!po.get("post_id").getAsString().equals(p.get("post_id"))) continue;
                JsonObject o = new JsonObject();
                o.addProperty("post_id", po.get("post_id").getAsString());
                for (String f : new String[]{"back_image", "ratio", "text_info", "sticker_info"}) o.add(f, po.get(f));
                data.add(o);
            }
            if (data.size() == 0) {
                send(ex, 404, wrap("error", new JsonPrimitive("no such poster")));
                return;
            }
        } else {
            send(ex, 404, wrap("error", new JsonPrimitive("not found")));
            return;
        }
        send(ex, 200, absolute(wrap("data", data), host));
    }

    static JsonObject wrap(String name, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(name, value);
        return o;
    }

    // Query and form body parameters together.
    static Map<String, String> params(HttpExchange ex) throws IOException {
        Scanner s = new Scanner(ex.getRequestBody(), "UTF-8").useDelimiter("\\A");
        String body = s.hasNext() ? s.next() : "";
        Map<String, String> p = new HashMap<>();
        for (String kv : (ex.getRequestURI().getRawQuery() + "&" + body).split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
        return p;
    }

    static JsonElement load(String name) throws IOException {
        File f = new File(System.getProperty("standin.data", "stubs/data"), name);
        try (InputStreamReader r = new InputStreamReader(new FileInputStream(f), "UTF-8")) {
            return new JsonParser().parse(r);
        }
    }

    // Data files give image URLs as "/img/..."; they are served by the host that was asked.
    static JsonElement absolute(JsonElement e, String host) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) en.setValue(absolute(en.getValue(), host));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, absolute(a.get(i), host));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/img/")) {
            return new JsonPrimitive("http://" + host + e.getAsString());
        }
        return e;
    }

    static void png(HttpExchange ex, int w, int h, int rgb) throws IOException {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int[] px = new int[w * h];
        Arrays.fill(px, rgb);
        img.setRGB(0, 0, w, h, px, 0, w);
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        ImageIO.write(img, "png", b);
        send(ex, 200, "image/png", b.toByteArray());
    }

    static void send(HttpExchange ex, int code, JsonElement json) throws IOException {
        send(ex, code, "application/json; charset=utf-8", json.toString().getBytes("UTF-8"));
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
    }
}
