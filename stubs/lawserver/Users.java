/*
 * Stand-in for the app's server (law_page/api/...): the users, kept in memory while the server
 * runs. The data file gives the users the server starts with and the values of a new user (who
 * is not a VIP). A caller is known by the header "token" (the token sent back at sign-in) or, if
 * there is none, by the header "userId".
 */
package lawserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class Users {

    private final JsonObject newUser;
    private final Map<Long, User> byId = new HashMap<>();
    private final Map<String, User> byOpenId = new HashMap<>();
    private final Map<String, User> byToken = new HashMap<>();
    private long nextId = 10001;

    Users(ServerData data) {
        newUser = data.object("newUser");
        for (JsonElement e : data.list("users")) {
            add(fill(Reply.GSON.fromJson(e, User.class)));
        }
    }

    /** Finds the user of the openId (the sign-in code), or creates one; name and image are updated when given. */
    public synchronized User signIn(String openId, String name, String img) {
        User user = byOpenId.get(openId);
        if (user == null) {
            user = create();
            user.openId = openId;
            add(user);
        }
        user.setProfile(name, img);
        return user;
    }

    /** Finds the user of the id, or creates a user without sign-in when there is none. */
    public synchronized User signInById(long userId) {
        User user = byId.get(userId);
        if (user == null) {
            user = create();
            add(user);
        }
        return user;
    }

    public synchronized User find(long userId) {
        return byId.get(userId);
    }

    public synchronized void delete(User user) {
        byId.remove(user.userId);
        byToken.remove(user.token);
        if (!user.openId().isEmpty()) {
            byOpenId.remove(user.openId());
        }
    }

    /** The calling user, or null when the request names none that exists. */
    public synchronized User caller(Request request) {
        String token = request.header("token");
        if (token != null && !token.isEmpty()) {
            return byToken.get(token);
        }
        String id = request.header("userId");
        if (id != null && id.matches("\\d+")) {
            return byId.get(Long.parseLong(id));
        }
        return null;
    }

    /** The calling user; refuses the call (401) when there is none. */
    public User required(Request request) {
        User user = caller(request);
        if (user == null) {
            throw new Reply.Refusal(401, "请先登录");
        }
        return user;
    }

    private User create() {
        User user = Reply.GSON.fromJson(newUser, User.class);
        user.userId = nextId;
        return fill(user);
    }

    private User fill(User user) {
        if (user.userId <= 0) {
            user.userId = nextId;
        }
        if (user.alias == null || user.alias.isEmpty()) {
            user.alias = String.valueOf(user.userId);
        }
        if (user.openId == null) {
            user.openId = "";
        }
        if (user.vipInfo == null) {
            user.vipInfo = new User.VipInfo();
        }
        if (user.vipInfo.superMember == null) {
            user.vipInfo.superMember = new User.Member();
        }
        if (user.vipInfo.regularMember == null) {
            user.vipInfo.regularMember = new User.Member();
        }
        user.token = UUID.randomUUID().toString().replace("-", "");
        return user;
    }

    private void add(User user) {
        byId.put(user.userId, user);
        byToken.put(user.token, user);
        if (!user.openId.isEmpty()) {
            byOpenId.put(user.openId, user);
        }
        nextId = Math.max(nextId, user.userId + 1);
    }
}
