/*
 * Stand-in for the app's server (law_page/api/...): feedback and help, complaints, the lawyer
 * finder and the app packages. Its data is data/other.json beside the server's data file.
 * - dishonestPerson/feedback/v3/*: feedback and complaints are kept as sent (the app checks the
 *   fields before it sends); the problem list names each answer by a page URL built on the base
 *   URL that the caller used, and the answer pages are served as HTML under law_page/pages/problem/;
 *   the user's order of today: no payment ever completes here, so there is none.
 * - lawyer/*: the children of an area (pid "0" for the top level), optionally only those whose
 *   name contains the title; the two consultation requests are kept as sent.
 * - law_page/download/NAME: the app packages of the data (the config's downloadPath names one).
 * What was kept can be read back, newest last, at law_page/stand-in/kept?kind=KIND (feedback,
 * complaint, lawyerConsult, lawConsult), as the server's back office would list it.
 */
package lawserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class OtherApi implements Area {

    private static final String FEEDBACK = "law_page/api/dishonestPerson/feedback/v3/";
    private static final String LAWYER = "law_page/api/lawyer/";
    private static final String PROBLEM_PAGES = "law_page/pages/problem/";

    private final ServerData data;
    private final Users users;
    /** What the app sent, by kind, in the order it came. */
    private final Map<String, List<JsonObject>> kept = new ConcurrentHashMap<>();

    public OtherApi(Users users) {
        this.users = users;
        try {
            data = ServerData.read(ServerData.defaultFile().resolveSibling("other.json"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void register(Router router) {
        router.on(FEEDBACK + "feedback", request -> keep("feedback", request, "model", "content", "contactInfo", "type"));
        router.on(FEEDBACK + "complaint", request -> keep("complaint", request, "content", "orderId", "packageName"));
        router.on(FEEDBACK + "getUserOrder", request -> Reply.fail(404, "今日暂无有效订单"));
        router.on(FEEDBACK + "getFeedbackProblemList", this::problems);
        for (JsonElement e : data.list("problems")) {
            JsonObject problem = e.getAsJsonObject();
            router.on(PROBLEM_PAGES + problem.get("id").getAsInt() + ".html", request -> Reply.html(ConfigApi.html(problem)));
        }
        router.on(LAWYER + "getAreaList", this::areas);
        router.on(LAWYER + "lawyerConsultAdd", request -> keep("lawyerConsult", request, "field", "caseCity", "lawyerCity", "phone", "years"));
        router.on(LAWYER + "lawConsultAdd", request -> keep("lawConsult", request, "content", "caseCity", "type", "phone"));
        for (JsonElement e : data.list("packages")) {
            JsonObject pack = e.getAsJsonObject();
            byte[] bytes = pack.get("text").getAsString().getBytes(StandardCharsets.UTF_8);
            router.on("law_page/download/" + pack.get("name").getAsString(),
                    request -> new Reply(200, "application/vnd.android.package-archive", bytes) { });
        }
        router.on("law_page/stand-in/kept", this::listKept);
    }

    /** Keeps the named fields as sent, with the caller's id and the time; answers success. */
    private Reply keep(String kind, Request request, String... fields) {
        JsonObject record = new JsonObject();
        for (String field : fields) {
            record.addProperty(field, request.str(field));
        }
        User caller = users.caller(request);
        record.addProperty("userId", caller != null ? caller.id() : 0);
        record.addProperty("time", LocalDateTime.now().format(User.TIME));
        List<JsonObject> list = kept.computeIfAbsent(kind, k -> new ArrayList<>());
        synchronized (list) {
            list.add(record);
        }
        return Reply.ok(new JsonObject());
    }

    private Reply listKept(Request request) {
        List<JsonObject> list = kept.getOrDefault(request.str("kind"), new ArrayList<>());
        JsonArray out = new JsonArray();
        synchronized (list) {
            list.forEach(out::add);
        }
        JsonObject container = new JsonObject();
        container.add("list", out);
        return Reply.ok(container);
    }

    /** {"list": [{title, htmlUrl}]}: each problem with the URL of its answer page. */
    private Reply problems(Request request) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.list("problems")) {
            JsonObject problem = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("title", problem.get("title").getAsString());
            item.addProperty("htmlUrl", request.baseUrl() + PROBLEM_PAGES + problem.get("id").getAsInt() + ".html");
            list.add(item);
        }
        JsonObject container = new JsonObject();
        container.add("list", list);
        return Reply.ok(container);
    }

    /** {"list": [{id, title, level}]}: the children of pid whose title contains the keyword, if one is given. */
    private Reply areas(Request request) {
        long pid = request.number("pid", 0);
        String keyword = request.str("title");
        JsonArray list = new JsonArray();
        for (JsonElement e : data.list("areas")) {
            JsonObject area = e.getAsJsonObject();
            String title = area.get("title").getAsString();
            if (area.get("pid").getAsLong() == pid && (keyword == null || title.contains(keyword.trim()))) {
                area.remove("pid");
                list.add(area);
            }
        }
        JsonObject container = new JsonObject();
        container.add("list", list);
        return Reply.ok(container);
    }
}
