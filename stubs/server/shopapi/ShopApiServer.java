/*
 * Stand-in for the shop's web API, which can't be had here. A small HTTP server on 127.0.0.1 that
 * holds its own data (products, countries with their provinces and cities, one user with her
 * access token, email, orders and conversations) and computes each answer the app asks for, in
 * the JSON shapes that the app parses. Tests and the start command run it and route the app's
 * https hosts to it, so the app's URLs stay as they are written.
 */
package shopapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ShopApiServer {
    /** The system property that tells the https route which port this server listens on. */
    public static final String PORT_PROPERTY = "shopapi.port";
    public static final String TOKEN = "token-of-ayesha";
    public static final String EMAIL = "ayesha@example.com";
    static final int PAGE_SIZE = 6;
    static final String[] PRODUCT_NAMES = {"Cotton Shirt", "Leather Wallet", "Silk Scarf", "Denim Jeans",
            "Running Shoes", "Wool Shawl", "Cotton Kurta", "Leather Belt", "Sports Watch", "Canvas Bag",
            "Silk Dupatta", "Linen Trousers", "Summer Hat", "Leather Sandals", "Cotton Socks", "Wool Sweater",
            "Denim Jacket", "Travel Mug", "Table Lamp", "Desk Clock", "Phone Cover", "Silk Tie",
            "Cotton Towel", "Steel Bottle", "Leather Jacket"};

    final HttpServer server;
    /** Products by id in id order, each as the API lists it; prices in whole rupees beside them. */
    final Map<Integer, JsonObject> products = new LinkedHashMap<>();
    final Map<Integer, Integer> prices = new HashMap<>();
    /** Countries, provinces and cities in listing order: id to name, and each one's parent id (0 for a country). */
    final Map<Integer, String> places = new HashMap<>();
    final Map<Integer, Integer> parentOf = new LinkedHashMap<>();
    /** The user's orders, newest first, each as the order history lists it and with what was ordered. */
    public final List<JsonObject> orders = new ArrayList<>();
    final JsonArray conversations = new JsonArray();
    public volatile String password = "first-password";
    /** The last reset code sent to the user's email; null when none is outstanding. */
    public volatile String lastCode;
    final SecureRandom random = new SecureRandom();

    public ShopApiServer() throws IOException {
        for (int i = 0; i < PRODUCT_NAMES.length; i++) {
            int id = i + 1, price = 500 + 150 * i;
            JsonObject p = new JsonObject();
            p.addProperty("id", id);
            p.addProperty("name", PRODUCT_NAMES[i]);
            p.addProperty("thumbnail_image", "https://shop.example/public/uploads/products/" + id + ".png");
            p.addProperty("stroked_price", rupees(price * 6 / 5));
            p.addProperty("main_price", rupees(price));
            p.addProperty("rating", 1 + i % 5);
            products.put(id, p);
            prices.put(id, price);
        }
        place(1, "Pakistan", 0);
        place(10, "Punjab", 1);
        place(100, "Lahore", 10);
        place(101, "Multan", 10);
        place(11, "Sindh", 1);
        place(110, "Karachi", 11);
        place(111, "Hyderabad", 11);
        place(2, "United Arab Emirates", 0);
        place(20, "Dubai", 2);
        place(200, "Deira", 20);
        orders.add(order(1, "20261201-0001", "01-12-2026", "delivered", "paid", 2 * 500));
        orders.add(0, order(2, "20261210-0002", "10-12-2026", "on_the_way", "unpaid", 650 + 800));
        conversations.add(conversation(1, "Lahore Leather", "Is the wallet in stock?", 2));
        conversations.add(conversation(2, "Karachi Cottons", "Sizes of the cotton kurta", 7));

        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/v2/", this::handle);
    }

    /** Starts a server and points the app's https hosts at it. */
    public static ShopApiServer start() throws IOException {
        ShopApiServer api = new ShopApiServer();
        api.server.start();
        System.setProperty(PORT_PROPERTY, String.valueOf(api.server.getAddress().getPort()));
        routeHttpsHere();
        return api;
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Reopens every https URL on http://127.0.0.1 at the port in PORT_PROPERTY, same path and query.
     * A JVM takes one such factory, so the port is read on each request.
     */
    static void routeHttpsHere() {
        try {
            URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) throws IOException {
                    return new URL("http", "127.0.0.1", Integer.getInteger(PORT_PROPERTY), url.getFile()).openConnection();
                }
            });
        } catch (Error alreadySet) {
            // set by an earlier server of this JVM; it reads the new port
        }
    }

    void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/api/v2/".length());
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        boolean signedIn = ("Bearer " + TOKEN).equals(auth);
        String get = "GET".equals(exchange.getRequestMethod()) ? path : "";
        String post = "POST".equals(exchange.getRequestMethod()) ? path : "";
        int status = 200;
        JsonElement answer;
        synchronized (this) {
            if (get.equals("products")) {
                answer = page(new ArrayList<>(products.values()), query.get("page"));
            } else if (get.equals("products/search")) {
                String name = query.getOrDefault("name", "").toLowerCase(Locale.ROOT);
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject p : products.values()) {
                    if (p.get("name").getAsString().toLowerCase(Locale.ROOT).contains(name)) found.add(p);
                }
                answer = page(found, query.get("page"));
            } else if (get.equals("countries")) {
                answer = data(placesUnder(0));
            } else if (get.startsWith("states-by-country/") || get.startsWith("cities-by-state/")) {
                answer = data(placesUnder(Integer.parseInt(get.substring(get.indexOf('/') + 1))));
            } else if (!signedIn && (get.equals("chat/conversations") || get.equals("purchase-history")
                    || post.equals("carts/add-cart-product"))) {
                status = 401;
                answer = message("Unauthenticated.");
            } else if (get.equals("chat/conversations")) {
                answer = data(conversations);
            } else if (get.equals("purchase-history")) {
                JsonArray list = new JsonArray();
                orders.forEach(list::add);
                answer = data(list);
            } else if (post.equals("carts/add-cart-product")) {
                answer = placeOrder(JsonParser.parseString(body).getAsJsonObject());
            } else if (post.equals("auth/password/forget_request")) {
                String email = form(body).getOrDefault("email_or_phone", "").trim();
                if (email.isEmpty()) {
                    status = 400;
                    answer = result(false, "The email or phone field is required.");
                } else if (email.equalsIgnoreCase(EMAIL)) {
                    lastCode = String.format("%06d", random.nextInt(1_000_000));
                    // stands in for the email that carries the code
                    System.err.println("shopapi: reset code for " + EMAIL + ": " + lastCode);
                    answer = result(true, "A code is sent to your email");
                } else {
                    JsonObject failed = new JsonObject();
                    failed.addProperty("result", false);
                    JsonArray errors = new JsonArray();
                    errors.add("User is not found");
                    failed.add("errors", errors);
                    answer = failed;
                }
            } else if (post.equals("auth/password/confirm_reset")) {
                Map<String, String> fields = form(body);
                if (lastCode == null || !lastCode.equals(fields.get("verification_code"))) {
                    answer = result(false, "The code does not match");
                } else {
                    password = fields.get("password");
                    lastCode = null;
                    answer = result(true, "Your password is reset");
                }
            } else {
                status = 404;
                answer = message("Not found");
            }
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Checks an order of the signed-in user and records it; the answer wraps the outcome in "original". */
    JsonObject placeOrder(JsonObject body) {
        JsonArray lines = JsonParser.parseString(body.get("products").getAsString()).getAsJsonArray();
        int country = body.get("country_id").getAsInt(), state = body.get("state_id").getAsInt();
        int city = body.get("city_id").getAsInt();
        int total = 0;
        String refusal = null;
        for (JsonElement line : lines) {
            int id = line.getAsJsonObject().get("id").getAsInt();
            int quantity = line.getAsJsonObject().get("quantity").getAsInt();
            if (!products.containsKey(id) || quantity < 1) refusal = "A product of the cart is not available";
            else total += prices.get(id) * quantity;
        }
        if (lines.size() == 0) refusal = "The cart is empty";
        if (!isIn(country, 0) || !isIn(state, country) || !isIn(city, state)) {
            refusal = "The city, province and country do not match";
        }
        JsonObject wrapped = new JsonObject();
        if (refusal != null) {
            wrapped.add("original", result(false, refusal));
            return wrapped;
        }
        LocalDate today = LocalDate.now();
        int id = orders.size() + 1;
        JsonObject order = order(id, today.format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("-%04d", id),
                today.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")), "pending", "unpaid", total);
        for (String key : new String[] {"address", "country_id", "state_id", "city_id", "phone", "payment_type"}) {
            order.add(key, body.get(key));
        }
        order.add("products", lines);
        orders.add(0, order);
        wrapped.add("original", result(true, "Your order has been placed successfully"));
        return wrapped;
    }

    JsonObject page(List<JsonObject> list, String page) {
        int current = page == null ? 1 : Integer.parseInt(page);
        int last = Math.max(1, (list.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        JsonArray items = new JsonArray();
        for (int i = (current - 1) * PAGE_SIZE; i >= 0 && i < Math.min(list.size(), current * PAGE_SIZE); i++) {
            items.add(list.get(i));
        }
        JsonObject meta = new JsonObject();
        meta.addProperty("current_page", current);
        meta.addProperty("last_page", last);
        meta.addProperty("total", list.size());
        JsonObject answer = data(items);
        answer.add("meta", meta);
        return answer;
    }

    JsonArray placesUnder(int parent) {
        JsonArray list = new JsonArray();
        parentOf.keySet().stream().filter(id -> parentOf.get(id) == parent).forEach(id -> {
            JsonObject place = new JsonObject();
            place.addProperty("id", id);
            place.addProperty("name", places.get(id));
            list.add(place);
        });
        return list;
    }

    boolean isIn(int place, int parent) {
        return Integer.valueOf(parent).equals(parentOf.get(place));
    }

    void place(int id, String name, int parent) {
        places.put(id, name);
        parentOf.put(id, parent);
    }

    static JsonObject order(int id, String code, String date, String delivery, String payment, int total) {
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("code", code);
        order.addProperty("date", date);
        order.addProperty("delivery_status", delivery);
        order.addProperty("payment_status", payment);
        order.addProperty("grand_total", rupees(total));
        return order;
    }

    static JsonObject conversation(int id, String shop, String title, int productId) {
        JsonObject chat = new JsonObject();
        chat.addProperty("id", id);
        chat.addProperty("shop_logo", "https://shop.example/public/uploads/shops/" + id + ".png");
        chat.addProperty("shop_name", shop);
        chat.addProperty("title", title);
        chat.addProperty("product_id", productId);
        return chat;
    }

    static String rupees(int amount) {
        return String.format(Locale.ROOT, "Rs%,d", amount);
    }

    static JsonObject data(JsonArray items) {
        JsonObject answer = new JsonObject();
        answer.add("data", items);
        return answer;
    }

    static JsonObject result(boolean result, String message) {
        JsonObject answer = message(message);
        answer.addProperty("result", result);
        return answer;
    }

    static JsonObject message(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("message", message);
        return answer;
    }

    static Map<String, String> form(String encoded) {
        Map<String, String> fields = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) return fields;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return fields;
    }
}
