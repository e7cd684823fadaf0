/*
 * Stand-in for the app's server (law_page/api/judgmentDocuments/chatBot/...): the AI legal
 * assistant. Its data is data/ai.json beside the server's data file: the models, the question types
 * (each with the quota one question costs and its default questions), small invented topics and
 * reference cases. An answer is composed from the question: its words are matched against the
 * keywords of the topics and cases; the matched topics give the reasoning and the answer, the
 * matched cases are its references; the chosen model decides how much of each topic is told, and a
 * text file sent with the question is read like the question. The answer is streamed as
 * server-sent events, each event the envelope of a packet whose reasoning and answer grow until the
 * last packet (complete true). Each question spends the quota of its type from the user's free
 * quota first, then from the paid quota, and is refused (code 201) when not enough is left.
 * Sessions, their questions, likes and uploaded files are kept in memory while the server runs.
 * The icons of models and question types are squares of their data's colour, drawn here.
 */
package lawserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

public final class AiApi implements Area {

    private static final String PATH = "law_page/api/judgmentDocuments/chatBot/";
    /** Code of a question refused for want of quota; the app shows its message. */
    public static final int NO_QUOTA = 201;
    /** Pause between two events of a streamed answer. */
    private static final long EVENT_PAUSE_MS = 20;

    private static final class UploadedFile {
        int fileId;
        String fileName;
        String fileSize;
        String url;
        transient byte[] bytes;
    }

    private static final class Talk {
        String talkId;
        String model;
        String question;
        String reasoning = "";
        String answer = "";
        int likeState;
        String avatar;
        List<UploadedFile> fileList = new ArrayList<>();
        JsonArray relatedCases = new JsonArray();
    }

    private static final class Session {
        final String sessionId;
        final long userId;
        final JsonObject type;
        final String createTime;
        final List<Talk> talks = new ArrayList<>();
        long lastActive;

        Session(String sessionId, long userId, JsonObject type) {
            this.sessionId = sessionId;
            this.userId = userId;
            this.type = type;
            this.createTime = LocalDateTime.now().format(User.TIME);
        }
    }

    private final ServerData ai;
    private final Users users;
    private final Map<String, Session> sessions = new LinkedHashMap<>();
    private final Map<String, Talk> talks = new HashMap<>();
    private final Map<Integer, UploadedFile> files = new HashMap<>();
    private long seq;

