/*
 * Stand-in for the app's server (law_page/api/...): the court judgments (cpws). Its data is
 * data/cpws.json beside the server's data file: a few invented judgments, and the tree of case causes. The search filters the judgments by every condition the request carries
 * (title, text in the whole text or in one section, case type, cause, court, year, ...), sorts by
 * judgment date when asked and pages by "from" (page number from 1) and "size". The screening call
 * counts the judgments that the same conditions leave, per filter group, per cause of one case type
 * or per court of one province. Search results mark the searched words with <b></b>. Each user's collected judgments are kept in memory while the server
 * runs (lists paged from pageNum 1, newest first).
 */
package lawserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves the judgment endpoints from a list read once, in the constructor, from cpws.json next to
 * the default data file. A failed read becomes an UncheckedIOException, so this area cannot be
 * built without that file. Search and screening both filter through matching, so a condition
 * narrows the screening counts exactly as it narrows the search results. Collect records live only
 * in the per-user maps of collections. Every change to those maps, and to the collect-id counter
 * that all users share, happens while holding the lock on that map.
 */
public final class CpwsApi implements Area {

    private static final String SORT_DATE = "裁判日期";
    private static final String WHOLE_TEXT = "全文内容";

    /** Filter groups of the screening answer: JSON key (also the judgment's field) and title. */
    private static final String[][] GROUPS = {
            {"casetype", "案由"}, {"courtlevel", "法院层级"}, {"doctype", "文书类型"},
            {"features", "结果特点"}, {"focus", "数据应用场景"}, {"judgeyear", "裁判年份"},
            {"procedure", "审判程序"}, {"province", "审理法院"}, {"referencetype", "案件类型"}};

    private final ServerData data;
    private final Users users;
    private final List<JsonObject> judgments = new ArrayList<>();
    /** Per user: collected judgments by uniqid, in the order they were collected. */
    private final Map<Long, Map<String, JsonObject>> collections = new HashMap<>();
    private long nextCollectId = 1;

