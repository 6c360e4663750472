/*
 * Builds a paper of seven questions from JSON with UPPER_CAMEL_CASE keys, sorts it with the exam
 * screen's comparator, and checks the resulting id:type sequence.
 */
package com.exam.wanghuolou.exam;

import static org.junit.Assert.assertEquals;

import com.exam.wanghuolou.AppTest;
import com.exam.wanghuolou.sesaasui.ExamInterfaceActivityQuestionsTypeComparator;
import com.exam.wanghuolou.sesaasui.home.bean.StudentExamineeQuestions;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The paper's order: single, multiple, then true/false choice; the server's order kept within a type. */
public class QuestionOrderTest extends AppTest {

    @Test
    public void sortsByTypeAndKeepsTheServersOrderWithinAType() {
        Gson wire = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create();
        // Pairs of id and type in the order served; types sort 0, 1, 2, so ids 2, 4 and 7 of type
        // 0 come first and stay in that order.
        int[][] served = {{1, 2}, {2, 0}, {3, 1}, {4, 0}, {5, 2}, {6, 1}, {7, 0}};
        List<StudentExamineeQuestions> paper = new ArrayList<>();
        for (int[] q : served)
            paper.add(wire.fromJson("{\"ID\":" + q[0] + ",\"QuestionType\":" + q[1] + ",\"Options\":[]}", StudentExamineeQuestions.class));
        paper.sort(new ExamInterfaceActivityQuestionsTypeComparator());
        StringBuilder order = new StringBuilder();
        for (StudentExamineeQuestions q : paper) order.append(q.getId()).append(':').append(q.getQuestionsType()).append(' ');
        // The expected string also shows the sort keeps the served order within a type: 3 before
        // 6, and 1 before 5.
        assertEquals("2:0 4:0 7:0 3:1 6:1 1:2 5:2 ", order.toString());
    }
}
