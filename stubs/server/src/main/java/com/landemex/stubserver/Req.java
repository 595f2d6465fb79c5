// Part of the stand-in backend (the real server is not available): one parsed request.
package com.landemex.stubserver;

import com.google.gson.JsonObject;
import java.util.List;

/** Body (JSON/form/multipart fields plus query parameters), token, uploaded file, and who is asking. */
final class Req {
    final StubServer s;
    final JsonObject body = new JsonObject();
    final String token;
    final String base;
    byte[] file;
    String fileName;
    /** The last path segment of a route registered with a trailing "/" (e.g. the id in doctor_list/3). */
    String pathId = "";

    Req(StubServer s, String token, String base) {
        this.s = s;
        this.token = token;
        this.base = base;
    }

    String str(String k) { return StubServer.str(body, k); }

    List<String> strings(String k) { return StubServer.strings(body, k); }

    /** A number the user typed (a reading); anything else is refused as readings are (see Api.badReading). */
    double number(String k) {
        try {
            return Double.parseDouble(str(k));
        } catch (NumberFormatException e) {
            throw new StubServer.Refusal(500, "请输入正确的数值");
        }
    }

    /** The user the token belongs to, or null. */
    JsonObject tokenUser() {
        String id = token.isEmpty() ? "" : StubServer.str(s.state.getAsJsonObject("tokens"), token);
        return id.isEmpty() ? null : Api.findUser(s, id);
    }

    /** The signed-in user; refused without a valid token. */
    JsonObject me() {
        JsonObject u = tokenUser();
        if (u == null) throw new StubServer.Refusal(400, "请重新登录");
        return u;
    }

    /**
     * The user the call is about: the first non-empty id among {@code keys} in the body, else the
     * token's user. A named user must share the caller's household (the app switches to family members).
     */
    JsonObject user(String... keys) {
        JsonObject me = me();
        for (String k : keys) {
            String id = str(k);
            if (id.isEmpty()) continue;
            JsonObject u = Api.findUser(s, id);
            if (u == null) throw new StubServer.Refusal(1, "用户不存在");
            if (!Api.household(u).equals(Api.household(me))) throw new StubServer.Refusal(403, "无权操作该用户");
            return u;
        }
        return me;
    }

    /** {@code domain.pageNum} (1-based; below 1 counts as 1) and {@code domain.pageSize} (default 10). */
    <T> List<T> page(List<T> all) {
        JsonObject d = body.has("domain") && body.get("domain").isJsonObject() ? body.getAsJsonObject("domain") : null;
        int num = Math.max(1, StubServer.num(d, "pageNum"));
        int size = StubServer.num(d, "pageSize");
        size = size <= 0 ? 10 : Math.min(size, 200);
        return slice(all, num, size);
    }

    /** Page {@code num} (from 1) of {@code all} in pages of {@code size}; empty past the end. */
    static <T> List<T> slice(List<T> all, int num, int size) {
        int from = (num - 1) * size;
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + size));
    }
}
