/*
 * Marks a StudentExamine as either a section header or a normal row, fixed at construction, and
 * leaves the item type to the SectionEntity default.
 */
package com.exam.wanghuolou.sesaasui.home.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public final class StudentExamineEntity extends StudentExamine implements SectionEntity {
    private final boolean isHeader;

    public StudentExamineEntity(boolean isHeader) {
        this.isHeader = isHeader;
    }

    @Override
    public int getItemType() {
        return SectionEntity.super.getItemType();
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }
}
