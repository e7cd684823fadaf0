/*
 * Stand-in for the app's server (law_page/api/dishonestPerson/...): the checks of a person's
 * dishonesty and risk records. Its data is data/dishonest.json beside the server's data file:
 * invented people (name, ID number, records, company) and companies with their risk groups.
 * A name is checked against the ID number of the data: a pair that the data doesn't hold fails.
 * The checks are paid: a user needs a query count (vipCount, sent to the app under both of its
 * names vipCount and dishonestVipCount); without one the call is refused with 202. A failed
 * check takes one of the user's re-entry chances; when none is left, one query count is taken and
 * the chances start again. A report takes one query count and is kept in the user's history; the
 * surrounding risks of a company are answered only to a user whose history holds a report of it.
 */
package lawserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

public final class DishonestApi implements Area {

    /** Answer code of a check refused for want of a query count: a VIP (or bought times) is needed. */
    public static final int NO_QUERY_COUNT = 202;

    private static final String PATH = "law_page/api/dishonestPerson/";

    private final ServerData data;
    private final Users users;
    /** Per user: re-entry chances left, and the reports in the order they were made. */
    private final Map<Long, Integer> chances = new HashMap<>();
    private final Map<Long, List<JsonObject>> history = new HashMap<>();
    private final AtomicLong reports = new AtomicLong();
    private long nextHistoryId = 1;

