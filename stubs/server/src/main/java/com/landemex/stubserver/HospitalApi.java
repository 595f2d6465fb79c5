// Part of the stand-in backend (the real services are not available): the hospital and booking
// service the older screens call (ConnectionOK.BASE_SANRONG, served under /hospital/), the app
// server's list of a user's bookings (ConnectionOK.YUYUE_DOC1 / YUYUE_JL, under /api/), and AMap's
// search for pharmacies around a point (asked by stubs/amap-search, under /amap/).
// Hospitals, doctors with their weekly hours and pharmacies come from seed.json ("old"); bookings are stored.
package com.landemex.stubserver;

import static com.landemex.stubserver.Api.byKey;
import static com.landemex.stubserver.StubServer.TIME;
import static com.landemex.stubserver.StubServer.list;
import static com.landemex.stubserver.StubServer.num;
import static com.landemex.stubserver.StubServer.o;
import static com.landemex.stubserver.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.landemex.stubserver.StubServer.Raw;
import com.landemex.stubserver.StubServer.Refusal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

final class HospitalApi {
    private static final double EARTH_M = 6371000;

    private final StubServer s;
    private final JsonObject old;
    private final JsonObject state;

    HospitalApi(StubServer s) {
        this.s = s;
        this.old = s.seed.getAsJsonObject("old");
        this.state = s.state;
        for (String c : new String[] {"reservations", "bookings"}) if (!state.has(c)) state.add(c, new JsonArray());
    }

