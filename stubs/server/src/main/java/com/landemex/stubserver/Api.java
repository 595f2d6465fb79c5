// Part of the stand-in backend (the real server is not available): every endpoint the app's
// com/landemex/api functions call, written from those callers, their beans and the screens reading them.
package com.landemex.stubserver;

import static com.landemex.stubserver.StubServer.arr;
import static com.landemex.stubserver.StubServer.list;
import static com.landemex.stubserver.StubServer.now;
import static com.landemex.stubserver.StubServer.num;
import static com.landemex.stubserver.StubServer.o;
import static com.landemex.stubserver.StubServer.str;
import static com.landemex.stubserver.StubServer.strings;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.landemex.stubserver.Grading.Grade;
import com.landemex.stubserver.StubServer.Refusal;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

final class Api {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String[] USER_FIELDS = {"token", "authorization", "avatar", "birthday", "disable", "email",
            "fid", "foodGoldNum", "id", "interestIds", "isBind", "nickname", "phone", "phyId", "phyName", "phyType",
            "relationshipType", "sex", "specialType"};
    private static final Map<String, String> RELATIONS = Map.of("1", "父亲", "2", "母亲", "3", "妻子", "4", "丈夫",
            "5", "女儿", "6", "儿子", "99", "其他");
    /** Favourite type codes (index) → content collection and its id key. */
    private static final String[][] KINDS = {{"sports", "id"}, {"foods", "foodId"}, {"recipes", "id"},
            {"questions", "id"}, {"goods", "id"}, {"shops", "id"}, {"lessons", "id"}};
    private static final String[] ORDER_STATES = {"正在揽件", "已揽收", "在途中", "已签收"};
    private static final String OLD = "2024-01-01 00:00:00";

    private final StubServer s;
    private final JsonObject seed;
    private final JsonObject state;

    Api(StubServer s) {
        this.s = s;
        this.seed = s.seed;
        this.state = s.state;
    }

    private void on(String path, StubServer.Handler h) { s.routes.put(path, h); }

    private static Refusal no(String msg) { return new Refusal(1, msg); }

    /** First start: the seed's experts, questions and answers become ordinary stored records. */
    void seedState() {
        for (JsonObject e : seedList("seedUsers")) {
            JsonObject u = newUser(str(e, "id"), str(e, "nickname"), "");
            u.addProperty("avatar", str(e, "avatar"));
            u.addProperty("sex", num(e, "sex"));
        }
        for (JsonObject q : seedList("questions")) add("questions", q.deepCopy());
        for (JsonObject a : seedList("answers")) add("answers", a.deepCopy()).addProperty("read", true);
    }

    void register() {
        account();
        profile();
        health();
        family();
        questions();
        coins();
        favourites();
        content();
        learning();
    }

    // ================================================================ account

    private void account() {
        on("app/sms", r -> {
            String phone = phone(r.str("phone")), type = r.str("type");
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            state.getAsJsonObject("sms").add(phone + ":" + type,
                    o("code", code, "expires", System.currentTimeMillis() + 10 * 60_000L));
            StubServer.rememberCode(phone, code);
            System.out.println("[stub-server] SMS code for " + phone + " (type " + type + "): " + code);
            return new JsonObject();
        });
        on("acc/user/register", r -> {
            String nickname = r.str("nickname"), phone = phone(r.str("phone")), password = r.str("password");
            if (nickname.isEmpty()) throw no("昵称不能为空");
            if (byPhone(phone) != null) throw no("该手机号已注册");
            checkPassword(password);
            checkCode(phone, r.str("code"));
            JsonObject u = newUser(nextId("u"), nickname, phone);
            setPassword(u, password);
            gold(u, 0, rule("registerGold"), "新用户注册奖励", "reg");
            for (JsonObject t : seedList("orders")) {
                JsonObject c = add("orders", t.deepCopy());
                c.addProperty("orderId", nextId("o"));
                c.addProperty("userId", id(u));
                c.addProperty("acceptTime", now());
            }
            return userBean(u);
        });
        on("acc/user/token", r -> {
            String account = r.str("account"), credential = r.str("credential");
            JsonObject u = byPhone(account);
            switch (r.str("loginType")) {
                case "0" -> {
                    if (u == null || str(u, "pw").isEmpty() || !hash(credential, str(u, "salt")).equals(str(u, "pw")))
                        throw no("账号或密码错误");
                }
                case "3" -> {
                    checkCode(account, credential);
                    if (u == null) throw no("该手机号未注册");
                }
                default -> throw no("不支持的登录方式");
            }
            return o("token", issueToken(u));
        });
        on("acc/user/info", r -> userBean(r.user("userId")));
        on("acc/user/password/reset", r -> {
            JsonObject u = byPhone(phone(r.str("phone")));
            if (u == null) throw no("该手机号未注册");
            checkPassword(r.str("password"));
            checkCode(str(u, "phone"), r.str("code"));
            setPassword(u, r.str("password"));
            return List.of();
        });
        on("acc/user/password/reset-by-old", r -> {
            JsonObject u = r.user("userId", "id");
            if (!hash(r.str("password"), str(u, "salt")).equals(str(u, "pw"))) throw no("原密码错误");
            checkPassword(r.str("newPassword"));
            setPassword(u, r.str("newPassword"));
            return "ok";
        });
        StubServer.Handler setPhone = r -> {
            JsonObject u = r.user("id");
            String phone = phone(r.str("phone"));
            JsonObject other = byPhone(phone);
            if (other != null && other != u) throw no("该手机号已被使用");
            checkCode(phone, r.str("code"));
            u.addProperty("phone", phone);
            return "ok";
        };
        on("acc/user/phone/reset", setPhone);
        on("acc/user/we-chat/bind-phone", setPhone);
        on("acc/user/bind-wechat", r -> {
            JsonObject u = r.user("id");
            if (r.str("account").isEmpty()) throw no("微信授权失败");
            u.addProperty("isBind", 1);
            u.addProperty("wechat", r.str("account"));
            return "ok";
        });
        on("acc/user/remove-bind-wechat", r -> {
            JsonObject u = r.user("userId", "id");
            u.addProperty("isBind", 0);
            u.addProperty("wechat", "");
            return "ok";
        });
        // Both app versions call this with the user's own id to delete the account ("注销");
        // other ids remove the caller's favourites of those items.
        on("acc/user/collection/remove", r -> {
            JsonObject me = r.me();
            List<String> ids = r.strings("ids");
            if (ids.contains(id(me))) {
                state.getAsJsonArray("users").remove(me);
                state.getAsJsonObject("tokens").entrySet().removeIf(e -> e.getValue().getAsString().equals(id(me)));
                removeIf("favs", f -> str(f, "userId").equals(id(me)));
            } else {
                removeIf("favs", f -> str(f, "userId").equals(id(me)) && ids.contains(str(f, "itemId")));
            }
            return List.of();
        });
        on("common/oss/upload", r -> {
            JsonObject me = r.me();
            if (r.file == null || r.file.length == 0) throw no("请选择文件");
            if (r.file.length > 10 << 20) throw no("文件不能超过10M");
            String lower = r.fileName == null ? "" : r.fileName.toLowerCase();
            String ext = lower.matches(".*\\.(png|jpg|jpeg|gif|webp)") ? lower.substring(lower.lastIndexOf('.')) : ".png";
            String name = nextId("up") + ext;
            Files.createDirectories(s.uploadDir);
            Files.write(s.uploadDir.resolve(name), r.file);
            add("uploads", o("name", name, "userId", id(me), "crtTime", now()));
            return List.of(r.base + "/files/" + name);
        });
    }

