/*
 * Renders the options of one exam question as check boxes, using the single-choice layout for item
 * types 0 and 2 and the multiple-choice layout for type 1. In each branch, classification 2 and
 * normal mode show the user's choice. Analysis mode instead shows a correct or wrong icon taken
 * from isAnswer and locks the box. Option text is prefixed with the label at the same index in the
 * string list. A positive stored font size overrides the layout's size.
 */
package com.exam.wanghuolou.sesaasui.customer.adapter

import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaascommon.util.KVUtil
import com.exam.wanghuolou.sesaasui.home.bean.Option

class ScreenSlideFragmentAdapter(
    list: MutableList<Option>?,
    stringList: MutableList<String>,
    isShowAnalyze: Boolean,
    examClassification: Int,
    isRight: Int
) :
    BaseMultiItemQuickAdapter<Option, BaseViewHolder>(list) {
    /**
     * Option labels indexed by layout position; there must be an entry for every option row, or
     * convert throws IndexOutOfBoundsException.
     */
    val string
            : MutableList<String>
    /**
     * -1 means none, so no single-choice box is checked by position until setSelectedPosition is
     * called.
     */
    private var selectedPosition = -1
    val mIsShowAnalyze: Boolean
    /**
     * Value 2 bypasses analysis mode entirely: boxes then always show the selection, whatever
     * mIsShowAnalyze is.
     */
    val mExamClassification: Int
    val isRight: Int

    /**
     * Only stores the value; rows change when they are next bound, so the caller has to trigger a
     * refresh.
     */
    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }

    override fun convert(helper: BaseViewHolder, item: Option) {
        // The view type comes from each Option's item type, as registered in init; types other
        // than 0 and 1 fall into the else branch.
        when (helper.getItemViewType()) {
            0 -> {
                if (mExamClassification == 2) {
                    // A box is checked if the option was already chosen, or otherwise if its row
                    // is the selected position. With selectedPosition 2, the unchosen option in
                    // row 2 is checked and the unchosen ones in rows 0, 1 and 3 are cleared.
                    if (item.isChoice) {
                        helper.getView<CheckBox>(R.id.cb_single_box).isChecked = item.isChoice
                    } else {
                        helper.getView<CheckBox>(R.id.cb_single_box).isChecked =
                            helper.layoutPosition == selectedPosition
                    }
                } else {
                    if (mIsShowAnalyze) {
                        // In analysis mode the icon on the box's left shows whether this option is
                        // a correct answer, independent of what the user picked.
                        if (item.isAnswer) {
                            val drawable1 =
                                ContextCompat.getDrawable(context, R.mipmap.correct_answer_result)
                            helper.getView<CheckBox>(R.id.cb_single_box)
                                .setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null)
                        } else {
                            val drawable1 =
                                ContextCompat.getDrawable(context, R.mipmap.wrong_answer_result)
                            helper.getView<CheckBox>(R.id.cb_single_box)
                                .setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null)
                        }

                        // Disabled so that taps no longer toggle the box during analysis.
                        helper.getView<CheckBox>(R.id.cb_single_box).isClickable = false
                        helper.getView<CheckBox>(R.id.cb_single_box).isEnabled = false
                    } else {
                        if (item.isChoice) {
                            helper.getView<CheckBox>(R.id.cb_single_box).isChecked = item.isChoice
                        } else {
                            helper.getView<CheckBox>(R.id.cb_single_box).isChecked =
                                helper.layoutPosition == selectedPosition
                        }
                    }
                }
                // With label "B" at index 1 and answerContent "Paris", row 1 reads "B.Paris".
                val s = string.get(helper.layoutPosition)
                //添加单选题选项内容
                helper.setText(
                    R.id.tv_single_content,
                    s + "." + item.answerContent
                )
                KVUtil.getInt("size_float", 0)
                // The size is read under the key size_float with default 0. Zero or a negative
                // value keeps the layout's text size; a stored 18 sets 18sp.
                if (KVUtil.getInt("size_float", 0) >0){
                    helper.getView<TextView>(R.id.tv_single_content).setTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        KVUtil.getInt("size_float", 0).toFloat()
                    );
                }

            }

            // Multiple choice mirrors the single-choice branch but uses its own box and its own
            // icons.
            1 -> {
                if (mExamClassification == 2) {
                    if (item.isChoice) {
                        helper.getView<CheckBox>(R.id.cb_multiple_box).isChecked = item.isChoice
                    } else {
                        // In classification 2, an unchosen option is still checked when its row
                        // equals selectedPosition, as in the single-choice case.
                        helper.getView<CheckBox>(R.id.cb_multiple_box).isChecked =
                            helper.layoutPosition == selectedPosition
                    }
                } else {
                    if (mIsShowAnalyze) {
                        if (item.isAnswer) {
                            val drawable1 = ContextCompat.getDrawable(
                                context,
                                R.mipmap.correct_answer_result_multiple
                            )
                            helper.getView<CheckBox>(R.id.cb_multiple_box)
                                .setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null)
                        } else {
                            val drawable1 = ContextCompat.getDrawable(
                                context,
                                R.mipmap.wrong_answer_result_multiple
                            )
                            helper.getView<CheckBox>(R.id.cb_multiple_box)
                                .setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null)
                        }

                        helper.getView<CheckBox>(R.id.cb_multiple_box).isClickable = false
                        helper.getView<CheckBox>(R.id.cb_multiple_box).isEnabled = false
                    } else {
                        if (item.isChoice) {
                            helper.getView<CheckBox>(R.id.cb_multiple_box).isChecked = item.isChoice
                        } else {
                            // Unlike the single-choice case, normal mode falls back to the
                            // option's own isChecked flag rather than the selected position, so
                            // several boxes can show as checked at once.
                            helper.getView<CheckBox>(R.id.cb_multiple_box).isChecked = item.isChecked
                        }
                    }
                }


                val s = string.get(helper.layoutPosition)
                //添加多选题选项内容
                helper.setText(
                    R.id.tv_multiple_choice_content, s + "." + item.answerContent
                )
                KVUtil.getInt("size_float", 0)
                // Same rule as above: a positive stored value sets the option text size in sp.
                if (KVUtil.getInt("size_float", 0) >0){
                    helper.getView<TextView>(R.id.tv_multiple_choice_content).setTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        KVUtil.getInt("size_float", 0).toFloat()
                    );
                }
            }

            else -> {
                // Type 2 and any other type share the single-choice layout and repeat the type 0
                // logic unchanged.
                if (mExamClassification == 2) {
                    if (item.isChoice) {
                        helper.getView<CheckBox>(R.id.cb_single_box).isChecked = item.isChoice
                    } else {
                        helper.getView<CheckBox>(R.id.cb_single_box).isChecked =
                            helper.layoutPosition == selectedPosition
                    }
                } else {
                    if (mIsShowAnalyze) {
                        // As for type 0, the analysis icons come from isAnswer, not from the
                        // user's choice.
                        if (item.isAnswer) {
                            val drawable1 =
                                ContextCompat.getDrawable(context, R.mipmap.correct_answer_result)
                            helper.getView<CheckBox>(R.id.cb_single_box)
                                .setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null)
                        } else {
                            val drawable1 =
                                ContextCompat.getDrawable(context, R.mipmap.wrong_answer_result)
                            helper.getView<CheckBox>(R.id.cb_single_box)
                                .setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null)
                        }

                        helper.getView<CheckBox>(R.id.cb_single_box).isClickable = false
                        helper.getView<CheckBox>(R.id.cb_single_box).isEnabled = false
                    } else {
                        if (item.isChoice) {
                            helper.getView<CheckBox>(R.id.cb_single_box).isChecked = item.isChoice
                        } else {
                            helper.getView<CheckBox>(R.id.cb_single_box).isChecked =
                                helper.layoutPosition == selectedPosition
                        }
                    }
                }
                val s = string.get(helper.layoutPosition)
                //添加单选题选项内容
                helper.setText(
                    R.id.tv_single_content,
                    s + "." + item.answerContent
                )
                KVUtil.getInt("size_float", 0)
                if (KVUtil.getInt("size_float", 0) >0){
                    helper.getView<TextView>(R.id.tv_single_content).setTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        KVUtil.getInt("size_float", 0).toFloat()
                    );
                }
            }
        }
    }

    /**
     * Assigns the constructor values to the read-only properties and maps item types to layouts.
     * Types 0 and 2 share both the layout and identical convert logic, so their rows render the
     * same.
     */
    init {
        this.string = stringList
        this.mIsShowAnalyze = isShowAnalyze
        this.mExamClassification = examClassification
        this.isRight = isRight
        addItemType(0, R.layout.item_single_date)
        addItemType(1, R.layout.item_multiple_choice)
        addItemType(2, R.layout.item_single_date)
    }
}
