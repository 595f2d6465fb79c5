package com.landemex.stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The rules of the paths only the old screens call. */
public class OldApiTest {
    private final HttpClient client = HttpClient.newHttpClient();
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = StubServer.start(0, null);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void oldSugarListCountsPagesFromZeroAndRoundsTheReading() throws Exception {
        String t = signUp("13900000021");
        call("hmt/insert-bs", t, "{\"sugar\":\"5.6\",\"timeType\":\"2\"}");
        JsonArray days = call("hmt/old/list-bs", t, "{\"domain\":{\"pageNum\":\"0\",\"pageSize\":\"30\"}}").getAsJsonArray("data");
        assertEquals(6, days.get(0).getAsJsonObject().getAsJsonArray("hmtDetBsList").get(2).getAsJsonObject().get("sugar").getAsInt());
        assertEquals(0, call("hmt/old/list-bs", t, "{\"domain\":{\"pageNum\":\"1\",\"pageSize\":\"30\"}}").getAsJsonArray("data").size());
        // the main version's list keeps the reading as entered
        JsonArray main = call("hmt/list-bs", t, "{\"domain\":{\"pageNum\":\"1\",\"pageSize\":\"30\"}}").getAsJsonArray("data");
        assertEquals(5.6, main.get(0).getAsJsonObject().getAsJsonArray("hmtDetBsList").get(2).getAsJsonObject().get("sugar").getAsDouble(), 0);
    }

    @Test
    public void symptomCheckAsksThenRanksTheChosenSymptomsOnce() throws Exception {
        assertEquals(201, call("app/inquiry/first", null, "{\"symptom\":\"说不清\"}").get("code").getAsInt());
        JsonObject ask = call("app/inquiry/first", null, "{\"symptom\":\"这两天头痛\"}");
        assertEquals(200, ask.get("code").getAsInt());
        assertEquals("恶心呕吐", ask.getAsJsonArray("list").get(1).getAsJsonObject().get("word").getAsString());
        String second = "{\"sid\":\"" + ask.get("sid").getAsString() + "\",\"bfIds\":\"y2,\",\"bf\":\"恶心呕吐\"}";
        JsonObject result = call("app/inquiry/second", null, second);
        assertEquals(205, result.get("code").getAsInt());
        JsonObject top = result.getAsJsonObject("list").getAsJsonArray("symptomList").get(0).getAsJsonObject();
        assertEquals("偏头痛", top.get("name").getAsString());
        assertEquals(500, top.get("probability").getAsInt());
        assertTrue(call("app/inquiry/second", null, second).get("current").getAsString().contains("已结束"));
    }

    @Test
    public void hospitalsNearestFirstWithinTheDistanceAndBookingsWithinTheDoctorsHours() throws Exception {
        JsonArray near = send("hospital/hospital/hospital_list?longitude=120.118&latitude=30.274&distance=10000", null, null).getAsJsonArray("data");
        assertEquals("[2, 1]", ids(near));
        JsonObject shift = send("hospital/hospital/doctor_detail/1", null, null).getAsJsonArray("shift_time").get(0).getAsJsonObject();
        String day = shift.get("date").getAsString();
        assertEquals("08:00", shift.get("starttime").getAsString());
        String form = "name=%E6%9D%8E%E5%9B%9B&phone=13900000031&resident_time=" + day + "+";
        assertEquals("不在坐诊时间段", send("hospital/reservation/recording/1", null, form + "12%3A30%3A00").get("msg").getAsString());
        int id = send("hospital/reservation/recording/1", null, form + "09%3A30%3A00").getAsJsonObject("data").get("id").getAsInt();
        JsonObject result = send("hospital/reservation/to_result/" + id, null, null).getAsJsonObject("data");
        assertEquals(day + " 09:30:00", result.get("resident_time").getAsString());
        assertEquals(0, result.get("is_outdate").getAsInt());
        // the app server keeps it among the user's bookings once
        String t = signUp("13900000032");
        assertEquals(0, call("app/doctor/hospital/add/reservation/record", t, "{\"id\":" + id + "}").get("code").getAsInt());
        assertEquals(1, call("app/doctor/hospital/add/reservation/record", t, "{\"id\":" + id + "}").get("code").getAsInt());
        assertEquals("王建国", call("app/doctor/hospital/selectAllMsg", t, "{}").getAsJsonArray("data").get(0).getAsJsonObject().get("residentDoctor").getAsString());
    }

    @Test
    public void finishedChecksAreListedForTheUserAndShownBySignedRequestsOnly() throws Exception {
        String t = signUp("13900000033");
        String id = call("acc/user/info", t, "{}").getAsJsonObject("data").get("id").getAsString();
        String sid = call("app/inquiry/first", t, "{\"id\":\"" + id + "\",\"symptom\":\"失眠\"}").get("sid").getAsString();
        call("app/inquiry/second", t, "{\"id\":\"" + id + "\",\"sid\":\"" + sid + "\",\"bfIds\":\"y15,\"}");
        JsonObject records = send("api/app/sagment/getusersymptomlist", t, "userId=" + id + "&pageIndex=1&pageSize=20");
        assertEquals(sid, records.getAsJsonArray("list").get(0).getAsJsonObject().get("sid").getAsString());
        String ts = String.valueOf(System.currentTimeMillis()), form = "sid=" + sid + "&machineNo=YOUR_MACHINE_NO&timestamp=" + ts + "&sign=";
        assertEquals(401, send("ai/api/inquiry/history", null, form + OldApi.md5("YOUR_MACHINE_NO" + ts + "x")).get("code").getAsInt());
        JsonObject top = send("ai/api/inquiry/history", null, form + OldApi.md5("YOUR_MACHINE_NO" + ts)).getAsJsonObject("list")
                .getAsJsonArray("result").get(0).getAsJsonObject();
        assertEquals("焦虑状态", top.get("symptomName").getAsString());
        assertEquals("主诉“失眠”，伴有心烦焦虑，可能性50%，建议就诊精神心理科", top.get("basis").getAsString());
    }

    private static String ids(JsonArray rows) {
        List<Integer> l = new ArrayList<>();
        rows.forEach(e -> l.add(e.getAsJsonObject().get("id").getAsInt()));
        return l.toString();
    }

    private JsonObject call(String path, String token, String json) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.baseUrl() + "api/" + path))
                .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(json));
        if (token != null) b.header("Authorization", token);
        return JsonParser.parseString(client.send(b.build(), HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }

    /** A GET (form null) or a form POST to a path below the server's root. */
    private JsonObject send(String path, String token, String form) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.baseUrl() + path));
        if (form != null) b.header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString(form));
        if (token != null) b.header("Authorization", token);
        return JsonParser.parseString(client.send(b.build(), HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }

    private String signUp(String phone) throws Exception {
        call("app/sms", null, "{\"phone\":\"" + phone + "\",\"type\":\"0\"}");
        call("acc/user/register", null, "{\"nickname\":\"老用户\",\"phone\":\"" + phone + "\",\"password\":\"abc123\",\"code\":\""
                + StubServer.lastCode(phone) + "\"}");
        return call("acc/user/token", null, "{\"account\":\"" + phone + "\",\"credential\":\"abc123\",\"loginType\":\"0\"}")
                .getAsJsonObject("data").get("token").getAsString();
    }
}
