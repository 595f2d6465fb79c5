package com.landemex.stubserver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The rules the server computes, over HTTP as the app calls them. */
public class StubServerTest {
    private final HttpClient client = HttpClient.newHttpClient();
    private Path stateFile;
    private StubServer server;

    @Before
    public void start() throws Exception {
        stateFile = Files.createTempDirectory("stub-state").resolve("state.json");
        server = StubServer.start(0, stateFile);
    }

    @After
    public void stop() {
        server.stop();
    }

    // ------------------------------------------------------------ account

    @Test
    public void smsCodeIsCheckedAndUsedOnce() throws Exception {
        call("app/sms", null, "{\"phone\":\"13800000001\",\"type\":\"0\"}");
        String code = StubServer.lastCode("13800000001");
        String wrong = code.equals("000000") ? "111111" : "000000";
        String body = "{\"nickname\":\"小张\",\"phone\":\"13800000001\",\"password\":\"abc123\",\"code\":\"%s\"}";
        assertEquals("验证码错误或已过期", refusal(call("acc/user/register", null, String.format(body, wrong)), 1));
        assertEquals(0, call("acc/user/register", null, String.format(body, code)).get("code").getAsInt());
        // used up
        assertEquals(1, call("acc/user/token", null, login("13800000001", code, 3)).get("code").getAsInt());
        // expired
        call("app/sms", null, "{\"phone\":\"13800000001\",\"type\":\"1\"}");
        server.state.getAsJsonObject("sms").getAsJsonObject("13800000001:1").addProperty("expires", 0);
        assertEquals(1, call("acc/user/token", null, login("13800000001", StubServer.lastCode("13800000001"), 3)).get("code").getAsInt());
    }

    @Test
    public void loginNeedsTheRightPasswordAndNeverSignsInOtherwise() throws Exception {
        signUp("13800000002");
        assertEquals("账号或密码错误", refusal(call("acc/user/token", null, login("13800000002", "wrong1", 0)), 1));
        assertEquals("不支持的登录方式", refusal(call("acc/user/token", null, login("13800000002", "", 2)), 1));
        call("app/sms", null, "{\"phone\":\"13800000002\",\"type\":\"1\"}");
        String token = obj(call("acc/user/token", null, login("13800000002", StubServer.lastCode("13800000002"), 3))).get("token").getAsString();
        assertEquals("13800000002", obj(call("acc/user/info", token, "")).get("phone").getAsString());
    }

    @Test
    public void theTokenNamesTheUserAndOtherHouseholdsAreClosed() throws Exception {
        String a = signUp("13800000003"), b = signUp("13800000004");
        JsonObject me = obj(call("acc/user/info", a, ""));
        assertEquals(0, me.get("sex").getAsInt());
        assertTrue(me.get("birthday").isJsonNull());
        assertEquals(me.get("authorization").getAsString(), me.get("token").getAsString());
        assertEquals("请重新登录", refusal(call("acc/user/gold/record/gold/num", "nope", ""), 400));
        assertEquals(403, call("acc/user/info", b, "{\"userId\":\"" + me.get("id").getAsString() + "\"}").get("code").getAsInt());
        // a family member is readable by the householder, token included, and that token works
        call("acc/user/add-family", a, "{\"url\":\"\",\"gender\":\"2\",\"nickname\":\"妈妈\",\"relation\":\"2\",\"birthday\":\"1960-01-01 08:00\",\"phone\":\"\",\"id\":\"\"}");
        JsonArray family = arr(call("acc/family/list", a, "{\"id\":\"" + me.get("id").getAsString() + "\",\"fid\":\"\",\"imToken\":\"\"}"));
        assertEquals("户主", family.get(0).getAsJsonObject().get("relationshipTypeName").getAsString());
        String memberId = family.get(1).getAsJsonObject().get("id").getAsString();
        String memberToken = obj(call("acc/user/info", a, "{\"userId\":\"" + memberId + "\"}")).get("authorization").getAsString();
        assertEquals("妈妈", obj(call("acc/user/info", memberToken, "")).get("nickname").getAsString());
    }

    // ------------------------------------------------------------ readings

    @Test
    public void readingIsGradedAndTheAdviceFollowsTheGrade() throws Exception {
        String t = signUp("13800000005");
        int result = data(call("hmt/insert-bp", t, "{\"high\":\"150\",\"low\":\"85\",\"heartRate\":\"72\",\"deviceType\":\"0\",\"terminal\":\"1\"}")).getAsInt();
        assertEquals(3, result);
        assertTrue(obj(call("hmt/get-sug", t, "{\"title\":\"bp\",\"type\":\"0\",\"result\":\"3\"}")).get("suggest").getAsString().contains("轻度"));
        call("hmt/insert-bp", t, "{\"high\":\"118\",\"low\":\"76\",\"heartRate\":\"70\"}");
        JsonArray list = arr(call("hmt/list-bp", t, "{\"domain\":{\"pageNum\":\"1\",\"pageSize\":\"10\"}}"));
        assertEquals(118, list.get(0).getAsJsonObject().get("high").getAsInt());
        assertEquals("轻度高血压", list.get(1).getAsJsonObject().get("resultName").getAsString());
        assertEquals("118/76", obj(call("app/healthRecords", t, "")).getAsJsonArray("healthVos").get(0).getAsJsonObject().get("value").getAsString());
        assertEquals("数值超出范围，请检查后重新输入", refusal(call("hmt/insert-bt", t, "{\"value\":\"60\"}"), 500));
    }

