// Stand-in for the news site's WordPress REST API (wp-json/wp/v2), served on loopback from a JSON file.
package wordpress;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Data file: {"categories": [{id, name, slug}], "posts": [{id, date, link, title, excerpt,
 * content, image, categories, author, author_name, avatar, editor, comment_status}]}. Image
 * and avatar paths are answered absolute to this server; any GET under /wp-content/uploads/
 * gets placeholder.png from the data file's directory.
 */
public final class WordPressServer {

  private static final String API = "/wp-json/wp/v2/";
  private static final String UPLOADS = "/wp-content/uploads/";
  private static final Pattern SINGLE_POST = Pattern.compile("posts/(\\d+)/?");
  private static final Gson GSON = new Gson();

  private final HttpServer server;
  private final Data data;
  private final byte[] placeholder;

  private WordPressServer(HttpServer server, Data data, byte[] placeholder) {
    this.server = server;
    this.data = data;
    this.placeholder = placeholder;
  }

  public static WordPressServer start(String dataFile) throws IOException {
    Path file = Paths.get(dataFile);
    Data data;
    try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
      data = GSON.fromJson(reader, Data.class);
    }
    byte[] placeholder = Files.readAllBytes(file.toAbsolutePath().resolveSibling("placeholder.png"));
    HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    WordPressServer wp = new WordPressServer(http, data, placeholder);
    http.createContext("/", wp::handle);
    http.setExecutor(Executors.newCachedThreadPool(r -> {
      Thread thread = new Thread(r, "wordpress-server");
      thread.setDaemon(true);
      return thread;
    }));
    http.start();
    return wp;
  }

  public String baseUrl() {
    return root() + API.substring(1);
  }

  public void stop() {
    server.stop(0);
  }

  private String root() {
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
  }

  /**
   * Routes on the path alone and never checks the request method, whereas WordPress answers a
   * method that a route does not take with rest_no_route.
   */
  private void handle(HttpExchange exchange) throws IOException {
    try {
      String path = exchange.getRequestURI().getRawPath();
      Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
      String route = path.startsWith(API) ? path.substring(API.length()) : "";
      Matcher single = SINGLE_POST.matcher(route);
      if (path.startsWith(UPLOADS)) {
        send(exchange, 200, "image/png", placeholder);
      } else if (route.equals("posts") || route.equals("posts/")) {
        sendJson(exchange, 200, listPosts(query));
      } else if (single.matches()) {
        PostData post = findPost(Integer.parseInt(single.group(1)));
        if (post != null) sendJson(exchange, 200, shape(post, query));
        else sendError(exchange, "rest_post_invalid_id", "Invalid post ID.");
      } else if (route.equals("categories") || route.equals("categories/")) {
        sendJson(exchange, 200, listCategories(query));
      } else {
        sendError(exchange, "rest_no_route", "No route was found matching the URL and request method");
      }
    } finally {
      exchange.close();
    }
  }

  /** URL-decodes names and values; a flag without '=' maps to "". */
  private static Map<String, String> parseQuery(String rawQuery) {
    Map<String, String> query = new HashMap<>();
    if (rawQuery == null) return query;
    for (String pair : rawQuery.split("&")) {
      int eq = pair.indexOf('=');
      query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
          eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
    }
    return query;
  }

  /** Newest first (WordPress's orderby=date), in the given categories if any, per_page of them. */
  private JsonArray listPosts(Map<String, String> query) {
    List<Integer> wanted = new ArrayList<>();
    String filter = query.getOrDefault("categories", "");
    for (String id : filter.split(",")) if (!id.isEmpty()) wanted.add(Integer.parseInt(id.trim()));
    List<PostData> selected = new ArrayList<>();
    for (PostData post : data.posts) {
      if (wanted.isEmpty() || post.categories.stream().anyMatch(wanted::contains)) selected.add(post);
    }
    // Always newest first; WordPress would also honour order=asc and other orderby values, which
    // this stub ignores.
    selected.sort(Comparator.comparing((PostData p) -> p.date).reversed());
    JsonArray body = new JsonArray();
    // There is no page parameter and no X-WP-Total or X-WP-TotalPages header, and per_page is not
    // capped at 100 as WordPress caps it.
    for (PostData post : selected.subList(0, Math.min(perPage(query), selected.size()))) {
      body.add(shape(post, query));
    }
    return body;
  }

  private PostData findPost(int id) {
    for (PostData post : data.posts) if (post.id == id) return post;
    return null;
  }

  /** In the file's order, or by id with orderby=id. */
  private JsonArray listCategories(Map<String, String> query) {
    List<CategoryData> sorted = new ArrayList<>(data.categories);
    // Without orderby=id the file's order is kept, whereas WordPress lists categories by name by
    // default.
    if ("id".equals(query.get("orderby"))) sorted.sort(Comparator.comparingInt(c -> c.id));
    JsonArray body = new JsonArray();
    for (CategoryData category : sorted.subList(0, Math.min(perPage(query), sorted.size()))) {
      body.add(GSON.toJsonTree(category));
    }
    return body;
  }

  private static int perPage(Map<String, String> query) {
    // A non-numeric per_page throws here, where WordPress answers 400 with rest_invalid_param.
    return Integer.parseInt(query.getOrDefault("per_page", "10"));
  }

  /** _compact, _detailed (compact plus content, categories, author) or WordPress's own shape. */
  private JsonObject shape(PostData post, Map<String, String> query) {
    JsonObject item = new JsonObject();
    item.addProperty("id", post.id);
    item.addProperty("date", post.date);
    item.addProperty("link", post.link);
    item.add("categories", GSON.toJsonTree(post.categories));
    item.addProperty("author", post.author);
    if (query.containsKey("_compact") || query.containsKey("_detailed")) {
      item.addProperty("title", post.title);
      item.addProperty("image", absolute(post.image));
      item.addProperty("excerpt", post.excerpt);
      item.addProperty("editor", post.editor);
      item.addProperty("author_name", post.author_name);
      item.addProperty("avatar", absolute(post.avatar));
      if (query.containsKey("_detailed")) item.addProperty("content", post.content);
    } else {
      // Only rendered is given; WordPress's content and excerpt objects also carry protected, and
      // its posts carry many more fields.
      item.add("title", rendered(post.title));
      item.add("content", rendered(post.content));
      item.add("excerpt", rendered("<p>" + post.excerpt + "</p>"));
      item.addProperty("comment_status", post.comment_status);
    }
    return item;
  }

  private static JsonObject rendered(String html) {
    JsonObject object = new JsonObject();
    object.addProperty("rendered", html);
    return object;
  }

  /** Upload paths become URLs on this server; "" stays as it is. */
  private String absolute(String path) {
    return path.isEmpty() ? path : root() + path;
  }

  private static void sendError(HttpExchange exchange, String code, String message) throws IOException {
    JsonObject body = new JsonObject();
    body.addProperty("code", code);
    body.addProperty("message", message);
    JsonObject status = new JsonObject();
    status.addProperty("status", 404);
    body.add("data", status);
    sendJson(exchange, 404, body);
  }

  private static void sendJson(HttpExchange exchange, int status, JsonElement body) throws IOException {
    send(exchange, status, "application/json; charset=UTF-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
  }

  private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
    exchange.getResponseHeaders().set("Content-Type", type);
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  private static final class Data {
    List<CategoryData> categories;
    List<PostData> posts;
  }

  private static final class CategoryData {
    int id;
    String name;
    String slug;
  }

  @SuppressWarnings("unused")
  private static final class PostData {
    int id;
    String date;
    String link;
    String title;
    String excerpt;
    String content;
    String image;
    List<Integer> categories;
    int author;
    String author_name;
    String avatar;
    boolean editor;
    String comment_status;
  }
}
