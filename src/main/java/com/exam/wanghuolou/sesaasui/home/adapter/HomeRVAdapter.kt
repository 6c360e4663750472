/*
 * Shows ArticleDetailData rows followed by one trailing row, a footer or an end marker chosen by
 * isLastPage. setData passes a copy to an AsyncListDiffer, which uses MyCallback to compute and
 * dispatch updates to this adapter. Taps on article rows go through a one-second debounce in
 * onClick before the listener gets the position.
 */
package com.exam.wanghuolou.sesaasui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaasui.home.bean.ArticleDetailData
import com.makeramen.roundedimageview.RoundedImageView

class HomeRVAdapter(var listener: HomeItemClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnClickListener {
    private var NORMAL = 0
    private val FOOT = 1
    private val LAST = 2
    /**
     * This flag is read only when the trailing row's type is computed. Changing it alone does not
     * rebind that row.
     */
    var isLastPage = false
    private var lastClickTime: Long = 0

    private var diff = AsyncListDiffer(this, MyCallback())

    /**
     * The count is always one more than the list size, for the trailing row. An empty list gives
     * 1; three articles give 4.
     */
    override fun getItemCount(): Int {
        return if (diff.currentList.size == 0) {
            1
        } else {
            diff.currentList.size + 1
        }

    }

    /**
     * Only the last position is the trailing row. With three articles, position 3 is LAST or FOOT
     * and positions 0 to 2 are NORMAL.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == itemCount - 1) {
            if (isLastPage) {
                LAST
            } else {
                FOOT
            }
        } else {
            NORMAL
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        if (viewType == NORMAL) {
            val item = diff.currentList[position]
            val mholder = holder as MyViewHolder
            mholder.hometitle.text = item.title
            mholder.homeContent.text = item.remarks
            val imageUrl = item.coverPhotoWebUrl
            mholder.ivHomeList.load(imageUrl)
            // The holder is stored in the tag so onClick can read its current position.
            holder.itemView.tag = holder
            holder.itemView.setOnClickListener(this)
        }
    }

    class MyViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        var hometitle: TextView = item.findViewById(R.id.tv_home_title)
        var homeContent: TextView = item.findViewById(R.id.tv_home_content)
        var ivHomeList: RoundedImageView = item.findViewById(R.id.iv_home_list)
    }

    class MyFootHolder(item: View) : RecyclerView.ViewHolder(item) {

    }

    class MyLastHolder(item: View) : RecyclerView.ViewHolder(item) {

    }

    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        // A tap counts only when more than 1000 ms have passed since the last accepted tap. A
        // first tap always passes because lastClickTime starts at 0.
        if (currentTimeMillis - lastClickTime > 1000 && v != null) {
            lastClickTime = currentTimeMillis
            // adapterPosition gives the row's current place after diff updates. A NO_POSITION
            // result drops the tap, although lastClickTime has already been updated.
            val position = (v.tag as RecyclerView.ViewHolder).adapterPosition
            if (position != RecyclerView.NO_POSITION) listener.onItemClick(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == NORMAL) {
            MyViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_home_rv, parent, false)
            )
        } else if (viewType == FOOT) {
            MyFootHolder(LayoutInflater.from(parent.context).inflate(R.layout.foot_rv, parent, false)
            )
        } else {
            MyLastHolder(LayoutInflater.from(parent.context).inflate(R.layout.last_rv, parent, false)
            )
        }
    }

    fun setData(mutableList: List<ArticleDetailData>?) {
        diff.submitList(
            if (mutableList != null) {
                // The copy stops later edits to the caller's list from changing what the differ
                // compares in the background. Null clears the list and leaves only the trailing
                // row.
                ArrayList(mutableList)
            } else {
                null
            }
        )
    }

    class MyCallback : DiffUtil.ItemCallback<ArticleDetailData>() {
        override fun areItemsTheSame(oldItem: ArticleDetailData, newItem: ArticleDetailData): Boolean {
            return oldItem.ID == newItem.ID
        }

        override fun areContentsTheSame(oldItem: ArticleDetailData, newItem: ArticleDetailData): Boolean {
            // A change to the title, remarks or cover image counts as changed content.
            return oldItem.title == newItem.title &&
                oldItem.remarks == newItem.remarks &&
                oldItem.coverPhotoWebUrl == newItem.coverPhotoWebUrl
        }
    }
}
