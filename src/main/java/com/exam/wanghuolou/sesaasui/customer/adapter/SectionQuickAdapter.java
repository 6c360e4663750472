/*
 * Binds a sectioned answer-sheet grid: header items show a plain string, and every other item is
 * an AnswerSheet cell whose background and text colour show its state. The caller stores the
 * current question with setPosition, and convert compares each cell's layout position against that
 * value offset by the cell's type to pick the highlight style. When a cell is in answer mode, its
 * non-highlighted look comes from setAnswerSheet, which keys on the right/wrong result. Otherwise
 * it comes from whether the question has been done.
 */
package com.exam.wanghuolou.sesaasui.customer.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.exam.wanghuolou.R;
import com.exam.wanghuolou.sesaasui.home.bean.AnswerSheet;
import com.exam.wanghuolou.sesaasui.home.bean.MySection;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SectionQuickAdapter extends BaseSectionQuickAdapter<MySection, BaseViewHolder> {

    /**
     * Layout position of the current question, before the per-type offset is added; stays 0 until
     * setPosition is called.
     */
    private int position;

    public SectionQuickAdapter( int normalLayoutResId, int sectionHeadResId, List<MySection> data) {
        // The superclass takes the header layout here, so only the normal cell layout needs
        // registering afterwards.
        super(sectionHeadResId, data);
        //正常
        setNormalLayout(normalLayoutResId);
    }

    @Override
    public void convertHeader(@NotNull BaseViewHolder helper, @NotNull MySection item) {
        // Only String payloads are written; any other header payload leaves the header view as it
        // was last bound.
        if (item.getObject() instanceof String) {
            helper.setText(R.id.header, (String) item.getObject());
        }
    }

    /**
     * Only stores the value; cells already on screen keep their old styling until the adapter
     * rebinds them.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull MySection item) {
        // Normal items must carry an AnswerSheet payload, or this cast throws ClassCastException.
        AnswerSheet answerSheet = (AnswerSheet) item.getObject();

        // Answer mode styles non-current cells by their right/wrong result. The else branch styles
        // them by done or not done.
        if (answerSheet.isAnswer()) {
            // The highlight check adds the type (0, 1 or 2) to position. For example, with
            // position 5, a type 2 cell is highlighted only at layout position 7. A type outside
            // 0–2 gets no style change, but its name is still set below.
            if (answerSheet.getType() == 0) {
                if (helper.getLayoutPosition() == position) {
                    helper.setBackgroundResource(R.id.tv_content, R.drawable.current_wrong_question_bg);
                    helper.setTextColor(R.id.tv_content, Color.parseColor("#3273f5"));
                } else {
                    setAnswerSheet(answerSheet, helper);
                }
            } else if (answerSheet.getType() == 1) {
                if (helper.getLayoutPosition() == position + 1) {
                    helper.setBackgroundResource(R.id.tv_content, R.drawable.current_wrong_question_bg);
                    helper.setTextColor(R.id.tv_content, Color.parseColor("#3273f5"));
                } else {
                    setAnswerSheet(answerSheet, helper);
                }
            } else if (answerSheet.getType() == 2) {
                if (helper.getLayoutPosition() == position + 2) {
                    helper.setBackgroundResource(R.id.tv_content, R.drawable.current_wrong_question_bg);
                    helper.setTextColor(R.id.tv_content, Color.parseColor("#3273f5"));
                } else {
                    setAnswerSheet(answerSheet, helper);
                }
            }
        } else {
            if (answerSheet.getType() == 0) {
                if (helper.getLayoutPosition() == position) {
                    helper.setBackgroundResource(R.id.tv_content, R.drawable.current_wrong_question_bg);
                    helper.setTextColor(R.id.tv_content, Color.parseColor("#3273f5"));
                } else {
                    // A done question gets the filled background with white text; an undone one
                    // gets the plain background with dark text.
                    if (answerSheet.getQuestion()) {
                        helper.setBackgroundResource(R.id.tv_content, R.drawable.completed_section_content_bg);
                        helper.setTextColor(R.id.tv_content, Color.parseColor("#FFFFFF"));
                    } else {
                        helper.setBackgroundResource(R.id.tv_content, R.drawable.not_section_content_bg);
                        helper.setTextColor(R.id.tv_content, Color.parseColor("#333333"));
                    }
                }
            } else if (answerSheet.getType() == 1) {
                if (helper.getLayoutPosition() == position + 1) {
                    helper.setBackgroundResource(R.id.tv_content, R.drawable.current_wrong_question_bg);
                    helper.setTextColor(R.id.tv_content, Color.parseColor("#3273f5"));
                } else {
                    if (answerSheet.getQuestion()) {
                        helper.setBackgroundResource(R.id.tv_content, R.drawable.completed_section_content_bg);
                        helper.setTextColor(R.id.tv_content, Color.parseColor("#FFFFFF"));
                    } else {
                        helper.setBackgroundResource(R.id.tv_content, R.drawable.not_section_content_bg);
                        helper.setTextColor(R.id.tv_content, Color.parseColor("#333333"));
                    }
                }
            } else if (answerSheet.getType() == 2) {
                if (helper.getLayoutPosition() == position + 2) {
                    helper.setBackgroundResource(R.id.tv_content, R.drawable.current_wrong_question_bg);
                    helper.setTextColor(R.id.tv_content, Color.parseColor("#3273f5"));
                } else {
                    if (answerSheet.getQuestion()) {
                        helper.setBackgroundResource(R.id.tv_content, R.drawable.completed_section_content_bg);
                        helper.setTextColor(R.id.tv_content, Color.parseColor("#FFFFFF"));
                    } else {
                        helper.setBackgroundResource(R.id.tv_content, R.drawable.not_section_content_bg);
                        helper.setTextColor(R.id.tv_content, Color.parseColor("#333333"));
                    }
                }
            }
        }

        // Set after every branch, so the label is refreshed whatever style was chosen.
        helper.setText(R.id.tv_content, answerSheet.getName());
    }

    private void setAnswerSheet(AnswerSheet answerSheet, BaseViewHolder helper) {
        // The dark text colour is applied before the switch, so it holds for every result value. A
        // value other than 0, 1 or 2 keeps this colour but leaves the background unchanged.
        helper.setTextColor(R.id.tv_content, Color.parseColor("#ff333333"));
        switch (answerSheet.getIsRight()) {
            //未做
            case 0:
                helper.setBackgroundResource(R.id.tv_content, R.drawable.not_section_content_bg);
                break;
            //正确
            case 1:
                helper.setBackgroundResource(R.id.tv_content, R.drawable.correct_content_bg);
                break;
            //错误
            case 2:
                helper.setBackgroundResource(R.id.tv_content, R.drawable.wrong_question_content_bg);
                break;
        }
    }
}
