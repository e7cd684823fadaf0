/*
 * Stand-in for the app's server (law_page/api/...): the law library, the law collections and the
 * law bookmarks. Its data is data/laws.json beside the server's data file: the law types (the
 * config of type "lawLibrary"), and the laws, whose texts are the files under the app's assets
 * (system property law.server.texts, default src/main/assets). Law lists are paged by type
 * (pageNum from 0); a law answers with its full text. Each user's collected laws and bookmarks are
 * kept in memory while the server runs (lists paged from pageNum 1, newest first). The law search
 * (v3Ex/searchLawAlls by category, v2Ex/SearchLawMore for one category, pages from pageNum 1) finds
 * the keyword in the titles, or also in the texts, among the laws that pass the search's filters
 * (status, effective and publish dates, place); LawCaseAssociation/getLawByTitle offers the laws
 * whose title holds the typed words.
 */
package lawserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LawApi implements Area {

    /** The law categories of the search answers (each law's "category"). */
    private static final String[] CATEGORIES = {"flfg", "lfjs", "sfjs", "xzfg", "dfxfg", "jcfg", "bmgz", "dfzfgz"};

    /** System property naming the folder that holds the law texts. */
    public static final String TEXTS_PROPERTY = "law.server.texts";

    private final ServerData laws;
    private final Users users;
    private final Path texts;
    /** Per user: collected laws by law id, and bookmarks, each in the order they were added. */
    private final Map<Long, Map<Integer, JsonObject>> collections = new HashMap<>();
    private final Map<Long, List<JsonObject>> bookmarks = new HashMap<>();
    private int nextId = 1;

    public LawApi(Users users) {
        this.users = users;
        try {
            laws = ServerData.read(ServerData.defaultFile().resolveSibling("laws.json"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        texts = Paths.get(System.getProperty(TEXTS_PROPERTY, "src/main/assets"));
    }

    @Override
    public void register(Router router) {
        router.on("law_page/api/configMap/searchConfigByType", this::configByType);
        router.on("law_page/api/ex/searchLawByLocalName", this::lawList);
        router.on("law_page/api/iosAdjudicativeDocument/lawsRegulations/searchLawByContent", this::law);
        router.on("law_page/api/CollectionLaw/addCollectionLaw", this::collect);
        router.on("law_page/api/CollectionLaw/isLawCollected", this::isCollected);
        router.on("law_page/api/CollectionLaw/deleteCollectionLawById", this::cancelCollect);
        router.on("law_page/api/CollectionLaw/deleteCollectionLawByListIds", this::cancelCollects);
        router.on("law_page/api/CollectionLaw/getCollectionLawList", this::collectList);
        router.on("law_page/api/CollectionLaw/batchAddCollectionLaw", this::collectAll);
        router.on("law_page/api/Bookmarks/addBookmarks", this::addBookmark);
        router.on("law_page/api/Bookmarks/getBookmarksList", this::bookmarkList);
        router.on("law_page/api/Bookmarks/deleteBookmarksByIdList", this::deleteBookmarks);
        router.on("law_page/api/Bookmarks/deleteBookmarksAll", this::deleteAllBookmarks);
        router.on("law_page/api/v3Ex/searchLawAlls", this::searchAll);
        router.on("law_page/api/v2Ex/SearchLawMore", this::searchMore);
        router.on("law_page/api/LawCaseAssociation/getLawByTitle", this::relatedWords);
        router.on("law_page/api/Bookmarks/batchAddBookmarks", this::addBookmarks);
    }

    /**
     * The laws holding searchKey, one page (pageNum from 1) per category: {"flfg": {"total",
     * "hasNest", "list"}, ...}. searchType 1 searches the titles, any other the titles and texts.
     */
    private Reply searchAll(Request request) {
        User caller = users.caller(request);
        Map<String, Object> result = new LinkedHashMap<>();
        for (String category : CATEGORIES) {
            result.put(category, searchPage(request, category, caller));
        }
        return Reply.ok(result);
    }

    /** One page (pageNum from 1) of the laws of the category moreType that hold searchKey. */
    private Reply searchMore(Request request) {
        return Reply.ok(searchPage(request, request.str("moreType"), users.caller(request)));
    }

    /** {"list": [{"law_id", "title", "publish"}]}: the laws whose title holds "title". */
    private Reply relatedWords(Request request) {
        String title = request.str("title") == null ? "" : request.str("title");
        JsonArray list = new JsonArray();
        for (JsonElement e : laws.list("laws")) {
            JsonObject law = e.getAsJsonObject();
            if (law.get("title").getAsString().contains(title)) {
                JsonObject word = new JsonObject();
                for (String key : new String[]{"law_id", "title", "publish"}) {
                    word.add(key, law.get(key));
                }
                list.add(word);
            }
        }
        return Reply.ok(Map.of("list", list));
    }

    private Map<String, Object> searchPage(Request request, String category, User caller) {
        String key = request.str("searchKey") == null ? "" : request.str("searchKey");
        boolean titleOnly = request.integer("searchType", 1) == 1;
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : laws.list("laws")) {
            JsonObject law = e.getAsJsonObject();
            if (law.get("category").getAsString().equals(category) && matchesFilters(request, law)
                    && (law.get("title").getAsString().contains(key) || !titleOnly && text(law).contains(key))) {
                found.add(lawBean(law, caller, false));
            }
        }
        int pageNum = Math.max(request.integer("pageNum", 1), 1);
        int pageSize = Math.max(request.integer("pageSize", 10), 1);
        int from = Math.min((pageNum - 1) * pageSize, found.size());
        int to = Math.min(from + pageSize, found.size());
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("total", found.size());
        page.put("list", found.subList(from, to));
        page.put("hasNest", to < found.size());
        return page;
    }

    /**
     * The search's filters, each left out when empty: status (the law's status code), the range
     * expiryStart..expiryEnd of the day it takes effect and publishStart..publishEnd of the day it
     * was published (yyyy-MM-dd, both ends included), and localName, the place whose office issued it.
     */
    private static boolean matchesFilters(Request request, JsonObject law) {
        String status = request.str("status");
        String localName = request.str("localName");
        return (isBlank(status) || status.equals(law.get("status").getAsString()))
                && inRange(law.get("expiry").getAsString(), request.str("expiryStart"), request.str("expiryEnd"))
                && inRange(law.get("publish").getAsString(), request.str("publishStart"), request.str("publishEnd"))
                && (isBlank(localName) || law.get("office").getAsString().contains(localName));
    }

    private static boolean inRange(String day, String start, String end) {
        return (isBlank(start) || day.compareTo(start) >= 0) && (isBlank(end) || day.compareTo(end) <= 0);
    }

    private static boolean isBlank(String value) {
        return value == null || value.isBlank();
    }

    private String text(JsonObject law) {
        try {
            return new String(Files.readAllBytes(texts.resolve(law.get("text").getAsString())), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new Reply.Refusal(500, "法规文本缺失: " + law.get("text").getAsString());
        }
    }

    /** {"list": the law types} for the type "lawLibrary"; other config types have none here. */
    private Reply configByType(Request request) {
        JsonArray list = "lawLibrary".equals(request.str("type")) ? laws.list("lawTypes") : new JsonArray();
        return Reply.ok(Map.of("list", list));
    }

    /** One page of the laws of actionType, without their texts: {"total", "list", "hasNest"}. */
    private Reply lawList(Request request) {
        String type = request.str("actionType");
        int pageNum = Math.max(request.integer("pageNum", 0), 0);
        int pageSize = Math.max(request.integer("pageSize", 20), 1);
        User caller = users.caller(request);
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : laws.list("laws")) {
            JsonObject law = e.getAsJsonObject();
            if (type != null && type.equals(law.get("type").getAsString())) {
                all.add(lawBean(law, caller, false));
            }
        }
        int from = Math.min(pageNum * pageSize, all.size());
        int to = Math.min(from + pageSize, all.size());
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("total", all.size());
        page.put("list", all.subList(from, to));
        page.put("hasNest", to < all.size());
        return Reply.ok(page);
    }

    /** The law of lawId with its full text. */
    private Reply law(Request request) {
        return Reply.ok(lawBean(find(request.integer("lawId", 0)), users.caller(request), true));
    }

    private Reply collect(Request request) {
        addCollection(users.required(request), request.integer("lawId", 0), request.integer("groupId", 0), request.str("Test"));
        return Reply.ok(null);
    }

    /** Collects each {"groupId", "lawId", "Test"} of "collectionParams"; answers {}. */
    private Reply collectAll(Request request) {
        User user = users.required(request);
        for (JsonObject item : params(request)) {
            addCollection(user, integer(item, "lawId"), integer(item, "groupId"), text(item, "Test"));
        }
        return Reply.ok(new JsonObject());
    }

    private void addCollection(User user, int requestedLawId, int groupId, String test) {
        int lawId = find(requestedLawId).get("law_id").getAsInt();
        JsonObject record = new JsonObject();
        record.addProperty("userId", user.id());
        record.addProperty("groupId", groupId);
        record.addProperty("lawId", lawId);
        record.addProperty("test", test);
        synchronized (this) {
            Map<Integer, JsonObject> mine = collections.computeIfAbsent(user.id(), id -> new LinkedHashMap<>());
            JsonObject old = mine.remove(lawId);
            record.addProperty("id", old != null ? old.get("id").getAsInt() : nextId++);
            mine.put(lawId, record);
        }
    }

    /** {"content": whether the caller collected the law}; false for a caller who is not signed in. */
    private Reply isCollected(Request request) {
        User caller = users.caller(request);
        int lawId = request.integer("lawId", 0);
        return Reply.ok(Map.of("content", caller != null && collected(caller).containsKey(lawId)));
    }

    /** Takes the law of "Id" (a law id) out of the caller's collection. */
    private Reply cancelCollect(Request request) {
        User user = users.required(request);
        synchronized (this) {
            if (collected(user).remove(request.integer("Id", 0)) == null) {
                throw new Reply.Refusal(404, "未收藏该法规");
            }
        }
        return Reply.ok(null);
    }

    /** Takes the collection records of idList (a JSON list of record ids) out. */
    private Reply cancelCollects(Request request) {
        User user = users.required(request);
        List<Integer> ids = ids(request);
        synchronized (this) {
            collected(user).values().removeIf(record -> ids.contains(record.get("id").getAsInt()));
        }
        return Reply.ok(null);
    }

    private Reply collectList(Request request) {
        User user = users.required(request);
        List<JsonObject> records;
        synchronized (this) {
            records = new ArrayList<>(collected(user).values());
        }
        return Reply.ok(page(request, records));
    }

    private Reply addBookmark(Request request) {
        addBookmark(users.required(request), request.integer("lawId", 0), request.integer("groupId", 0), request.str("bookmarksName"), request.str("bookmarksTest"));
        return Reply.ok(null);
    }

    /** Adds each {"groupId", "lawId", "bookmarksName", "bookmarksTest"} of "collectionParams"; answers {}. */
    private Reply addBookmarks(Request request) {
        User user = users.required(request);
        for (JsonObject item : params(request)) {
            addBookmark(user, integer(item, "lawId"), integer(item, "groupId"), text(item, "bookmarksName"), text(item, "bookmarksTest"));
        }
        return Reply.ok(new JsonObject());
    }

    private void addBookmark(User user, int lawId, int groupId, String name, String content) {
        if (content == null || content.isEmpty()) {
            throw new Reply.Refusal(400, "书签内容为空");
        }
        JsonObject record = new JsonObject();
        record.addProperty("userId", user.id());
        record.addProperty("groupId", groupId);
        record.addProperty("lawId", find(lawId).get("law_id").getAsInt());
        record.addProperty("bookmarksName", name);
        record.addProperty("bookmarksTest", content);
        synchronized (this) {
            record.addProperty("id", nextId++);
            bookmarks.computeIfAbsent(user.id(), id -> new ArrayList<>()).add(record);
        }
    }

    private Reply bookmarkList(Request request) {
        User user = users.required(request);
        List<JsonObject> records;
        synchronized (this) {
            records = new ArrayList<>(bookmarks.getOrDefault(user.id(), List.of()));
        }
        return Reply.ok(page(request, records));
    }

    private Reply deleteBookmarks(Request request) {
        User user = users.required(request);
        List<Integer> ids = ids(request);
        synchronized (this) {
            bookmarks.getOrDefault(user.id(), new ArrayList<>()).removeIf(record -> ids.contains(record.get("id").getAsInt()));
        }
        return Reply.ok(null);
    }

    private Reply deleteAllBookmarks(Request request) {
        User user = users.required(request);
        synchronized (this) {
            bookmarks.remove(user.id());
        }
        return Reply.ok(null);
    }

    private synchronized Map<Integer, JsonObject> collected(User user) {
        return collections.computeIfAbsent(user.id(), id -> new LinkedHashMap<>());
    }

    /** Newest first, pageNum from 1: {"list", "total", "pageNum", "hasNextPage"}. */
    private static Map<String, Object> page(Request request, List<JsonObject> records) {
        List<JsonObject> newest = new ArrayList<>(records);
        Collections.reverse(newest);
        int pageNum = Math.max(request.integer("pageNum", 1), 1);
        int pageSize = Math.max(request.integer("pageSize", 50), 1);
        int from = Math.min((pageNum - 1) * pageSize, newest.size());
        int to = Math.min(from + pageSize, newest.size());
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("list", newest.subList(from, to));
        page.put("total", newest.size());
        page.put("pageNum", pageNum);
        page.put("hasNextPage", to < newest.size());
        return page;
    }

    /** The objects of the batch body {"collectionParams": [...]}. */
    private static List<JsonObject> params(Request request) {
        JsonElement params = request.body().get("collectionParams");
        if (params == null || !params.isJsonArray()) {
            throw new Reply.Refusal(400, "collectionParams is empty");
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : params.getAsJsonArray()) {
            items.add(e.getAsJsonObject());
        }
        return items;
    }

    private static int integer(JsonObject item, String name) {
        return item.has(name) && !item.get(name).isJsonNull() ? item.get(name).getAsInt() : 0;
    }

    private static String text(JsonObject item, String name) {
        return item.has(name) && !item.get(name).isJsonNull() ? item.get(name).getAsString() : null;
    }

    /** The ids of "idList", sent as a JSON list of ids (numbers or texts). */
    private static List<Integer> ids(Request request) {
        String idList = request.str("idList");
        if (idList == null || idList.isBlank()) {
            throw new Reply.Refusal(400, "idList is empty");
        }
        List<Integer> ids = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(idList).getAsJsonArray()) {
            ids.add(Integer.parseInt(e.getAsString().trim()));
        }
        return ids;
    }

    private JsonObject find(int lawId) {
        for (JsonElement e : laws.list("laws")) {
            if (e.getAsJsonObject().get("law_id").getAsInt() == lawId) {
                return e.getAsJsonObject();
            }
        }
        throw new Reply.Refusal(404, "法规不存在: " + lawId);
    }

    /** The law in the shape of the app's LawBean; the text only when asked for. */
    private JsonObject lawBean(JsonObject law, User caller, boolean withText) {
        JsonObject bean = new JsonObject();
        int lawId = law.get("law_id").getAsInt();
        bean.addProperty("id", lawId);
        bean.addProperty("law_id", lawId);
        for (String key : new String[]{"title", "office", "publish", "expiry", "status"}) {
            bean.add(key, law.get(key));
        }
        bean.addProperty("isCollection", caller != null && collected(caller).containsKey(lawId));
        if (withText) {
            bean.addProperty("content", text(law));
        }
        return bean;
    }
}