    // ================================================================ profile

    private void profile() {
        on("acc/user/update-basic", r -> {
            JsonObject u = r.user("id");
            setSex(u, r.str("sex"));
            if (!r.str("birthday").isEmpty()) u.addProperty("birthday", r.str("birthday"));
            return List.of();
        });
        on("acc/user/update-basicAge", r -> {
            JsonObject u = r.user("id");
            if (!r.str("nickname").isEmpty()) u.addProperty("nickname", r.str("nickname"));
            if (!r.str("birthday").isEmpty()) u.addProperty("birthday", r.str("birthday"));
            if (!r.str("avatarUrl").isEmpty()) u.addProperty("avatar", r.str("avatarUrl"));
            if (r.body.has("interestIds")) u.addProperty("interestIds", String.join(",", r.strings("interestIds")));
            setSex(u, r.str("sex"));
            return List.of();
        });
        on("acc/user/update-attribute", r -> {
            JsonObject u = r.user("userId", "id");
            if (r.body.has("phyId")) {
                JsonObject p = byKey(seedList("constitutions"), "id", r.str("phyId"));
                if (p == null) throw no("体质不存在");
                u.addProperty("phyId", str(p, "id"));
                u.addProperty("phyName", str(p, "name"));
                u.addProperty("phyType", num(p, "id"));
            }
            if (r.body.has("disease")) {
                List<String> ids = r.strings("disease");
                for (String d : ids) if (byKey(seedList("diseases"), "id", d) == null) throw no("病症不存在");
                u.add("diseases", arr(ids));
            }
            if (r.body.has("specialType")) {
                int t = num(r.body, "specialType");
                if (crowd(t) == null) throw no("人群不存在");
                u.addProperty("specialType", t);
            }
            return List.of();
        });
        on("acc/user/phy-list", r -> seedList("constitutions"));
        on("acc/user/attribute-info", r -> {
            JsonObject u = r.user("userId", "id");
            return o("avatar", str(u, "avatar"), "chronicDisease", diseases(u, "1"), "id", id(u),
                    "nickname", str(u, "nickname"), "normalDisease", diseases(u, "2"), "phyId", str(u, "phyId"),
                    "sex", num(u, "sex"), "specialType", num(u, "specialType"), "specialTypeName", crowdName(u));
        });
        on("acc/user/dis-list", r -> o("chronicDisease", diseaseList("1"), "normalDisease", diseaseList("2")));
        on("app/disease/get/detail", r -> {
            JsonObject d = byKey(seedList("diseases"), "id", r.str("id"));
            return d == null ? List.of() : d.get("detail");
        });
        on("app/people/allPeople", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : seedList("crowds")) l.add(o("peopleId", num(c, "peopleId"), "peopleName", str(c, "peopleName")));
            return l;
        });
        on("app/interest/interestList", r -> seedList("interests"));
        on("app/healthRecords", r -> {
            JsonObject u = r.user("userId", "id");
            List<JsonObject> vos = new ArrayList<>();
            String[][] kinds = {{"bp", "血压", "mmHg"}, {"sp", "血氧", "%"}, {"bs", "血糖", "mmol/L"},
                    {"bio", "血脂", "mmol/L"}, {"bt", "体温", "℃"}};
            for (String[] k : kinds) {
                List<JsonObject> l = readings(u, k[0]);
                if (l.isEmpty()) continue;
                JsonObject m = l.get(0);
                String v = switch (k[0]) {
                    case "bp" -> num(m, "high") + "/" + num(m, "low");
                    case "sp" -> fmt(m.get("oxygen").getAsDouble());
                    case "bs" -> fmt(m.get("sugar").getAsDouble());
                    default -> str(m, "value");
                };
                vos.add(o("meaTime", str(m, "meaTime"), "result", str(m, "resultName"), "title", k[1], "unit", k[2], "value", v));
            }
            return o("healthVos", vos, "renqun", crowdName(u), "changjianbing", diseaseNames(u, "2"),
                    "manbing", diseaseNames(u, "1"), "tizhi", str(u, "phyName"));
        });
    }

    // ================================================================ health readings

    private void health() {
        on("hmt/insert-bp", r -> {
            double high = range(r.number("high"), 40, 300), low = range(r.number("low"), 20, 200);
            double rate = range(r.number("heartRate"), 20, 250);
            if (low >= high) throw badReading("舒张压应低于收缩压");
            return reading(r, "bp", Grading.bp(high, low), "high", (int) Math.round(high), "low", (int) Math.round(low),
                    "heartRate", (int) Math.round(rate));
        });
        on("hmt/insert-sp", r -> {
            double ox = range(r.number("oxygen"), 50, 100);
            return reading(r, "sp", Grading.sp(ox), "oxygen", ox, "heartRate", 0.0);
        });
        on("hmt/insert-bs", r -> {
            double sugar = range(r.number("sugar"), 0.5, 40);
            int slot = num(r.body, "timeType");
            if (r.str("timeType").isEmpty() || slot < 0 || slot > 7) throw badReading("请选择输入类型");
            return reading(r, "bs", Grading.bs(sugar, slot), "sugar", sugar, "timeType", slot);
        });
        on("hmt/insert-bio", r -> {
            double v = range(r.number("value"), 0.01, 30);
            JsonObject kind = byKey(seedList("lipidTypes"), "dictValue", r.str("type"));
            Grade g = Grading.bio(num(r.body, "type"), v);
            if (kind == null || g == null) throw badReading("请选择输入类型");
            return reading(r, "bio", g, "type", num(kind, "dictValue"), "typeName", str(kind, "dictLabel"), "value", fmt(v));
        });
        on("hmt/insert-bt", r -> {
            double t = range(r.number("value"), 30, 45);
            return reading(r, "bt", Grading.bt(t), "type", 0, "typeName", "体温", "value", fmt(t));
        });
        for (String kind : new String[] {"bp", "sp", "bio", "bt"}) on("hmt/list-" + kind, r -> r.page(readings(r.user("id"), kind)));
        // Blood sugar comes as a day grid: newest day first, 8 entries per day indexed by timeType
        // (sugar null where nothing was measured; the latest reading of a slot wins).
        on("hmt/list-bs", r -> {
            JsonObject u = r.user("id");
            Map<String, JsonObject[]> days = new TreeMap<>(Comparator.reverseOrder());
            List<JsonObject> all = readings(u, "bs");
            Collections.reverse(all);
            for (JsonObject m : all) days.computeIfAbsent(str(m, "meaTime").substring(0, 10), d -> new JsonObject[8])[num(m, "timeType")] = m;
            List<JsonObject> rows = new ArrayList<>();
            days.forEach((day, slots) -> {
                JsonArray l = new JsonArray();
                for (int i = 0; i < 8; i++) {
                    l.add(slots[i] != null ? slots[i] : o("crtTime", "", "deleted", 0, "deviceType", 0, "id", "", "meaTime", "",
                            "result", 0, "resultName", "", "sugar", null, "terminal", 0, "timeType", i, "userId", id(u)));
                }
                rows.add(o("day", day, "hmtDetBsList", l));
            });
            return r.page(rows);
        });
        on("hmt/type-bio", r -> seedList("lipidTypes"));
        on("hmt/get-sug", r -> {
            JsonArray a = seed.getAsJsonObject("advice").getAsJsonArray(r.str("title"));
            int i = num(r.body, "result");
            if (a == null || i < 0 || i >= a.size()) throw no("暂无建议");
            return o("suggest", a.get(i).getAsString());
        });
    }

    /**
     * A refused reading. The app's converter hands codes below 500 back to the caller as a null
     * result, and the input screen would open that as a graded reading; 500 and up end the request.
     */
    private static Refusal badReading(String msg) { return new Refusal(500, msg); }

    private static double range(double v, double min, double max) {
        if (v < min || v > max) throw badReading("数值超出范围，请检查后重新输入");
        return v;
    }

    /** Stores a reading of the body's user (user_id) in the shape its list bean has; answers the grade. */
    private int reading(Req r, String kind, Grade g, Object... values) {
        JsonObject u = r.user("user_id", "userId");
        String t = now();
        JsonObject m = o("id", nextId("m"), "kind", kind, "userId", id(u), "crtTime", t, "meaTime", t, "deleted", 0,
                "deviceType", num(r.body, "deviceType"), "terminal", num(r.body, "terminal"),
                "result", g.result(), "resultName", g.name());
        if (kind.equals("sp")) m.addProperty("deviceType", String.valueOf(num(r.body, "deviceType")));
        o(values).entrySet().forEach(e -> m.add(e.getKey(), e.getValue()));
        add("hmt", m);
        return g.result();
    }

    /** A user's readings of one kind, newest first. */
    private List<JsonObject> readings(JsonObject u, String kind) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : col("hmt")) {
            if (str(m, "kind").equals(kind) && str(m, "userId").equals(id(u))) {
                JsonObject c = m.deepCopy();
                c.remove("kind");
                l.add(c);
            }
        }
        Collections.reverse(l);
        return l;
    }

    // ================================================================ family

    private void family() {
        on("acc/family/list", r -> {
            JsonObject me = r.me();
            String key = !r.str("fid").isEmpty() ? r.str("fid") : !r.str("id").isEmpty() ? r.str("id") : household(me);
            JsonObject head = findUser(s, key);
            if (head == null) throw no("家庭不存在");
            String hh = household(head);
            if (!hh.equals(household(me))) throw new Refusal(403, "无权查看该家庭");
            head = findUser(s, hh);
            List<JsonObject> rows = new ArrayList<>();
            if (head != null) rows.add(familyBean(head, true));
            for (JsonObject u : col("users")) if (str(u, "fid").equals(hh)) rows.add(familyBean(u, false));
            return rows;
        });
        // A phone of an existing account sends that user an invitation; otherwise the member
        // becomes a user record of the household (own id and token, so the app can switch to it).
        on("acc/user/add-family", r -> {
            JsonObject me = r.me();
            String hh = r.str("id").isEmpty() ? household(me) : household(r.user("id"));
            String nickname = r.str("nickname"), sex = r.str("gender"), rel = r.str("relation"), phone = r.str("phone");
            if (nickname.isEmpty()) throw no("请输入家庭成员名称");
            if (!sex.equals("1") && !sex.equals("2")) throw no("请选择家庭成员性别");
            if (!RELATIONS.containsKey(rel)) throw no("请选择家庭成员关系");
            if (!phone.isEmpty()) phone(phone);
            JsonObject other = byPhone(phone);
            if (other != null) {
                if (household(other).equals(hh)) throw no("该成员已在家庭中");
                JsonObject inv = add("invites", o("id", nextId("iv"), "household", hh, "relation", rel,
                        "fromUserId", id(me), "toUserId", id(other), "status", 2, "crtTime", now()));
                message(other, 1, "家庭邀请", str(me, "nickname") + "邀请你加入家庭，关系：" + RELATIONS.get(rel), str(inv, "id"), 2);
                return List.of();
            }
            JsonObject u = newUser(nextId("u"), nickname, phone);
            u.addProperty("avatar", r.str("url").isEmpty() ? str(seed, "defaultAvatar") : r.str("url"));
            u.addProperty("sex", Integer.parseInt(sex));
            if (!r.str("birthday").isEmpty()) u.addProperty("birthday", r.str("birthday"));
            u.addProperty("fid", hh);
            u.addProperty("relationshipType", Integer.parseInt(rel));
            issueToken(u);
            return List.of(id(u));
        });
        on("user/family/assent", r -> {
            JsonObject me = r.me();
            JsonObject inv = byKey(col("invites"), "id", r.str("id"));
            if (inv == null || !str(inv, "toUserId").equals(id(me))) throw no("邀请不存在");
            if (num(inv, "status") != 2) throw no("该邀请已处理");
            int status = r.str("type").equals("1") ? 1 : 0;
            inv.addProperty("status", status);
            if (status == 1) {
                me.addProperty("fid", str(inv, "household"));
                me.addProperty("relationshipType", num(inv, "relation"));
            }
            for (JsonObject m : col("messages")) if (str(m, "familyId").equals(str(inv, "id"))) m.addProperty("familyStatus", status);
            return systemMessages(me);
        });
    }

    private JsonObject familyBean(JsonObject u, boolean head) {
        int rel = head ? 0 : num(u, "relationshipType");
        return o("avatar", str(u, "avatar"), "chronicDisease", diseases(u, "1"), "fid", str(u, "fid"), "id", id(u),
                "nickname", str(u, "nickname"), "normalDisease", diseases(u, "2"), "phyId", str(u, "phyId"),
                "relationshipType", rel, "relationshipTypeName", head ? "户主" : RELATIONS.getOrDefault(String.valueOf(rel), "其他"),
                "phone", str(u, "phone"), "sex", num(u, "sex"), "specialName", crowdName(u),
                "specialType", num(u, "specialType"), "phyName", str(u, "phyName"));
    }

    // ================================================================ questions, answers, messages

    private void questions() {
        on("app/question/select/all/label", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject lb : seedList("labels")) {
                long n = col("questions").stream().filter(q -> strings(q, "labelIds").contains(str(lb, "id"))).count();
                l.add(o("contactNum", n, "crtTime", OLD, "deleted", 0, "id", str(lb, "id"), "label", str(lb, "label"), "updTime", OLD));
            }
            return l;
        });
        on("app/question/select/question/by/time", r -> {
            List<String> labels = r.strings("labelIds");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject q : newest(col("questions"))) {
                if (!labels.isEmpty() && Collections.disjoint(labels, strings(q, "labelIds"))) continue;
                JsonObject w = who(str(q, "userId"));
                l.add(o("answerNum", answers(q).size(), "avatar", str(w, "avatar"), "collectNum", favCount(id(q)),
                        "content", str(q, "content"), "crtTime", str(q, "crtTime"), "description", str(q, "description"),
                        "id", id(q), "label", String.join(",", labelNames(q)), "nickName", str(w, "nickname"),
                        "picture", str(q, "picture"), "userId", str(q, "userId")));
            }
            return r.page(l);
        });
        on("app/question/get/question/detail", r -> {
            JsonObject q = question(r.str("questionId"));
            JsonObject w = who(str(q, "userId"));
            int favs = favCount(id(q));
            return o("accUserQuestion", o("answerNum", answers(q).size(), "collectionNum", favs, "content", str(q, "content"),
                    "crtTime", str(q, "crtTime"), "description", str(q, "description"), "id", id(q),
                    "picture", str(q, "picture"), "userId", str(q, "userId")),
                    "avatar", str(w, "avatar"), "collectNum", favs, "labelList", labelNames(q), "nickName", str(w, "nickname"));
        });
        on("app/question/select/answer/by/id", r -> {
            List<JsonObject> l = new ArrayList<>();
            List<JsonObject> all = answers(question(r.str("questionId")));
            all.sort(Comparator.comparingInt((JsonObject a) -> -num(a, "toped")));
            for (JsonObject a : all) {
                JsonObject w = who(str(a, "userId"));
                l.add(o("avatar", str(w, "avatar"), "content", str(a, "content"), "crtTime", str(a, "crtTime"), "id", id(a),
                        "nickname", str(w, "nickname"), "picture", str(a, "picture"), "toped", num(a, "toped"), "userId", str(a, "userId")));
            }
            return r.page(l);
        });
        on("app/question/write/question", r -> {
            JsonObject u = r.user("userId");
            List<String> labels = r.strings("labelId");
            if (r.str("content").isEmpty()) throw no("请输入问题标题");
            if (labels.isEmpty() || labels.size() > 3) throw no("请选择1-3个标签");
            for (String l : labels) if (byKey(seedList("labels"), "id", l) == null) throw no("标签不存在");
            JsonObject q = add("questions", o("id", nextId("q"), "userId", id(u), "content", r.str("content"),
                    "description", r.str("description"), "labelIds", labels, "picture", r.str("picture"), "crtTime", now()));
            return List.of(id(q));
        });
        // An answer to someone else's question earns gold once per question and becomes an
        // unread interaction message for the asker.
        on("app/question/write/answer", r -> {
            JsonObject u = r.user("userId");
            JsonObject q = question(r.str("questionId"));
            if (r.str("content").isEmpty()) throw no("回答内容不能为空");
            boolean own = str(q, "userId").equals(id(u));
            boolean first = answers(q).stream().noneMatch(a -> str(a, "userId").equals(id(u)));
            JsonObject a = add("answers", o("id", nextId("a"), "questionId", id(q), "userId", id(u), "content", r.str("content"),
                    "picture", r.str("picture"), "toped", 0, "crtTime", now(), "read", own));
            if (!own && first) gold(u, 0, rule("answerGold"), "回答问题奖励", "qa");
            return o("avatar", str(u, "avatar"), "content", str(a, "content"), "crtTime", str(a, "crtTime"), "id", id(a),
                    "nickname", str(u, "nickname"), "userId", id(u));
        });
        // type "0" (messages): sign 0 = replies to my questions (reading marks them read), 1 = my answers.
        // type "1" (Q&A earnings): sign 0 = my questions, 1 = my answers.
        on("app/question/my/question/answer", r -> {
            JsonObject u = r.user("userId");
            List<JsonObject> rows = new ArrayList<>();
            if (r.str("sign").equals("1")) {
                for (JsonObject a : newest(col("answers"))) {
                    JsonObject q = byKey(col("questions"), "id", str(a, "questionId"));
                    if (q != null && str(a, "userId").equals(id(u))) rows.add(qaRow(q, a, who(str(q, "userId"))));
                }
            } else if (r.str("type").equals("1")) {
                for (JsonObject q : newest(col("questions"))) if (str(q, "userId").equals(id(u))) rows.add(qaRow(q, null, u));
            } else {
                List<JsonObject> page = r.page(replies(u));
                for (JsonObject a : page) {
                    a.addProperty("read", true);
                    rows.add(qaRow(byKey(col("questions"), "id", str(a, "questionId")), a, who(str(a, "userId"))));
                }
                return rows;
            }
            return r.page(rows);
        });
        on("acc/user/gold/record/question-answer/gains", r -> {
            JsonObject u = r.user("userId", "id");
            return String.valueOf(col("gold").stream().filter(g -> str(g, "userId").equals(id(u)) && str(g, "src").equals("qa"))
                    .mapToInt(g -> num(g, "num")).sum());
        });
        on("app/question/get/notice/info", r -> {
            JsonObject u = r.user("userId");
            List<JsonObject> sys = newest(messagesOf(u));
            List<JsonObject> replies = replies(u);
            List<JsonObject> shipped = shipped(u);
            int sysRead = sys.stream().anyMatch(m -> !m.get("read").getAsBoolean()) ? 0 : 1;
            JsonObject last = replies.isEmpty() ? null : replies.get(0);
            return o("readOrNot", replies.stream().anyMatch(a -> !a.get("read").getAsBoolean()) ? 0 : 1,
                    "readOrNotGold", sysRead, "readOrNotGoldHome", sysRead,
                    "content", last == null ? "" : str(who(str(last, "userId")), "nickname") + "回复了你：" + str(last, "content"),
                    "goldInfo", sys.isEmpty() ? "" : str(sys.get(0), "msgContent"),
                    "traceInfo", shipped.isEmpty() ? "" : "订单" + str(shipped.get(0), "orderCode") + "：" + ORDER_STATES[num(shipped.get(0), "state")]);
        });
        on("acc/user/gold/record/push", r -> {
            JsonObject u = r.user("userId");
            List<JsonObject> l = systemMessages(u);
            for (JsonObject m : messagesOf(u)) m.addProperty("read", true);
            return l;
        });
    }

    private JsonObject qaRow(JsonObject q, JsonObject a, JsonObject by) {
        String answer = a == null ? "" : str(a, "content");
        return o("answerNum", answers(q).size(), "avatar", str(by, "avatar"), "collectionNum", favCount(id(q)),
                "content", str(q, "content"), "crtTime", a == null ? str(q, "crtTime") : str(a, "crtTime"),
                "description", str(q, "description"), "id", id(q), "nickName", str(by, "nickname"),
                "replyContent", answer, "replyTime", a == null ? "" : str(a, "crtTime"), "answer", answer,
                "questionTime", str(q, "crtTime"), "questionUserId", str(q, "userId"), "userId", id(by));
    }

    private JsonObject question(String id) {
        JsonObject q = byKey(col("questions"), "id", id);
        if (q == null) throw no("问题不存在");
        return q;
    }

    private List<JsonObject> answers(JsonObject q) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject a : newest(col("answers"))) if (str(a, "questionId").equals(id(q))) l.add(a);
        return l;
    }

    /** Answers by others to the user's questions, newest first. */
    private List<JsonObject> replies(JsonObject u) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject a : newest(col("answers"))) {
            JsonObject q = byKey(col("questions"), "id", str(a, "questionId"));
            if (q != null && str(q, "userId").equals(id(u)) && !str(a, "userId").equals(id(u))) l.add(a);
        }
        return l;
    }

    private List<String> labelNames(JsonObject q) {
        List<String> l = new ArrayList<>();
        for (String id : strings(q, "labelIds")) {
            JsonObject lb = byKey(seedList("labels"), "id", id);
            if (lb != null) l.add(str(lb, "label"));
        }
        return l;
    }

    private List<JsonObject> messagesOf(JsonObject u) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : col("messages")) if (str(m, "userId").equals(id(u))) l.add(m);
        return l;
    }

    private List<JsonObject> systemMessages(JsonObject u) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : newest(messagesOf(u))) {
            l.add(o("msgContent", str(m, "msgContent"), "familyId", str(m, "familyId"), "pushTime", str(m, "pushTime"),
                    "familyStatus", num(m, "familyStatus"), "id", id(m), "msgTitle", str(m, "msgTitle"), "type", num(m, "type")));
        }
        return l;
    }

    private void message(JsonObject u, int type, String title, String content, String familyId, int status) {
        add("messages", o("id", nextId("n"), "userId", id(u), "type", type, "msgTitle", title, "msgContent", content,
                "pushTime", now(), "familyId", familyId, "familyStatus", status, "read", false));
    }

    // ================================================================ coins, coupons, orders

    private void coins() {
        on("acc/user/gold/record/gold/num", r -> myGold(r.user("userId", "id")));
        on("acc/user/gold/record/list", r -> {
            JsonObject u = r.user("userId");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject g : newest(col("gold"))) {
                if (str(g, "userId").equals(id(u))) l.add(o("crtTime", str(g, "crtTime"), "detail", str(g, "detail"), "id", id(g),
                        "num", num(g, "num"), "type", num(g, "type")));
            }
            return r.page(l);
        });
        on("ebm/coupon/info", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : seedList("coupons")) {
                long taken = col("coupons").stream().filter(x -> str(x, "couponId").equals(id(c))).count();
                l.add(o("amount", num(c, "amount"), "code", "", "count", num(c, "count"), "crt_time", OLD,
                        "enable_time", str(c, "start_time"), "end_time", str(c, "end_time"), "id", id(c), "member_level", 0,
                        "min_point", num(c, "min_point"), "name", str(c, "name"), "note", str(c, "note"),
                        "per_limit", num(c, "per_limit"), "platform", 0, "receive_count", taken,
                        "start_time", str(c, "start_time"), "type", 0, "use_type", 0));
            }
            return l;
        });
        // Exchange: the price is the coupon's amount × coinsPerYuan from the seed (the app shows amount*50).
        on("ebm/coupon/get", r -> {
            JsonObject u = r.user("userId", "id");
            JsonObject c = byKey(seedList("coupons"), "id", r.str("couponId"));
            if (c == null) throw no("优惠券不存在");
            int cost = num(c, "amount") * rule("coinsPerYuan");
            if (balance(u) < cost) throw no("食币不足，无法兑换");
            gold(u, 1, cost, "兑换" + str(c, "name"), "coupon");
            add("coupons", o("id", nextId("c"), "userId", id(u), "couponId", id(c), "name", str(c, "name"),
                    "amount", num(c, "amount"), "crtTime", now()));
            return myGold(u);
        });
        on("ebm/order/status-nums", r -> {
            JsonObject u = r.user("userId");
            int[] n = new int[4];
            for (JsonObject od : col("orders")) if (str(od, "userId").equals(id(u)) && num(od, "status") < 4) n[num(od, "status")]++;
            List<JsonObject> l = new ArrayList<>();
            for (int i = 0; i < 4; i++) if (n[i] > 0) l.add(o("nums", n[i], "status", i));
            return l;
        });
        on("ebm/order/logistics/update-info", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject od : shipped(r.user("userId"))) {
                l.add(o("acceptTime", str(od, "acceptTime"), "goods", od.get("goods"), "orderCode", str(od, "orderCode"),
                        "orderId", str(od, "orderId"), "state", str(od, "state")));
            }
            return r.page(l);
        });
    }

    private JsonObject myGold(JsonObject u) {
        long coupons = col("coupons").stream().filter(c -> str(c, "userId").equals(id(u))).count();
        long favs = col("favs").stream().filter(f -> str(f, "userId").equals(id(u))).count();
        return o("couponTotal", coupons, "collectTotal", favs, "goldTotal", balance(u));
    }

    private int balance(JsonObject u) {
        int b = 0;
        for (JsonObject g : col("gold")) if (str(g, "userId").equals(id(u))) b += num(g, "type") == 0 ? num(g, "num") : -num(g, "num");
        return b;
    }

    /** A gold record (type 0 earned, 1 spent) plus the system notice about it. */
    private void gold(JsonObject u, int type, int amount, String detail, String src) {
        add("gold", o("id", nextId("g"), "userId", id(u), "type", type, "num", amount, "detail", detail, "crtTime", now(), "src", src));
        message(u, 0, "食币变动", detail + (type == 0 ? "，获得" : "，消耗") + amount + "食币", "", 0);
    }

    /** Orders on their way or delivered (status 2 待收货, 3 待评价), newest first. */
    private List<JsonObject> shipped(JsonObject u) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject od : newest(col("orders"))) if (str(od, "userId").equals(id(u)) && num(od, "status") >= 2) l.add(od);
        return l;
    }

    private int rule(String name) { return num(seed.getAsJsonObject("rules"), name); }

    // ================================================================ favourites
    // Chosen paths for the app's missing storeApi/storeApi1/cancelStoreApi (same style as collection/check):
    //   acc/user/collection/toggle {userId, id, type} -> ["1"] now collected / ["0"] removed
    //   acc/user/collection/list   {userId, type, domain} -> StoreBean rows (type 6: StoreBean1 rows)
    // Item ids are unique across kinds, so the kind is taken from the item the id names; the type
    // the screens send is not relied on (a lesson is checked with "0" but toggled with "6").

    private void favourites() {
        on("acc/user/collection/check", r -> o("collected", fav(r.user("userId"), r.str("id")) != null ? 1 : 0));
        on("acc/user/collection/toggle", r -> {
            JsonObject u = r.user("userId");
            String item = r.str("id");
            int kind = kindOf(item);
            if (kind < 0) throw no("收藏的内容不存在");
            JsonObject f = fav(u, item);
            if (f != null) {
                state.getAsJsonArray("favs").remove(f);
                return List.of("0");
            }
            add("favs", o("id", nextId("fv"), "userId", id(u), "type", kind, "itemId", item, "crtTime", now()));
            return List.of("1");
        });
        on("acc/user/collection/list", r -> {
            JsonObject u = r.user("userId");
            int kind = num(r.body, "type");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : newest(col("favs"))) {
                if (!str(f, "userId").equals(id(u)) || num(f, "type") != kind) continue;
                JsonObject it = byKey(items(kind), KINDS[kind][1], str(f, "itemId"));
                if (it != null) rows.add(storeRow(kind, it));
            }
            return r.page(rows);
        });
    }

    private JsonObject fav(JsonObject u, String item) {
        for (JsonObject f : col("favs")) if (str(f, "userId").equals(id(u)) && str(f, "itemId").equals(item)) return f;
        return null;
    }

    private int favCount(String item) { return (int) col("favs").stream().filter(f -> str(f, "itemId").equals(item)).count(); }

    private List<JsonObject> items(int kind) { return kind == 3 ? col("questions") : seedList(KINDS[kind][0]); }

    private int kindOf(String item) {
        for (int k = 0; k < KINDS.length; k++) if (!item.isEmpty() && byKey(items(k), KINDS[k][1], item) != null) return k;
        return -1;
    }

    /** A StoreBean with every field set, filled with what the favourites tab of this kind shows. */
    private JsonObject storeRow(int kind, JsonObject it) {
        if (kind == 6) return o("id", id(it), "picture", str(it, "picture"), "title", str(it, "title"), "label", lessonLabel(it));
        JsonObject b = o("diseaseIds", "", "id", "", "labelArg", List.of(), "levelId", "", "phyId", "", "picture", "",
                "sportDescribe", "", "title", "", "url", "", "foodId", "", "image", "", "name", "", "type", kind, "att", "",
                "label", List.of(), "content", "", "status", 0, "price", 0.0, "labels", List.of(), "shopLogo", "", "shopName", "");
        switch (kind) {
            case 0 -> {
                JsonObject sp = sport(it);
                for (String k : new String[] {"id", "title", "picture", "labelArg", "levelId", "phyId", "sportDescribe", "url"}) b.add(k, sp.get(k));
                b.addProperty("diseaseIds", str(sp, "diseaseId"));
            }
            case 1 -> {
                b.addProperty("id", str(it, "foodId"));
                b.addProperty("foodId", str(it, "foodId"));
                b.addProperty("name", str(it, "name"));
                b.addProperty("image", str(it, "image"));
            }
            case 2 -> {
                for (String k : new String[] {"id", "name", "picture", "att"}) b.addProperty(k, str(it, k));
                b.add("label", it.get("label"));
            }
            case 3 -> {
                b.addProperty("id", id(it));
                b.addProperty("content", str(it, "content"));
                b.add("label", arr(labelNames(it)));
            }
            case 4 -> {
                for (String k : new String[] {"id", "name", "url"}) b.addProperty(k, str(it, k));
                b.addProperty("price", it.get("price").getAsDouble());
                b.addProperty("status", 1);
            }
            default -> {
                b.addProperty("id", id(it));
                b.addProperty("name", str(it, "shopName"));
                b.addProperty("shopName", str(it, "shopName"));
                b.addProperty("shopLogo", str(it, "shopLogo"));
            }
        }
        return b;
    }

    // ================================================================ news, banners, guides, food, search

    private void content() {
        on("app/banner/select/picture/message", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject b : seedList("banners")) if (str(b, "type").equals(r.str("type"))) l.add(b);
            return l;
        });
        on("cms/get/page/contentTag", r -> seed.get("newsTags"));
        StubServer.Handler news = r -> {
            String label = r.str("labels"), title = r.str("title");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject n : seedList("news")) {
                if (!label.isEmpty() && !strings(n, "labelList").contains(label)) continue;
                if (!str(n, "title").contains(title)) continue;
                JsonObject c = n.deepCopy();
                c.addProperty("labels", String.join(",", strings(n, "labelList")));
                l.add(c);
            }
            l.sort(Comparator.comparing((JsonObject n) -> str(n, "crtTime")).reversed());
            return r.page(l);
        };
        on("cms/select/all", news);
        on("cms/get/page/content", news);
        on("cms/search", news);
        on("app/comment/add/comment", r -> {
            JsonObject u = r.user("userId");
            if (r.str("content").isEmpty()) throw no("评论内容不能为空");
            if (byKey(seedList("news"), "id", r.str("contentId")) == null) throw no("资讯不存在");
            JsonObject c = add("comments", o("content", r.str("content"), "contentId", r.str("contentId"), "crtTime", now(),
                    "deleted", 0, "id", nextId("cm"), "nickName", str(u, "nickname"), "picture", str(u, "avatar"), "userId", id(u)));
            return c;
        });
        // Guides for the user's crowd or diseases; everything when none matches.
        on("app/dietaryGuid/userDietaryGuid", r -> {
            JsonObject u = r.tokenUser();
            List<JsonObject> mine = new ArrayList<>(), all = new ArrayList<>();
            for (JsonObject g : seedList("guides")) {
                all.add(guide(g));
                if (u != null && (num(g, "peopleId") == num(u, "specialType") || strings(u, "diseases").contains(str(g, "diseaseId"))))
                    mine.add(guide(g));
            }
            return mine.isEmpty() ? all : mine;
        });
        on("app/dietaryGuid/dietaryGuid", r -> {
            List<JsonObject> groups = new ArrayList<>();
            for (JsonObject c : seedList("crowds")) {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject g : seedList("guides")) if (num(g, "peopleId") == num(c, "peopleId")) l.add(guide(g));
                if (!l.isEmpty()) groups.add(o("list", l, "peopleIcon", str(c, "peopleIcon"), "title", str(c, "peopleName")));
            }
            return groups;
        });
        on("app/dietaryGuid/oneDietaryGuid", r -> {
            JsonObject g = byKey(seedList("guides"), "dietaryId", r.str("dietaryId"));
            if (g == null) throw no("指南不存在");
            return guide(g);
        });
        on("hkg/food/food-phys/newList", r -> {
            JsonObject u = r.user("userId", "id");
            List<JsonObject> good = new ArrayList<>(), warn = new ArrayList<>();
            for (JsonObject f : seedList("foods")) {
                if (suits(f, u)) good.add(food(f, 1));
                if (strings(f, "avoid").contains(str(u, "phyId"))) warn.add(food(f, 2));
            }
            if (good.isEmpty()) for (JsonObject f : seedList("foods")) good.add(food(f, 1));
            return o("foodList", r.page(good), "typeTpUrl", "{base}/files/food-top.png", "warnList", warn);
        });
        // threeMeals 0/1/2 = 早餐/午餐/晚餐, anything else = all meals.
        on("cookbook/list-attribute", r -> {
            JsonObject u = r.user("userId", "id");
            int meal = num(r.body, "threeMeals");
            List<JsonObject> good = new ArrayList<>(), all = new ArrayList<>();
            for (JsonObject rc : seedList("recipes")) {
                if (meal >= 0 && meal <= 2 && !str(rc, "att").equals(new String[] {"早餐", "午餐", "晚餐"}[meal])) continue;
                JsonObject row = o("att", str(rc, "att"), "id", id(rc), "label", rc.get("label"), "name", str(rc, "name"), "picture", str(rc, "picture"));
                all.add(row);
                if (suits(rc, u)) good.add(row);
            }
            return r.page(good.isEmpty() ? all : good);
        });
        on("cookbook/get-stm", r -> stm(currentTerm(seedList("solarTerms"), LocalDate.now())));
        on("cookbook/list-stm", r -> {
            JsonObject t = byKey(seedList("solarTerms"), "id", r.str("stmId"));
            if (t == null) throw no("节气不存在");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject rc : seedList("recipes")) {
                if (str(rc, "season").equals(str(t, "season")))
                    l.add(o("id", id(rc), "name", str(rc, "name"), "picture", str(rc, "picture"), "stmName", List.of(str(t, "name"))));
            }
            return r.page(l);
        });
        on("app/hot-search", r -> o("hotWords", seed.get("hotWords")));
        on("app/search", r -> {
            String k = r.str("keyword");
            return o("drugs", found("drugs", "id", "picture", k), "foods", found("foods", "foodId", "image", k),
                    "recipes", found("recipes", "id", "picture", k));
        });
    }

    private List<JsonObject> found(String col, String idKey, String picKey, String keyword) {
        List<JsonObject> l = new ArrayList<>();
        if (keyword.isEmpty()) return l;
        for (JsonObject x : seedList(col)) {
            if (str(x, "name").contains(keyword)) l.add(o("id", str(x, idKey), "name", str(x, "name"), "picture", str(x, picKey)));
        }
        return l;
    }

    /** Suits the user's constitution or one of their diseases (the seed lists both per item). */
    private static boolean suits(JsonObject item, JsonObject u) {
        if (strings(item, "suit").contains(str(u, "phyId"))) return true;
        return !Collections.disjoint(strings(item, "disease"), strings(u, "diseases"));
    }

    private JsonObject food(JsonObject f, int type) {
        List<String> phys = new ArrayList<>(), diseases = new ArrayList<>();
        for (String p : strings(f, "suit")) phys.add(str(byKey(seedList("constitutions"), "id", p), "name"));
        for (String d : strings(f, "disease")) diseases.add(str(byKey(seedList("diseases"), "id", d), "name"));
        return o("foodId", str(f, "foodId"), "image", str(f, "image"), "linkProductId", str(f, "linkProductId"),
                "name", str(f, "name"), "phyName", String.join(",", phys), "type", type, "unit", str(f, "unit"),
                "diseaseNameList", diseases, "weight", f.get("weight").getAsDouble());
    }

    private JsonObject guide(JsonObject g) {
        List<JsonObject> books = new ArrayList<>();
        for (String id : strings(g, "cookbooks")) {
            JsonObject rc = byKey(seedList("recipes"), "id", id);
            if (rc == null) continue;
            books.add(o("cookMethod", str(rc, "cookMethod"), "crtTime", OLD, "deleted", 0, "dietaryIds", str(g, "dietaryId"),
                    "foodMaterial", str(rc, "foodMaterial"), "function", str(rc, "function"), "id", id(rc),
                    "name", str(rc, "name"), "picture", str(rc, "picture"), "status", 1, "updTime", OLD));
        }
        JsonObject c = crowd(num(g, "peopleId"));
        return o("createTime", OLD, "background", str(g, "background"), "creater", "admin", "dietaryIcon", str(g, "dietaryIcon"),
                "dietaryId", num(g, "dietaryId"), "dietaryName", str(g, "dietaryName"), "dietaryStatus", "1", "dietaryType", "1",
                "directUrl", "", "peopleId", num(g, "peopleId"), "peopleName", c == null ? "" : str(c, "peopleName"),
                "performance", str(g, "performance"), "cookbooks", books, "twoName", str(g, "twoName"));
    }

    /** The solar term in force on the given day: the last one (by MM-dd start) that has begun. */
    static JsonObject currentTerm(List<JsonObject> terms, LocalDate day) {
        List<JsonObject> sorted = new ArrayList<>(terms);
        sorted.sort(Comparator.comparing((JsonObject t) -> str(t, "start")));
        String md = day.format(DateTimeFormatter.ofPattern("MM-dd"));
        JsonObject cur = sorted.get(sorted.size() - 1);
        for (JsonObject t : sorted) if (str(t, "start").compareTo(md) <= 0) cur = t;
        return cur;
    }

    private JsonObject stm(JsonObject t) {
        List<JsonObject> sorted = new ArrayList<>(seedList("solarTerms"));
        sorted.sort(Comparator.comparing((JsonObject x) -> str(x, "start")));
        JsonObject next = sorted.get((sorted.indexOf(t) + 1) % sorted.size());
        LocalDate end = LocalDate.parse("2001-" + str(next, "start")).minusDays(1);
        return o("able", str(t, "able"), "content", str(t, "content"), "crtTime", OLD, "crtUser", "admin", "deleted", 0,
                "disable", str(t, "disable"), "endDate", end.format(DateTimeFormatter.ofPattern("MM-dd")), "id", id(t),
                "name", str(t, "name"), "startDate", str(t, "start"), "title", str(t, "name") + "养生",
                "tpurl", "{base}/files/stm-" + id(t) + ".png", "updTime", OLD);
    }

    // ================================================================ lessons (讲堂) and sport videos

    private void learning() {
        on("app/health/searchCondition", r -> List.of(group("体质", "constitutions"), group("人群", "crowds"),
                group("病症", "diseases"), group("调养", "cares")));
        on("app/sport/searchCondition", r -> List.of(group("体质", "constitutions"), group("人群", "crowds"),
                group("理疗", "therapies"), group("病症", "diseases")));
        on("app/health/health/lession", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : seedList("lessons")) if (filtered(x, r) && str(x, "title").contains(r.str("title"))) l.add(lesson(x));
            return r.page(l);
        });
        on("app/health/get/detail", r -> lesson(item("lessons", r.str("id"))));
        on("app/health/press/number", r -> {
            JsonObject x = item("lessons", r.str("id"));
            if (!like("h", id(x), r.user("userId"))) throw no("已经点过赞了");
            return num(lesson(x), "pressNumber");
        });
        on("app/health/get/three/msg", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : seedList("lessons")) {
                JsonObject le = lesson(x);
                l.add(o("amount", num(le, "playNumber"), "crtTime", str(le, "crtTime"), "crtUser", "admin", "deleted", 0,
                        "diseaseId", String.join(",", strings(x, "disease")), "id", id(le), "label", str(le, "label"),
                        "labelArg", x.get("labels"), "likeNum", num(le, "pressNumber"), "picture", str(le, "picture"),
                        "playNumber", num(le, "playNumber"), "sportDescribe", str(le, "lessionDescribe"), "title", str(le, "title"),
                        "updTime", str(le, "updTime"), "updUser", "admin", "url", str(le, "url")));
            }
            l.sort(Comparator.comparingInt((JsonObject x) -> -num(x, "playNumber")));
            return l.subList(0, Math.min(3, l.size()));
        });
        on("app/sport/pageList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : seedList("sports")) if (filtered(x, r)) l.add(sport(x));
            return r.page(l);
        });
        on("app/sport/list", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : seedList("sports")) if (str(x, "title").contains(r.str("keyWord"))) l.add(sport(x));
            return r.page(l);
        });
        on("app/sport/detail", r -> sport(item("sports", r.str("id"))));
        on("app/sport/like", r -> {
            JsonObject x = item("sports", r.str("otherId"));
            if (!like("s", id(x), r.user("id"))) throw no("已经点过赞了");
            return num(sport(x), "likeNum");
        });
    }

    private JsonObject group(String title, String col) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject x : seedList(col)) {
            if (col.equals("crowds")) {
                if (!str(x, "peopleName").equals("都不是")) l.add(o("id", str(x, "peopleId"), "name", str(x, "peopleName")));
            } else {
                l.add(o("id", id(x), "name", str(x, "name")));
            }
        }
        return o("list", l, "title", title);
    }

    /** The search filters phyId/peopleId/careId/diseaseId: empty means any, else the item must list the value. */
    private static boolean filtered(JsonObject x, Req r) {
        String[][] f = {{"phyId", "phy"}, {"peopleId", "people"}, {"careId", "care"}, {"diseaseId", "disease"}};
        for (String[] p : f) if (!r.str(p[0]).isEmpty() && !strings(x, p[1]).contains(r.str(p[0]))) return false;
        return true;
    }

    private JsonObject item(String col, String id) {
        JsonObject x = byKey(seedList(col), "id", id);
        if (x == null) throw no("内容不存在");
        return x;
    }

    private static String lessonLabel(JsonObject x) { return "[" + String.join(",", strings(x, "labels")) + "]"; }

    /** LearnInfoBean / HealthInfoBean of a seeded lesson; the like count adds the users' likes. */
    private JsonObject lesson(JsonObject x) {
        return o("crtTime", str(x, "crtTime"), "crtUser", "admin", "deleted", 0, "id", id(x), "label", lessonLabel(x),
                "lessionDescribe", str(x, "lessionDescribe"), "picture", str(x, "picture"), "playNumber", num(x, "playNumber"),
                "pressNumber", num(x, "pressNumber") + likes("h", id(x)), "title", str(x, "title"), "updTime", str(x, "crtTime"),
                "updUser", "admin", "url", "{base}/pages/" + id(x));
    }

    /** SportBean and SportInfoBean fields of a seeded sport video. */
    private JsonObject sport(JsonObject x) {
        List<String> labels = strings(x, "labels"), phys = strings(x, "phy");
        return o("diseaseIds", strings(x, "disease"), "id", id(x), "labelArg", labels, "labelName", String.join(",", labels),
                "levelId", str(x, "levelId"), "phyId", phys.isEmpty() ? "" : phys.get(0), "picture", str(x, "picture"),
                "sportDescribe", str(x, "sportDescribe"), "title", str(x, "title"), "url", "{base}/pages/" + id(x),
                "amount", num(x, "playNumber"), "crtTime", str(x, "crtTime"), "crtUser", "admin", "deleted", 0,
                "diseaseId", String.join(",", strings(x, "disease")), "label", String.join(",", labels),
                "likeNum", num(x, "likeNum") + likes("s", id(x)), "playNumber", num(x, "playNumber"),
                "updTime", str(x, "crtTime"), "updUser", "admin");
    }

    /** Records a like once per user and item; false when the user already liked it. */
    private boolean like(String kind, String item, JsonObject u) {
        String key = kind + ":" + item + ":" + id(u);
        for (JsonElement e : state.getAsJsonArray("likes")) if (e.getAsString().equals(key)) return false;
        state.getAsJsonArray("likes").add(key);
        return true;
    }

    private int likes(String kind, String item) {
        int n = 0;
        for (JsonElement e : state.getAsJsonArray("likes")) if (e.getAsString().startsWith(kind + ":" + item + ":")) n++;
        return n;
    }

    // ================================================================ users

    static JsonObject findUser(StubServer s, String id) {
        return id.isEmpty() ? null : byKey(list(s.state.getAsJsonArray("users")), "id", id);
    }

    /** The household a user belongs to: its householder's id. */
    static String household(JsonObject u) { return str(u, "fid").isEmpty() ? str(u, "id") : str(u, "fid"); }

    private JsonObject byPhone(String phone) { return phone.isEmpty() ? null : byKey(col("users"), "phone", phone); }

    /** A user, or a stand-in for one whose account is gone (their questions and answers stay). */
    private JsonObject who(String id) {
        JsonObject u = findUser(s, id);
        return u != null ? u : o("id", id, "nickname", "已注销用户", "avatar", str(seed, "defaultAvatar"));
    }

    /** New users start with sex 0, birthday null, no constitution and no interests: the app then runs its onboarding. */
    private JsonObject newUser(String id, String nickname, String phone) {
        return add("users", o("id", id, "authorization", "", "avatar", str(seed, "defaultAvatar"), "birthday", null,
                "disable", 0, "email", "", "fid", "", "interestIds", "", "isBind", 0, "nickname", nickname, "phone", phone,
                "phyId", "", "phyName", "", "phyType", 0, "relationshipType", 0, "sex", 0, "specialType", 0,
                "diseases", List.of(), "wechat", "", "pw", "", "salt", "", "crtTime", now()));
    }

    private JsonObject userBean(JsonObject u) {
        JsonObject b = new JsonObject();
        for (String f : USER_FIELDS) b.add(f, u.get(f));
        b.addProperty("token", str(u, "authorization"));
        b.addProperty("foodGoldNum", balance(u));
        return b;
    }

    private String issueToken(JsonObject u) {
        String t = hex(24);
        state.getAsJsonObject("tokens").addProperty(t, id(u));
        u.addProperty("authorization", t);
        return t;
    }

    private static void setSex(JsonObject u, String sex) {
        if (sex.equals("1") || sex.equals("2")) u.addProperty("sex", Integer.parseInt(sex));
    }

    private static String phone(String p) {
        if (!p.matches("1\\d{10}")) throw no("请输入正确的手机号");
        return p;
    }

    private static void checkPassword(String pw) {
        if (!pw.matches("[A-Za-z0-9]{6,15}")) throw no("密码必须是6-15位字母数字组合");
    }

    private static void setPassword(JsonObject u, String pw) {
        String salt = hex(16);
        u.addProperty("salt", salt);
        u.addProperty("pw", hash(pw, salt));
    }

    static String hash(String pw, String salt) {
        try {
            PBEKeySpec spec = new PBEKeySpec(pw.toCharArray(), salt.getBytes(StandardCharsets.UTF_8), 10_000, 256);
            return HexFormat.of().formatHex(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    /** Accepts a live code issued to this phone (any SMS type) and uses it up; refuses anything else. */
    private void checkCode(String phone, String code) {
        JsonObject sms = state.getAsJsonObject("sms");
        for (String k : new ArrayList<>(sms.keySet())) {
            JsonObject c = sms.getAsJsonObject(k);
            if (c.get("expires").getAsLong() < System.currentTimeMillis()) {
                sms.remove(k);
            } else if (k.startsWith(phone + ":") && !code.isEmpty() && code.equals(str(c, "code"))) {
                sms.remove(k);
                return;
            }
        }
        throw no("验证码错误或已过期");
    }

    private List<JsonObject> diseases(JsonObject u, String type) {
        List<JsonObject> l = new ArrayList<>();
        for (String id : strings(u, "diseases")) {
            JsonObject d = byKey(seedList("diseases"), "id", id);
            if (d != null && str(d, "type").equals(type)) l.add(o("id", id, "name", str(d, "name"), "type", type));
        }
        return l;
    }

    private String diseaseNames(JsonObject u, String type) {
        List<String> l = new ArrayList<>();
        for (JsonObject d : diseases(u, type)) l.add(str(d, "name"));
        return String.join(",", l);
    }

    private List<JsonObject> diseaseList(String type) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject d : seedList("diseases")) if (str(d, "type").equals(type)) l.add(o("id", id(d), "name", str(d, "name"), "type", type));
        return l;
    }

    private JsonObject crowd(int id) { return byKey(seedList("crowds"), "peopleId", String.valueOf(id)); }

    private String crowdName(JsonObject u) {
        JsonObject c = num(u, "specialType") == 0 ? null : crowd(num(u, "specialType"));
        return c == null ? "" : str(c, "peopleName");
    }

    // ================================================================ store helpers

    private List<JsonObject> col(String name) { return list(state.getAsJsonArray(name)); }

    private List<JsonObject> seedList(String name) { return list(seed.getAsJsonArray(name)); }

    private JsonObject add(String col, JsonObject o) {
        state.getAsJsonArray(col).add(o);
        return o;
    }

    private void removeIf(String col, Predicate<JsonObject> p) {
        for (Iterator<JsonElement> it = state.getAsJsonArray(col).iterator(); it.hasNext(); ) if (p.test(it.next().getAsJsonObject())) it.remove();
    }

    private String nextId(String prefix) {
        int n = state.get("seq").getAsInt() + 1;
        state.addProperty("seq", n);
        return prefix + n;
    }

    private static List<JsonObject> newest(List<JsonObject> l) {
        List<JsonObject> c = new ArrayList<>(l);
        Collections.reverse(c);
        return c;
    }

    static JsonObject byKey(List<JsonObject> l, String k, String v) {
        for (JsonObject o : l) if (str(o, k).equals(v)) return o;
        return null;
    }

    private static String id(JsonObject o) { return str(o, "id"); }

    private static String fmt(double d) { return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString(); }
}