    public CpwsApi(Users users) {
        this.users = users;
        try {
            data = ServerData.read(ServerData.defaultFile().resolveSibling("cpws.json"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (JsonElement e : data.list("judgments")) {
            judgments.add(e.getAsJsonObject());
        }
    }

    @Override
    public void register(Router router) {
        router.on("law_page/api/LawCaseInstrument/DocumentSearch", this::search);
        router.on("law_page/api/LawCaseInstrument/DocumentScreening", this::screening);
        router.on("law_page/api/LawCaseInstrument/DocumentDetails", this::details);
        router.on("law_page/api/LawCaseInstrument/DocumentRelatedQuery", this::related);
        router.on("law_page/api/LawCaseInstrument/judgeBjx", this::checkKeyword);
        router.on("law_page/api/LawCaseInstrument/DocumentAssociationQuery", this::relatedWords);
        router.on("law_page/api/CollectionWenShu/addCollectionWenShu", this::collect);
        router.on("law_page/api/CollectionWenShu/deleteCollectionWenShuById", this::cancelCollect);
        router.on("law_page/api/CollectionWenShu/deleteCollectionWenShuByIdList", this::cancelCollects);
        router.on("law_page/api/CollectionWenShu/getCollectionWenShuList", this::collectList);
        router.on("law_page/api/CollectionWenShu/batchAddCollectionWenShu", this::collectAll);
    }

    /** {"total": n, "docs": [...]}: one page of the judgments that match every condition. */
    private Reply search(Request request) {
        List<JsonObject> found = matching(request);
        if (SORT_DATE.equals(request.str("sort"))) {
            found.sort(Comparator.comparing((JsonObject j) -> text(j, "judgedate")).reversed());
        }
        int size = Math.max(1, request.integer("size", 10));
        int page = Math.max(1, request.integer("from", 1));
        List<JsonObject> docs = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            docs.add(marked(found.get(i).deepCopy(), request.str("title"), request.str("textContent")));
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("total", found.size());
        result.put("docs", docs);
        return Reply.ok(result);
    }

    /** Marks the searched words in the title and the text with <b></b>, as the search answers them. */
    private static JsonObject marked(JsonObject j, String title, String textContent) {
        if (!isEmpty(title)) {
            j.addProperty("title", text(j, "title").replace(title, "<b>" + title + "</b>"));
        }
        if (!isEmpty(textContent)) {
            for (JsonElement p : j.getAsJsonArray("paragraphs")) {
                JsonObject paragraph = p.getAsJsonObject();
                paragraph.addProperty("content", text(paragraph, "content").replace(textContent, "<b>" + textContent + "</b>"));
            }
        }
        return j;
    }

    /**
     * Counts of the matching judgments: with screen "casetype" the causes of that case type (as a
     * tree), with screen "province" the courts of that province, otherwise every filter group.
     */
    private Reply screening(Request request) {
        List<JsonObject> found = matching(request);
        String screen = request.str("screen");
        if ("casetype".equals(screen)) {
            String caseType = request.str("screenCasetype");
            JsonArray causes = new JsonArray();
            for (JsonElement e : data.list("causes")) {
                JsonObject cause = e.getAsJsonObject();
                if ("0".equals(text(cause, "fatherId")) && text(cause, "casetype").equals(caseType)) {
                    JsonObject node = causeNode(cause, found, 0);
                    if (node != null) {
                        causes.add(node);
                    }
                }
            }
            JsonObject inner = new JsonObject();
            inner.add("casecause", causes);
            JsonObject aggs = new JsonObject();
            aggs.add("msubaggs", inner);
            return Reply.ok(Map.of("casecause", aggs));
        }
        if ("province".equals(screen)) {
            String province = request.str("screenProvince");
            List<JsonObject> inProvince = new ArrayList<>();
            for (JsonObject j : found) {
                if (text(j, "province").equals(province)) {
                    inProvince.add(j);
                }
            }
            List<Map<String, Object>> courts = new ArrayList<>();
            for (Map.Entry<String, Integer> court : counts(inProvince, "court").entrySet()) {
                Map<String, Object> value = new LinkedHashMap<>();
                value.put("aggsvalue", String.valueOf(court.getValue()));
                value.put("msubaggs", new ArrayList<>());
                courts.add(Map.of("key", court.getKey(), "value", value));
            }
            return Reply.ok(Map.of("list", courts));
        }
        Map<String, Object> groups = new LinkedHashMap<>();
        for (String[] group : GROUPS) {
            List<Map<String, String>> items = new ArrayList<>();
            for (Map.Entry<String, Integer> count : counts(found, group[0]).entrySet()) {
                items.add(Map.of("key", count.getKey(), "value", String.valueOf(count.getValue())));
            }
            Map<String, Object> tag = new LinkedHashMap<>();
            tag.put("title", group[1]);
            tag.put("msubaggs", items);
            groups.put(group[0], tag);
        }
        return Reply.ok(groups);
    }

    /** A cause with the number of judgments of it and its sub-causes; null when none has any. */
    private JsonObject causeNode(JsonObject cause, List<JsonObject> found, int level) {
        String name = text(cause, "name");
        int count = 0;
        for (JsonObject j : found) {
            if (name.equals(text(j, "casecause")) || contains(j.get("casecausefull"), name, true)) {
                count++;
            }
        }
        if (count == 0) {
            return null;
        }
        JsonArray children = new JsonArray();
        for (JsonElement e : data.list("causes")) {
            JsonObject child = e.getAsJsonObject();
            if (text(child, "fatherId").equals(text(cause, "id"))) {
                JsonObject node = causeNode(child, found, level + 1);
                if (node != null) {
                    children.add(node);
                }
            }
        }
        JsonObject node = new JsonObject();
        node.addProperty("id", text(cause, "id"));
        node.addProperty("name", name);
        node.addProperty("docCount", String.valueOf(count));
        node.addProperty("fatherId", text(cause, "fatherId"));
        node.addProperty("level", level);
        node.add("childList", children);
        return node;
    }

    /** The judgment of the uniqid, with collectionState for the calling user. */
    private Reply details(Request request) {
        String uniqid = request.str("uniqid");
        JsonObject judgment = find(uniqid);
        if (judgment == null) {
            throw new Reply.Refusal(404, "文书不存在");
        }
        JsonObject result = judgment.deepCopy();
        User user = users.caller(request);
        result.addProperty("collectionState", user != null && collected(user).containsKey(uniqid));
        return Reply.ok(result);
    }

    /**
     * "Related": the judgments whose case numbers the request lists; "judge": the judgments of the
     * same cause that the same presiding judge (spz) decided.
     */
    private Reply related(Request request) {
        JsonElement caseIds = request.body().get("related_caseid");
        String cause = request.str("casecause");
        String judge = request.str("spz");
        List<JsonObject> relatedDocs = new ArrayList<>();
        List<JsonObject> judgeDocs = new ArrayList<>();
        for (JsonObject j : judgments) {
            if (caseIds != null && caseIds.isJsonArray() && contains(caseIds, text(j, "caseid"), true)) {
                relatedDocs.add(brief(j));
            }
            if (!isEmpty(cause) && !isEmpty(judge) && cause.equals(text(j, "casecause"))
                    && paragraph(j, "审判人员").contains(judge)) {
                judgeDocs.add(brief(j));
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("Related", Map.of("data", Map.of("docs", relatedDocs)));
        result.put("judge", Map.of("data", Map.of("docs", judgeDocs)));
        return Reply.ok(result);
    }

    /**
     * The words offered as the user types "key": the case causes (type 1), then the judgment titles
     * (type 2) that hold it, each once: {"list": [{"type", "name", "newName", "displayName", "order"}]}.
     */
    private Reply relatedWords(Request request) {
        String key = request.str("key") == null ? "" : request.str("key").trim();
        Map<String, Integer> words = new LinkedHashMap<>();
        for (String field : new String[]{"casecause", "title"}) {
            for (JsonObject judgment : judgments) {
                String word = judgment.get(field).getAsString();
                if (!key.isEmpty() && word.contains(key)) {
                    words.putIfAbsent(word, "title".equals(field) ? 2 : 1);
                }
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, Integer> word : words.entrySet()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("type", word.getValue());
            item.put("name", word.getKey());
            item.put("newName", word.getKey());
            item.put("displayName", word.getKey());
            item.put("order", list.size());
            list.add(item);
        }
        return Reply.ok(Map.of("list", list));
    }

    /** Whether the keyword (title) may be a person's name (2 to 4 Chinese characters after a common surname) or an ID card number. */
    private Reply checkKeyword(Request request) {
        String keyword = request.str("title");
        keyword = keyword == null ? "" : keyword.trim();
        String surnames = text(data.object("keywordCheck"), "surnames");
        boolean name = keyword.matches("[\\u4e00-\\u9fa5]{2,4}") && surnames.indexOf(keyword.charAt(0)) >= 0;
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("judgeBjx", name);
        result.put("validateCard", keyword.matches("\\d{17}[\\dXx]"));
        return Reply.ok(result);
    }

    private Reply collect(Request request) {
        User user = users.required(request);
        String uniqid = request.str("uniqid");
        if (isEmpty(uniqid)) {
            throw new Reply.Refusal(400, "uniqid 不能为空");
        }
        synchronized (collections) {
            Map<String, JsonObject> collected = collected(user);
            if (collected.containsKey(uniqid)) {
                throw new Reply.Refusal(400, "已收藏");
            }
            add(user, collected, uniqid, request.str("data"), request.str("groupId"));
        }
        return Reply.ok(null);
    }

    private void add(User user, Map<String, JsonObject> collected, String uniqid, String json, String groupId) {
        JsonObject record = new JsonObject();
        record.addProperty("id", nextCollectId++);
        record.addProperty("userId", user.id());
        record.addProperty("groupId", isEmpty(groupId) ? "0" : groupId);
        record.addProperty("uniqid", uniqid);
        record.addProperty("data", json == null ? "" : json);
        collected.put(uniqid, record);
    }

    private Reply cancelCollect(Request request) {
        User user = users.required(request);
        String uniqid = request.str("uniqid");
        synchronized (collections) {
            if (collected(user).remove(uniqid) == null) {
                throw new Reply.Refusal(400, "未收藏");
            }
        }
        return Reply.ok(null);
    }

    /** idList: the ids of the collect records, separated by commas. */
    private Reply cancelCollects(Request request) {
        User user = users.required(request);
        String idList = request.str("idList");
        List<String> ids = new ArrayList<>();
        for (String id : (idList == null ? "" : idList).replaceAll("[\\[\\]\\s\"]", "").split(",")) {
            if (!id.isEmpty()) {
                ids.add(id);
            }
        }
        int removed = 0;
        synchronized (collections) {
            var it = collected(user).values().iterator();
            while (it.hasNext()) {
                if (ids.contains(it.next().get("id").getAsString())) {
                    it.remove();
                    removed++;
                }
            }
        }
        return Reply.ok(Map.of("count", removed));
    }

    private Reply collectList(Request request) {
        User user = users.required(request);
        String groupId = request.str("groupId");
        int pageSize = Math.max(1, request.integer("pageSize", 50));
        int pageNum = Math.max(1, request.integer("pageNum", 1));
        List<JsonObject> all = new ArrayList<>();
        synchronized (collections) {
            for (JsonObject record : collected(user).values()) {
                if (isEmpty(groupId) || "0".equals(groupId) || groupId.equals(text(record, "groupId"))) {
                    all.add(0, record.deepCopy());
                }
            }
        }
        List<JsonObject> page = new ArrayList<>();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(all.size(), pageNum * pageSize); i++) {
            page.add(all.get(i));
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("list", page);
        result.put("total", all.size());
        result.put("pageNum", pageNum);
        result.put("hasNextPage", pageNum * pageSize < all.size());
        return Reply.ok(result);
    }

    /** {"collectionParams": [{data, groupId, uniqid}, ...]}: collects each judgment not yet collected. */
    private Reply collectAll(Request request) {
        User user = users.required(request);
        JsonElement params = request.body().get("collectionParams");
        int added = 0;
        synchronized (collections) {
            Map<String, JsonObject> collected = collected(user);
            if (params != null && params.isJsonArray()) {
                for (JsonElement e : params.getAsJsonArray()) {
                    JsonObject p = e.getAsJsonObject();
                    String uniqid = text(p, "uniqid");
                    if (!uniqid.isEmpty() && !collected.containsKey(uniqid)) {
                        add(user, collected, uniqid, text(p, "data"), text(p, "groupId"));
                        added++;
                    }
                }
            }
        }
        return Reply.ok(Map.of("count", added));
    }

    private Map<String, JsonObject> collected(User user) {
        synchronized (collections) {
            return collections.computeIfAbsent(user.id(), id -> new LinkedHashMap<>());
        }
    }

    /** The judgments that meet every condition of the request, in the data's order. */
    private List<JsonObject> matching(Request request) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject j : judgments) {
            if (matches(j, request)) {
                found.add(j);
            }
        }
        return found;
    }

    private boolean matches(JsonObject j, Request r) {
        String textContent = r.str("textContent");
        if (!isEmpty(textContent)) {
            String area = r.str("textArea");
            String text = isEmpty(area) || WHOLE_TEXT.equals(area) ? wholeText(j) : paragraph(j, area);
            if (!text.contains(textContent)) {
                return false;
            }
        }
        for (String key : new String[]{"features", "features2", "features3", "features4", "features5"}) {
            if (!isEmpty(r.str(key)) && !contains(j.get("features"), r.str(key), false)) {
                return false;
            }
        }
        for (String key : new String[]{"focus", "focus2", "focus3", "focus4", "focus5"}) {
            if (!isEmpty(r.str(key)) && !contains(j.get("focus"), r.str(key), false)) {
                return false;
            }
        }
        String cause = r.str("casecause");
        if (!isEmpty(cause) && !cause.equals(text(j, "casecause")) && !contains(j.get("casecausefull"), cause, true)) {
            return false;
        }
        String startDate = r.str("startDate");
        if (!isEmpty(startDate) && text(j, "judgedate").compareTo(startDate) < 0) {
            return false;
        }
        String endDate = r.str("endDate");
        if (!isEmpty(endDate) && text(j, "judgedate").compareTo(endDate) > 0) {
            return false;
        }
        String parties = paragraph(j, "当事人");
        return has(r, "title", text(j, "title"))
                && has(r, "caseid", text(j, "caseid"))
                && has(r, "court", text(j, "court"))
                && has(r, "judger", paragraph(j, "审判人员"))
                && has(r, "peopleName", parties)
                && has(r, "lawer", parties)
                && has(r, "lawFirm", parties)
                && has(r, "dishonestName", parties)
                && has(r, "dishonestCompany", parties)
                && (isEmpty(r.str("applicableLaw")) || contains(j.get("applicable_law"), r.str("applicableLaw"), false))
                && same(r, "caseType", text(j, "casetype"))
                && same(r, "doctype", text(j, "doctype"))
                && same(r, "courtlevel", text(j, "courtlevel"))
                && same(r, "judgeyear", text(j, "judgeyear"))
                && same(r, "procedure", text(j, "procedure"))
                && same(r, "province", text(j, "province"));
    }

    /** True when the request has no such condition or the text contains it. */
    private static boolean has(Request r, String key, String text) {
        String value = r.str(key);
        return isEmpty(value) || text.contains(value);
    }

    /** True when the request has no such condition or the value equals it. */
    private static boolean same(Request r, String key, String value) {
        String wanted = r.str(key);
        return isEmpty(wanted) || wanted.equals(value);
    }

    /** Number of judgments per value of the field (a text or a list of texts), most first. */
    private static Map<String, Integer> counts(List<JsonObject> found, String field) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject j : found) {
            JsonElement value = j.get(field);
            if (value == null || value.isJsonNull()) {
                continue;
            }
            if (value.isJsonArray()) {
                for (JsonElement e : value.getAsJsonArray()) {
                    counts.merge(e.getAsString(), 1, Integer::sum);
                }
            } else if (!value.getAsString().isEmpty()) {
                counts.merge(value.getAsString(), 1, Integer::sum);
            }
        }
        List<Map.Entry<String, Integer>> entries = new ArrayList<>(counts.entrySet());
        entries.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
        Map<String, Integer> sorted = new LinkedHashMap<>();
        for (Map.Entry<String, Integer> e : entries) {
            sorted.put(e.getKey(), e.getValue());
        }
        return sorted;
    }

    private JsonObject find(String uniqid) {
        for (JsonObject j : judgments) {
            if (text(j, "uniqid").equals(uniqid)) {
                return j;
            }
        }
        return null;
    }

    private static JsonObject brief(JsonObject j) {
        JsonObject brief = new JsonObject();
        brief.addProperty("uniqid", text(j, "uniqid"));
        brief.addProperty("title", text(j, "title"));
        return brief;
    }

    private static String wholeText(JsonObject j) {
        StringBuilder text = new StringBuilder(text(j, "title"));
        for (JsonElement p : j.getAsJsonArray("paragraphs")) {
            text.append('\n').append(text(p.getAsJsonObject(), "content"));
        }
        return text.toString();
    }

    /** The text of the paragraphs with the tag, or "". */
    private static String paragraph(JsonObject j, String tag) {
        StringBuilder text = new StringBuilder();
        for (JsonElement p : j.getAsJsonArray("paragraphs")) {
            if (tag.equals(text(p.getAsJsonObject(), "tag"))) {
                text.append(text(p.getAsJsonObject(), "content"));
            }
        }
        return text.toString();
    }

    /** Whether the list holds the value (exact) or an item containing it. */
    private static boolean contains(JsonElement list, String value, boolean exact) {
        if (list == null || !list.isJsonArray()) {
            return false;
        }
        for (JsonElement e : list.getAsJsonArray()) {
            String item = e.getAsString();
            if (exact ? item.equals(value) : item.contains(value)) {
                return true;
            }
        }
        return false;
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
