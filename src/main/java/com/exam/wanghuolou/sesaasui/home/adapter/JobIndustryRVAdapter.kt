/*
 * Shows job-industry entries in a RecyclerView, followed by one footer row whose layout says
 * whether more can load or the last page is reached. setData hands a copy of the list to an
 * AsyncListDiffer. getItemCount and getItemViewType then count that list plus the footer. Taps on
 * a row's jobNow view share one onClick, which debounces them and passes the row position to
 * onCollectClick.
 */
package com.exam.wanghuolou.sesaasui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaasui.home.bean.JobIndustryResponse

/**
 * 功能/用途：   岗位现在适配器
 */
class JobIndustryRVAdapter(var listener: HomeItemClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnClickListener {

    private var NORMAL: Int = 0
    private val FOOT: Int = 1
    private val LAST: Int = 2

    /**
     * The differ reports changes to this adapter at the same positions as in its list. This lines
     * up with the rows because the footer sits after all data rows.
     */
    private var diff = AsyncListDiffer(this, MyCallback())

    /**
     * Rows with equal id are the same entry. Only a changed name counts as new content, so a
     * change in content alone does not rebind the row.
     */
    class MyCallback : DiffUtil.ItemCallback<JobIndustryResponse>() {
        override fun areItemsTheSame(
            oldItem: JobIndustryResponse, newItem: JobIndustryResponse
        ) = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: JobIndustryResponse, newItem: JobIndustryResponse
        ) = oldItem.name == newItem.name
    }

    class MyViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        var jobtitle: TextView = item.findViewById(R.id.tv_job_title)
        var jobContent: TextView = item.findViewById(R.id.tv_job_content)
        var jobNow: TextView = item.findViewById(R.id.tv_job_now)
    }

    class MyFootHolder(item: View) : RecyclerView.ViewHolder(item)

    class MyLastHolder(item: View) : RecyclerView.ViewHolder(item)

    var isLastPage: Boolean = false


    /**
     * The count is one more than the list size, to hold the footer. For example, 3 entries give 4
     * rows, and an empty list gives only the footer.
     */
    override fun getItemCount(): Int {
        if (diff.currentList.size == 0) {
            return 1
        }
        return diff.currentList.size + 1
    }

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
        if (getItemViewType(position) == NORMAL) {
            val skyJobIndustryResponseBean = diff.currentList[position]

            val viewHolder = holder as MyViewHolder
            viewHolder.jobtitle.text = skyJobIndustryResponseBean.name
            viewHolder.jobContent.text = skyJobIndustryResponseBean.content
            // The tag holds the view holder. onClick reads its current position for the
            // listener.
            viewHolder.jobNow.tag = viewHolder
            viewHolder.jobNow.setOnClickListener(this)
        }
    }

    /**
     * 防抖
     */
    private var lastClickTime: Long = 0

    /**
     * Clicks within 1000 ms of the last accepted one are dropped, across all rows. With
     * lastClickTime at 5000, a tap at 5800 is ignored and one at 6100 goes through. A holder no
     * longer in the adapter reports NO_POSITION and is ignored without resetting the timer.
     */
    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis()

        if (currentTimeMillis - lastClickTime > 1000 && v != null) {
            val pos = (v.tag as RecyclerView.ViewHolder).adapterPosition
            if (pos == RecyclerView.NO_POSITION) return
            lastClickTime = currentTimeMillis
            listener.onCollectClick(pos)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val context =
            if (viewType == NORMAL) {
                R.layout.item_job_industry_rv
            } else if (viewType == FOOT) {
                R.layout.foot_rv
            } else {
                R.layout.last_rv
            }

        val inflate = LayoutInflater.from(parent.context).inflate(context, parent, false)

        return if (viewType == NORMAL) {
            MyViewHolder(inflate)
        } else if (viewType == FOOT) {
            MyFootHolder(inflate)
        } else {
            MyLastHolder(inflate)
        }
    }

    /**
     * Copying into a new ArrayList gives the differ a new instance, because it skips a list
     * identical to the current one. A null list clears the data rows.
     */
    fun setData(list: List<JobIndustryResponse>?) {
        diff.submitList(list?.let { ArrayList(it) })
    }
}
