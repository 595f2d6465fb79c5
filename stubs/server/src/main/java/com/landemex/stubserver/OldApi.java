// Part of the stand-in backend (the real server is not available): what the app's older Java screens
// ask beyond the main version (paths in com/landemex/api/Api.java), written from those screens and
// the beans they parse. Old-only paths are added here. Where an old screen calls a shared path with
// other keys or reads fields the main answer lacks, the shared handler is wrapped: the wrapper only
// accepts the other keys and adds fields, so the main version gets the answer it got before.
package com.landemex.stubserver;

import static com.landemex.stubserver.Api.byKey;
import static com.landemex.stubserver.Api.findUser;
import static com.landemex.stubserver.StubServer.GSON;
import static com.landemex.stubserver.StubServer.list;
import static com.landemex.stubserver.StubServer.num;
import static com.landemex.stubserver.StubServer.o;
import static com.landemex.stubserver.StubServer.str;
import static com.landemex.stubserver.StubServer.strings;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.landemex.stubserver.StubServer.Handler;
import com.landemex.stubserver.StubServer.Raw;
import com.landemex.stubserver.StubServer.Refusal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class OldApi {
    private static final String ASK = "请选择符合您的症状";
    /** The old lipid screens' result for each of Grading.BIO's grades. */
    private static final Integer[] OLD_BIO = {2, 0, 1, 3};

    /** A shared handler with something done before or after it. */
    private interface Wrapper { Object handle(Req r, Handler next) throws Exception; }

    private final StubServer s;
    private final JsonObject seed;
    private final JsonObject old;
    private final JsonObject state;
    /** Symptom checks waiting for the second step: sid → the rule the first step matched, the user and their words. */
    private final Map<String, JsonObject> inquiries = new HashMap<>();

    OldApi(StubServer s) {
        this.s = s;
        this.seed = s.seed;
        this.old = s.seed.getAsJsonObject("old");
        this.state = s.state;
        if (!state.has("plays")) state.add("plays", new JsonObject());
        if (!state.has("symptoms")) state.add("symptoms", new JsonArray());
    }

    private void on(String path, Handler h) { s.routes.put(path, h); }

    private void wrap(String path, Wrapper w) {
        Handler next = s.routes.get(path);
        s.routes.put(path, r -> w.handle(r, next));
    }

    void register() {
        account();
        health();
        questions();
        content();
        inquiry();
    }

    // ================================================================ account, profile, family

    private void account() {
        // The old screens name the user under "id".
        wrap("acc/user/info", (r, next) -> {
            if (r.str("userId").isEmpty()) r.body.addProperty("userId", r.str("id"));
            return next.handle(r);
        });
        // The old upload answers the one URL as data.
        on("common/oss/upload-one", r -> ((List<?>) s.routes.get("common/oss/upload").handle(r)).get(0));
        on("app/version", r -> old.get("version"));
        // Accounts registered through the invitation page carry the inviter's id.
        on("acc/user/invite/list", r -> {
            JsonObject me = r.user("userId");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject u : newest(list(state.getAsJsonArray("users")))) {
                if (str(u, "inviter").equals(str(me, "id"))) {
                    l.add(o("crtTime", str(u, "crtTime"), "phone", str(u, "phone").replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2")));
                }
            }
            return r.page(l);
        });
        on("acc/family/relation-list", r -> {
            List<JsonObject> l = new ArrayList<>();
            Api.RELATIONS.keySet().stream().sorted(Comparator.comparingInt(Integer::parseInt))
                    .forEach(k -> l.add(o("dictLabel", Api.RELATIONS.get(k), "dictValue", k)));
            return l;
        });
        wrap("acc/family/list", (r, next) -> {
            List<JsonObject> rows = rows(next.handle(r));
            for (JsonObject row : rows) row.add("birthday", findUser(s, str(row, "id")).get("birthday"));
            return rows;
        });
        // Editing a family member also sets the relation.
        wrap("acc/user/update-basicAge", (r, next) -> {
            Object out = next.handle(r);
            JsonObject u = r.user("id");
            String rel = r.str("relationshipType");
            if (!str(u, "fid").isEmpty() && Api.RELATIONS.containsKey(rel)) u.addProperty("relationshipType", Integer.parseInt(rel));
            return out;
        });
        wrap("acc/user/attribute-info", (r, next) -> {
            JsonObject info = GSON.toJsonTree(next.handle(r)).getAsJsonObject();
            JsonObject u = r.user("userId", "id");
            info.addProperty("phyName", str(u, "phyName"));
            info.addProperty("phone", str(u, "phone"));
            return info;
        });
        // The special-crowd choice as dictionary rows; dictValue is the specialType the screen sends back.
        on("app/people/dict", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : list(seed.getAsJsonArray("crowds"))) {
                l.add(o("dictCode", str(c, "peopleId"), "dictSort", String.valueOf(l.size()), "dictLabel", str(c, "peopleName"),
                        "dictValue", str(c, "peopleId"), "dictType", "special_people", "cssClass", "", "listClass", "",
                        "isDefault", "N", "status", "0", "crtUser", "admin", "crtTime", "2024-01-01 00:00:00"));
            }
            return l;
        });
        // The old exchange names the coupon by its amount ("count").
        wrap("ebm/coupon/get", (r, next) -> {
            JsonObject c = byKey(list(seed.getAsJsonArray("coupons")), "amount", r.str("count"));
            if (r.str("couponId").isEmpty() && c != null) r.body.addProperty("couponId", str(c, "id"));
            return next.handle(r);
        });
    }

    // ================================================================ health readings and lessons

    private void health() {
        wrap("hmt/list-bio", (r, next) -> {
            List<JsonObject> rows = rows(next.handle(r));
            for (JsonObject row : rows) if (!row.has("unit")) row.addProperty("unit", "mmol/L");
            return rows;
        });
        // The old lipid screens number the kinds from 0 (XueZhiDetialAct names "0".."3"), the main
        // version from 1: the old paths shift the kind on the way in and out. They also number the
        // results in their own order (OLD_BIO: 0 正常, 1 边缘升高, 2 偏低, 3 升高), given out and, for
        // the advice, taken back.
        Handler types = s.routes.get("hmt/type-bio"), insertBio = s.routes.get("hmt/insert-bio"), listBio = s.routes.get("hmt/list-bio");
        on("hmt/old/type-bio", r -> {
            List<JsonObject> rows = rows(types.handle(r));
            for (JsonObject row : rows) row.addProperty("dictValue", String.valueOf(num(row, "dictValue") - 1));
            return rows;
        });
        on("hmt/old/insert-bio", r -> {
            if (!r.str("type").isEmpty()) r.body.addProperty("type", String.valueOf(num(r.body, "type") + 1));
            return OLD_BIO[(Integer) insertBio.handle(r)];
        });
        on("hmt/old/list-bio", r -> {
            List<JsonObject> rows = rows(listBio.handle(r));
            for (JsonObject row : rows) {
                row.addProperty("type", num(row, "type") - 1);
                row.addProperty("result", OLD_BIO[num(row, "result")]);
            }
            return rows;
        });
        Handler sug = s.routes.get("hmt/get-sug");
        on("hmt/old/get-sug", r -> {
            int old = List.of(OLD_BIO).indexOf(num(r.body, "result"));
            if (r.str("title").equals("bio") && old >= 0) r.body.addProperty("result", String.valueOf(old));
            return sug.handle(r);
        });
        // The old lists read oxygen, heart rate and sugar as whole numbers: they get them rounded.
        Handler sp = s.routes.get("hmt/list-sp");
        on("hmt/old/list-sp", r -> {
            List<JsonObject> rows = rows(sp.handle(r));
            for (JsonObject row : rows) for (String k : new String[] {"oxygen", "heartRate"}) round(row, k);
            return rows;
        });
        // The old sugar list also counts pages from 0.
        Handler bs = s.routes.get("hmt/list-bs");
        on("hmt/old/list-bs", r -> {
            JsonObject d = r.body.has("domain") && r.body.get("domain").isJsonObject() ? r.body.getAsJsonObject("domain") : new JsonObject();
            d.addProperty("pageNum", String.valueOf(Math.max(0, num(d, "pageNum")) + 1));
            r.body.add("domain", d);
            List<JsonObject> days = rows(bs.handle(r));
            for (JsonObject day : days) for (JsonObject slot : list(day.getAsJsonArray("hmtDetBsList"))) round(slot, "sugar");
            return days;
        });
        on("app/health/play/number", r -> {
            String id = r.str("id");
            if (byKey(list(seed.getAsJsonArray("lessons")), "id", id) == null) throw new Refusal(1, "内容不存在");
            JsonObject plays = state.getAsJsonObject("plays");
            plays.addProperty(id, num(plays, id) + 1);
            return num(plays, id);
        });
    }

    private static void round(JsonObject o, String k) {
        JsonElement v = o.get(k);
        if (v != null && !v.isJsonNull()) o.addProperty(k, Math.round(v.getAsDouble()));
    }

    // ================================================================ questions

    private void questions() {
        Handler byTime = s.routes.get("app/question/select/question/by/time");
        // Featured (精选): questions with a pinned answer, newest first; "choice" keeps the labels filter.
        on("app/question/select/question/choice", r -> r.page(featured(all(byTime, r))));
        // sign 0 = recommended (most answered and collected first), 1 = featured.
        on("app/question/select/question/recommend", r -> {
            r.body.remove("labelIds");
            List<JsonObject> l = all(byTime, r);
            if (r.str("sign").equals("1")) return r.page(featured(l));
            l.sort(Comparator.comparingInt((JsonObject q) -> -(num(q, "answerNum") + num(q, "collectNum"))));
            return r.page(l);
        });
        // The old "my answers" rows read the asker as "nickname".
        wrap("app/question/my/question/answer", (r, next) -> {
            List<JsonObject> rows = rows(next.handle(r));
            for (JsonObject row : rows) row.addProperty("nickname", str(row, "nickName"));
            return rows;
        });
    }

    private List<JsonObject> featured(List<JsonObject> questions) {
        Set<String> pinned = new HashSet<>();
        for (JsonObject a : list(state.getAsJsonArray("answers"))) if (num(a, "toped") == 1) pinned.add(str(a, "questionId"));
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject q : questions) if (pinned.contains(str(q, "id"))) l.add(q);
        return l;
    }

    // ================================================================ news, dictionaries, foods, goods, staff

    private void content() {
        on("app/dict/list", r -> {
            JsonArray d = old.getAsJsonObject("dicts").getAsJsonArray(r.str("type"));
            return d == null ? new JsonArray() : d;
        });
        on("app/hot-search/text", r -> o("hotWords", String.join(",", strings(seed, "hotWords"))));
        // The old news lists split labels at ";" and choose a category by its app_news_type value ("flag").
        for (String path : new String[] {"cms/select/all", "cms/search", "cms/get/page/content"}) {
            wrap(path, (r, next) -> {
                JsonObject type = byKey(list(old.getAsJsonObject("dicts").getAsJsonArray("app_news_type")), "dictValue", r.str("flag"));
                if (r.str("labels").isEmpty() && type != null) r.body.addProperty("labels", str(type, "dictLabel"));
                List<JsonObject> rows = rows(next.handle(r));
                for (JsonObject row : rows) row.addProperty("labels", String.join(";", strings(row, "labelList")));
                return rows;
            });
        }
        // Recommended news: the most read first. Banner: the three newest.
        on("cms/select/recommend", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject n : list(seed.getAsJsonArray("news"))) l.add(newsRow(n, 0));
            l.sort(Comparator.comparingInt((JsonObject n) -> -num(n, "readNum")));
            for (JsonObject n : l) n.addProperty("recommanded", 1);
            return r.page(l);
        });
        on("cms/select/banner", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject n : list(seed.getAsJsonArray("news"))) l.add(newsRow(n, 0));
            l.sort(Comparator.comparing((JsonObject n) -> str(n, "crtTime")).reversed());
            for (JsonObject n : l) n.addProperty("toped", 1);
            return l.subList(0, Math.min(3, l.size()));
        });
        // Partner content (招商) for the old "易度" tab; its category is an aim_content_type value.
        on("app/yidu/banner", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject n : list(old.getAsJsonArray("investments"))) if (n.get("banner").getAsBoolean()) l.add(newsRow(n, 1));
            return l;
        });
        on("app/yidu/investment/list", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject n : list(old.getAsJsonArray("investments"))) l.add(newsRow(n, 1));
            return r.page(l);
        });
        on("hkg/food/type-list", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : list(old.getAsJsonArray("foodTypes"))) l.add(o("id", str(t, "id"), "name", str(t, "name"), "imageUrl", str(t, "imageUrl")));
            return l;
        });
        // A food category (typeId of hkg/food/type-list) keeps its own foods; other typeIds (the main version's "0") all.
        wrap("hkg/food/food-phys/newList", (r, next) -> {
            JsonObject type = byKey(list(old.getAsJsonArray("foodTypes")), "id", r.str("typeId"));
            if (type == null) return next.handle(r);
            JsonObject res = whole(next, r).getAsJsonObject();
            List<String> foods = strings(type, "foods");
            List<JsonObject> good = new ArrayList<>(), warn = new ArrayList<>();
            for (JsonObject f : list(res.getAsJsonArray("foodList"))) if (foods.contains(str(f, "foodId"))) good.add(f);
            for (JsonObject f : list(res.getAsJsonArray("warnList"))) if (foods.contains(str(f, "foodId"))) warn.add(f);
            return o("foodList", r.page(good), "typeTpUrl", str(type, "imageUrl"), "warnList", warn);
        });
        // The old recipe lists send no threeMeals for "all meals" and show the constitution a recipe suits.
        wrap("cookbook/list-attribute", (r, next) -> {
            if (!r.body.has("threeMeals")) r.body.addProperty("threeMeals", 3);
            JsonObject u = r.user("userId", "id");
            List<JsonObject> rows = rows(next.handle(r));
            for (JsonObject row : rows) {
                List<String> suit = strings(byKey(list(seed.getAsJsonArray("recipes")), "id", str(row, "id")), "suit");
                String phy = suit.contains(str(u, "phyId")) || suit.isEmpty() ? str(u, "phyId") : suit.get(0);
                row.addProperty("phyName", str(byKey(list(seed.getAsJsonArray("constitutions")), "id", phy), "name"));
            }
            return rows;
        });
        // The old 食疗 page asks for the recipes of the current solar term without naming it.
        wrap("cookbook/list-stm", (r, next) -> {
            if (r.str("stmId").isEmpty()) {
                r.body.addProperty("stmId", str(Api.currentTerm(list(seed.getAsJsonArray("solarTerms")), LocalDate.now()), "id"));
            }
            return next.handle(r);
        });
        on("ebm/goods/popular", r -> goods(null));
        // type "1" = goods the food pages link to (膳食), anything else = the whole shop.
        on("ebm/goods/diet", r -> {
            if (!r.str("type").equals("1")) return goods(null);
            Set<String> linked = new HashSet<>();
            for (JsonObject f : list(seed.getAsJsonArray("foods"))) linked.add(str(f, "linkProductId"));
            return goods(linked);
        });
        on("app/employee/search", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject e : list(old.getAsJsonArray("employees"))) {
                if (!str(e, "name").contains(r.str("name"))) continue;
                JsonObject row = e.deepCopy();
                for (String k : new String[] {"crtTime", "updTime"}) row.addProperty(k, "2024-01-01 00:00:00");
                for (String k : new String[] {"crtUser", "updUser"}) row.addProperty(k, "admin");
                row.addProperty("deleted", 0);
                l.add(row);
            }
            return l;
        });
    }

    /** A news row in the old beans' shape (also used for partner content, type 1). */
    private JsonObject newsRow(JsonObject n, int type) {
        List<String> labels = strings(n, "labelList");
        int flag = num(n, "aim");
        for (JsonObject t : list(old.getAsJsonObject("dicts").getAsJsonArray("app_news_type"))) {
            if (flag == 0 && labels.contains(str(t, "dictLabel"))) flag = num(t, "dictValue");
        }
        return o("id", str(n, "id"), "type", type, "title", str(n, "title"), "summary", str(n, "summary"),
                "labels", String.join(";", labels), "readNum", num(n, "readNum"), "shareNum", 0, "thumbnail", str(n, "thumbnail"),
                "content", str(n, "summary"), "crtTime", str(n, "crtTime"), "crtUser", "admin", "updTime", str(n, "crtTime"),
                "updUser", "admin", "deleted", 0, "showed", 1, "toped", 0, "recommanded", 0, "flag", flag);
    }

    private List<JsonObject> goods(Set<String> only) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject g : list(seed.getAsJsonArray("goods"))) {
            if (only == null || only.contains(str(g, "id"))) l.add(o("id", str(g, "id"), "name", str(g, "name"),
                    "price", g.get("price").getAsDouble(), "url", str(g, "url")));
        }
        return l;
    }

    // ================================================================ symptom checker (问诊)
    // Its own protocol, without the usual wrapper: code 200 = choose the accompanying symptoms
    // (sid, list[{id, word}]); 205 = the result (list.symptomList[{name, channel, probability in
    // tenths of a percent, suggest}]); another code = a text to show ("current" / "msg").
    // The first step matches the description against the seed's keywords; each chosen symptom
    // raises the results it points to. A finished check is kept for the user ("id") as a record:
    // the history lists them (getusersymptomlist) and the AI service shows one (inquiry/history).

    private void inquiry() {
        on("app/inquiry/first", r -> {
            for (JsonObject rule : list(old.getAsJsonArray("inquiry"))) {
                for (String k : strings(rule, "keywords")) {
                    if (!r.str("symptom").contains(k)) continue;
                    String sid = UUID.randomUUID().toString();
                    inquiries.put(sid, o("rule", rule, "userId", r.str("id"), "symptom", r.str("symptom")));
                    return new Raw(o("code", 200, "msg", ASK, "current", ASK, "sid", sid, "list", rule.get("ask")));
                }
            }
            String text = "暂时无法判断您描述的症状，请换个说法试试，例如“头痛”“咳嗽”“腹痛”“失眠”";
            return new Raw(o("code", 201, "msg", text, "current", text));
        });
        on("app/inquiry/second", r -> {
            JsonObject asked = inquiries.remove(r.str("sid"));
            if (asked == null) {
                String text = "本次问诊已结束，请重新描述您的症状";
                return new Raw(o("code", 201, "msg", text, "current", text));
            }
            JsonObject rule = asked.getAsJsonObject("rule");
            List<String> chosen = strings(r.body, "bfIds");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject res : list(rule.getAsJsonArray("results"))) {
                int p = num(res, "base");
                for (String c : chosen) p += num(res.getAsJsonObject("with"), c);
                out.add(o("name", str(res, "name"), "channel", str(res, "channel"), "probability", Math.min(p, 990),
                        "suggest", str(res, "suggest")));
            }
            out.sort(Comparator.comparingInt((JsonObject x) -> -num(x, "probability")));
            List<String> words = new ArrayList<>();
            for (JsonObject a : list(rule.getAsJsonArray("ask"))) if (chosen.contains(str(a, "id"))) words.add(str(a, "word"));
            if (!str(asked, "userId").isEmpty()) {
                state.getAsJsonArray("symptoms").add(o("sid", r.str("sid"), "userId", str(asked, "userId"), "symptom", str(asked, "symptom"),
                        "with", words, "results", out, "crtTime", StubServer.now()));
            }
            return new Raw(o("code", 205, "msg", "问诊结果", "current", "问诊结果", "list", o("symptomList", out)));
        });
        // The user's checks, newest first (form: userId, pageIndex from 1, pageSize); code 200 as the checker.
        on("app/sagment/getusersymptomlist", r -> {
            String me = str(r.user("userId"), "id");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : newest(list(state.getAsJsonArray("symptoms")))) {
                if (str(c, "userId").equals(me)) l.add(o("sid", str(c, "sid"), "symptom", str(c, "symptom"), "crtTime", str(c, "crtTime")));
            }
            List<JsonObject> page = Req.slice(l, Math.max(1, num(r.body, "pageIndex")), Math.max(1, num(r.body, "pageSize")));
            return new Raw(o("code", 200, "msg", "ok", "list", page));
        });
        // The AI service's report of one check (form: sid, machineNo, timestamp in ms, sign = md5 of
        // machineNo + timestamp + the machine's token). The app signs with the token kept under the
        // preferences key Save.TOKEN, which nothing sets, so the seed's machine has an empty token.
        on("ai/api/inquiry/history", r -> {
            JsonObject machine = byKey(list(old.getAsJsonArray("aiMachines")), "machineNo", r.str("machineNo"));
            if (machine == null) throw new Refusal(401, "设备未授权");
            long t = r.str("timestamp").matches("\\d{1,18}") ? Long.parseLong(r.str("timestamp")) : 0;
            if (Math.abs(System.currentTimeMillis() - t) > 300_000) throw new Refusal(401, "请求已过期");
            if (!md5(r.str("machineNo") + r.str("timestamp") + str(machine, "token")).equals(r.str("sign"))) throw new Refusal(401, "签名错误");
            JsonObject c = byKey(list(state.getAsJsonArray("symptoms")), "sid", r.str("sid"));
            if (c == null) throw new Refusal(404, "问诊记录不存在");
            String with = strings(c, "with").isEmpty() ? "" : "，伴有" + String.join("、", strings(c, "with"));
            List<JsonObject> result = new ArrayList<>();
            for (JsonObject x : list(c.getAsJsonArray("results"))) {
                result.add(o("symptomName", str(x, "name"), "basis", "主诉“" + str(c, "symptom") + "”" + with + "，可能性"
                        + num(x, "probability") / 10 + "%，建议就诊" + str(x, "channel"), "suggest", str(x, "suggest")));
            }
            return new Raw(o("code", 200, "msg", "ok", "list", o("result", result)));
        });
    }

    // ================================================================ helpers

    /** A handler's list answer as fresh objects (safe to change). */
    private static List<JsonObject> rows(Object out) { return list(GSON.toJsonTree(out).getAsJsonArray()); }

    /** A paged handler's answer over all pages (the caller pages the result itself). */
    private static JsonElement whole(Handler h, Req r) throws Exception {
        JsonElement domain = r.body.remove("domain");
        r.body.add("domain", o("pageNum", "1", "pageSize", "200"));
        try {
            return GSON.toJsonTree(h.handle(r));
        } finally {
            r.body.remove("domain");
            if (domain != null) r.body.add("domain", domain);
        }
    }

    private static List<JsonObject> all(Handler h, Req r) throws Exception { return list(whole(h, r).getAsJsonArray()); }

    static String md5(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    private static List<JsonObject> newest(List<JsonObject> l) {
        List<JsonObject> c = new ArrayList<>(l);
        java.util.Collections.reverse(c);
        return c;
    }
}
