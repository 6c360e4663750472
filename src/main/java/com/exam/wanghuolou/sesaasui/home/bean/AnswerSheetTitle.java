/*
 * Holds a group header: a position, a question flag, a name and, when built with the four-argument
 * constructor or given one through setAnswerSheet, a linked AnswerSheet.
 */
package com.exam.wanghuolou.sesaasui.home.bean;

public class AnswerSheetTitle {

    private  int positionId;
    /**
     * Boxed, so the one-argument constructor leaves it null and getQuestion() returns null.
     */
    private  Boolean IsQuestion;
    private  String name;
    /**
     * Stays null under every constructor except the four-argument one until setAnswerSheet is
     * called.
     */
    private AnswerSheet answerSheet;

    public AnswerSheetTitle(int positionId, Boolean IsQuestion, String name, AnswerSheet answerSheet){
        this.positionId = positionId;
        this.IsQuestion = IsQuestion;
        this.answerSheet = answerSheet;
        this.name = name;
    }

    public AnswerSheet getAnswerSheet() {
        return answerSheet;
    }

    public String getName() {
        return name;
    }

    public int getPositionId() {
        return positionId;
    }

    public Boolean getQuestion() {
        return IsQuestion;
    }

    public void setAnswerSheet(AnswerSheet answerSheet) {
        this.answerSheet = answerSheet;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPositionId(int positionId) {
        this.positionId = positionId;
    }

    public void setQuestion(Boolean question) {
        IsQuestion = question;
    }

    /**
     * Leaves positionId at 0 and answerSheet null.
     */
    public AnswerSheetTitle(Boolean IsQuestion, String name) {
        this.IsQuestion = IsQuestion;
        this.name = name;
    }

    /**
     * Leaves positionId at 0 and IsQuestion null.
     */
    public AnswerSheetTitle(String name) {
        this.name = name;
    }

    public AnswerSheetTitle(int positionId, Boolean IsQuestion, String name){
        this.positionId = positionId;
        this.IsQuestion = IsQuestion;
        this.name = name;
    }
}