    @Test
    public void sugarListIsADayGridOfEightSlots() throws Exception {
        String t = signUp("13800000006");
        call("hmt/insert-bs", t, "{\"sugar\":\"5.2\",\"timeType\":\"1\"}");
        call("hmt/insert-bs", t, "{\"sugar\":\"9.1\",\"timeType\":\"2\"}");
        JsonArray days = arr(call("hmt/list-bs", t, "{\"domain\":{\"pageNum\":\"1\",\"pageSize\":\"20\"}}"));
        assertEquals(1, days.size());
        JsonArray slots = days.get(0).getAsJsonObject().getAsJsonArray("hmtDetBsList");
        assertEquals(8, slots.size());
        assertTrue(slots.get(0).getAsJsonObject().get("sugar").isJsonNull());
        assertEquals(5.2, slots.get(1).getAsJsonObject().get("sugar").getAsDouble(), 0);
        assertEquals(2, slots.get(2).getAsJsonObject().get("result").getAsInt());
        assertEquals(7, slots.get(7).getAsJsonObject().get("timeType").getAsInt());
    }

    // ------------------------------------------------------------ lists and counters

    @Test
    public void pagesAreOneBasedAndEmptyPastTheEnd() throws Exception {
        String page = "{\"domain\":{\"pageNum\":\"%s\",\"pageSize\":\"10\"},\"labels\":\"\"}";
        JsonArray first = arr(call("cms/select/all", null, String.format(page, "1")));
        assertEquals(10, first.size());
        assertTrue(first.get(0).getAsJsonObject().get("title").getAsString().startsWith("秋季"));
        assertEquals(10, arr(call("cms/select/all", null, String.format(page, "2"))).size());
        assertEquals(2, arr(call("cms/select/all", null, String.format(page, "3"))).size());
        assertEquals(0, arr(call("cms/select/all", null, String.format(page, "4"))).size());
    }

    @Test
    public void aLikeCountsOncePerUser() throws Exception {
        String a = signUp("13800000007"), b = signUp("13800000008");
        int before = obj(call("app/health/get/detail", a, "{\"id\":\"h1\"}")).get("pressNumber").getAsInt();
        call("app/health/press/number", a, "{\"id\":\"h1\"}");
        assertEquals("已经点过赞了", refusal(call("app/health/press/number", a, "{\"id\":\"h1\"}"), 1));
        call("app/health/press/number", b, "{\"id\":\"h1\"}");
        assertEquals(before + 2, obj(call("app/health/get/detail", a, "{\"id\":\"h1\"}")).get("pressNumber").getAsInt());
    }

    @Test
    public void exchangeSpendsCoinsAndIsRefusedWhenTooFew() throws Exception {
        String t = signUp("13800000009");
        assertEquals(100, obj(call("acc/user/gold/record/gold/num", t, "")).get("goldTotal").getAsInt());
        JsonObject after = obj(call("ebm/coupon/get", t, "{\"count\":\"2\",\"couponId\":\"cp1\"}"));
        assertEquals(0, after.get("goldTotal").getAsInt());
        assertEquals(1, after.get("couponTotal").getAsInt());
        assertEquals("食币不足，无法兑换", refusal(call("ebm/coupon/get", t, "{\"count\":\"2\",\"couponId\":\"cp1\"}"), 1));
        JsonArray history = arr(call("acc/user/gold/record/list", t, "{\"domain\":{\"pageNum\":\"1\",\"pageSize\":\"10\"}}"));
        assertEquals(1, history.get(0).getAsJsonObject().get("type").getAsInt());
        assertEquals(2, history.size());
    }

    @Test
    public void favouriteTogglesAndListsUnderTheItemsKind() throws Exception {
        String t = signUp("13800000010");
        assertEquals("1", arr(call("acc/user/collection/toggle", t, "{\"id\":\"h2\",\"type\":\"6\"}")).get(0).getAsString());
        // the lesson screen checks with type "0": the id decides the kind
        assertEquals(1, obj(call("acc/user/collection/check", t, "{\"id\":\"h2\",\"type\":\"0\"}")).get("collected").getAsInt());
        JsonArray lessons = arr(call("acc/user/collection/list", t, "{\"type\":\"6\",\"domain\":{\"pageNum\":\"1\",\"pageSize\":\"10\"}}"));
        assertEquals("[控糖,主食]", lessons.get(0).getAsJsonObject().get("label").getAsString());
        assertEquals(1, obj(call("acc/user/gold/record/gold/num", t, "")).get("collectTotal").getAsInt());
        assertEquals("0", arr(call("acc/user/collection/toggle", t, "{\"id\":\"h2\",\"type\":\"6\"}")).get(0).getAsString());
        assertEquals(0, obj(call("acc/user/collection/check", t, "{\"id\":\"h2\",\"type\":\"6\"}")).get("collected").getAsInt());
    }