    public DishonestApi(Users users) {
        this.users = users;
        try {
            data = ServerData.read(ServerData.defaultFile().resolveSibling("dishonest.json"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void register(Router router) {
        router.on(PATH + "feedback/v3/getConfigAllTip", request -> Reply.ok(data.object("tips")));
        router.on(PATH + "dishonestPerson/v3/getQueryDishonestPersonCount", this::personCount);
        router.on(PATH + "dishonestPerson/v3/getIdentityNumberBasicData", this::basicData);
        router.on(PATH + "dishonestPerson/v3/nameIdentityNumberVerify", this::verify);
        router.on(PATH + "dishonestPerson/v3/getDishonestInfoRiskInfo", this::report);
        router.on(PATH + "dishonestPerson/v3/getDishonestInfoRiskInfoSample", this::sample);
        router.on(PATH + "surroundingRisks/v3/getHumanRiskSurroundingInfo", this::surrounding);
        router.on(PATH + "surroundingRisks/v3/getHumanRiskSurroundingInfoTypeList", this::surroundingGroup);
        router.on(PATH + "surroundingRisks/v3/getHumanRiskSurroundingInfoDetailed", this::surroundingDetails);
        router.on(PATH + "historyDishonesty/v3/getPage", this::historyPage);
        router.on(PATH + "historyDishonesty/v3/getDetails", this::historyDetails);
        router.on(PATH + "historyDishonesty/v3/delete", this::deleteOne);
        router.on(PATH + "historyDishonesty/v3/batchDelete", this::deleteMany);
        router.on(PATH + "historyDishonesty/v3/deleteAll", this::deleteAll);
        router.on("law_page/api/iosAdjudicativeDocument/dishonestPerson/getRiskPersonnelByHidAndCid", this::riskPersonnel);
    }

    /** {"content": the number of reports made so far}, counting those before this server ran. */
    private Reply personCount(Request request) {
        long count = setting("queriedBefore") + reports.get();
        return Reply.ok(Map.of("content", String.format(Locale.ROOT, "%,d", count)));
    }

    /** Gender, age and home province as the ID number tells them. */
    private Reply basicData(Request request) {
        String id = idNumber(request);
        LocalDate birth = LocalDate.parse(id.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
        JsonElement region = data.object("regions").get(id.substring(0, 2));
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("gender", gender(id));
        info.put("age", Period.between(birth, LocalDate.now()).getYears());
        info.put("nativePlace", region == null ? "" : region.getAsString());
        return Reply.ok(info);
    }

    /** {"state", "remainingNum", "vipCount"}: whether the name goes with the ID number. */
    private Reply verify(Request request) {
        User user = users.required(request);
        String name = required(request, "name", "请输入姓名");
        String id = idNumber(request);
        synchronized (user) {
            int count = queryCount(user);
            int left;
            boolean state = person(name, id) != null;
            if (state) {
                left = (int) setting("verifyChances");
            } else {
                left = chances.getOrDefault(user.id(), (int) setting("verifyChances")) - 1;
                if (left <= 0) {
                    count = takeQuery(user);
                    left = 0;
                }
            }
            chances.put(user.id(), left > 0 ? left : (int) setting("verifyChances"));
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("state", state);
            result.put("remainingNum", left);
            result.put("vipCount", count);
            return Reply.ok(result);
        }
    }

    /**
     * The report of the person (InfoRiskInfoResult): their records and, when the company given is
     * theirs, its risks. It takes one query count and goes into the history. A pair that doesn't
     * match answers no person (and takes nothing).
     */
    private Reply report(Request request) {
        User user = users.required(request);
        String name = required(request, "name", "请输入姓名");
        String id = idNumber(request);
        String companyName = request.str("companyName");
        synchronized (user) {
            int count = queryCount(user);
            JsonObject person = person(name, id);
            JsonObject result = new JsonObject();
            if (person == null) {
                result.addProperty("vipCount", count);
                result.add("dishonest", JsonNull.INSTANCE);
                result.add("risk", JsonNull.INSTANCE);
                return Reply.ok(result);
            }
            result.addProperty("vipCount", takeQuery(user));
            result.add("dishonest", dishonest(person));
            JsonObject company = companyName == null || companyName.isBlank()
                    || !companyName.trim().equals(person.get("company").getAsString()) ? null : company(companyName.trim());
            result.add("risk", risk(company));
            addHistory(user, person, result);
            reports.incrementAndGet();
            return Reply.ok(result);
        }
    }

    /** A report of the first person of the data, free, with names and numbers masked. */
    private Reply sample(Request request) {
        JsonObject person = data.list("people").get(0).getAsJsonObject();
        JsonObject dishonest = dishonest(person);
        String name = dishonest.get("name").getAsString();
        String id = dishonest.get("identityNumber").getAsString();
        dishonest.addProperty("name", name.charAt(0) + "**");
        dishonest.addProperty("identityNumber", id.substring(0, 6) + "************");
        JsonObject result = new JsonObject();
        result.addProperty("vipCount", 0);
        result.add("dishonest", dishonest);
        result.add("risk", risk(company(person.get("company").getAsString())));
        return Reply.ok(result);
    }

    /** {"list": the risk groups of the company, "content": null}. */
    private Reply surrounding(Request request) {
        JsonObject company = reportedCompany(users.required(request), request.str("uniqueId"));
        return Reply.ok(Map.of("list", groups(company, true)));
    }

    /** The risk group of the title, with its entries. */
    private Reply surroundingGroup(Request request) {
        JsonObject company = reportedCompany(users.required(request), request.str("uniqueId"));
        String title = request.str("title");
        for (JsonElement group : groups(company, true)) {
            if (group.getAsJsonObject().get("title").getAsString().equals(title)) {
                return Reply.ok(group);
            }
        }
        throw new Reply.Refusal(404, "没有该风险类型: " + title);
    }

    /** The records of one risk entry (Dishonest: name, total, list). */
    private Reply surroundingDetails(Request request) {
        User user = users.required(request);
        String id = request.str("id");
        int type = request.integer("type", 0);
        for (JsonElement c : data.list("companies")) {
            JsonObject company = c.getAsJsonObject();
            for (JsonElement g : company.getAsJsonArray("groups")) {
                for (JsonElement i : g.getAsJsonObject().getAsJsonArray("items")) {
                    JsonObject item = i.getAsJsonObject();
                    if (item.get("id").getAsString().equals(id) && item.get("type").getAsInt() == type) {
                        reportedCompany(user, company.get("uniqueId").getAsString());
                        JsonArray records = item.getAsJsonArray("records");
                        JsonObject details = new JsonObject();
                        details.addProperty("name", item.get("title").getAsString());
                        details.addProperty("total", records.size());
                        details.add("list", records);
                        return Reply.ok(details);
                    }
                }
            }
        }
        throw new Reply.Refusal(404, "风险信息不存在");
    }

    /** {"list": the caller's reports, newest first, "content": null}. */
    private Reply historyPage(Request request) {
        User user = users.required(request);
        List<JsonObject> list = new ArrayList<>();
        synchronized (history) {
            for (JsonObject entry : history.getOrDefault(user.id(), List.of())) {
                JsonObject row = entry.deepCopy();
                row.remove("report");
                list.add(0, row);
            }
        }
        return Reply.ok(Map.of("list", list));
    }

    /** {"dishonestInfoRiskInfo": the report kept under the id}, for the caller's own reports only. */
    private Reply historyDetails(Request request) {
        JsonObject entry = historyEntry(users.required(request), request.str("id"));
        if (entry == null) {
            throw new Reply.Refusal(404, "记录不存在");
        }
        return Reply.ok(Map.of("dishonestInfoRiskInfo", entry.get("report")));
    }

    private Reply deleteOne(Request request) {
        User user = users.required(request);
        return Reply.ok(Map.of("deleted", delete(user, Set.of(String.valueOf(request.str("id"))))));
    }

    /** idList is the JSON text of a list of ids, e.g. ["1","2"]. */
    private Reply deleteMany(Request request) {
        User user = users.required(request);
        String idList = request.str("idList");
        Set<String> ids = new HashSet<>();
        if (idList != null && !idList.isBlank()) {
            for (JsonElement e : JsonParser.parseString(idList).getAsJsonArray()) {
                ids.add(e.getAsString());
            }
        }
        if (ids.isEmpty()) {
            throw new Reply.Refusal(400, "请选择要删除的记录");
        }
        return Reply.ok(Map.of("deleted", delete(user, ids)));
    }

    private Reply deleteAll(Request request) {
        User user = users.required(request);
        synchronized (history) {
            List<JsonObject> list = history.remove(user.id());
            return Reply.ok(Map.of("deleted", list == null ? 0 : list.size()));
        }
    }

    /** The people of the company that the hid and cid name (PageResult of FreeRiskDataBean). */
    private Reply riskPersonnel(Request request) {
        String hid = request.str("hid");
        String cid = request.str("cid");
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement c : data.list("companies")) {
            JsonObject company = c.getAsJsonObject();
            if (!company.get("hid").getAsString().equals(hid) || !company.get("cid").getAsString().equals(cid)) {
                continue;
            }
            String companyName = company.get("name").getAsString();
            for (JsonElement p : data.list("people")) {
                JsonObject person = p.getAsJsonObject();
                if (person.get("company").getAsString().equals(companyName)) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("hid", hid);
                    row.put("cid", cid);
                    row.put("name", person.get("name").getAsString());
                    row.put("companyName", companyName);
                    list.add(row);
                }
            }
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("list", list);
        page.put("total", list.size());
        page.put("pageNum", 1);
        page.put("hasNextPage", false);
        return Reply.ok(page);
    }

    // ------------------------------------------------------------------------------------------

    /** The user's query count; refuses the call when there is none. Call while holding the user. */
    private static int queryCount(User user) {
        if (user.vipCount < 1) {
            throw new Reply.Refusal(NO_QUERY_COUNT, "查询次数不足，请开通会员");
        }
        return user.vipCount;
    }

    /** Takes one query count and answers the counts left. Call while holding the user. */
    private static int takeQuery(User user) {
        user.vipCount = Math.max(user.vipCount - 1, 0);
        user.dishonestVipCount = user.vipCount;
        return user.vipCount;
    }

    /** The person of the data with this ID number and name, or null. */
    private JsonObject person(String name, String id) {
        for (JsonElement e : data.list("people")) {
            JsonObject person = e.getAsJsonObject();
            if (person.get("identityNumber").getAsString().equalsIgnoreCase(id)
                    && person.get("name").getAsString().equals(name.trim())) {
                return person;
            }
        }
        return null;
    }

    private JsonObject company(String name) {
        for (JsonElement e : data.list("companies")) {
            if (e.getAsJsonObject().get("name").getAsString().equals(name)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The dishonest part of a report: name, gender, ID number, total and the records. */
    private static JsonObject dishonest(JsonObject person) {
        String id = person.get("identityNumber").getAsString();
        JsonObject dishonest = new JsonObject();
        dishonest.addProperty("name", person.get("name").getAsString());
        dishonest.addProperty("gender", gender(id));
        dishonest.addProperty("identityNumber", id);
        dishonest.addProperty("total", person.getAsJsonArray("records").size());
        dishonest.add("list", person.getAsJsonArray("records"));
        return dishonest;
    }

    /** The risk part of a report: the company's groups (none without a company). */
    private static JsonObject risk(JsonObject company) {
        JsonObject risk = new JsonObject();
        risk.addProperty("uniqueId", company == null ? "" : company.get("uniqueId").getAsString());
        risk.add("humanRiskInfo", groups(company, true));
        risk.add("humanRiskInfoTypeList", groups(company, false));
        return risk;
    }

    /** The company's risk groups {title, total, list of entries without their records}. */
    private static JsonArray groups(JsonObject company, boolean withTotals) {
        JsonArray out = new JsonArray();
        if (company == null) {
            return out;
        }
        for (JsonElement g : company.getAsJsonArray("groups")) {
            JsonObject group = g.getAsJsonObject();
            JsonArray items = new JsonArray();
            for (JsonElement i : group.getAsJsonArray("items")) {
                JsonObject item = i.getAsJsonObject().deepCopy();
                item.remove("records");
                items.add(item);
            }
            JsonObject row = new JsonObject();
            row.addProperty("title", group.get("title").getAsString());
            if (withTotals) {
                row.addProperty("total", items.size());
            }
            row.add("list", items);
            out.add(row);
        }
        return out;
    }

    /** The company of the uniqueId, when the user's history holds a report of it; else refused. */
    private JsonObject reportedCompany(User user, String uniqueId) {
        synchronized (history) {
            for (JsonObject entry : history.getOrDefault(user.id(), List.of())) {
                JsonObject risk = entry.getAsJsonObject("report").getAsJsonObject("risk");
                if (!uniqueId.isEmpty() && risk.get("uniqueId").getAsString().equals(uniqueId)) {
                    for (JsonElement c : data.list("companies")) {
                        if (c.getAsJsonObject().get("uniqueId").getAsString().equals(uniqueId)) {
                            return c.getAsJsonObject();
                        }
                    }
                }
            }
        }
        throw new Reply.Refusal(NO_QUERY_COUNT, "请先查询风险报告");
    }

    private void addHistory(User user, JsonObject person, JsonObject report) {
        synchronized (history) {
            JsonObject entry = new JsonObject();
            String id = person.get("identityNumber").getAsString();
            entry.addProperty("id", String.valueOf(nextHistoryId++));
            entry.addProperty("userId", String.valueOf(user.id()));
            entry.addProperty("name", person.get("name").getAsString());
            entry.addProperty("gender", gender(id));
            entry.addProperty("identityNumber", id);
            entry.addProperty("dishonestRecord", String.valueOf(person.getAsJsonArray("records").size()));
            entry.addProperty("recordType", "1");
            entry.addProperty("createTime", LocalDateTime.now().format(User.TIME));
            entry.add("report", report.deepCopy());
            history.computeIfAbsent(user.id(), k -> new ArrayList<>()).add(entry);
        }
    }

    private JsonObject historyEntry(User user, String id) {
        synchronized (history) {
            for (JsonObject entry : history.getOrDefault(user.id(), List.of())) {
                if (entry.get("id").getAsString().equals(id)) {
                    return entry;
                }
            }
        }
        return null;
    }

    private int delete(User user, Set<String> ids) {
        synchronized (history) {
            List<JsonObject> list = history.getOrDefault(user.id(), new ArrayList<>());
            int before = list.size();
            list.removeIf(entry -> ids.contains(entry.get("id").getAsString()));
            return before - list.size();
        }
    }

    private static String gender(String id) {
        return (id.charAt(16) - '0') % 2 == 1 ? "男" : "女";
    }

    /** The request's identityNumber: 18 characters (digits, the last may be X), refused otherwise. */
    private static String idNumber(Request request) {
        String id = required(request, "identityNumber", "请输入身份证号").trim().toUpperCase(Locale.ROOT);
        if (!id.matches("\\d{17}[\\dX]")) {
            throw new Reply.Refusal(400, "身份证号不合法");
        }
        return id;
    }

    private static String required(Request request, String name, String message) {
        String value = request.str(name);
        if (value == null || value.isBlank()) {
            throw new Reply.Refusal(400, message);
        }
        return value;
    }

    /** A number of the section "settings". */
    private long setting(String name) {
        return data.object("settings").get(name).getAsLong();
    }
}
