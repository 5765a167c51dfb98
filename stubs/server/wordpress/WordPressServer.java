// Stand-in for the news site's WordPress REST API (wp-json/wp/v2), served on loopback from a JSON file.
package wordpress;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import java.text.Collator;
import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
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

  private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls()
      .create();

  private final HttpServer server;
  private final ExecutorService executor;
  private final List<PostData> posts;
  private final List<CategoryData> categories;
  private final byte[] placeholder;

  private WordPressServer(HttpServer server, ExecutorService executor, Data data,
      byte[] placeholder) {
    this.server = server;
    this.executor = executor;
    this.posts = data.posts != null ? data.posts : new ArrayList<>();
    this.categories = data.categories != null ? data.categories : new ArrayList<>();
    this.placeholder = placeholder;
  }

  public static WordPressServer start(String dataFile) throws IOException {
    Path file = Paths.get(dataFile);
    Data data;
    try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
      data = GSON.fromJson(reader, Data.class);
    } catch (RuntimeException e) {
      throw new IOException("Cannot read WordPress data " + dataFile + ": " + e.getMessage(), e);
    }
    if (data == null) {
      throw new IOException("Empty WordPress data file " + dataFile);
    }
    Path image = file.toAbsolutePath().resolveSibling("placeholder.png");
    byte[] placeholder = Files.isRegularFile(image) ? Files.readAllBytes(image) : null;

    HttpServer http = HttpServer.create(
        new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
    ExecutorService executor = Executors.newCachedThreadPool(r -> {
      Thread thread = new Thread(r, "wordpress-server");
      thread.setDaemon(true);
      return thread;
    });
    WordPressServer wp = new WordPressServer(http, executor, data, placeholder);
    http.createContext("/", wp::handle);
    http.setExecutor(executor);
    http.start();
    return wp;
  }

  public String baseUrl() {
    return root() + API.substring(1);
  }

  public void stop() {
    server.stop(0);
    executor.shutdownNow();
  }

  private String root() {
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
  }

  private void handle(HttpExchange exchange) throws IOException {
    try {
      String path = exchange.getRequestURI().getRawPath();
      boolean get = "GET".equals(exchange.getRequestMethod());
      if (get && path.startsWith(UPLOADS) && placeholder != null) {
        send(exchange, 200, "image/png", placeholder);
        return;
      }
      if (!get || !path.startsWith(API)) {
        sendError(exchange, 404, "rest_no_route",
            "No route was found matching the URL and request method");
        return;
      }
      String route = path.substring(API.length());
      Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
      Matcher single = SINGLE_POST.matcher(route);
      if (route.equals("posts") || route.equals("posts/")) {
        listPosts(exchange, query);
      } else if (single.matches()) {
        singlePost(exchange, query, single.group(1));
      } else if (route.equals("categories") || route.equals("categories/")) {
        listCategories(exchange, query);
      } else {
        sendError(exchange, 404, "rest_no_route",
            "No route was found matching the URL and request method");
      }
    } catch (BadParam e) {
      JsonObject params = new JsonObject();
      params.addProperty(e.param, e.getMessage());
      JsonObject data = new JsonObject();
      data.addProperty("status", 400);
      data.add("params", params);
      JsonObject body = new JsonObject();
      body.addProperty("code", "rest_invalid_param");
      body.addProperty("message", "Invalid parameter(s): " + e.param);
      body.add("data", data);
      sendJson(exchange, 400, body);
    } catch (RuntimeException e) {
      sendError(exchange, 500, "internal_error", String.valueOf(e));
    } finally {
      exchange.close();
    }
  }

  /** URL-decodes names and values; a flag without '=' maps to "". */
  static Map<String, String> parseQuery(String rawQuery) {
    Map<String, String> query = new LinkedHashMap<>();
    if (rawQuery == null || rawQuery.isEmpty()) {
      return query;
    }
    for (String pair : rawQuery.split("&")) {
      if (pair.isEmpty()) {
        continue;
      }
      int eq = pair.indexOf('=');
      String name = eq < 0 ? pair : pair.substring(0, eq);
      String value = eq < 0 ? "" : pair.substring(eq + 1);
      query.put(decode(name), decode(value));
    }
    return query;
  }

  private static String decode(String s) {
    try {
      return URLDecoder.decode(s, "UTF-8");
    } catch (IOException | IllegalArgumentException e) {
      return s;
    }
  }

  private void listPosts(HttpExchange exchange, Map<String, String> query) throws IOException {
    int perPage = intParam(query, "per_page", 10, 1, 100);
    String orderby = query.getOrDefault("orderby", "date");
    if (!orderby.equals("date")) {
      throw new BadParam("orderby", "orderby is not one of date.");
    }
    Set<Integer> wanted = new HashSet<>();
    String filter = query.get("categories");
    if (filter != null && !filter.trim().isEmpty()) {
      for (String id : filter.split(",")) {
        try {
          wanted.add(Integer.parseInt(id.trim()));
        } catch (NumberFormatException e) {
          throw new BadParam("categories", "categories[0] is not of type integer.");
        }
      }
    }
    List<PostData> selected = new ArrayList<>();
    for (PostData post : posts) {
      if (wanted.isEmpty() || (post.categories != null
          && post.categories.stream().anyMatch(wanted::contains))) {
        selected.add(post);
      }
    }
    selected.sort(Comparator.comparing((PostData p) -> parseDate(p.date)).reversed());
    JsonArray body = new JsonArray();
    for (PostData post : selected.subList(0, Math.min(perPage, selected.size()))) {
      body.add(shape(post, query));
    }
    sendJson(exchange, 200, body);
  }

  private void singlePost(HttpExchange exchange, Map<String, String> query, String id)
      throws IOException {
    for (PostData post : posts) {
      if (String.valueOf(post.id).equals(id.replaceFirst("^0+(?=\\d)", ""))) {
        sendJson(exchange, 200, shape(post, query));
        return;
      }
    }
    sendError(exchange, 404, "rest_post_invalid_id", "Invalid post ID.");
  }

  private void listCategories(HttpExchange exchange, Map<String, String> query)
      throws IOException {
    int perPage = intParam(query, "per_page", 10, 1, 100);
    String orderby = query.getOrDefault("orderby", "name");
    List<CategoryData> sorted = new ArrayList<>(categories);
    if (orderby.equals("id")) {
      sorted.sort(Comparator.comparingInt(c -> c.id));
    } else if (orderby.equals("name")) {
      Collator collator = Collator.getInstance(new Locale("tr", "TR"));
      sorted.sort((a, b) -> collator.compare(a.name, b.name));
    } else {
      throw new BadParam("orderby", "orderby is not one of id, name.");
    }
    JsonArray body = new JsonArray();
    for (CategoryData category : sorted.subList(0, Math.min(perPage, sorted.size()))) {
      int count = 0;
      for (PostData post : posts) {
        if (post.categories != null && post.categories.contains(category.id)) {
          count++;
        }
      }
      JsonObject item = new JsonObject();
      item.addProperty("id", category.id);
      item.addProperty("name", category.name);
      item.addProperty("slug", category.slug);
      item.addProperty("count", count);
      body.add(item);
    }
    sendJson(exchange, 200, body);
  }

  /** _compact, _detailed (compact plus content, categories, author) or WordPress's own shape. */
  private JsonObject shape(PostData post, Map<String, String> query) {
    JsonObject item = new JsonObject();
    item.addProperty("id", post.id);
    boolean compact = query.containsKey("_compact");
    boolean detailed = query.containsKey("_detailed");
    if (compact || detailed) {
      item.addProperty("title", post.title);
      item.addProperty("link", post.link);
      item.addProperty("image", absolute(post.image));
      item.addProperty("excerpt", post.excerpt);
      item.addProperty("date", post.date);
      item.addProperty("editor", post.editor);
      item.addProperty("author_name", post.author_name);
      item.addProperty("avatar", absolute(post.avatar));
      if (detailed) {
        item.addProperty("content", post.content);
        item.add("categories", categoryIds(post));
        item.addProperty("author", post.author);
      }
    } else {
      item.addProperty("date", post.date);
      item.addProperty("link", post.link);
      item.add("title", rendered(escapeHtml(post.title)));
      item.add("content", rendered(post.content));
      item.add("excerpt", rendered(
          post.excerpt == null ? null : "<p>" + escapeHtml(post.excerpt) + "</p>\n"));
      item.addProperty("comment_status",
          "open".equals(post.comment_status) ? "open" : "closed");
      item.add("categories", categoryIds(post));
      item.addProperty("author", post.author);
    }
    return item;
  }

  private static JsonArray categoryIds(PostData post) {
    JsonArray ids = new JsonArray();
    if (post.categories != null) {
      for (Integer id : post.categories) {
        ids.add(id);
      }
    }
    return ids;
  }

  private static JsonObject rendered(String html) {
    JsonObject object = new JsonObject();
    object.addProperty("rendered", html);
    return object;
  }

  private static String escapeHtml(String text) {
    if (text == null) {
      return null;
    }
    return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
        .replace("\"", "&quot;");
  }

  /** Upload paths become URLs on this server; absolute URLs, "" and null stay as they are. */
  private String absolute(String path) {
    if (path == null || path.isEmpty() || path.startsWith("http://")
        || path.startsWith("https://")) {
      return path;
    }
    return root() + (path.startsWith("/") ? path.substring(1) : path);
  }

  private static LocalDateTime parseDate(String date) {
    try {
      return LocalDateTime.parse(date);
    } catch (DateTimeParseException | NullPointerException e) {
      return LocalDateTime.MIN;
    }
  }

  private static int intParam(Map<String, String> query, String name, int fallback, int min,
      int max) {
    String value = query.get(name);
    if (value == null) {
      return fallback;
    }
    try {
      int n = Integer.parseInt(value.trim());
      if (n >= min && n <= max) {
        return n;
      }
    } catch (NumberFormatException e) {
      // reported below
    }
    throw new BadParam(name, name + " must be between " + min + " (inclusive) and " + max
        + " (inclusive)");
  }

  private static void sendError(HttpExchange exchange, int status, String code, String message)
      throws IOException {
    JsonObject data = new JsonObject();
    data.addProperty("status", status);
    JsonObject body = new JsonObject();
    body.addProperty("code", code);
    body.addProperty("message", message);
    body.add("data", data);
    sendJson(exchange, status, body);
  }

  private static void sendJson(HttpExchange exchange, int status, JsonElement body)
      throws IOException {
    send(exchange, status, "application/json; charset=UTF-8",
        GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
  }

  private static void send(HttpExchange exchange, int status, String type, byte[] bytes)
      throws IOException {
    exchange.getResponseHeaders().set("Content-Type", type);
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  private static final class BadParam extends RuntimeException {
    private static final long serialVersionUID = 1L;
    final String param;

    BadParam(String param, String message) {
      super(message);
      this.param = param;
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
