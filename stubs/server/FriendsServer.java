/*
 * Stand-in for the app's server, which cannot be had: it answers every call of
 * WebServiceGetFriends that the app makes (see README), computing each reply from what it has
 * stored while it runs, and serves the uploaded photos under snapchat_img/. Start it with
 * `mvn -q compile exec:java -Dexec.mainClass=server.FriendsServer`; -Dport sets its port (8080 by
 * default, where the app's base URL points).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

public class FriendsServer {

    /** The app version that every user item reports; the app offers an update above its own. */
    public int version = 5;
    /** How many users one page of a user list holds. */
    public int pageSize = 30;

    private final Gson gson = new Gson();
    private final HttpServer http;
    private final List<User> users = new ArrayList<>();
    /** Each like as {liker's UserId, liked user's UserId}, oldest first. */
    private final List<int[]> likes = new ArrayList<>();
    /** Each user's one shout: UserId to the time it was posted. */
    public final Map<Integer, Long> shouts = new HashMap<>();
    /** The uploaded photos by file name. */
    public final Map<String, byte[]> photos = new HashMap<>();
    private int nextUserId = 1;

    static class User {
        int UserId;
        String EmailId, Pass, UserName = "", Gender = "", GenderInterest = "", ProfileImg = "", Country = "";
        String KikId = "", SnapId = "", InstaId = "", Bio = "", Date;
        int Age, ImgIsApprove, R_img, R_Gender, R_Kik, R_Snap, R_Insta, R_Bio, report;
    }

    public FriendsServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/api/UserApi/", this::handle);
        http.createContext("/snapchat_img/", this::photo);
    }

    public static void main(String[] args) throws IOException {
        FriendsServer server = new FriendsServer(Integer.getInteger("port", 8080));
        server.start();
        System.out.println("Server stand-in listening on port " + server.port());
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String call = path.substring(path.lastIndexOf('/') + 1);
        JsonObject body = new JsonObject();
        if (exchange.getRequestMethod().equals("POST")) {
            JsonObject parsed = gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
            if (parsed != null) {
                body = parsed;
            }
        }
        Object reply;
        try {
            reply = answer(call, body, query(exchange.getRequestURI().getRawQuery()));
        } catch (RuntimeException e) {
            reply = "false";
        }
        send(exchange, reply == null ? null
                : (reply instanceof String ? (String) reply : gson.toJson(reply)).getBytes(StandardCharsets.UTF_8));
    }

    /** Serves a stored photo's bytes under snapchat_img/ by its file name. */
    private synchronized void photo(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        send(exchange, photos.get(path.substring(path.lastIndexOf('/') + 1)));
    }

    /** Sends the bytes, or 404 with no body when there are none. */
    private static void send(HttpExchange exchange, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(bytes == null ? 404 : 200, bytes == null || bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes == null ? new byte[0] : bytes);
        }
    }

    private Object answer(String call, JsonObject body, Map<String, String> query) {
        String email = text(body, "UserEmailId");
        String pass = text(body, "UserPass");
        User user = byEmail(email);
        switch (call) {
            case "userSignup":
                return signUp(body);
            case "userLogin":
                return String.valueOf(user != null && user.Pass.equals(pass));
            case "userResetPassword":
                if (user == null) {
                    return "0";
                }
                user.Pass = UUID.randomUUID().toString().substring(0, 8);
                System.out.println("Mail to " + user.EmailId + ": your new password is " + user.Pass);
                return "true";
            case "userSignupProfileUpload":
                if (user == null || !store(user, user.UserId + ".jpg", pass)) {
                    return "false";
                }
                return user.ProfileImg;
            case "GetUserProfileData":
                User asked = byEmail(query.get("EmailId"));
                List<Object> profile = new ArrayList<>();
                if (asked != null) {
                    profile.add(profile(asked));
                }
                return profile;
            case "updateUserProfileData":
                return String.valueOf(user != null && update(user, text(body, "Col_name"), text(body, "Col_val")));
            case "updateUserProfileSocialData":
                if (user == null) {
                    return "false";
                }
                user.KikId = text(body, "KikId");
                user.SnapId = text(body, "SnapchatId");
                user.InstaId = text(body, "InstagramId");
                return "true";
            case "updateUserProfileImage":
                User owner = byId(text(body, "UserId"));
                if (owner == null) {
                    return "false";
                }
                String oldName = owner.ProfileImg;
                if (!store(owner, text(body, "UserNewImgName") + ".jpg", text(body, "image_base64"))) {
                    return "false";
                }
                if (!oldName.equals(owner.ProfileImg)) {
                    photos.remove(oldName);
                }
                return "true";
            case "deleteUserProfile":
                if (user == null) {
                    return "false";
                }
                users.remove(user);
                likes.removeIf(like -> like[0] == user.UserId || like[1] == user.UserId);
                shouts.remove(user.UserId);
                photos.remove(user.ProfileImg);
                return "true";
            case "usersDataNew":
                return page(users, filter(body), number(body, "UserLastC"), user);
            case "GetPopularUserData":
                List<User> popular = new ArrayList<>(users);
                popular.sort(Comparator.comparingInt(this::likesReceived).reversed());
                return page(popular, u -> true, 0, null);
            case "userSetLike":
            case "userSetUnLike":
                User liked = byId(pass);
                if (user == null || liked == null) {
                    return "false";
                }
                likes.removeIf(like -> like[0] == user.UserId && like[1] == liked.UserId);
                if (call.equals("userSetLike")) {
                    likes.add(new int[]{user.UserId, liked.UserId});
                }
                return "true";
            case "usersMyLikeData":
            case "usersLikeYouData":
                boolean mine = call.equals("usersMyLikeData");
                List<User> liking = new ArrayList<>();
                for (int i = likes.size() - 1; user != null && i >= 0; i--) {
                    int[] like = likes.get(i);
                    if (like[mine ? 0 : 1] == user.UserId) {
                        liking.add(byId(String.valueOf(like[mine ? 1 : 0])));
                    }
                }
                return page(liking, u -> true, number(body, "UserLastc"), user);
            case "userReport":
                User reported = byId(email);
                return String.valueOf(reported != null && report(reported, pass));
            case "userPostShout":
                if (user == null) {
                    return "false";
                }
                shouts.put(user.UserId, System.currentTimeMillis());
                return "true";
            case "GetDataShout":
                return shoutLists();
            default:
                return null;
        }
    }

    private String signUp(JsonObject body) {
        String email = text(body, "UserEmailId");
        if (email.isEmpty() || text(body, "UserPass").isEmpty()) {
            return "false";
        }
        if (byEmail(email) != null) {
            return "Email";
        }
        User user = new User();
        user.Age = Integer.parseInt(text(body, "UserAge").trim());
        user.UserId = nextUserId++;
        user.EmailId = email;
        user.Pass = text(body, "UserPass");
        user.UserName = text(body, "UserName");
        user.Gender = text(body, "UserGender");
        user.GenderInterest = text(body, "UserGenderInter");
        user.Country = text(body, "UserCountry");
        user.KikId = text(body, "UserKikId");
        user.SnapId = text(body, "UserSnapchatId");
        user.InstaId = text(body, "UserInstagramId");
        user.Bio = text(body, "UserBio");
        user.Date = stamp(System.currentTimeMillis());
        users.add(user);
        return "true";
    }

    /** Decodes a Base64 photo and keeps it as the user's new, not yet approved, photo. */
    private boolean store(User user, String name, String base64) {
        byte[] image;
        try {
            image = Base64.getMimeDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            return false;
        }
        if (image.length == 0) {
            return false;
        }
        photos.put(name, image);
        user.ProfileImg = name;
        user.ImgIsApprove = 0;
        return true;
    }

    private boolean update(User user, String column, String value) {
        switch (column) {
            case "UserName": user.UserName = value; return true;
            case "Age": user.Age = Integer.parseInt(value.trim()); return true;
            case "Gender": user.Gender = value; return true;
            case "GenderInterest": user.GenderInterest = value; return true;
            case "Bio": user.Bio = value; return true;
            case "Country": user.Country = value; return true;
            default: return false;
        }
    }

    private boolean report(User user, String reason) {
        switch (reason) {
            case "R_img": user.R_img++; break;
            case "R_Gender": user.R_Gender++; break;
            case "R_Kik": user.R_Kik++; break;
            case "R_Snap": user.R_Snap++; break;
            case "R_Insta": user.R_Insta++; break;
            case "R_Bio": user.R_Bio++; break;
            default: return false;
        }
        user.report++;
        return true;
    }

    /** The browse filters; "0" or "" means any, and a maximum age of 0 means no upper bound. */
    private Predicate<User> filter(JsonObject body) {
        String[] looking = lookingFor(text(body, "UserGender"));
        String social = text(body, "UserSocial");
        String country = text(body, "UserCountrySelect");
        int minAge = number(body, "UserMinAge");
        int maxAge = number(body, "UserMaxAge");
        return u -> (looking[0] == null || looking[0].equals(u.Gender))
                && (looking[1] == null || looking[1].equals(u.GenderInterest))
                && u.Age >= minAge && (maxAge == 0 || u.Age <= maxAge)
                && (social.equals("Snapchat") ? !u.SnapId.isEmpty()
                    : social.equals("Kik") ? !u.KikId.isEmpty()
                    : !social.equals("Instagram") || !u.InstaId.isEmpty())
                && (country.isEmpty() || country.equals("0") || country.equals("Global") || country.equals(u.Country));
    }

    /** The gender and the interest that a looking-for label asks for; null is any. */
    private static String[] lookingFor(String label) {
        switch (label) {
            case "Girls": return new String[]{"Female", null};
            case "Guys": return new String[]{"Male", null};
            case "Girls who like girls": return new String[]{"Female", "Female"};
            case "Girls who like guys": return new String[]{"Female", "Male"};
            case "Guys who like girls": return new String[]{"Male", "Female"};
            case "Guys who like guys": return new String[]{"Male", "Male"};
            case "Everyone who like girls": return new String[]{null, "Female"};
            case "Everyone who like guys": return new String[]{null, "Male"};
            default: return new String[]{null, null};
        }
    }

    private List<Object> page(List<User> list, Predicate<User> keep, int offset, User asking) {
        List<Object> page = new ArrayList<>();
        int matched = 0;
        for (User u : list) {
            if (keep.test(u) && matched++ >= offset && page.size() < pageSize) {
                JsonObject item = item(u);
                item.addProperty("UserTotalLike", likesReceived(u));
                item.addProperty("UserLikeToother", asking != null && hasLiked(asking, u) ? 1 : 0);
                page.add(item);
            }
        }
        return page;
    }

    /** The user's stored fields under their own names, but the password, with the app's version. */
    private JsonObject item(User u) {
        JsonObject item = gson.toJsonTree(u).getAsJsonObject();
        item.remove("Pass");
        item.addProperty("Version", version);
        item.addProperty("Is_king", 0);
        item.addProperty("view_count", 0);
        return item;
    }

    private JsonObject profile(User u) {
        JsonObject profile = item(u);
        profile.addProperty("Pass", u.Pass);
        profile.addProperty("Is_Active", 1);
        profile.addProperty("Is_Bio", u.Bio.isEmpty() ? 0 : 1);
        profile.addProperty("UserTotalLike", likesReceived(u));
        profile.addProperty("UserLikeToother", likes.stream().filter(like -> like[0] == u.UserId).count());
        return profile;
    }

    private Map<String, List<Object>> shoutLists() {
        Map<String, List<Object>> lists = new LinkedHashMap<>();
        lists.put("Female", new ArrayList<>());
        lists.put("Male", new ArrayList<>());
        lists.put("Both", new ArrayList<>());
        List<Map.Entry<Integer, Long>> newestFirst = new ArrayList<>(shouts.entrySet());
        newestFirst.sort(Map.Entry.<Integer, Long>comparingByValue().reversed());
        for (Map.Entry<Integer, Long> shout : newestFirst) {
            User u = byId(String.valueOf(shout.getKey()));
            JsonObject item = item(u);
            item.addProperty("DateEnter", stamp(shout.getValue()));
            item.addProperty("min", (System.currentTimeMillis() - shout.getValue()) / 60000);
            if (lists.containsKey(u.Gender)) {
                lists.get(u.Gender).add(item);
            }
            lists.get("Both").add(item);
        }
        return lists;
    }

    private static String stamp(long time) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date(time));
    }

    private int likesReceived(User u) {
        return (int) likes.stream().filter(like -> like[1] == u.UserId).count();
    }

    private boolean hasLiked(User liker, User liked) {
        return likes.stream().anyMatch(like -> like[0] == liker.UserId && like[1] == liked.UserId);
    }

    private User byEmail(String email) {
        return users.stream().filter(u -> u.EmailId.equalsIgnoreCase(email == null ? "" : email)).findFirst().orElse(null);
    }

    private User byId(String id) {
        return users.stream().filter(u -> String.valueOf(u.UserId).equals(id)).findFirst().orElse(null);
    }

    private static String text(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : "";
    }

    private static int number(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsInt() : 0;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }
}
