package com.landemex.stubserver;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import java.time.LocalDate;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Test;

/** The grades the result screens turn into status images (1 = 正常 everywhere). */
public class GradingTest {

    @Test
    public void bloodPressureTakesTheWorseOfBothValues() {
        assertEquals(0, Grading.bp(85, 55).result());
        assertEquals(1, Grading.bp(115, 75).result());
        assertEquals(2, Grading.bp(125, 70).result());
        assertEquals(3, Grading.bp(118, 95).result());
        assertEquals(4, Grading.bp(165, 85).result());
        assertEquals("重度高血压", Grading.bp(185, 100).name());
    }

    @Test
    public void oxygenBelow95IsLowAndBelow90Hypoxic() {
        assertEquals("正常", Grading.sp(98).name());
        assertEquals("偏低", Grading.sp(92).name());
        assertEquals("低氧", Grading.sp(88).name());
    }

    @Test
    public void sugarThresholdsDependOnTheTimeSlot() {
        assertEquals(0, Grading.bs(3.5, 1).result());
        assertEquals(2, Grading.bs(6.5, 1).result()); // before breakfast: 偏高
        assertEquals(1, Grading.bs(6.5, 2).result()); // after breakfast: 正常
        assertEquals(3, Grading.bs(7.2, 5).result());
        assertEquals(3, Grading.bs(12.0, 6).result());
    }

    @Test
    public void lipidsAreGradedPerKind() {
        assertEquals(1, Grading.bio(1, 4.8).result());
        assertEquals(2, Grading.bio(1, 5.8).result());
        assertEquals(3, Grading.bio(2, 2.5).result());
        assertEquals(0, Grading.bio(3, 0.9).result()); // HDL: low is the bad side
        assertEquals(1, Grading.bio(3, 1.8).result());
        assertEquals(2, Grading.bio(4, 3.6).result());
        assertEquals(null, Grading.bio(7, 1.0));
    }

    @Test
    public void temperatureHasSixBands() {
        double[] t = {35.5, 36.6, 37.5, 38.5, 39.5, 41.5};
        for (int i = 0; i < t.length; i++) assertEquals(i, Grading.bt(t[i]).result());
    }

    @Test
    public void solarTermIsTheLastOneStartedThisYear() throws Exception {
        JsonArray terms = JsonParser.parseString(Files.readString(Paths.get("stubs/server/data/seed.json")))
                .getAsJsonObject().getAsJsonArray("solarTerms");
        assertEquals("秋分", StubServer.str(Api.currentTerm(StubServer.list(terms), LocalDate.of(2024, 9, 30)), "name"));
        assertEquals("冬至", StubServer.str(Api.currentTerm(StubServer.list(terms), LocalDate.of(2025, 1, 2)), "name"));
        assertEquals("小寒", StubServer.str(Api.currentTerm(StubServer.list(terms), LocalDate.of(2025, 1, 5)), "name"));
    }
}
