/*
 * Stand-in for the app's server (law_page/api/...): the app's start data. Answers the app config
 * (ConfigInfo/getConfigInfo: configInfo with the update info and policyVersion, configSwitch,
 * wxInfo), the notice, the privacy-update info, and serves the agreement and privacy pages as
 * plain HTML under law_page/pages/NAME.html; the config names these pages, and the app package of
 * its update info (downloadPath, served by OtherApi), by URLs built on the base URL that the caller
 * used. Like the server's back office, law_page/stand-in/configSwitch?name=NAME&on=true|false turns
 * a switch of configSwitch (the lawyer service, lawyerSwitch, is off in the data) for the answers
 * that follow.
 */
package lawserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ConfigApi implements Area {

    private static final String PAGES = "law_page/pages/";

    private final ServerData data;
    /** The switches turned by the back office, over those of the data. */
    private final Map<String, Boolean> switches = new ConcurrentHashMap<>();

    public ConfigApi(ServerData data) {
        this.data = data;
    }

    @Override
    public void register(Router router) {
        router.on("law_page/api/ConfigInfo/getConfigInfo", this::config);
        router.on("law_page/api/ConfigNotice/getConfigNotice", request -> Reply.ok(data.object("notice")));
        router.on("law_page/api/getPrivacyAgreement/getPrivacyAgreement", this::privacy);
        router.on("law_page/stand-in/configSwitch", request -> {
            switches.put(request.str("name"), Boolean.parseBoolean(request.str("on")));
            return Reply.ok(new JsonObject());
        });
        for (JsonElement e : data.list("pages")) {
            JsonObject page = e.getAsJsonObject();
            router.on(PAGES + page.get("name").getAsString() + ".html", request -> Reply.html(html(page)));
        }
    }

    /** configInfo of the data, with each page's URL under the page's field name and a relative downloadPath made absolute. */
    private Reply config(Request request) {
        JsonObject config = data.object("config");
        JsonObject info = config.getAsJsonObject("configInfo");
        switches.forEach(config.getAsJsonObject("configSwitch")::addProperty);
        for (JsonElement e : data.list("pages")) {
            JsonObject page = e.getAsJsonObject();
            info.addProperty(page.get("field").getAsString(), pageUrl(request, page));
        }
        String download = info.has("downloadPath") ? info.get("downloadPath").getAsString() : "";
        if (!download.isEmpty() && !download.startsWith("http")) {
            info.addProperty("downloadPath", request.baseUrl() + download);
        }
        return Reply.ok(config);
    }

    /** The privacy-update info (the app's PrivacySetBean): the data's text, the config's policyVersion, the page URLs. */
    private Reply privacy(Request request) {
        JsonObject privacy = data.object("privacy");
        JsonObject info = data.object("config").getAsJsonObject("configInfo");
        privacy.add("policyVersion", info.get("policyVersion"));
        for (JsonElement e : data.list("pages")) {
            JsonObject page = e.getAsJsonObject();
            String field = page.get("field").getAsString();
            String url = pageUrl(request, page);
            if ("agreementPath".equals(field)) {
                privacy.addProperty("agreementUrl", url);
            } else if ("privacyPath".equals(field)) {
                privacy.addProperty("privacyUrl", url);
            } else if ("logoutNotice".equals(field) || "tripartiteSdkPath".equals(field)) {
                privacy.addProperty(field, url);
            }
        }
        return Reply.ok(privacy);
    }

    private static String pageUrl(Request request, JsonObject page) {
        return request.baseUrl() + PAGES + page.get("name").getAsString() + ".html";
    }

    static String html(JsonObject page) {
        String title = escape(page.get("title").getAsString());
        StringBuilder html = new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>")
                .append(title).append("</title></head>\n<body><h1>").append(title).append("</h1>\n");
        for (JsonElement line : page.getAsJsonArray("text")) {
            html.append("<p>").append(escape(line.getAsString())).append("</p>\n");
        }
        return html.append("</body></html>\n").toString();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
