/*
 * Stand-in for the app's server (law_page/api/...): the home page's own calls. The hot searches
 * (iosAdjudicativeDocument/lawInstrument/searchByTypeName) answer the hot titles of the asked
 * type (0 laws, 1 cases) from the data's hotSearch section, as {"anli": [{"title": ...}]}, the
 * list the app reads; the search screen's hot keywords (v2SearchSentence/searchByTypeName) answer
 * them all with their search counts, laws under "falv" and cases under "anli". (The case types and the home case lists are CaseApi's, the law library's
 * config list LawApi's.)
 */
package lawserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class HomeApi implements Area {

    private final ServerData data;

    public HomeApi(ServerData data) {
        this.data = data;
    }

    @Override
    public void register(Router router) {
        router.on("law_page/api/iosAdjudicativeDocument/lawInstrument/searchByTypeName", this::hotSearch);
        router.on("law_page/api/v2SearchSentence/searchByTypeName", this::hotKeywords);
    }

    /** The hot keywords with their search counts, laws under "falv" and cases under "anli". */
    private Reply hotKeywords(Request request) {
        List<Map<String, Object>> laws = new ArrayList<>();
        List<Map<String, Object>> cases = new ArrayList<>();
        for (JsonElement e : data.list("hotSearch")) {
            JsonObject item = e.getAsJsonObject();
            Map<String, Object> word = Map.of("key", item.get("title").getAsString(), "number", item.get("number").getAsInt());
            (item.get("type").getAsInt() == 0 ? laws : cases).add(word);
        }
        return Reply.ok(Map.of("falv", laws, "anli", cases));
    }

    private Reply hotSearch(Request request) {
        String type = request.str("type");
        if (type == null || !(type.equals("0") || type.equals("1"))) {
            throw new Reply.Refusal(400, "type must be 0 (laws) or 1 (cases): " + type);
        }
        List<Map<String, String>> titles = new ArrayList<>();
        for (JsonElement e : data.list("hotSearch")) {
            JsonObject item = e.getAsJsonObject();
            if (item.get("type").getAsString().equals(type)) {
                titles.add(Map.of("title", item.get("title").getAsString()));
            }
        }
        return Reply.ok(Map.of("anli", titles));
    }
}