    @Test
    public void answersEarnGoldAndNotifyTheAsker() throws Exception {
        String asker = signUp("13800000011"), helper = signUp("13800000012");
        JsonArray ids = arr(call("app/question/write/question", asker, "{\"content\":\"早餐怎么吃？\",\"description\":\"\",\"labelId\":[\"l1\"]}"));
        String q = ids.get(0).getAsString();
        call("app/question/write/answer", helper, "{\"content\":\"鸡蛋牛奶加粗粮\",\"questionId\":\"" + q + "\"}");
        assertEquals("10", data(call("acc/user/gold/record/question-answer/gains", helper, "")).getAsString());
        assertEquals(0, obj(call("app/question/get/notice/info", asker, "")).get("readOrNot").getAsInt());
        JsonArray replies = arr(call("app/question/my/question/answer", asker, "{\"sign\":\"0\",\"type\":\"0\",\"domain\":{\"pageNum\":\"1\",\"pageSize\":\"10\"}}"));
        assertEquals("鸡蛋牛奶加粗粮", replies.get(0).getAsJsonObject().get("replyContent").getAsString());
        assertEquals(1, obj(call("app/question/get/notice/info", asker, "")).get("readOrNot").getAsInt());
    }

    // ------------------------------------------------------------ files and persistence

    @Test
    public void uploadIsServedBack() throws Exception {
        String t = signUp("13800000013");
        byte[] png = StubServer.png("x");
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(("--XX\r\nContent-Disposition: form-data; name=\"file\"; filename=\"a.png\"\r\nContent-Type: image/png\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        body.write(png);
        body.write("\r\n--XX--\r\n".getBytes(StandardCharsets.UTF_8));
        HttpRequest req = HttpRequest.newBuilder(URI.create(server.baseUrl() + "api/common/oss/upload")).header("Authorization", t)
                .header("Content-Type", "multipart/form-data; boundary=XX").POST(HttpRequest.BodyPublishers.ofByteArray(body.toByteArray())).build();
        String url = arr(JsonParser.parseString(client.send(req, HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject()).get(0).getAsString();
        assertTrue(url, url.startsWith(server.baseUrl() + "files/"));
        byte[] back = client.send(HttpRequest.newBuilder(URI.create(url)).build(), HttpResponse.BodyHandlers.ofByteArray()).body();
        assertArrayEquals(png, back);
    }

    @Test
    public void stateSurvivesARestart() throws Exception {
        String t = signUp("13800000014");
        call("acc/user/update-attribute", t, "{\"phyId\":2}");
        server.stop();
        server = StubServer.start(0, stateFile);
        String again = obj(call("acc/user/token", null, login("13800000014", "abc123", 0))).get("token").getAsString();
        assertEquals("气虚质", obj(call("acc/user/info", again, "")).get("phyName").getAsString());
        assertEquals("气虚质", obj(call("acc/user/info", t, "")).get("phyName").getAsString());
    }

    // ------------------------------------------------------------ helpers

    private JsonObject call(String path, String token, String json) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.baseUrl() + "api/" + path))
                .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(json));
        if (token != null) b.header("Authorization", token);
        HttpResponse<String> res = client.send(b.build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(200, res.statusCode());
        return JsonParser.parseString(res.body()).getAsJsonObject();
    }

    private static JsonElement data(JsonObject res) {
        assertEquals(res.toString(), 0, res.get("code").getAsInt());
        return res.get("data");
    }

    private static JsonObject obj(JsonObject res) { return data(res).getAsJsonObject(); }

    private static JsonArray arr(JsonObject res) { return data(res).getAsJsonArray(); }

    private static String refusal(JsonObject res, int code) {
        assertEquals(res.toString(), code, res.get("code").getAsInt());
        assertTrue(res.get("data").isJsonNull());
        return res.get("msg").getAsString();
    }

    private static String login(String phone, String credential, int type) {
        return "{\"account\":\"" + phone + "\",\"credential\":\"" + credential + "\",\"loginType\":\"" + type + "\"}";
    }

    /** Registers with password abc123 and returns a token. */
    private String signUp(String phone) throws Exception {
        call("app/sms", null, "{\"phone\":\"" + phone + "\",\"type\":\"0\"}");
        data(call("acc/user/register", null, "{\"nickname\":\"用户" + phone.substring(7) + "\",\"phone\":\"" + phone
                + "\",\"password\":\"abc123\",\"code\":\"" + StubServer.lastCode(phone) + "\"}"));
        return obj(call("acc/user/token", null, login(phone, "abc123", 0))).get("token").getAsString();
    }
}