    void register() {
        // Hospitals within "distance" metres of the point, nearest first.
        s.routes.put("hospital/hospital/hospital_list", r -> nearest("hospitals", r, r.number("distance"), h -> true,
                h -> o("id", num(h, "id"), "hname", str(h, "hname"), "address", str(h, "address"),
                        "latitude", str(h, "latitude"), "longitude", str(h, "longitude"))));
        // AMap's search around a point (the older pharmacy map): pharmacies whose name holds "keywords"
        // within "radius" metres, nearest first, at most "offset" (the page size) of them.
        s.routes.put("amap/place/around", r -> {
            List<JsonObject> l = nearest("pharmacies", r, r.number("radius"), p -> str(p, "name").contains(r.str("keywords")),
                    p -> o("id", str(p, "id"), "name", str(p, "name"), "address", str(p, "address"),
                            "latitude", p.get("latitude").getAsDouble(), "longitude", p.get("longitude").getAsDouble()));
            return l.subList(0, Math.min(l.size(), (int) r.number("offset")));
        });
        s.routes.put("hospital/hospital/doctor_list/", r -> {
            hospital(r.pathId);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject d : list(old.getAsJsonArray("doctors"))) if (str(d, "hospitalId").equals(r.pathId)) l.add(doctorRow(d));
            return l;
        });
        // The doctor and the days of the coming week they see patients ("shift_time" beside "data").
        s.routes.put("hospital/hospital/doctor_detail/", r -> {
            JsonObject d = doctor(r.pathId);
            JsonObject row = doctorRow(d);
            row.addProperty("hospital", str(hospital(str(d, "hospitalId")), "hname"));
            List<JsonObject> shifts = new ArrayList<>();
            for (int i = 1; i <= 7; i++) {
                LocalDate day = LocalDate.now().plusDays(i);
                JsonObject h = hours(d, day);
                if (h != null) shifts.add(o("date", day.toString(), "starttime", str(h, "start"), "endtime", str(h, "end")));
            }
            return new Raw(o("code", 0, "msg", "ok", "data", row, "shift_time", shifts));
        });
        // A booking (form: resident_time "yyyy-MM-dd HH:mm:ss", name, phone) within the doctor's hours.
        s.routes.put("hospital/reservation/recording/", r -> {
            JsonObject d = doctor(r.pathId);
            if (r.str("name").isEmpty()) throw new Refusal(1, "请输入就诊人姓名");
            if (!r.str("phone").matches("1\\d{10}")) throw new Refusal(1, "请输入正确的手机号");
            LocalDateTime at;
            try {
                at = LocalDateTime.parse(r.str("resident_time"), TIME);
            } catch (DateTimeParseException e) {
                throw new Refusal(1, "预约时间不正确");
            }
            if (!at.isAfter(LocalDateTime.now())) throw new Refusal(1, "预约时间已过");
            JsonObject h = hours(d, at.toLocalDate());
            LocalTime t = at.toLocalTime();
            if (h == null || t.isBefore(LocalTime.parse(str(h, "start"))) || t.isAfter(LocalTime.parse(str(h, "end")))) {
                throw new Refusal(1, "不在坐诊时间段");
            }
            JsonArray all = state.getAsJsonArray("reservations");
            JsonObject b = o("id", all.size() + 1, "doctorId", str(d, "id"), "name", r.str("name"), "phone", r.str("phone"),
                    "resident_time", at.format(TIME), "crtTime", StubServer.now(), "is_see", 0, "is_handle", 0, "is_cancle", 1);
            all.add(b);
            return b;
        });
        // A booking's state; is_cancle 1 = still on, is_outdate 1 = its time has passed.
        s.routes.put("hospital/reservation/to_result/", r -> {
            JsonObject b = reservation(r.pathId);
            boolean past = LocalDateTime.parse(str(b, "resident_time"), TIME).isBefore(LocalDateTime.now());
            return o("resident_doctor", str(doctor(str(b, "doctorId")), "name"), "resident_time", str(b, "resident_time"),
                    "is_see", num(b, "is_see"), "is_handle", num(b, "is_handle"), "is_cancle", num(b, "is_cancle"), "is_outdate", past ? 1 : 0);
        });
        // The app server keeps a booking the hospital service made among the user's own, once.
        s.routes.put("app/doctor/hospital/add/reservation/record", r -> {
            JsonObject u = r.user("userId");
            JsonObject b = reservation(r.str("id"));
            if (byKey(list(state.getAsJsonArray("bookings")), "id", str(b, "id")) != null) throw new Refusal(1, "该预约已记录");
            JsonObject d = doctor(str(b, "doctorId"));
            state.getAsJsonArray("bookings").add(o("id", num(b, "id"), "userId", str(u, "id"),
                    "hospitalName", str(hospital(str(d, "hospitalId")), "hname"), "picture", str(d, "photo"),
                    "residentDoctor", str(d, "name"), "residentTime", str(b, "resident_time")));
            return o("id", num(b, "id"));
        });
        s.routes.put("app/doctor/hospital/selectAllMsg", r -> {
            String me = str(r.user("userId"), "id");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject b : list(state.getAsJsonArray("bookings"))) if (str(b, "userId").equals(me)) l.add(0, b);
            return l;
        });
    }

    /**
     * The seed's {@code kind} entries that {@code keep} takes within {@code within} metres of the asked
     * point ("latitude", "longitude"), as {@code row} shows them with their "distance", nearest first.
     */
    private List<JsonObject> nearest(String kind, Req r, double within, Predicate<JsonObject> keep, Function<JsonObject, JsonObject> row) {
        double lat = r.number("latitude"), lng = r.number("longitude");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject e : list(old.getAsJsonArray(kind))) {
            double d = metres(lat, lng, e.get("latitude").getAsDouble(), e.get("longitude").getAsDouble());
            if (d <= within && keep.test(e)) {
                JsonObject out = row.apply(e);
                out.addProperty("distance", Math.round(d));
                l.add(out);
            }
        }
        l.sort(Comparator.comparingLong(e -> e.get("distance").getAsLong()));
        return l;
    }

    private JsonObject doctorRow(JsonObject d) {
        return o("id", num(d, "id"), "name", str(d, "name"), "position", str(d, "position"), "photo", str(d, "photo"),
                "reserve_money", str(d, "reserve_money"), "work_abstract", str(d, "work_abstract"));
    }

    /** The doctor's hours on that day of the week ({weekday 1-7, start, end}), or null. */
    private static JsonObject hours(JsonObject d, LocalDate day) {
        return byKey(list(d.getAsJsonArray("hours")), "weekday", String.valueOf(day.getDayOfWeek().getValue()));
    }

    private JsonObject hospital(String id) { return found(byKey(list(old.getAsJsonArray("hospitals")), "id", id), "医院不存在"); }

    private JsonObject doctor(String id) { return found(byKey(list(old.getAsJsonArray("doctors")), "id", id), "医生不存在"); }

    private JsonObject reservation(String id) { return found(byKey(list(state.getAsJsonArray("reservations")), "id", id), "预约不存在"); }

    private static JsonObject found(JsonObject o, String missing) {
        if (o == null) throw new Refusal(1, missing);
        return o;
    }

    /** Great-circle distance in metres. */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * EARTH_M * Math.asin(Math.sqrt(a));
    }
}
