/*
 * Shows one row per MemberType, and each row holds an editable list of name and phone entries that
 * write straight back into the Member objects. onCreateViewHolder inflates the row, and
 * onBindViewHolder passes the MemberType to TypeViewHolder.bind, which rebuilds the member
 * container from memberType.members and wires up the add button. The adapter keeps one mCityId
 * value, set through setId, which every holder's add button reads when it is clicked. Edits and
 * additions change the memberTypes list that was passed in, so a caller reading that list later
 * sees the current input.
 */
package com.exam.wanghuolou.sesaasui.mine.adapter

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaascommon.util.ToastUtil
import com.exam.wanghuolou.sesaasui.mine.bean.Member
import com.exam.wanghuolou.sesaasui.mine.bean.MemberType

class MemberAdapter(private val memberTypes: MutableList<MemberType>) :
    RecyclerView.Adapter<MemberAdapter.TypeViewHolder>() {
    /**
     * Read by each holder's add-button listener at click time, not at bind time, so a later setId
     * also affects rows that are already bound; any value of zero or below blocks adding.
     */
    private var mCityId = 10
    override fun getItemCount(): Int {
        return memberTypes.size
    }
    /**
     * Does not notify the adapter; nothing needs redrawing because the value is only checked when
     * the add button is clicked.
     */
    fun setId(mId:Int){
        this.mCityId=mId
    }
    override fun onBindViewHolder(holder: TypeViewHolder, position: Int) {
        val type = memberTypes[position]
        holder.bind(type)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_member_type, parent, false)
        return TypeViewHolder(view)
    }

    inner class TypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val typeNameTextView: TextView = itemView.findViewById(R.id.type_name)
        private val addButton: ImageView = itemView.findViewById(R.id.add_button)
        private val memberContainer: LinearLayout = itemView.findViewById(R.id.member_container)

        @SuppressLint("MissingInflatedId")
        private fun addMemberView(member: Member) {
            val memberView =
                LayoutInflater.from(itemView.context)
                    .inflate(R.layout.item_member, memberContainer, false)
            val nameEditText: EditText = memberView.findViewById(R.id.name_edit_text)
            val phoneEditText: EditText = memberView.findViewById(R.id.phone_edit_text)

            // Populate initial data
            nameEditText.setText(member.name)
            phoneEditText.setText(member.phoneNumber)
            // The text is filled in before the watchers below are attached, so these initial
            // setText calls do not pass through them.
            memberContainer.addView(memberView)

            // Set text listeners to update the model in real-time
            nameEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // Copies the whole current text into the model after every change, so the Member
                // always matches the field and no separate save step is needed.
                override fun afterTextChanged(s: Editable?) {
                    member.name = s.toString()
                }
            })

            phoneEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    member.phoneNumber = s.toString()
                }
            })
        }

        fun bind(memberType: MemberType) {
            typeNameTextView.text = memberType.typeName
            // Holders are recycled across types, so clearing first prevents members of a
            // previously bound type from staying in the container or being added twice.
            memberContainer.removeAllViews()
            // Add existing members
            memberType.members.forEach { member ->
                addMemberView(member)
            }

            // Checks run in order: the last member must be filled, then the count must be under
            // ten, then mCityId must be positive. With no members, lastOrNull is null and the
            // first check passes.
            addButton.setOnClickListener {

                val member:Member? = memberType.members.lastOrNull()
                if ((member!=null)&&(member.name.isBlank() || member.phoneNumber.isBlank())) {
                    Toast.makeText(itemView.context, "请先填写当前成员的姓名和手机号", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }


                // Example: with ten members whose names and phones are all filled, the click ends
                // at the "at most ten" toast.
                if (memberType.members.size < 10) {
                    if (mCityId<=0){
                        ToastUtil.showMsg("请先选择单位")
                        return@setOnClickListener
                    }
                    val newMember = Member()
                    // The new member is added to the model and its view is appended directly,
                    // without notifying the adapter, so the row grows in place.
                    memberType.members.add(newMember)
                    addMemberView(newMember)
                } else {
                    Toast.makeText(itemView.context, "最多添加十条数据", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
