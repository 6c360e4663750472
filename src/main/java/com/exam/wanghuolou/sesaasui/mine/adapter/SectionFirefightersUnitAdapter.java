/*
 * Binds a list of MySection items in two layouts, one for headers and one for normal rows. Each
 * header is expected to carry an AnswerSheetTitle and each row an AnswerSheet.
 */
package com.exam.wanghuolou.sesaasui.mine.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.exam.wanghuolou.R;
import com.exam.wanghuolou.sesaasui.home.bean.AnswerSheet;
import com.exam.wanghuolou.sesaasui.home.bean.AnswerSheetTitle;
import com.exam.wanghuolou.sesaasui.home.bean.MySection;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SectionFirefightersUnitAdapter extends BaseSectionQuickAdapter<MySection, BaseViewHolder> {

    private int position;
    public SectionFirefightersUnitAdapter(int layoutResId, int sectionHeadResId, List<MySection> data) {
        // The superclass takes the header layout here; the row layout is registered next with
        // setNormalLayout.
        super(sectionHeadResId, data);
        this.setNormalLayout(layoutResId);
        // Registers the header's add view so its taps go to the adapter's child-click listener.
        addChildClickViewIds(R.id.tv_header_add);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void convertHeader(@NotNull BaseViewHolder helper, @NotNull MySection item) {
        AnswerSheetTitle firefightersUnit = (AnswerSheetTitle) item.getObject();
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull MySection item) {
        AnswerSheet answerSheet = (AnswerSheet)item.getObject();
    }
}