    public AiApi(Users users) {
        this.users = users;
        try {
            ai = ServerData.read(ServerData.defaultFile().resolveSibling("ai.json"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void register(Router router) {
        router.on(PATH + "model/getModelTypeList", request -> Reply.ok(Map.of("list", withIcons(request, ai.list("models")))));
        router.on(PATH + "question/getQuestionTypeList", this::questionTypes);
        router.on(PATH + "question/getQuestionTypeQuestionChildrenList", this::defaultQuestions);
        router.on(PATH + "quota/getQuota", this::quota);
        router.on(PATH + "stream/createSession", this::createSession);
        router.on(PATH + "stream/talk", this::talk);
        router.on(PATH + "stream/likeTalkState", this::like);
        router.on(PATH + "stream/getTalkHistoryPage", this::historyPage);
        router.on(PATH + "stream/getSessionTalkDetails", this::sessionDetails);
        router.on(PATH + "stream/batchDeleteTalkHistory", this::deleteSessions);
        router.on(PATH + "stream/uploadFile", this::upload);
        router.on(PATH + "stream/getFile", this::file);
        router.on(PATH + "icon", this::icon);
    }

    /** The entries with their icon URL (img) made from their colour, on the base URL the caller used. */
    private static JsonArray withIcons(Request request, JsonArray entries) {
        for (JsonElement e : entries) {
            JsonObject entry = e.getAsJsonObject();
            entry.addProperty("img", request.baseUrl() + PATH + "icon?color=" + entry.get("color").getAsString());
            entry.remove("color");
        }
        return entries;
    }

    /** A 48 by 48 PNG of the colour (hex RGB). */
    private Reply icon(Request request) throws IOException {
        int rgb;
        try {
            rgb = Integer.parseInt(String.valueOf(request.str("color")), 16);
        } catch (NumberFormatException e) {
            throw new Reply.Refusal(400, "color is not hex RGB");
        }
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 48; y++) {
            for (int x = 0; x < 48; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return new Reply(200, "image/png", png.toByteArray());
    }

    /** The question types (the tabs), without their default questions. */
    private Reply questionTypes(Request request) {
        JsonArray list = withIcons(request, ai.list("questionTypes"));
        for (JsonElement e : list) {
            e.getAsJsonObject().remove("questionList");
        }
        return Reply.ok(Map.of("list", list));
    }

    /** The question types that have default questions, with them. */
    private Reply defaultQuestions(Request request) {
        JsonArray list = new JsonArray();
        for (JsonElement e : withIcons(request, ai.list("questionTypes"))) {
            JsonObject type = e.getAsJsonObject();
            JsonArray questions = type.getAsJsonArray("questionList");
            if (questions != null && questions.size() > 0) {
                for (JsonElement q : questions) {
                    q.getAsJsonObject().addProperty("typeId", type.get("id").getAsInt());
                }
                list.add(type);
            }
        }
        return Reply.ok(Map.of("list", list));
    }

    private Reply quota(Request request) {
        User user = users.required(request);
        synchronized (user) {
            return Reply.ok(Map.of("freeQuota", user.freeQuota, "quotaTotal", user.quotaTotal));
        }
    }

    /** A new session of the question type for the caller; refused (201) when the caller can't pay one question of it. */
    private Reply createSession(Request request) {
        User user = users.required(request);
        JsonObject type = type(request.str("questionType"));
        if (type == null) {
            throw new Reply.Refusal(400, "未知的问题类型: " + request.str("questionType"));
        }
        synchronized (user) {
            if (user.freeQuota + user.quotaTotal < type.get("quota").getAsInt()) {
                throw new Reply.Refusal(NO_QUOTA, "当前额度不足，请开通会员后再试");
            }
        }
        synchronized (this) {
            Session session = new Session("s" + (++seq), user.id(), type);
            session.lastActive = seq;
            sessions.put(session.sessionId, session);
            return Reply.ok(Map.of("sessionId", session.sessionId, "questionType", type.get("questionType").getAsString()));
        }
    }

    /**
     * The streamed answer to a question (body: userId, model, sessionId, questionType, question,
     * fileIdList). A refusal for want of quota is an event of code 201; any other refusal is a
     * plain failure envelope, which is no event stream.
     */
    private Reply talk(Request request) {
        long userId = request.number("userId", 0);
        User user = users.find(userId);
        if (user == null) {
            throw new Reply.Refusal(401, "请先登录");
        }
        JsonObject model = model(request.str("model"));
        if (model == null) {
            throw new Reply.Refusal(400, "未知的模型: " + request.str("model"));
        }
        List<UploadedFile> sent = new ArrayList<>();
        String question = request.str("question") == null ? "" : request.str("question").trim();
        Session session;
        synchronized (this) {
            session = sessions.get(request.str("sessionId"));
            if (session == null || session.userId != userId) {
                throw new Reply.Refusal(404, "会话不存在");
            }
            JsonElement ids = request.body().get("fileIdList");
            if (ids != null && ids.isJsonArray()) {
                for (JsonElement id : ids.getAsJsonArray()) {
                    UploadedFile file = files.get(Integer.parseInt(id.getAsString()));
                    if (file != null) {
                        sent.add(file);
                    }
                }
            }
        }
        if (question.isEmpty() && sent.isEmpty()) {
            throw new Reply.Refusal(400, "问题不能为空");
        }
        int cost = session.type.get("quota").getAsInt();
        synchronized (user) {
            if (user.freeQuota + user.quotaTotal < cost) {
                return new EventStream(List.of(envelope(NO_QUOTA, "当前额度不足，请开通会员后再试", null)), List.of());
            }
            int fromFree = Math.min(user.freeQuota, cost);
            user.freeQuota -= fromFree;
            user.quotaTotal -= cost - fromFree;
        }

        Talk talk = new Talk();
        talk.model = model.get("model").getAsString();
        talk.question = question;
        talk.avatar = request.baseUrl() + PATH + "icon?color=" + model.get("color").getAsString();
        talk.fileList = sent;
        synchronized (this) {
            talk.talkId = "t" + (++seq);
            session.lastActive = seq;
            session.talks.add(talk);
            talks.put(talk.talkId, talk);
        }
        return stream(session, talk, compose(session.type, model, question, sent, talk));
    }

    /** The reasoning [0] and the answer [1] of the question; the matched cases go to the talk. */
    private String[] compose(JsonObject type, JsonObject model, String question, List<UploadedFile> sent, Talk talk) {
        StringBuilder text = new StringBuilder(question);
        StringBuilder reasoning = new StringBuilder("问题类型：").append(type.get("title").getAsString()).append("。\n");
        for (UploadedFile file : sent) {
            if (isPicture(file.fileName)) {
                reasoning.append("已收到图片《").append(file.fileName).append("》，图片内容暂无法识别，按文字描述作答。\n");
            } else if (!List.of("txt", "md").contains(extension(file.fileName))) {
                reasoning.append("已收到附件《").append(file.fileName).append("》，暂只能读取文本文件。\n");
            } else {
                reasoning.append("已阅读附件《").append(file.fileName).append("》。\n");
                text.append('\n').append(new String(file.bytes, StandardCharsets.UTF_8));
            }
        }
        String matchText = text.toString().toLowerCase(Locale.ROOT);

        List<JsonObject> topics = matches(ai.list("topics"), matchText);
        List<JsonObject> cases = matches(ai.list("cases"), matchText);
        for (JsonObject c : cases.subList(0, Math.min(3, cases.size()))) {
            c.remove("keywords");
            talk.relatedCases.add(c);
        }
        String asked = question.isEmpty() ? "（见附件）" : question;
        StringBuilder answer = new StringBuilder("针对您的问题“").append(asked).append("”：\n");
        if (topics.isEmpty()) {
            List<String> known = new ArrayList<>();
            for (JsonElement t : ai.list("topics")) {
                known.add(t.getAsJsonObject().get("name").getAsString());
            }
            reasoning.append("问题中没有").append(String.join("、", known)).append("等领域的关键词，未识别到具体的法律领域。");
            answer.append("暂未识别出它涉及的法律领域（可解答：").append(String.join("、", known)).append("）。")
                    .append("请围绕“").append(asked).append("”补充事情经过、涉及的金额和时间、双方关系等细节后再问。\n")
                    .append("\n以上内容仅供参考，具体情况请咨询专业律师。");
            return new String[]{reasoning.toString(), answer.toString()};
        }
        List<String> words = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (JsonObject topic : topics) {
            names.add(topic.get("name").getAsString());
            for (JsonElement k : topic.getAsJsonArray("keywords")) {
                if (matchText.contains(k.getAsString().toLowerCase(Locale.ROOT)) && !words.contains(k.getAsString())) {
                    words.add(k.getAsString());
                }
            }
        }
        reasoning.append("识别到的关键词：").append(String.join("、", words)).append("。\n")
                .append("涉及领域：").append(String.join("、", names)).append("。\n")
                .append("检索到参考案例").append(talk.relatedCases.size()).append("件，结合相关规定作答。");
        boolean deep = "law-deep".equals(model.get("model").getAsString());
        String[] numbers = {"一", "二", "三", "四", "五"};
        for (int i = 0; i < topics.size() && i < numbers.length; i++) {
            JsonObject topic = topics.get(i);
            answer.append('\n').append(numbers[i]).append("、").append(topic.get("name").getAsString()).append('\n')
                    .append(topic.get("rule").getAsString()).append('\n').append("建议：\n");
            JsonArray steps = topic.getAsJsonArray("steps");
            for (int s = 0; s < (deep ? steps.size() : 1); s++) {
                answer.append(s + 1).append(". ").append(steps.get(s).getAsString()).append('\n');
            }
        }
        answer.append("\n以上内容仅供参考，具体情况请咨询专业律师。");
        return new String[]{reasoning.toString(), answer.toString()};
    }

    /** The entries whose keywords the text contains, most hits first (data order among equals). */
    private static List<JsonObject> matches(JsonArray entries, String text) {
        List<JsonObject> hit = new ArrayList<>();
        Map<JsonObject, Integer> hits = new HashMap<>();
        for (JsonElement e : entries) {
            JsonObject entry = e.getAsJsonObject();
            int n = 0;
            for (JsonElement k : entry.getAsJsonArray("keywords")) {
                if (text.contains(k.getAsString().toLowerCase(Locale.ROOT))) {
                    n++;
                }
            }
            if (n > 0) {
                hit.add(entry);
                hits.put(entry, n);
            }
        }
        hit.sort(Comparator.comparing(hits::get, Comparator.reverseOrder()));
        return hit;
    }

    /** The packets of the answer: the reasoning grows, then the answer grows; the last one is complete and carries the cases. */
    private Reply stream(Session session, Talk talk, String[] text) {
        String reasoning = text[0];
        String answer = text[1];
        List<String> events = new ArrayList<>();
        List<Runnable> effects = new ArrayList<>();
        int parts = 4;
        for (int i = 1; i <= parts; i++) {
            String r = reasoning.substring(0, reasoning.length() * i / parts);
            events.add(packet(session, talk, r, "", false, null));
            effects.add(() -> record(talk, r, ""));
        }
        parts = 6;
        for (int i = 1; i <= parts; i++) {
            String a = answer.substring(0, answer.length() * i / parts);
            boolean complete = i == parts;
            events.add(packet(session, talk, reasoning, a, complete, complete ? talk.relatedCases : null));
            effects.add(() -> record(talk, reasoning, a));
        }
        return new EventStream(events, effects);
    }

    private synchronized void record(Talk talk, String reasoning, String answer) {
        talk.reasoning = reasoning;
        talk.answer = answer;
    }

    private static String packet(Session session, Talk talk, String reasoning, String answer, boolean complete, JsonArray cases) {
        JsonObject message = new JsonObject();
        message.addProperty("question", talk.question);
        message.addProperty("reasoning", reasoning);
        message.addProperty("answer", answer);
        message.addProperty("talkId", talk.talkId);
        if (cases != null) {
            message.add("relatedCases", cases);
        }
        JsonObject result = new JsonObject();
        result.addProperty("complete", complete);
        result.addProperty("model", talk.model);
        result.addProperty("questionType", session.type.get("questionType").getAsString());
        result.addProperty("sessionId", session.sessionId);
        result.addProperty("date", LocalDateTime.now().format(User.TIME));
        result.add("data", message);
        return envelope(Reply.OK, "success", result);
    }

    private static String envelope(int code, String msg, JsonElement data) {
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        json.addProperty("msg", msg);
        json.add("data", data);
        return Reply.GSON.toJson(json);
    }

    /** Likes (1) or dislikes (-1) the caller's answer; sending the state it already has withdraws it (0). */
    private Reply like(Request request) {
        User user = users.required(request);
        int state = request.integer("likeState", 0);
        if (state != 1 && state != -1) {
            throw new Reply.Refusal(400, "likeState must be 1 or -1");
        }
        synchronized (this) {
            Talk talk = talks.get(request.str("talkId"));
            if (talk == null || ownerOf(talk) != user.id()) {
                throw new Reply.Refusal(404, "回答不存在");
            }
            talk.likeState = talk.likeState == state ? 0 : state;
            return Reply.ok(Map.of("talkId", talk.talkId, "likeState", talk.likeState));
        }
    }

    /** The caller's sessions that hold a question, last active first, paged from pageNum 1; keyword filters by their questions. */
    private Reply historyPage(Request request) {
        User user = users.required(request);
        int pageNum = Math.max(request.integer("pageNum", 1), 1);
        int pageSize = Math.max(request.integer("pageSize", 20), 1);
        String keyword = request.str("keyword");
        List<Map<String, Object>> all = new ArrayList<>();
        synchronized (this) {
            List<Session> mine = new ArrayList<>();
            for (Session s : sessions.values()) {
                if (s.userId == user.id() && !s.talks.isEmpty() && containsKeyword(s, keyword)) {
                    mine.add(s);
                }
            }
            mine.sort(Comparator.comparingLong((Session s) -> s.lastActive).reversed());
            for (Session s : mine) {
                all.add(recordOf(s));
            }
        }
        int from = Math.min((pageNum - 1) * pageSize, all.size());
        int to = Math.min(from + pageSize, all.size());
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("list", all.subList(from, to));
        page.put("total", all.size());
        page.put("pageNum", pageNum);
        page.put("hasNextPage", to < all.size());
        return Reply.ok(page);
    }

    private static boolean containsKeyword(Session session, String keyword) {
        if (keyword == null || keyword.isBlank()) {
            return true;
        }
        for (Talk talk : session.talks) {
            if (talk.question.contains(keyword.trim())) {
                return true;
            }
        }
        return false;
    }

    private Map<String, Object> recordOf(Session s) {
        Talk first = s.talks.get(0);
        Talk last = s.talks.get(s.talks.size() - 1);
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("sessionId", s.sessionId);
        record.put("questionType", s.type.get("questionType").getAsString());
        record.put("tagTitle", s.type.get("title").getAsString());
        record.put("quota", s.type.get("quota").getAsInt());
        record.put("model", last.model);
        JsonObject model = model(last.model);
        record.put("modelTitle", model == null ? last.model : model.get("title").getAsString());
        record.put("title", first.question.isEmpty() && !first.fileList.isEmpty() ? first.fileList.get(0).fileName : first.question);
        record.put("createTime", s.createTime);
        if (!first.fileList.isEmpty()) {
            record.put("fileName", first.fileList.get(0).fileName);
        }
        return record;
    }

    /** Every question of one of the caller's sessions, with its answer, likes, files and cases. */
    private Reply sessionDetails(Request request) {
        User user = users.required(request);
        synchronized (this) {
            Session session = sessions.get(request.str("sessionId"));
            if (session == null || session.userId != user.id()) {
                throw new Reply.Refusal(404, "会话不存在");
            }
            return Reply.ok(Map.of("sessionId", session.sessionId, "talkMsgList", session.talks));
        }
    }

    /** Deletes the caller's sessions of idList (a JSON array, or that array as a string). */
    private Reply deleteSessions(Request request) {
        User user = users.required(request);
        JsonElement ids = request.body().get("idList");
        if (ids != null && ids.isJsonPrimitive()) {
            ids = JsonParser.parseString(ids.getAsString());
        }
        if (ids == null || !ids.isJsonArray()) {
            throw new Reply.Refusal(400, "idList is missing");
        }
        int deleted = 0;
        synchronized (this) {
            for (JsonElement id : ids.getAsJsonArray()) {
                Session session = sessions.get(id.getAsString());
                if (session != null && session.userId == user.id()) {
                    sessions.remove(session.sessionId);
                    for (Talk talk : session.talks) {
                        talks.remove(talk.talkId);
                    }
                    deleted++;
                }
            }
        }
        return Reply.ok(Map.of("count", deleted));
    }

    /** Keeps the file of the multipart part "files"; answers {"list": [its info]} with the URL it is served at. */
    private Reply upload(Request request) {
        Request.Part part = request.part("files");
        if (part == null || part.fileName == null) {
            throw new Reply.Refusal(400, "没有上传文件");
        }
        UploadedFile file = new UploadedFile();
        file.fileName = part.fileName;
        file.bytes = part.bytes;
        file.fileSize = size(part.bytes.length);
        synchronized (this) {
            file.fileId = files.size() + 1;
            files.put(file.fileId, file);
        }
        file.url = request.baseUrl() + PATH + "stream/getFile?fileId=" + file.fileId;
        return Reply.ok(Map.of("list", List.of(file)));
    }

    private Reply file(Request request) {
        UploadedFile file;
        synchronized (this) {
            file = files.get(request.integer("fileId", 0));
        }
        if (file == null) {
            return Reply.notFound("no such file");
        }
        String type = isPicture(file.fileName) ? "image/" + extension(file.fileName).replace("jpg", "jpeg") : "application/octet-stream";
        return new Reply(200, type, file.bytes);
    }

    private long ownerOf(Talk talk) {
        for (Session s : sessions.values()) {
            if (s.talks.contains(talk)) {
                return s.userId;
            }
        }
        return -1;
    }

    private JsonObject type(String questionType) {
        for (JsonElement e : ai.list("questionTypes")) {
            if (e.getAsJsonObject().get("questionType").getAsString().equals(questionType)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject model(String name) {
        for (JsonElement e : ai.list("models")) {
            if (e.getAsJsonObject().get("model").getAsString().equals(name)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean isPicture(String name) {
        return List.of("jpg", "jpeg", "png", "gif", "webp").contains(extension(name));
    }

    private static String extension(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    /** The size as the app writes it: bytes below 1 KB, else two decimals of KB, MB... */
    private static String size(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = bytes;
        int unit = -1;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.ROOT, "%.2f%s", value, units[unit]);
    }

    /** Server-sent events, sent one by one with a pause; each event's effect runs once it has been sent. */
    private static final class EventStream extends Reply {
        private final List<String> events;
        private final List<Runnable> effects;

        EventStream(List<String> events, List<Runnable> effects) {
            super(200, "text/event-stream", new byte[0]);
            this.events = events;
            this.effects = effects;
        }

        @Override
        public void send(HttpExchange exchange) throws IOException {
            exchange.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
            exchange.getResponseHeaders().set("Cache-Control", "no-cache");
            exchange.sendResponseHeaders(200, 0);
            try (OutputStream out = exchange.getResponseBody()) {
                for (int i = 0; i < events.size(); i++) {
                    out.write(("data: " + events.get(i) + "\n\n").getBytes(StandardCharsets.UTF_8));
                    out.flush();
                    if (i < effects.size()) {
                        effects.get(i).run();
                    }
                    Thread.sleep(EVENT_PAUSE_MS);
                }
            } catch (IOException e) {
                // The app stopped the answer (closed the stream): the talk keeps what was sent.
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
