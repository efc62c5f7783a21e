/* Stand-in for the video API server that ApiService calls: a small working server on 127.0.0.1 that serves the
   catalog in stubs/catalog.json and keeps what users do in memory. An endpoint is the last segment of the path. */
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.*;

import video.videosongapps.odiavideo.model.*;

public class ApiServer {
    private static final Gson gson = new Gson();
    private static ApiServer running;
    private ArrayList<Category> categories;
    private ArrayList<Video> videos;
    private Setting settings;
    private final Map<String, String> users = new HashMap<>();
    private final Map<String, Set<Video>> favourites = new HashMap<>(), likes = new HashMap<>();
    private final Map<String, List<Video>> history = new HashMap<>();
    private final Map<Video, Integer> reports = new HashMap<>();

    public static synchronized void start() throws IOException {
        if (running != null) return;
        try (Reader reader = new FileReader("stubs/catalog.json")) {
            running = gson.fromJson(reader, ApiServer.class);
        }
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", running::handle);
        http.start();
        System.setProperty("api.url", "http://127.0.0.1:" + http.getAddress().getPort() + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        Map<String, String> q = new HashMap<>();
        for (String pair : String.valueOf(uri.getRawQuery()).split("&")) {
            String[] kv = (pair + "=").split("=", -1);
            q.put(kv[0], URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        int status = 200;
        Object answer;
        try {
            answer = answer(uri.getPath().replaceAll(".*/", ""), q);
        } catch (RuntimeException e) {
            status = e instanceof NoSuchElementException ? 404 : 400;
            answer = e.toString();
        }
        byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Object answer(String endpoint, Map<String, String> q) {
        String user = q.get("userid");
        Predicate<Video> inCategory = v -> ("" + v.getCategoryid()).equals(q.get("categoryid"));
        switch (endpoint) {
            case "getCategories.php":
                return categories;
            case "getHomeVideos.php":
                return page(videos.stream(), q);
            case "getVideosByCategoryId.php":
                return page(videos.stream().filter(inCategory), q);
            case "getSearchVideos.php":
                String keyword = q.getOrDefault("keyword", "").toLowerCase();
                return page(videos.stream().filter(v -> v.getTitle().toLowerCase().contains(keyword)), q);
            case "getUserId.php":
                String device = q.get("deviceid");
                if (device == null || device.isEmpty()) throw new IllegalArgumentException("deviceid");
                return users.computeIfAbsent(device, d -> "" + (users.size() + 1));
            case "getSettings.php":
                return settings;
            case "getFavouriteVideos.php":
                return marks(favourites, user);
            case "getHistoryVideos.php":
                List<Video> watched = new ArrayList<>(history.getOrDefault(user, List.of()));
                Collections.reverse(watched);
                return page(watched.stream(), q);
            case "insertUserVideo.php":
                List<Video> list = history.computeIfAbsent(user, u -> new ArrayList<>());
                for (String id : q.get("videoid").split(",")) list.add(video(id.trim()));
                return list.size();
        }
        Video video = video(q.get("videoid"));
        Favourite favourite = new Favourite();
        switch (endpoint) {
            case "setFavouriteVideo.php":
                favourite.setFavourite(toggle(marks(favourites, user), video));
                return favourite;
            case "likeVideo.php":
                favourite.setLiked(toggle(marks(likes, user), video));
                video.setLikes(video.getLikes() + (favourite.isLiked() ? 1 : -1));
                favourite.setLikes(video.getLikes());
                return favourite;
            case "shareVideo.php":
                video.setShares(video.getShares() + 1);
                return video.getShares();
            case "getSuggestedVideos.php":
                favourite.setFavourite(marks(favourites, user).contains(video));
                favourite.setLiked(marks(likes, user).contains(video));
                favourite.setLikes(video.getLikes());
                favourite.setVideos(videos.stream().filter(v -> inCategory.test(v) && v != video)
                        .collect(Collectors.toCollection(ArrayList::new)));
                return favourite;
            case "updateVideoError.php":
                return reports.merge(video, 1, Integer::sum);
        }
        throw new NoSuchElementException(endpoint);
    }

    private static List<Video> page(Stream<Video> videos, Map<String, String> q) {
        return videos.skip(Integer.parseInt(q.getOrDefault("offset", "0"))).limit(4).collect(Collectors.toList());
    }

    private Video video(String id) {
        return videos.stream().filter(v -> ("" + v.getVideoid()).equals(id)).findFirst().orElseThrow();
    }

    private static Set<Video> marks(Map<String, Set<Video>> marks, String user) {
        return marks.computeIfAbsent(user, u -> new LinkedHashSet<>());
    }

    private static boolean toggle(Set<Video> set, Video video) {
        return set.add(video) || !set.remove(video);
    }
}
