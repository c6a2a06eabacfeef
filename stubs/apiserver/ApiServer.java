// Stand-in for the app's backend API: serves the days, a day's messages and wallpapers page by page,
// and plain placeholder images, from api-data.json. The app reaches it through the JVM's HTTP proxy
// setting (http.proxyHost/http.proxyPort at 127.0.0.1), so its own URLs stay as written.
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

public final class ApiServer {
    public static final int PAGE_SIZE = 5;
    private final HttpServer server;
    private final JsonArray days;

    private ApiServer(int port) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(
                ApiServer.class.getResourceAsStream("api-data.json"), StandardCharsets.UTF_8)) {
            days = new Gson().fromJson(reader, JsonObject.class).getAsJsonArray("days");
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/days", this::days);
        server.createContext("/api/messages", exchange -> page(exchange, "messages"));
        server.createContext("/api/wallpapers", exchange -> page(exchange, "wallpapers"));
        server.createContext("/uploads/", this::image);
        server.start();
    }

    /** Starts the server on the port (0 picks a free one) and points the JVM's HTTP proxy at it. */
    public static ApiServer start(int port) throws IOException {
        ApiServer api = new ApiServer(port);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(api.port()));
        return api;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void days(HttpExchange exchange) throws IOException {
        JsonArray list = new JsonArray();
        for (JsonElement element : days) {
            JsonObject day = element.getAsJsonObject().deepCopy();
            day.remove("messages");
            day.remove("wallpapers");
            list.add(day);
        }
        JsonObject body = new JsonObject();
        body.addProperty("error", false);
        body.add("data", list);
        send(exchange, 200, "application/json", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void page(HttpExchange exchange, String kind) throws IOException {
        JsonObject request;
        try (InputStreamReader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            request = new Gson().fromJson(reader, JsonObject.class);
        }
        JsonObject body = new JsonObject();
        JsonObject day = request == null || !request.has("day_id") ? null : find(request.get("day_id").getAsString());
        if (day == null) {
            body.addProperty("error", true);
            body.addProperty("message", "No such day");
            send(exchange, 200, "application/json", body.toString().getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonArray all = day.getAsJsonArray(kind);
        int totalPages = (all.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        int pageNumber = request.has("page_number") ? request.get("page_number").getAsInt() : 1;
        JsonArray items = new JsonArray();
        for (int i = (pageNumber - 1) * PAGE_SIZE; i >= 0 && i < Math.min(all.size(), pageNumber * PAGE_SIZE); i++) {
            JsonObject item = new JsonObject();
            item.addProperty("_id", day.get("_id").getAsString() + "-" + kind.charAt(0) + (i + 1));
            item.addProperty("favourite_count", 0);
            item.addProperty(kind.equals("messages") ? "message" : "wallpaper", all.get(i).getAsString());
            items.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("total_pages", totalPages);
        data.addProperty("page_number", pageNumber);
        data.add(kind, items);
        body.addProperty("error", false);
        body.add("data", data);
        send(exchange, 200, "application/json", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject find(String dayId) {
        for (JsonElement element : days) {
            if (element.getAsJsonObject().get("_id").getAsString().equals(dayId)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** A plain placeholder: one solid colour, picked from the image's name. */
    private void image(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath();
        BufferedImage image = new BufferedImage(90, 160, BufferedImage.TYPE_INT_RGB);
        Color colour = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.6f, 0.85f);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, colour.getRGB());
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        send(exchange, 200, "image/png", png.toByteArray());
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs the stand-in on its own: java -cp target/classes:<gson> apiserver.ApiServer [port]. */
    public static void main(String[] args) throws IOException {
        ApiServer api = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API stand-in on http://127.0.0.1:" + api.port() + "/ (use it as the HTTP proxy)");
    }
}
