/*
 * Holds the state of one answer-sheet entry: a position, a question flag, a display name, an int
 * type, an int right marker and an answered flag. All of it is read and replaced through plain
 * getters and setters.
 */
package com.exam.wanghuolou.sesaasui.home.bean;

public class AnswerSheet {

    private  int positionId;
    /**
     * Boxed, so the one-argument constructor leaves it null, and unboxing getQuestion() then
     * throws a NullPointerException.
     */
    private  Boolean IsQuestion;
    private  String name;
    private  int type;
    private  int IsRight;
    private  boolean IsAnswer;

    /**
     * Leaves positionId, type and IsRight at 0 and IsAnswer false.
     */
    public AnswerSheet(Boolean IsQuestion, String name) {
        this.IsQuestion = IsQuestion;
        this.name = name;
    }

    /**
     * This is the one constructor that sets every field; the last argument becomes IsAnswer.
     */
    public AnswerSheet(int positionId, Boolean IsQuestion, String name, int type, int isRight,boolean assewer){
        this.positionId = positionId;
        this.IsQuestion = IsQuestion;
        this.name = name;
        this.type=type;
        this.IsRight= isRight;
        this.IsAnswer=assewer;
    }
    public int getIsRight() {
        return IsRight;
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

    public int getType() {
        return type;
    }

    public boolean isAnswer() {
        return IsAnswer;
    }

    public void setAnswer(boolean answer) {
        IsAnswer = answer;
    }

    public void setIsRight(int isRight) {
        IsRight = isRight;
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

    public void setType(int type) {
        this.type = type;
    }

    public AnswerSheet(String name) {
        this.name = name;
    }
}
