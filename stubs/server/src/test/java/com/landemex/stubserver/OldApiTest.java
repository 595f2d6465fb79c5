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

    private JsonObject call(String path, String token, String json) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.baseUrl() + "api/" + path))
                .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(json));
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
