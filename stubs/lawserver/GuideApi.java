/*
 * Stand-in for the app's server (law_page/api/...): the first-run guide (guide/*). getGuideInfoList
 * answers the question groups of the data with their options, as {"list": [...]};
 * submitGuideInfo takes the options the user picked (idList, a JSON array of {"oneId": group id,
 * "twoId": option id}), checks that each option belongs to its group and keeps them per caller
 * (the userId header; 0 before sign-in), a later answer to a group replacing the earlier one.
 */
package lawserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public final class GuideApi implements Area {

    private final ServerData data;
    /** Caller's userId header -> group id -> option id. */
    private final Map<String, Map<Integer, Integer>> answers = new ConcurrentHashMap<>();

    public GuideApi(ServerData data) {
        this.data = data;
    }

    @Override
    public void register(Router router) {
        router.on("law_page/api/guide/getGuideInfoList", request -> Reply.ok(Map.of("list", data.list("guide"))));
        router.on("law_page/api/guide/submitGuideInfo", this::submit);
    }

    private Reply submit(Request request) {
        String idList = request.str("idList");
        if (idList == null || idList.isBlank()) {
            throw new Reply.Refusal(400, "idList is empty");
        }
        JsonArray picked = JsonParser.parseString(idList).getAsJsonArray();
        Map<Integer, Integer> chosen = new TreeMap<>();
        for (JsonElement e : picked) {
            JsonObject pair = e.getAsJsonObject();
            int groupId = pair.get("oneId").getAsInt();
            int optionId = pair.get("twoId").getAsInt();
            if (!isOption(groupId, optionId)) {
                throw new Reply.Refusal(400, "no option " + optionId + " in group " + groupId);
            }
            chosen.put(groupId, optionId);
        }
        String caller = request.header("userId");
        Map<Integer, Integer> kept = answers.computeIfAbsent(caller == null ? "0" : caller, k -> new ConcurrentHashMap<>());
        kept.putAll(chosen);
        return Reply.ok(Map.of("answers", new TreeMap<>(kept)));
    }

    private boolean isOption(int groupId, int optionId) {
        for (JsonElement g : data.list("guide")) {
            JsonObject group = g.getAsJsonObject();
            if (group.get("id").getAsInt() != groupId) {
                continue;
            }
            for (JsonElement c : group.getAsJsonArray("children")) {
                if (c.getAsJsonObject().get("id").getAsInt() == optionId) {
                    return true;
                }
            }
        }
        return false;
    }
}
