/*
 * Stand-in for the app's server (law_page/api/...): the cases. Its data is data/cases.json beside
 * the server's data file: the cases, the case types with their groups of case causes, and the hot
 * word. It searches the cases by the keyword and the conditions given (anli/searchAnlis), counts
 * the cases of a keyword by the values of each condition (anli/searchAnliTongJi), lists the cases
 * of a category (anli/searchByReferenceTypeIcon), offers the values of each advanced-search
 * condition (one call serves the judgments' form and the cases' form: the values that the judgments
 * of data/cpws.json hold, then those that only the cases hold), and answers a case's details with
 * whether the caller collected it. A case's details are refused (202) to a caller who is not a VIP
 * while payments are on. Each user's collected cases are kept in memory while the server runs
 * (CollectionAnLi/*, lists paged from pageNum 1, newest first).
 *
 * Search rules: "title" must be in the case's title, "content" in its full text (title and body),
 * anHao, dsr, judge and blys in those fields; anYou, type, slcx, slfy, fycj, source and xinFa must
 * equal the case's value. cpsjStart/cpsjEnd bound the judgment date at the precision given
 * (a year, a month or a day); a start alone given as a year (the year groups of the counts) selects
 * that year. sort 1 orders by judgment date, newest first. Pages count from pageNum 0.
 */
package lawserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CaseApi implements Area {

    /** The conditions that the counts group by: request name, the case's field, the group's title. */
    private static final String[][] CONDITIONS = {
            {"anYou", "an_you", "案由"},
            {"type", "type", "案件类型"},
            {"slcx", "slcx", "审理程序"},
            {"fycj", "fycj", "法院层级"},
            {"slfy", "slfy", "审理法院"},
            {"source", "source", "案例来源"},
            {"xinFa", "xin_fa", "刑罚"},
            {"cpsj", "cpsj", "裁判年份"},
    };
    /** Free-text conditions: request name and the case's field, matched by containment. */
    private static final String[][] TEXTS = {
            {"anHao", "an_hao"}, {"dsr", "dsr"}, {"judge", "judge"}, {"blys", "blys"},
    };
    /** Advanced-search condition lists: criteriaType, the judgment's field (if judgments have it) and the case's field whose values it offers. */
    private static final Map<String, String[]> CRITERIA = Map.of(
            "anYou", new String[]{"casecause", "an_you"}, "xingFa", new String[]{null, "xin_fa"},
            "shengLiFaYuan", new String[]{"court", "slfy"}, "shengLiChengXu", new String[]{"procedure", "slcx"},
            "anLiLaiYuan", new String[]{null, "source"}, "anLiLeiBie", new String[]{"casetype", "type"});

    private final ServerData data;
    private final ServerData cases;
    private final ServerData judgments;
    private final Users users;
    /** Per user: collected cases by case id, in the order collected. */
    private final Map<Long, Map<String, JsonObject>> collections = new HashMap<>();
    private int nextId = 1;

    public CaseApi(ServerData data, Users users) {
        this.data = data;
        this.users = users;
        try {
            cases = ServerData.read(ServerData.defaultFile().resolveSibling("cases.json"));
            judgments = ServerData.read(ServerData.defaultFile().resolveSibling("cpws.json"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void register(Router router) {
        router.on("law_page/api/anli/searchAnlis", this::search);
        router.on("law_page/api/anli/searchAnliTongJi", this::counts);
        router.on("law_page/api/anli/searchByReferenceTypeIcon", this::category);
        router.on("law_page/api/iosAdjudicativeDocument/anli/searchAnliByUniqid", this::details);
        router.on("law_page/api/iosAdjudicativeDocument/lawInstrument/advancedSearchCriteria", this::criteria);
        router.on("law_page/api/LawCase/getJsonData", this::caseTypes);
        router.on("law_page/api/LawCase/getData", this::caseTypeGroups);
        router.on("law_page/api/CollectionAnLi/isAnLiCollected", this::isCollected);
        router.on("law_page/api/CollectionAnLi/addCollectionAnLi", this::collect);
        router.on("law_page/api/CollectionAnLi/batchAddCollectionAnLi", this::collectAll);
        router.on("law_page/api/CollectionAnLi/deleteCollectionAnLiById", request -> uncollect(request, request.str("Id")));
        router.on("law_page/api/CollectionAnLi/deleteCollectionAnLiByIdList", request -> uncollect(request, request.str("idList")));
        router.on("law_page/api/CollectionAnLi/getCollectionAnLiList", this::collectList);
    }

    /** One page of the cases that match: {"total", "hasNest", "list"}. */
    private Reply search(Request request) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : cases.list("cases")) {
            JsonObject c = e.getAsJsonObject();
            if (matches(c, request)) {
                found.add(c);
            }
        }
        if (request.integer("sort", 0) == 1) {
            found.sort(Comparator.comparing((JsonObject c) -> field(c, "cpsj")).reversed());
        }
        int pageNum = Math.max(request.integer("pageNum", 0), 0);
        int pageSize = Math.max(request.integer("pageSize", 10), 1);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("total", found.size());
        result.put("hasNest", (long) (pageNum + 1) * pageSize < found.size());
        result.put("list", summaries(page(found, pageNum, pageSize), users.caller(request)));
        return Reply.ok(result);
    }

    /** The cases whose title holds "title", counted by the values of each condition: {"list": groups}. */
    private Reply counts(Request request) {
        String title = request.str("title");
        JsonArray groups = new JsonArray();
        for (String[] condition : CONDITIONS) {
            Map<String, Integer> counts = new HashMap<>();
            for (JsonElement e : cases.list("cases")) {
                JsonObject c = e.getAsJsonObject();
                String value = field(c, condition[1]);
                if ("cpsj".equals(condition[0]) && value.length() >= 4) {
                    value = value.substring(0, 4);
                }
                if (contains(field(c, "title"), title) && !value.isEmpty()) {
                    counts.merge(value, 1, Integer::sum);
                }
            }
            JsonArray values = new JsonArray();
            counts.entrySet().stream()
                    .sorted(Map.Entry.<String, Integer>comparingByValue().reversed().thenComparing(Map.Entry.comparingByKey()))
                    .forEach(entry -> {
                        JsonObject value = new JsonObject();
                        value.addProperty("key", entry.getKey());
                        value.addProperty("doc_count", entry.getValue());
                        values.add(value);
                    });
            JsonObject group = new JsonObject();
            group.addProperty("title", condition[2]);
            group.addProperty("searchKey", condition[0]);
            group.add("data", values);
            groups.add(group);
        }
        return Reply.ok(Map.of("list", groups));
    }

    /** One page of the cases of the category ReferenceTypeIcon: {"list"}. */
    private Reply category(Request request) {
        String icon = request.str("ReferenceTypeIcon");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : cases.list("cases")) {
            JsonObject c = e.getAsJsonObject();
            if (field(c, "referencetype_icon").equals(icon)) {
                found.add(c);
            }
        }
        int pageNum = Math.max(request.integer("pageNum", 0), 0);
        int pageSize = Math.max(request.integer("pageSize", 20), 1);
        return Reply.ok(Map.of("list", summaries(page(found, pageNum, pageSize), users.caller(request))));
    }

    /** The whole case of uniqid, with collectionState for the caller. */
    private Reply details(Request request) {
        JsonObject c = find(request.str("uniqid"));
        if (c == null) {
            throw new Reply.Refusal(404, "案例不存在");
        }
        User caller = users.caller(request);
        boolean paySwitch = data.object("config").getAsJsonObject("configSwitch").get("paySwitch").getAsBoolean();
        if (paySwitch && (caller == null || !caller.isVip())) {
            throw new Reply.Refusal(VipApi.NO_FREE_USE, "开通会员后可查看案例详情");
        }
        c.addProperty("collectionState", collected(caller).containsKey(field(c, "uniqid")));
        return Reply.ok(c);
    }

    /** The values that the judgments, then the cases, hold for the criteriaType, as {"list": [{"title"}]}; none for an unknown type. */
    private Reply criteria(Request request) {
        String[] fields = CRITERIA.getOrDefault(String.valueOf(request.str("criteriaType")), new String[2]);
        List<String> values = new ArrayList<>();
        addValues(values, judgments.list("judgments"), fields[0]);
        addValues(values, cases.list("cases"), fields[1]);
        JsonArray list = new JsonArray();
        for (String value : values) {
            JsonObject item = new JsonObject();
            item.addProperty("title", value);
            list.add(item);
        }
        return Reply.ok(Map.of("list", list));
    }

    /** Adds each value of the field (if any) that the items hold and the values lack, in the items' order. */
    private void addValues(List<String> values, Iterable<JsonElement> items, String field) {
        if (field == null) {
            return;
        }
        for (JsonElement e : items) {
            String value = field(e.getAsJsonObject(), field);
            if (!value.isEmpty() && !values.contains(value)) {
                values.add(value);
            }
        }
    }

    /** The page of the case types: its free state and hot word, and the case types (key and title). */
    private Reply caseTypes(Request request) {
        JsonArray types = new JsonArray();
        for (JsonElement e : cases.list("caseTypes")) {
            JsonObject type = e.getAsJsonObject();
            type.remove("groups");
            types.add(type);
        }
        JsonObject result = cases.object("caseTypesPage");
        result.add("jsonData", types);
        return Reply.ok(result);
    }

    /** The groups of case causes of the case type "key": {"list": [{"title", "datalist"}]}. */
    private Reply caseTypeGroups(Request request) {
        String key = request.str("key");
        for (JsonElement e : cases.list("caseTypes")) {
            JsonObject type = e.getAsJsonObject();
            if (field(type, "key").equals(key)) {
                return Reply.ok(Map.of("list", type.getAsJsonArray("groups")));
            }
        }
        return Reply.ok(Map.of("list", new JsonArray()));
    }

    /** {"content": whether the caller collected anliId}. */
    private Reply isCollected(Request request) {
        User user = users.required(request);
        return Reply.ok(Map.of("content", collected(user).containsKey(String.valueOf(request.str("anliId")))));
    }

    private Reply collect(Request request) {
        User user = users.required(request);
        String anliId = request.str("anliId");
        if (anliId == null || anliId.isEmpty() || find(anliId) == null) {
            throw new Reply.Refusal(400, "案例不存在");
        }
        add(user, anliId, request.integer("groupId", 0), request.str("Test"));
        return Reply.ok(null);
    }

    /** Collects each {"groupId", "anliId", "Test"} of "collectionParams", the list UploadCollectDataHandler sends; answers {}. */
    private Reply collectAll(Request request) {
        User user = users.required(request);
        JsonElement body = request.body().get("collectionParams");
        if (body == null || !body.isJsonArray()) {
            throw new Reply.Refusal(400, "bad request: a list of cases is expected");
        }
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject item = e.getAsJsonObject();
            String anliId = field(item, "anliId");
            if (find(anliId) != null) {
                add(user, anliId, item.has("groupId") ? item.get("groupId").getAsInt() : 0, field(item, "Test"));
            }
        }
        return Reply.ok(new JsonObject());
    }

    /** Removes the caller's collections named by ids: one id, or a JSON list of ids; an id is a record id or a case id. */
    private Reply uncollect(Request request, String ids) {
        User user = users.required(request);
        if (ids == null || ids.isEmpty()) {
            throw new Reply.Refusal(400, "请选择要删除的收藏");
        }
        List<String> names = new ArrayList<>();
        if (ids.trim().startsWith("[")) {
            for (JsonElement e : JsonParser.parseString(ids).getAsJsonArray()) {
                names.add(e.getAsString());
            }
        } else {
            names.add(ids.trim());
        }
        synchronized (this) {
            collected(user).values().removeIf(record -> names.contains(field(record, "id")) || names.contains(field(record, "anliId")));
        }
        return Reply.ok(null);
    }

    /** One page of the caller's collections, newest first: {"list", "total", "pageNum", "hasNextPage"}. */
    private Reply collectList(Request request) {
        User user = users.required(request);
        int groupId = request.integer("groupId", 0);
        List<JsonObject> list = new ArrayList<>();
        synchronized (this) {
            for (JsonObject record : collected(user).values()) {
                if (record.get("groupId").getAsInt() == groupId) {
                    list.add(0, record.deepCopy());
                }
            }
        }
        int pageNum = Math.max(request.integer("pageNum", 1), 1);
        int pageSize = Math.max(request.integer("pageSize", 20), 1);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("list", page(list, pageNum - 1, pageSize));
        result.put("total", list.size());
        result.put("pageNum", pageNum);
        result.put("hasNextPage", (long) pageNum * pageSize < list.size());
        return Reply.ok(result);
    }

    private synchronized void add(User user, String anliId, int groupId, String test) {
        Map<String, JsonObject> records = collected(user);
        JsonObject record = records.remove(anliId);
        if (record == null) {
            record = new JsonObject();
            record.addProperty("id", nextId++);
            record.addProperty("userId", user.id());
            record.addProperty("anliId", anliId);
        }
        record.addProperty("groupId", groupId);
        record.addProperty("test", test == null ? "" : test);
        records.put(anliId, record);
    }

    /** The user's collections by case id (none for no user). */
    private synchronized Map<String, JsonObject> collected(User user) {
        if (user == null) {
            return new LinkedHashMap<>();
        }
        return collections.computeIfAbsent(user.id(), id -> new LinkedHashMap<>());
    }

    private boolean matches(JsonObject c, Request request) {
        if (!contains(field(c, "title"), request.str("title"))
                || !contains(field(c, "title") + "\n" + field(c, "content"), request.str("content"))) {
            return false;
        }
        for (String[] text : TEXTS) {
            if (!contains(field(c, text[1]), request.str(text[0]))) {
                return false;
            }
        }
        for (String[] condition : CONDITIONS) {
            String wanted = request.str(condition[0]);
            if (!"cpsj".equals(condition[0]) && wanted != null && !wanted.isEmpty() && !wanted.equals(field(c, condition[1]))) {
                return false;
            }
        }
        String date = field(c, "cpsj");
        String start = request.str("cpsjStart");
        String end = request.str("cpsjEnd");
        if ((end == null || end.isEmpty()) && start != null && start.matches("\\d{4}")) {
            end = start;
        }
        return (start == null || start.isEmpty() || cut(date, start).compareTo(start) >= 0)
                && (end == null || end.isEmpty() || cut(date, end).compareTo(end) <= 0);
    }

    /** The date cut to the precision of the bound, e.g. 2021-06-18 against 2021 is 2021. */
    private static String cut(String date, String bound) {
        return date.length() > bound.length() ? date.substring(0, bound.length()) : date;
    }

    private static boolean contains(String text, String wanted) {
        return wanted == null || wanted.isEmpty() || text.contains(wanted);
    }

    /** The cases as the lists send them: without the body, with collectionState for the user. */
    private JsonArray summaries(List<JsonObject> list, User user) {
        Map<String, JsonObject> collected = collected(user);
        JsonArray out = new JsonArray();
        for (JsonObject c : list) {
            JsonObject summary = c.deepCopy();
            summary.remove("content");
            summary.addProperty("collectionState", collected.containsKey(field(c, "uniqid")));
            out.add(summary);
        }
        return out;
    }

    private static <T> List<T> page(List<T> list, int pageNum, int pageSize) {
        long from = (long) pageNum * pageSize;
        if (from >= list.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(list.subList((int) from, (int) Math.min(list.size(), from + pageSize)));
    }

    private JsonObject find(String uniqid) {
        for (JsonElement e : cases.list("cases")) {
            if (field(e.getAsJsonObject(), "uniqid").equals(uniqid)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String field(JsonObject object, String name) {
        JsonElement e = object.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
