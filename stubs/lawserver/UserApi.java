/*
 * Stand-in for the app's server (law_page/api/...): sign-in and accounts (v2Users/*).
 * wxUserLogin with an openId (the sign-in code) finds or creates that user; with only a userId it
 * refreshes that user, or creates a user without sign-in when the id is unknown. Either way it
 * answers the user in the shape of the app's LoginBean, with the token that later calls send.
 * delUser deletes the calling user.
 */
package lawserver;

import java.util.Map;

public final class UserApi implements Area {

    private final Users users;

    public UserApi(Users users) {
        this.users = users;
    }

    @Override
    public void register(Router router) {
        router.on("law_page/api/v2Users/wxUserLogin", this::login);
        router.on("law_page/api/v2Users/delUser", this::delete);
    }

    private Reply login(Request request) {
        String openId = request.str("openId");
        User caller = users.caller(request);
        User user;
        if (openId != null && !openId.isEmpty()) {
            user = users.signIn(openId, request.str("name"), request.str("img"));
        } else {
            long userId = request.number("userId", 0);
            if (caller != null && userId > 0 && caller.id() != userId) {
                throw new Reply.Refusal(403, "用户不匹配");
            }
            user = users.signInById(userId);
        }
        return Reply.ok(user.toJson());
    }

    private Reply delete(Request request) {
        long userId = request.number("userId", 0);
        User user = users.caller(request);
        if (user == null && request.header("token") == null && userId > 0) {
            user = users.find(userId);
        }
        if (user == null) {
            throw new Reply.Refusal(401, "请先登录");
        }
        if (userId > 0 && user.id() != userId) {
            throw new Reply.Refusal(403, "用户不匹配");
        }
        users.delete(user);
        return Reply.ok(Map.of("userId", user.id()));
    }
}
